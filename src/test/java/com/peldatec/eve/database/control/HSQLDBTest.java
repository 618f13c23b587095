/*
 * Runs HSQLDB's database control. It covers starting with the configured password and an extra
 * reporting user, a temporary database on the next port, and deleting a database, which starts it
 * again empty. accepts checks port state with a plain socket connect, so a stopped server shows up
 * as a failed connection. Tests that start the shared test database stop it in finally, so a
 * failing assertion never leaves the server running for the next test.
 */
package com.peldatec.eve.database.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldatec.eve.ServerProperties;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.TestDatabase;
import com.fbi.util.PropertyConst;

import java.io.File;
import java.net.Socket;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

public class HSQLDBTest {

    private final DatabaseBase hsqldb = HSQLDB.getInstance();

    @Test
    public void startsWithThePasswordAndTheReportingUserThenStops() throws Exception {
        // A name unique to this run, so no database left by an earlier run is reused.
        ServerProperties.setProperty(PropertyConst.DB_NAME, "control" + System.nanoTime());
        ServerProperties.setProperty(PropertyConst.DB_PASSWORD, "secret");
        String url = ServerProperties.getProperty(PropertyConst.DB_URL);
        assertTrue(hsqldb.startDatabase());
        try {
            // sa signs in with the configured password and reporting with an empty one. sa with an
            // empty password must be refused.
            DriverManager.getConnection(url, "sa", "secret").close();
            DriverManager.getConnection(url, "reporting", "").close();
            try {
                DriverManager.getConnection(url, "sa", "").close();
                fail("the password was not set");
            } catch (SQLException expected) {
            }
        } finally {
            hsqldb.stopDatabase();
        }
        // After stopDatabase nothing listens on 9001 any more.
        assertFalse(accepts(9001));
    }

    @Test
    public void makesATemporaryDatabaseOnTheNextPortAndDeletesIt() throws Exception {
        DBManager dbm = TestDatabase.start();
        try {
            DBManager temp = hsqldb.createTempDatabase(dbm, "ignored");
            // The temporary server runs on 9002, one above the main database's 9001, and keeps its
            // script file in the temp folder.
            assertEquals("jdbc:hsqldb:hsql://localhost:9002", temp.getUrl());
            temp.execute("CREATE TABLE Scratch (ID INTEGER)");
            File script = new File(DatabaseBase.DATA_LOCATION + DatabaseBase.TEMP_DB_DIR + "tempData.script");
            assertTrue(script.exists());

            // Deleting stops that server and removes its script file.
            assertTrue(hsqldb.deleteTempDatabase(temp));
            assertFalse(accepts(9002));
            assertFalse(script.exists());
        } finally {
            TestDatabase.stop();
        }
    }

    @Test
    public void deleteDatabaseStartsItAgainEmpty() throws Exception {
        DBManager dbm = TestDatabase.start();
        try {
            String dbName = ServerProperties.getProperty(PropertyConst.DB_NAME);
            assertTrue(hsqldb.deleteDatabase(dbm, dbName));
            // Unlike the temporary one, the main database is started again on 9001 after deletion.
            assertTrue(accepts(9001));
            DBManager fresh = TestDatabase.manager(dbm.getUrl());
            // SYSTEM_TABLES answers on any HSQLDB database, so this shows the new server works
            // while Product is gone.
            assertNotNull(fresh.execute("SELECT COUNT(*) FROM SYSTEM_TABLES"));
            try {
                fresh.execute("SELECT * FROM Product");
                fail("the tables were kept");
            } catch (SQLException expected) {
            }
        } finally {
            TestDatabase.stop();
        }
    }

    /**
     * Any failure to connect counts as not accepting. The socket is closed as soon as it opens.
     */
    private static boolean accepts(int port) {
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
