/*
 * Holds the one EVEManager the client code uses, in a static field shared by the whole JVM.
 */
package com.peldatec.client.common;

/**
 * Holds the client's EVEManager. It stays null on the server.
 */
public class EVEManagerUtil {

    /**
     * Shared by every caller; Example sets it after signing in and before registering the list
     * cache.
     */
    private static EVEManager eveManager;

    private EVEManagerUtil() {}

    public static EVEManager getEveManager() {
        return eveManager;
    }

    public static void setEveManager(EVEManager eveManager) {
        EVEManagerUtil.eveManager = eveManager;
    }
}
