/*
 * Starts the server's internal HSQLDB database under a new name, builds its tables from the
 * schema.sql resource and returns a DBManager for it. Helpers add rows and list record IDs.
 * Connection settings come from the global ServerProperties, which start changes, so call start
 * first and stop when done.
 */
package com.peldatec.jdbm;

import static org.junit.Assert.assertTrue;

import com.peldatec.eve.ServerProperties;
import com.peldatec.eve.database.control.HSQLDB;
import com.fbi.util.PropertyConst;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.util.Collection;
import java.util.TreeSet;

/**
 * The internal HSQLDB database as the server starts it, on a new database with the main code's
 * schema, and rows added with plain SQL.
 */
public class TestDatabase {

    public static DBManager start() throws Exception {
        // The nanoTime suffix gives each start a database name of its own.
        ServerProperties.setProperty(PropertyConst.DB_NAME, "test" + System.nanoTime());
        assertTrue(HSQLDB.getInstance().startDatabase());
        DBManager dbm = manager(ServerProperties.getProperty(PropertyConst.DB_URL));
        try (BufferedReader schema = new BufferedReader(new InputStreamReader(TestDatabase.class.getResourceAsStream("/schema.sql")))) {
            for (String line = schema.readLine(); line != null; line = schema.readLine()) {
                // Only lines that begin with CREATE run, so each CREATE statement in schema.sql
                // must fit on one line, and every ';' on that line is removed.
                if (line.startsWith("CREATE")) {
                    dbm.execute(line.replace(";", ""));
                }
            }
        }
        return dbm;
    }

    public static DBManager manager(String url) throws Exception {
        return DBManagerUtil.getInstance(ServerProperties.getProperty(PropertyConst.DB_DRIVER), DBManager.class.getName(),
                url, ServerProperties.getProperty(PropertyConst.DB_USER), ServerProperties.getProperty(PropertyConst.DB_PASSWORD));
    }

    /**
     * A manager whose server does not answer.
     */
    public static DBManager unreachable() throws Exception {
        return manager("jdbc:hsqldb:hsql://localhost:1");
    }

    public static void stop() {
        HSQLDB.getInstance().stopDatabase();
    }

    /**
     * Adds a row: column names alternate with their values.
     */
    public static void insert(DBManager dbm, String table, Object... namesAndValues) throws Exception {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            names.append(i == 0 ? "" : ", ").append(namesAndValues[i]);
            marks.append(i == 0 ? "?" : ", ?");
        }
        // Table and column names go into the SQL text as given; only the values are bound.
        try (PreparedStatement statement = dbm.getConnection().prepareStatement(
                "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")")) {
            for (int i = 1; i < namesAndValues.length; i += 2) {
                // For example, ("ID", 1, "NAME", "a") gives "(ID, NAME) VALUES (?, ?)", and
                // indexes 1 and 3 bind parameters 1 and 2.
                statement.setObject(i / 2 + 1, namesAndValues[i]);
            }
            statement.executeUpdate();
        }
    }

    /**
     * The records' IDs in ascending order, e.g. "[1, 3]".
     */
    public static String ids(Collection<? extends BaseRecord> records) {
        // The TreeSet sorts the IDs and drops duplicates, so IDs 3, 1, 3 give "[1, 3]".
        TreeSet<Integer> ids = new TreeSet<Integer>();
        for (BaseRecord record : records) {
            ids.add(record.getID());
        }
        return ids.toString();
    }
}
