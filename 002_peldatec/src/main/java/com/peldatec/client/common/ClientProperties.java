package com.peldatec.client.common;

import com.fbi.util.PropertyConst;
import com.fbi.util.logging.FBLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * The ClientProperties class allows you to get and set the client properties. Client properties are Java Properties such as
 * "lastRegister", loaded from and saved to a client.properties file.
 */
public class ClientProperties {

    // client specific property
    public static final String P_SERVER_NAME = "ServerName";
    public static final String P_SERVER_ADDRESS = "ServerAddress";
    public static final String P_SERVER_PORT = "ServerPort";
    public static final String P_USERNAME = "Username";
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
    public static final String P_DEF_TIME_OUT = "timeout";
    public static final String P_SHOW_INV_STATS = "ShowInventoryStats";

    public static final String P_DISPLAY_IMAGE = "DisplayQuickFindImage";
    private static Properties clientProperties;
    private static String clientPropertiesName = "client.properties";
    /**
     * The default path is built from the JVM working directory when the class is first loaded;
     * setWorkingDir replaces it.
     */
    private static String clientPropertiesFullPathName = System.getProperty("user.dir") + File.separatorChar + clientPropertiesName;
    private static boolean forTests;

    /**
     * The new path is used by later loads and saves only. If the properties were already loaded,
     * they are not reloaded from the new directory, but the next save writes there.
     */
    public static void setWorkingDir( String workingDir ) {
        clientPropertiesFullPathName = workingDir + File.separatorChar + clientPropertiesName;
    }

    /**
     * Mark that the application is running during tests.
     * In this mode this class will never save any data to a properties file.
     */
    public static void setForTests( boolean forTests ) {
        ClientProperties.forTests = forTests;
    }

    /**
     * Returns the clientProperties object or if not
     * set, this method sets the clientProperties.
     */
    public static Properties getProperties() {
        loadProperties();
        return clientProperties;
    }

    /**
     * This loads at most once. Once clientProperties is assigned, even to an empty set after a
     * failed read, every later call returns at once.
     */
    private static void loadProperties() {
        if (clientProperties != null) {
            return; //already loaded.
        }

        //Try to load the clientProperties file.
        clientProperties = new Properties();
        // The set is assigned before reading, so a missing or unreadable file leaves an empty set
        // rather than null. A read that fails partway keeps whatever entries were read before the
        // error.
        try {
            File propertyFile = new File(clientPropertiesFullPathName);
            if (propertyFile.exists()) {
                clientProperties.load(new FileInputStream(clientPropertiesFullPathName));

                // Each loaded entry is copied into the system properties, so code reading
                // System.getProperty sees the file's values. A key also given on the command line
                // is overwritten by the file.
                for (Map.Entry<Object, Object> entry : clientProperties.entrySet()) {
                    if (entry.getValue() != null) {
                        System.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
        } catch (Exception e) {
            //Ignore, but log any errors.
            FBLogger.error("Unable to find and load a " + clientPropertiesName + " file.", e);
        }
    }

    /**
     * Saves the clientProperties object to disk.
     * This method should be called during the clean up sequence of the
     * client.
     */
    public static void saveProperties() {
        //Never save data to a properties file during tests.
        if (forTests) {
            // The test check comes first, so nothing is written in test mode even after properties
            // were changed.
            return;
        }

        // If the properties were never accessed, the set is still null and an existing file on
        // disk is left untouched.
        if (clientProperties != null) {
            try {
                // This rewrites the whole file from the in-memory set. Write failures are only
                // logged.
                clientProperties.store(new FileOutputStream(clientPropertiesFullPathName), "Client Data");
            } catch (Exception e) {
                FBLogger.error("Error writing " + clientPropertiesName + " file", e);
            }
        }
    }

    public static Object setProperty( String key, String value ) {
        return setProperty(key, value, true);
    }

    /**
     * Returns the previous value, or null if the key was new. Passing false keeps the value only
     * in the file set. A null key or value throws.
     */
    public static Object setProperty( String key, String value, boolean setSystemProperty ) {
        Object property = getProperties().setProperty(key, value);
        if (setSystemProperty) {
            System.setProperty(key, value);
        }
        return property;
    }

    public static Object setProperty( PropertyConst key, Object value ) {
        // A null value throws here, because toString is called on it.
        return setProperty(key.getName(), value.toString());
    }

    /**
     * Returns the value of a Java Property specified by the key.
     */
    public static String getProperty( String key ) {
        return getProperties().getProperty(key);
    }

    /**
     * Returns the value of a Java Property specified by the key. If
     * the property is not found, the default is returned.
     */
    public static String getProperty( String key, String defaultValue ) {
        return getProperties().getProperty(key, defaultValue);
    }

    /**
     * Returns the value of a Java Property specified by the PropertyConst. If
     * the property is not found, the default is returned.
     */
    public static String getProperty( PropertyConst key, String defaultValue ) {
        return getProperty(key.getName(), defaultValue);
    }

    /**
     * Returns the value of a Java Property specified by the PropertyConst. If
     * the property is not found, the default is returned.
     */
    public static String getProperty( PropertyConst key ) {
        // Falls back to the constant's own default value.
        return getProperty(key, key.getDefaultValue());
    }

    public static void removeProperty( PropertyConst key ) {
        removeProperty(key.getName());
    }

    public static void removeProperty( String key ) {
        // This removes the key only from the file set. A system property copied at load or by
        // setProperty stays set.
        getProperties().remove( key );
    }
}
