/*
 * Checks that DropboxCache remembers which revision of a path was downloaded, writes that to a
 * properties file on save, and reads it back after reset.
 */
package com.peldatec.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class DropboxCacheTest {

    @Test
    public void keepsDownloadedRevisionsAcrossASave() {
        // A key taken from the clock's nanoseconds gives a cache that no earlier run has written.
        String key = "key" + System.nanoTime();
        File file = new File(System.getProperty("user.dir") + "/../../Dropbox/" + key + "/dropbox.properties");
        DropboxCache cache = DropboxCache.getInstance(key);
        assertTrue(cache.isFileNew("/SO/1/a.pdf", "r1"));
        cache.setDownloadedFile("/SO/1/a.pdf", "r1");
        assertFalse(cache.isFileNew("/SO/1/a.pdf", "r1"));
        assertTrue(cache.isFileNew("/SO/1/a.pdf", "r2"));
        assertEquals("", cache.getValue("/SO/1/a.pdf"));

        DropboxCache.save();
        assertTrue(file.exists());
        // reset drops the held instance, so the getInstance below has to build a new one from the
        // saved file.
        DropboxCache.reset();
        DropboxCache reloaded = DropboxCache.getInstance(key);
        assertFalse(reloaded == cache);
        assertFalse(reloaded.isFileNew("/SO/1/a.pdf", "r1"));
        assertTrue(file.delete());
    }
}
