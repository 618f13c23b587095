package com.peldatec.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldatec.eve.standin.EVEServerStandIn;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class KeysTest {

    @Test
    public void getInstanceAsksTheServerForTheKeysInEveProperties() throws Exception {
        File local = new File(System.getProperty("user.dir"), "eve.properties");
        try (FileWriter writer = new FileWriter(local)) {
            writer.write("RegisterName=Acme\nLicenseKey=AB12-CD34-EF56\nActivationKey=act\nEventEncode=UTF-8\n");
        }
        try {
            EVEServerStandIn server = new EVEServerStandIn();
            EVEManagerUtil.setEveManager(server);
            assertNull(Keys.getInstance());

            server.start();
            Keys keys = Keys.getInstance();
            assertEquals("Acme", keys.getRegisteredName());
            assertEquals("AB12-CD34-EF56", keys.getLicenseKey());
            assertEquals("act", keys.getActivationKey());
        } finally {
            // Removes the written eve.properties even when an assertion fails.
            assertTrue(local.delete());
        }
    }

    @Test
    public void licenceInfoMasksTheKeyAndTheKeyStaysInvalid() {
        Keys keys = new Keys("Acme", "AB12-CD34-EF56", "act");
        // Each group but the last becomes XXXX when masking is asked for.
        assertEquals("Name: Acme\nLicense Key: \n   XXXX-XXXX-EF56\n\nLicense Key is Invalid", keys.getLicenseKeyInfo(true));
        assertTrue(keys.getLicenseKeyInfo(false).contains("   AB12-CD34-EF56\n"));
        assertFalse(keys.isManufacturing());
        assertFalse(keys.isSubscription());
        assertEquals("", keys.getProductString());
    }

    @Test
    public void trialIsTheRegisteredNameTrialInAnyCase() {
        // The name is trimmed and matched whole, so " Trial " is a trial and "Acme Trial" isn't.
        assertTrue(new Keys(" Trial ", "AB12-CD34-EF56", "").isTrial());
        assertFalse(new Keys("Acme Trial", "AB12-CD34-EF56", "").isTrial());
    }
}
