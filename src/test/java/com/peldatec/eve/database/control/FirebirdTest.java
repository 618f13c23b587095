/*
 * Runs Firebird's database control against a live local server. It covers creating a database file
 * together with a manager for it, creating a new and a temporary database, deleting a database,
 * and the start and stop calls. The SYSDBA credentials, the port and a writable data folder are
 * put in place once per class, before the Firebird instance is fetched. Each test names its file
 * with System.nanoTime, so reruns never meet an old file. reopen builds a manager by hand to look
 * at a file apart from the code under test.
 */
package com.peldatec.eve.database.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldatec.eve.ServerProperties;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.FirebirdDBManager;
import com.fbi.util.PropertyConst;

import java.io.File;
import java.io.FileInputStream;
import java.net.Socket;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Firebird.java on the local Firebird 3 server, signed in as SYSDBA with the password that
 * Debian's package wrote.
 */
public class FirebirdTest {

    private static Firebird firebird;

    @BeforeClass
    public static void settings() throws Exception {
        Properties sysdba = new Properties();
        // The server's SYSDBA password file is read as a properties file. Its values are quoted,
        // so the quotes are stripped before they are stored.
        try (FileInputStream in = new FileInputStream("/etc/firebird/3.0/SYSDBA.password")) {
            sysdba.load(in);
        }
        ServerProperties.setProperty(PropertyConst.DB_USER, sysdba.getProperty("ISC_USER").replace("\"", ""));
        ServerProperties.setProperty(PropertyConst.DB_PASSWORD, sysdba.getProperty("ISC_PASSWORD").replace("\"", ""));
        ServerProperties.setProperty(PropertyConst.UPDATE_PORT, "3050");
        // The data folder must exist and be writable for all users, not only its owner, so a
        // server running under another account can write its files there.
        File data = new File(DatabaseBase.DATA_LOCATION);
        assertTrue(data.isDirectory() || data.mkdirs());
        assertTrue(data.setWritable(true, false));
        firebird = (Firebird) Firebird.getInstance();
    }

    @Test
    public void createDatabaseMakesTheFileAndAManagerThatQueriesIt() throws Exception {
        String name = "made" + System.nanoTime() + ".fdb";
        DBManager manager = firebird.createDatabase(name);
        assertTrue(new File(DatabaseBase.DATA_LOCATION + name).exists());
        assertTrue(manager instanceof FirebirdDBManager);
        // RDB$DATABASE always holds exactly one row, so a count of 1 proves the manager is
        // connected to a working database.
        ResultSet rs = manager.select("SELECT COUNT(*) FROM RDB$DATABASE");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
        rs.close();
        manager.getConnection().close();
    }

    @Test
    public void createNewDatabaseAndATemporaryOne() throws Exception {
        String name = "new" + System.nanoTime() + ".fdb";
        assertTrue(firebird.createNewDatabase(name));
        assertTrue(new File(DatabaseBase.DATA_LOCATION + name).exists());

        DBManager main = reopen(name);
        // The name argument does not name the file: the temporary database is always tempData in
        // the data folder.
        DBManager temp = firebird.createTempDatabase(main, "ignored");
        File tempFile = new File(DatabaseBase.DATA_LOCATION + "tempData");
        assertTrue(tempFile.exists());
        assertNotNull(temp.execute("SELECT 1 FROM RDB$DATABASE"));
        temp.getConnection().close();
        // deleteTempDatabase is given the main manager and must remove the tempData file.
        assertTrue(firebird.deleteTempDatabase(main));
        assertFalse(tempFile.exists());
    }

    @Test
    public void deleteDatabaseLeavesItEmpty() throws Exception {
        String name = "deleted" + System.nanoTime() + ".fdb";
        DBManager manager = firebird.createDatabase(name);
        manager.execute("CREATE TABLE Scratch (ID INTEGER)");
        // The test's own connection is closed first, so it holds no attachment on the file that
        // deleteDatabase replaces.
        manager.getConnection().close();

        // Reopening the same name must give an empty database, so selecting from Scratch throws.
        assertTrue(firebird.deleteDatabase(manager, name));
        DBManager fresh = reopen(name);
        try {
            fresh.execute("SELECT * FROM Scratch");
            fail("the table was kept");
        } catch (SQLException expected) {
        } finally {
            fresh.getConnection().close();
        }
    }

    @Test
    public void onLinuxTheServiceIsLeftRunning() throws Exception {
        assertEquals("FirebirdServerDefaultInstance", Firebird.getServiceName());
        // On Linux, stopDatabase leaves the server up: port 3050 still accepts a connection
        // afterwards, or the Socket constructor would throw.
        assertTrue(firebird.startDatabase());
        firebird.stopDatabase();
        new Socket("localhost", 3050).close();
    }

    /**
     * Builds a FirebirdDBManager directly on the file's absolute path with the stored user and
     * password, without going through Firebird's own factory methods.
     */
    private static DBManager reopen(String name) {
        DBManager manager = new FirebirdDBManager();
        manager.init(Firebird.DB_MANAGER, Firebird.DB_DRIVER,
                "jdbc:firebirdsql://localhost:3050/" + new File(DatabaseBase.DATA_LOCATION + name).getAbsolutePath(),
                ServerProperties.getProperty(PropertyConst.DB_USER), ServerProperties.getProperty(PropertyConst.DB_PASSWORD));
        return manager;
    }
}
