/*
 * Abstracts one database engine's lifecycle for the server: starting and stopping it, creating and
 * deleting named databases and a temporary one, and removing its shutdown hook. The paths are
 * relative to the working folder, so on Unix DATA_LOCATION is ../data/ and the temporary database
 * lives in ../data/temp/.
 */
package com.peldatec.eve.database.control;

import com.peldatec.jdbm.DBManager;

import java.io.File;

import javax.naming.OperationNotSupportedException;

/**
 * Starts, stops and makes the server's databases. Its run method is the shutdown hook that stops
 * the database when the server's JVM exits.
 */
public interface DatabaseBase extends Runnable {

    /**
     * The folder of the database files, beside the server's working folder.
     */
    String DATA_LOCATION = ".." + File.separator + "data" + File.separator;

    /**
     * The folder, under DATA_LOCATION, of the temporary database.
     */
    String TEMP_DB_DIR = "temp" + File.separator;

    boolean startDatabase();

    void stopDatabase();

    boolean createNewDatabase(String dbName);

    boolean deleteDatabase(DBManager dbm, String dbName);

    DBManager createTempDatabase(DBManager dbm, String dbName) throws OperationNotSupportedException;

    boolean deleteTempDatabase(DBManager dbm);

    boolean stopNewDatabase(DBManager dbm);

    /**
     * True when each database runs in a server of its own.
     */
    boolean needNewServer();

    void removeHook();
}
