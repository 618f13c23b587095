/*
 * Checks the order in which ServerProperties loads. With no properties file in the working folder,
 * values come from the classpath defaults. After saveProperties, a forced reload reads the saved
 * file instead. The loaded set is held in a static field, so the test clears that field by
 * reflection to make the next read load again.
 */
package com.peldatec.eve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fbi.util.PropertyConst;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;

public class ServerPropertiesTest {

    @Test
    public void fallsBackToTheClasspathThenLoadsTheSavedFile() throws Exception {
        File local = new File(ServerProperties.serverPropertiesFullPathName);
        // The classpath fallback can only be seen when no saved file exists. The finally block
        // deletes the file this test writes, so the next run starts without one.
        assertTrue("no eve.properties may be left in the working folder", !local.exists());

        assertEquals("9001", ServerProperties.getProperty(PropertyConst.DB_PORT));
        assertEquals(Integer.valueOf(9001), ServerProperties.getPropertyInteger(PropertyConst.DB_PORT));
        assertTrue(ServerProperties.getPropertyBoolean(PropertyConst.DB_INTERNAL));
        ServerProperties.setProperty(PropertyConst.DB_PORT, "not a number");
        // A value that is not a number makes getPropertyInteger return null rather than throw.
        assertNull(ServerProperties.getPropertyInteger(PropertyConst.DB_PORT));

        ServerProperties.setProperty(PropertyConst.DB_NAME, "saved");
        ServerProperties.removeProperty(PropertyConst.DB_PORT.getName());
        ServerProperties.saveProperties();
        try {
            Field loaded = ServerProperties.class.getDeclaredField("serverProperties");
            loaded.setAccessible(true);
            // Clearing the cached set forces getProperty to load again, this time from the saved
            // file.
            loaded.set(null, null);

            assertEquals("saved", ServerProperties.getProperty(PropertyConst.DB_NAME));
            // The removed key was saved without a value and now reads as an empty string, not the
            // classpath default 9001.
            assertEquals("", ServerProperties.getProperty(PropertyConst.DB_PORT));
            // After loading, the event encoding is set as a JVM system property.
            assertEquals("UTF-8", System.getProperty(PropertyConst.EVENT_ENCODE.getName()));
        } finally {
            assertTrue(local.delete());
        }
    }
}
