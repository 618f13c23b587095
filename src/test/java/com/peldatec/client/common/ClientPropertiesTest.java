/*
 * Runs ClientProperties on a client.properties in a fresh temp directory and checks it end to end:
 * loading on setWorkingDir, copying into the system properties, defaults for known keys, the
 * caller's fallback for others, then set, remove and save as seen in the file read back by load.
 * The steps share the class's static state, so their order matters.
 */
package com.peldatec.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fbi.util.PropertyConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class ClientPropertiesTest {

    @Test
    public void loadsReadsSetsRemovesAndSaves() throws Exception {
        File dir = Files.createTempDirectory("client").toFile();
        File file = new File(dir, "client.properties");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("ServerName=alpha\ntimeout=30\n");
        }
        // Pointing ClientProperties at the directory is what loads the file; every read below
        // depends on it.
        ClientProperties.setWorkingDir(dir.getPath());

        assertEquals("alpha", ClientProperties.getProperty(ClientProperties.P_SERVER_NAME));
        assertEquals("alpha", System.getProperty(ClientProperties.P_SERVER_NAME));
        assertEquals("none", ClientProperties.getProperty("missing", "none"));
        // MULTI_CURRENCY isn't in the file yet reads "false", while DB_NAME falls back to the
        // caller's "x".
        assertEquals("false", ClientProperties.getProperty(PropertyConst.MULTI_CURRENCY));
        assertEquals("x", ClientProperties.getProperty(PropertyConst.DB_NAME, "x"));

        ClientProperties.setProperty(ClientProperties.P_USERNAME, "bob");
        // With false the value goes only to the file, which the assertNull and the saved file
        // confirm.
        ClientProperties.setProperty("fileOnly", "v", false);
        ClientProperties.setProperty(PropertyConst.MULTI_CURRENCY, true);
        assertEquals("bob", System.getProperty(ClientProperties.P_USERNAME));
        assertNull(System.getProperty("fileOnly"));
        assertEquals("true", ClientProperties.getProperty(PropertyConst.MULTI_CURRENCY));

        ClientProperties.removeProperty(ClientProperties.P_DEF_TIME_OUT);
        assertNull(ClientProperties.getProperty(ClientProperties.P_DEF_TIME_OUT));
        ClientProperties.saveProperties();
        Properties saved = load(file);
        assertEquals("bob", saved.getProperty(ClientProperties.P_USERNAME));
        assertEquals("v", saved.getProperty("fileOnly"));
        assertFalse(saved.containsKey(ClientProperties.P_DEF_TIME_OUT));

        // After setForTests(true), saveProperties leaves the file untouched, so the later key
        // never reaches it.
        ClientProperties.setForTests(true);
        ClientProperties.setProperty("late", "1");
        ClientProperties.saveProperties();
        assertFalse(load(file).containsKey("late"));
        assertTrue(file.delete());
    }

    private static Properties load(File file) throws Exception {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }
}
