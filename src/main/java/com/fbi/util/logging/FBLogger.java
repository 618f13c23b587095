/*
 * Hands out log4j loggers by class and logs errors through one shared logger.
 */
package com.fbi.util.logging;

import org.apache.log4j.Logger;

/**
 * Hands out log4j loggers.
 */
public class FBLogger {

    /**
     * Named after FBLogger itself, so entries from error() appear under this class and not under
     * the caller's.
     */
    private static final Logger LOGGER = Logger.getLogger(FBLogger.class);

    private FBLogger() {}

    public static Logger getLogger(Class<?> type) {
        return Logger.getLogger(type);
    }

    public static void error(String message, Throwable throwable) {
        LOGGER.error(message, throwable);
    }
}
