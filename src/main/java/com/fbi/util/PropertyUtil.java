/*
 * Reads typed setting values from system properties, falling back to PropertyConst defaults.
 */
package com.fbi.util;

/**
 * Reads settings that ClientProperties mirrors into the system properties.
 */
public class PropertyUtil {

    private PropertyUtil() {}

    /**
     * Off unless the MultiCurrency setting is "true".
     */
    public static boolean isMultiCurrency() {
        // Boolean.parseBoolean ignores case, so "TRUE" turns it on, while "yes", "1" and a missing
        // key all leave it off.
        return Boolean.parseBoolean(System.getProperty(PropertyConst.MULTI_CURRENCY.getName(),
                PropertyConst.MULTI_CURRENCY.getDefaultValue()));
    }
}
