package com.peldatec.eve;

import com.fbi.util.PropertyConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Object containing application-level data
 *
 */
public class ServerProperties {

    /**
     * Loaded lazily on first access and then kept for the life of the class; null means not loaded
     * yet.
     */
    private static Properties serverProperties = null;

    /**
     * Only consulted when no file exists in the working directory, and only before the first load,
     * since loading happens once.
     */
    private static boolean useBlankProps = false;

    private static final String serverPropertiesName = "eve.properties";

    /**
     * Resolved once from user.dir when the class loads, e.g. /opt/app gives
     * /opt/app/eve.properties, so later directory changes do not move the file.
     */
    static final String serverPropertiesFullPathName = System.getProperty("user.dir") + File.separatorChar + serverPropertiesName;
    
    public static final String LOCK_FILE = "eve.lck";

    /**
     * Retrieve the properties
     *
     * @return the properties
     */
    public static Properties getProperties() {
        loadProperties();
        return serverProperties;
    }

    public static void setUseBlankProps(boolean useBlankProps) {
        ServerProperties.useBlankProps = useBlankProps;
    }

    /** Load the properties file. Search first in the current working directory,
     * then in the jar file if not found in the local directory.
     */
    private static void loadProperties() {
        if (serverProperties == null) {
            // Assigned before loading, so a failed load leaves an empty or partly filled object
            // and later calls do not retry.
            serverProperties = new Properties();
            try {
                File propertyFile = new File(serverPropertiesFullPathName);

                if (propertyFile.exists()) {
                    try (FileInputStream in = new FileInputStream(serverPropertiesFullPathName)) {
                        serverProperties.load(in);
                    }
                    // Only the local file copies the encoding into the JVM system properties. If
                    // the key is absent the value is null and System.setProperty throws; the keys
                    // already read stay loaded.
                    System.setProperty(PropertyConst.EVENT_ENCODE.getName(), serverProperties.getProperty(PropertyConst.EVENT_ENCODE.getName()));
                } else if (!useBlankProps) {
                    // Falls back to the classpath root. With blank props requested and no local
                    // file, the properties stay empty.
                    try (InputStream in = ServerProperties.class.getResourceAsStream("/" + serverPropertiesName)) {
                        serverProperties.load(in);
                    }
                }
            } catch (Exception exception) {
                Logger.getAnonymousLogger().log(Level.SEVERE, "Error reading properties file:", exception);
            }
        }
    }

    /** Store the properties to a file. */
    public static void saveProperties() {
        if (serverProperties != null) {
            try (FileOutputStream out = new FileOutputStream(serverPropertiesFullPathName)) {
                // Always writes to the working-directory file, even when the values came from the
                // classpath copy; nothing is written if nothing was ever loaded.
                serverProperties.store(out, "Server Data");
            } catch (Exception exception) {
                Logger.getAnonymousLogger().log(Level.SEVERE, "Error writing properties file:", exception);
            }
        }
    }

    /**
     * Remove a property from the properties.  Once this has been removed, a
     * call to <CODE>saveProperties()</CODE> will save a new properties object
     * without this property name/value pair
     *
     * @param key The property name to remove
     */
    public static void removeProperty(String key) {
        getProperties().remove(key);
    }

    /** Set a property. If the value did not exist, the value will be added to
     * the properties.
     *
     * @param key the key of the property
     * @param value the (new) value of the property
     * @return Previous value of the property
     */
    public static Object setProperty(String key, String value) {
        return getProperties().setProperty(key, value);
    }

    /** Set a property. If the field was not found, then the properties will
     * add the property to the properties.
     *
     * @param key Name of the field to modify
     * @param value New value
     * @return Previous value of the property
     */
    public static Object setProperty(PropertyConst key, Object value) {
        // The value must not be null, because toString is called on it.
        return getProperties().setProperty(key.getName(), value.toString());
    }

    /** Get a property. If the property is not found, then the defaults
     * will be checked and a null will be returned otherwise.
     *
     * @param key the key of the property
     * @return The value of the field
     */
    public static String getProperty(String key) {
        return getProperties().getProperty(key);
    }

    /** Get a property.
     *
     * @param key The name (key) to retrieve
     * @param defaultValue The default to return if not found
     * @return The field if it was found, defaultValue if not found
     */
    public static String getProperty(String key, String defaultValue) {
        return getProperties().getProperty(key, defaultValue);
    }

    /** Get a property.
     *
     * @param key the key of the property
     * @param defaultValue value to return if property not found
     * @return The value of the field
     */
    public static String getProperty(PropertyConst key, String defaultValue) {
        return getProperties().getProperty(key.getName(), defaultValue);
    }

    /** Get a property. If the property is not found, the key's own default
     * value is returned.
     *
     * @param key the key of the property
     * @return The value of the field
     */
    public static String getProperty(PropertyConst key) {
        // Never falls back to null here unless the key's own default is null.
        return getProperty(key, key.getDefaultValue());
    }
    
    public static Boolean getPropertyBoolean(PropertyConst key) {
        String value = getProperty(key);
        // Anything other than "true" in any letter case, including a missing value, gives false.
        return Boolean.parseBoolean(value);
    }
    
    public static Integer getPropertyInteger(PropertyConst key) {
        String value = getProperty(key);
        try {
            // A missing or non-numeric value gives null rather than an exception, so callers must
            // check before unboxing.
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
