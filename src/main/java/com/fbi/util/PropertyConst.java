/*
 * Pairs each setting's key in the properties files with a default string. Most defaults are empty;
 * DB_INTERNAL and MULTI_CURRENCY default to boolean text, and UPDATE_PORT to a port number as
 * text.
 */
package com.fbi.util;

/**
 * The settings kept in eve.properties and client.properties, each with its key and the value used
 * when the file has none.
 */
public enum PropertyConst {
    REGISTER_NAME("RegisterName", ""),
    LICENSE_KEY("LicenseKey", ""),
    ACTIVATION_KEY("ActivationKey", ""),
    DB_DRIVER("DBDriver", ""),
    DB_INTERNAL("DBInternal", "true"),
    DB_NAME("DBName", ""),
    DB_PASSWORD("DBPassword", ""),
    DB_PORT("DBPort", ""),
    DB_SERVICE("DBService", ""),
    DB_URL("DBURL", ""),
    DB_USER("DBUser", ""),
    EVENT_ENCODE("EventEncode", "UTF-8"),
    UPDATE_PORT("UpdatePort", "3050"),
    /**
     * PropertyUtil.isMultiCurrency reads this key and falls back to its "false" default.
     */
    MULTI_CURRENCY("MultiCurrency", "false");

    private final String name;
    private final String defaultValue;

    PropertyConst(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
