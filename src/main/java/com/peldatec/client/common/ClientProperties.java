package com.peldatec.client.common;

import com.fbi.util.PropertyConst;
import com.fbi.util.logging.FBLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class is used to store a single properties object for the application which is loaded on start up.
 * <p>
 * The properties are not written to disk unless saveProperties() is called. Any properties you want to remove from the clientProperties object may be removed by calling
 * removeProperty().
 * </p>
 */
public class ClientProperties {
    // Server Properties
    public static final String P_SERVER_NAME = "ServerName";
    public static final String P_SERVER_ADDRESS = "ServerAddress";
    public static final String P_SERVER_PORT = "ServerPort";
    public static final String P_USERNAME = "Username";

    // Other Properties
    public static final String P_CURRENT_REGISTER = "lastRegister";
    public static final String P_CURRENT_REGISTER_NAME = "lastRegisterName";
    public static final String P_DEFAULT_COUNTRY = "defaultCountry";
    public static final String P_DEFAULT_STATE = "defaultState";
    public static final String P_LAST_QBCLASS_ID = "lastQBClassID";
    public static final String P_LAST_LG_ID = "lastLGID";
    public static final String P_HIDE_PRINT_OPTIONS = "HidePrinterOptions";
    public static final String P_USE_SYSTEM_PRINTING = "UseSystemPrinting";
    public static final String P_HIDE_SPLASH_SCREEN = "HideSplashScreen";
    public static final String P_SHOW_SECONDARY_DISPLAY = "ShowSecondaryDisplay";
    public static final String P_COUNTRY = "country";
    public static final String P_LAST_SAVED = "lastSavedLocation";
    public static final String P_SETUP_DONE = "SetupDone";
    public static final String P_ACCT_DEPOSIT_TO_ACCTID = "Acct depositToAccountID";
    public static final String P_DEF_TIME_OUT = "timeout";
    public static final String P_SHOW_INV_STATS = "ShowInventoryStats";
    public static final String P_DISPLAY_IMAGE = "DisplayQuickFindImage";

    /**
     * Static state shared by the whole client; every accessor goes through getProperties(), which
     * loads the file on first use.
     */
    private static final Logger LOGGER = FBLogger.getLogger(ClientProperties.class);
    private static Properties clientProperties = null;

    private static String clientPropertiesName = "client.properties";
    /**
     * Resolved once from the launch directory; setWorkingDir changes it. A load that has already
     * happened is never redone, so a later change only moves where saveProperties writes.
     */
    private static String clientPropertiesFullPathName = System.getProperty("user.dir") + File.separatorChar + clientPropertiesName;
    private static boolean forTests;
    /** Set when an existing file could not be read, so saving would drop its other settings. */
    private static boolean loadFailed;

    public static void setWorkingDir(String workingDir) {
        ClientProperties.clientPropertiesFullPathName = workingDir + File.separatorChar + clientPropertiesName;
    }

    public static void setForTests(boolean forTests) {
        ClientProperties.forTests = forTests;
    }

    /**
     * Returns the client.properties object for the application, loading it from the client.properties file on first use.
     * Loaded properties are also copied into the system properties.
     *
     * @return the properties object for the client.
     */
    public static Properties getProperties() {
        loadProperties();
        return clientProperties;
    }

    private static void loadProperties() {
        // Once assigned, the object is never reloaded. It stays in place even when loading fails
        // below, so a bad or missing file leaves an empty set for the rest of the run rather than
        // retrying.
        if (clientProperties != null) {
            //already loaded
            return;
        }
        clientProperties = new Properties();
        try {
            java.io.File propertyFile = new java.io.File(clientPropertiesFullPathName);
            if (propertyFile.exists()) {
                try (FileInputStream in = new FileInputStream(clientPropertiesFullPathName)) {
                    clientProperties.load(in);
                }
                for (Map.Entry<Object, Object> entry : clientProperties.entrySet()) {
                    if (entry.getValue() != null) {
                        // Each loaded entry is mirrored into the JVM system properties, so code
                        // reading System.getProperty sees the same values.
                        System.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        catch (Exception e) {
            loadFailed = true;
            LOGGER.log(Level.ERROR, "Unable to find and load a client.properties file.", e);
        }
    }

    /**
     * Saves all the stored properties for the client.
     */
    public static void saveProperties() {
        // Test runs never touch the file on disk.
        if (forTests) {
            return;
        }
        // If nothing was ever loaded or set, or the file could not be read, nothing is written and
        // an existing file is left alone.
        if (clientProperties != null && !loadFailed) {
            try (FileOutputStream out = new FileOutputStream(clientPropertiesFullPathName)) {
                // store rewrites the whole file from memory, so entries added to the file by hand
                // since loading are lost.
                clientProperties.store(out, "Client Data");
            }
            catch (Exception e) {
                LOGGER.log(Level.ERROR, "Error writing client.properties file", e);
            }
        }
    }

    /**
     * Sets a property in the clientProperties object.
     * 
     * @see java.util.Properties#setProperty(String, String)
     * @param key the property key
     * @param value the value of the property
     */
    public static Object setProperty(String key, String value) {
        return setProperty(key, value, true);
    }

    /**
     * Returns the previous value, or null if the key was new. Passing false keeps the value only
     * in the file set. A null key or value throws.
     */
    public static Object setProperty(String key, String value, boolean setSystemProperty) {
        Object property = getProperties().setProperty(key, value);
        if (setSystemProperty) {
            // Kept in step with the system properties, as at load time. removeProperty does not do the
            // same, so a removed key can still be read from System.getProperty.
            System.setProperty(key, value);
        }
        return property;
    }

    /**
     * Sets a property in the clientProperties object.
     * 
     * @see java.util.Properties#setProperty(String, String)
     * @see com.fbi.util.PropertyConst#getName() for the property itself
     * @param key the property key
     * @param value the value of the property
     */
    public static Object setProperty(PropertyConst key, Object value) {
        // value must be non-null, since toString is called on it. Its string form is what gets
        // stored.
        return setProperty(key.getName(), value.toString());
    }

    /**
     * Retrieves a property from the clientProperties object if it exists.
     * 
     * @param key the property key
     * @see java.util.Properties#getProperty(String)
     * @return the property with the specified key value in the clientProperties object
     */
    public static String getProperty(String key) {
        return getProperties().getProperty(key);
    }

    /**
     * Retrieves a property from the clientProperties object if it exists. If the property does not exists, we provide a defaultValue.
     * 
     * @see java.util.Properties#getProperty(String, String)
     * @param key the property key
     * @param defaultValue gets a default value if none exists
     * @return the property with the specified key value in the clientProperties object
     */
    public static String getProperty(String key, String defaultValue) {
        return getProperties().getProperty(key, defaultValue);
    }
    
    /**
     * Retrieves a property from the clientProperties object if it exists. If the property does not exists, we provide a defaultValue.
     * 
     * @see java.util.Properties#getProperty(String, String)
     * @see com.fbi.util.PropertyConst#getName() for the property itself
     * @param key the property key
     * @param defaultValue gets a default value if none exists
     * @return the property with the specified key value in the clientProperties object
     */
    public static String getProperty(PropertyConst key, String defaultValue) {
        return getProperty(key.getName(), defaultValue);
    }

    /**
     * Retrieves a property from the clientProperties object if it exists. If the property does not exists, the key's default value is returned.
     * 
     * @see java.util.Properties#getProperty(String, String)
     * @see com.fbi.util.PropertyConst#getName() for the property itself
     * @param key the property key 
     * @return the property with the specified key value in the clientProperties object
     */
    public static String getProperty(PropertyConst key) {
        // Falls back to the default declared on the PropertyConst when the file has no entry.
        return getProperty(key, key.getDefaultValue());
    }

    /**
     * Clears a property with the specified key in the clientProperties object.
     * 
     * @see com.fbi.util.PropertyConst#getName() for the property itself 
     * @param key the property to remove
     */
    public static void removeProperty(PropertyConst key) {
        removeProperty(key.getName());
    }

    /**
     * Clears a property with the specified key in the clientProperties object.
     * 
     * @see java.util.Properties for the property itself
     * @param key the property to remove
     */
    public static void removeProperty(String key) {
        getProperties().remove(key);
    }

}
