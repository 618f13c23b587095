/*
 * Runs HSQLDB servers as separate Java processes and manages their database files, through a
 * single lazily created instance. startDatabase() reads connection settings from ServerProperties
 * into fields, launches the main server and registers a shutdown hook. stopDatabase, run and
 * createTempDatabase later reuse those fields, so startDatabase() must run first.
 * createTempDatabase starts a second, temporary server on the main port plus one, and
 * stopNewDatabase stops it, with its process held in tempDBProcess. Every launch goes through the
 * six-argument startDatabase, which waits for the port and sets the password; every stop goes
 * through stopADatabase, which clears the password before shutting down.
 */
package com.peldatec.eve.database.control;

import com.peldatec.eve.ServerProperties;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.DBManagerUtil;
import com.peldatec.security.Encryptor;
import com.fbi.util.PropertyConst;
import com.jdc.db.Database;

import java.io.File;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.OperationNotSupportedException;

public class HSQLDB implements DatabaseBase {

    private Encryptor encryptor = null;

    protected HSQLDB() {
        encryptor = Encryptor.getInstance(24, 11);
    }
    private static DatabaseBase hsqldb = null;

    /**
     * Synchronized lazy singleton; the per-server fields live on this one instance, so all callers
     * share one main server and one temp server.
     */
    public static synchronized DatabaseBase getInstance() {
        if (hsqldb == null) {
            hsqldb = new HSQLDB();
        }
        return hsqldb;
    }

    /**
     * Build the command line that runs the HSQLDB server from
     * ..\lib\hsqldb-1.7.1.jar with the current Java runtime.
     */
    private String[] getCommandLine(String dbName, String port) {
        // Uses the java binary of the running JVM and a jar path relative to the working
        // directory. For example, dbName eve and port 9001 give: java -cp ../lib/hsqldb-1.7.1.jar
        // org.hsqldb.Server -port 9001 -database DATA_LOCATION+eve with the silent, trace and exit
        // flags.
        StringBuilder javaPath = new StringBuilder(System.getProperty("java.home"));
        javaPath.append(File.separator).append("bin").append(File.separator).append("java");
        StringBuilder path = new StringBuilder("..").append(File.separator).append("lib").append(File.separator).append("hsqldb-1.7.1.jar");

        StringBuilder databaseLocation = new StringBuilder(DATA_LOCATION).append(dbName);

        try {
            // A missing jar only prints a warning; the command array is returned regardless.
            File checkFile = new File(path.toString());
            if (!checkFile.exists()) {
                System.out.println("WARNING!: Could not find HSQLDB file [" + path.toString() + "].");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new String[]{
                    javaPath.toString(),
                    "-cp",
                    path.toString(),
                    "org.hsqldb.Server",
                    "-port",
                    port,
                    "-database",
                    databaseLocation.toString(),
                    "-silent",
                    "true",
                    "-trace",
                    "false",
                    "-no_system_exit",
                    "true"
                };
    }

    /**
     * Start an HSQLDB server process for the given database and wait until
     * its port accepts connections.
     * @return Process new database process or null if error
     */
    public Process startDatabase(String url, String port, String password, String user, String driver, String dbName) {

        try {

            Process proc = Runtime.getRuntime().exec(getCommandLine(dbName, port));
            System.out.print("Starting internal database......");

            boolean ready = false;
            // Polls once a second for about 20 seconds. On timeout the launched process is
            // destroyed and null is returned.
            for (int i = 0; i < 20; i++) {
                try {
                    // new Socket either connects or throws, so the usual not-ready path is the
                    // catch block, which sleeps one second before the next attempt.
                    Socket s = new Socket("localhost", Integer.parseInt(port));
                    if (s.isConnected()) {
                        s.close();
                        ready = true;
                        break;
                    } else {
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                }

            }
            if (!ready) {
                System.out.println("ERROR starting database!");
                proc.destroy();
                return null;
            }

            System.out.println("(OK)");


            // Now let's run a SQL command to set up the database
            Database db = new Database(driver, url, user, "");
            
            // The connection above uses an empty password, which matches a newly started server or
            // one left by stopADatabase, since that method clears the password; the given password
            // is then set. Any failure in these statements is ignored, and the running process is
            // still returned.
            try {
                // Set the password if one was given
                if (password != null && password.length() > 0) {
                    db.execute("SET PASSWORD \"" + password + "\"");
                }


                // Set up security
                db.execute("CREATE USER reporting PASSWORD \"\"");
                
            } catch (Exception e) {
            }

            return proc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Process of the main server; every stopDatabase call waits on it through stopADatabase.
     */
    private Process dbProcess = null;

    /**
     * Start the HSQLDB database instance using the database settings from the
     * server properties, and add a shutdown hook to stop it when the VM exits.
     */
    public boolean startDatabase() {

        // The fields are assigned before launching, even if the launch fails, and stopDatabase and
        // run later use them. The password is decrypted whenever it is non-empty, without the
        // DB_INTERNAL check that the Firebird class applies.
        port = ServerProperties.getProperty(PropertyConst.DB_PORT);
        url = ServerProperties.getProperty(PropertyConst.DB_URL);
        user = ServerProperties.getProperty(PropertyConst.DB_USER);
        password = ServerProperties.getProperty(PropertyConst.DB_PASSWORD);
        driver = ServerProperties.getProperty(PropertyConst.DB_DRIVER);
        String dbName = ServerProperties.getProperty(PropertyConst.DB_NAME);

        if (password != null && password.length() > 0) {
            password = encryptor.decrypt(password);
        }
    

        dbProcess = startDatabase(url, port, password, user, driver, dbName);
        if (dbProcess != null) {
            // Add a shutdown hook to stop the database when the VM exits
            thread = new Thread(this);
            Runtime.getRuntime().addShutdownHook(thread);
            return true;
        } else {
            return false;
        }
    }
    private Thread thread = null;
    /**
     * Settings captured by startDatabase(); stopDatabase() treats a non-null driver as a sign that
     * a start was attempted.
     */
    private String driver = null;
    private String user = null;
    private String password = null;
    private String url = null;
    private String port = null;

    public void stopDatabase() {
        // If the database link has not been set up, there is no
        // point trying to stop the database!
        if (driver != null) {
            stopDatabase(driver, url, user, password);
        }
    }

    /**
     * Connects with the current password and clears it with SET PASSWORD, so that the next start
     * can log in with an empty one. It then issues shutdown and waits for the given process to
     * exit; errors are logged and not rethrown.
     */
    private void stopADatabase(String driver, String url, String user, String password, Process database) {
        Database db = new Database(driver, url, user, password);
        try {

            
            db.execute("SET PASSWORD \"\"");
            db.execute("shutdown");

            database.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.getAnonymousLogger().log(Level.SEVERE, "Caught an exception while shutting down:", e);
        }
    }

    /**
     * The arguments only choose the connection; the process waited on is always dbProcess, the
     * main server.
     */
    public void stopDatabase(String driver, String url, String user, String password) {

        stopADatabase(driver, url, user, password, dbProcess);
        Logger.getAnonymousLogger().info("Hypersonic Shutdown...");
    }

    public void removeHook() {
        if (thread != null) {
            Runtime.getRuntime().removeShutdownHook(thread);
        }
    }

    /** Shutdown hook */
    public void run() {
        stopDatabase(driver, url, user, password);
    }

    public boolean needNewServer() {
        return true;
    }
    /**
     * Process and manager of the temporary server; createTempDatabase sets them and
     * stopNewDatabase reads the process.
     */
    Process tempDBProcess = null;
    DBManager tempDBManager = null;

    /**
     * dbName is ignored; the temp database is TEMP_DB_DIR + tempData under DATA_LOCATION. It
     * requires startDatabase() to have set port; otherwise parsing fails and null is returned.
     */
    public DBManager createTempDatabase(DBManager dbm, String dbName) throws OperationNotSupportedException {
        try {
            File tempDir = new File(DATA_LOCATION + TEMP_DB_DIR);

            //If the directory doesn't exist, we'll see if we can create it!
            if (!tempDir.exists() && !tempDir.mkdirs()) {
                System.out.println("Could not create directory");
            }

            String tempDBName = TEMP_DB_DIR + "tempData";
            String tempPort = String.valueOf(Integer.parseInt(port) + 1);
            StringBuilder url = new StringBuilder(dbm.getUrl());
            int start = url.indexOf(port);
            int end = port.length() + start;
            url.replace(start, end, tempPort);
            // The manager is built even when the launch returns null; tempDBProcess is then null
            // and stopNewDatabase skips the shutdown.
            tempDBProcess = startDatabase(url.toString(), tempPort, dbm.getPassword(), dbm.getUserName(), dbm.getDriver(), tempDBName);
            tempDBManager = DBManagerUtil.getInstance(dbm.getDriver(), dbm.getManagerName(), url.toString(),
                    dbm.getUserName(), dbm.getPassword());
            return tempDBManager;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true whether or not a temp process ran or stopping it failed.
     */
    public boolean stopNewDatabase(DBManager dbm) {
        try {            
            if (tempDBProcess != null) {
                stopADatabase(dbm.getDriver(), dbm.getUrl(), dbm.getUserName(), dbm.getPassword(), tempDBProcess);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Deletes only files named exactly dbName plus one of fileExtensions, ignoring case: for
     * tempData, TEMPDATA.script is deleted but tempData2.script stays. The results of delete are
     * not checked; a missing directory makes listFiles return null, which is caught and yields
     * false.
     */
    private boolean removeDBFiles(String dbLocation, String dbName) {
        try {
            File dir = new File(dbLocation);
            File[] list = dir.listFiles();
            for (File file : list) {
                String fileName = file.getName();
                if (fileName.startsWith(dbName)) {
                    boolean found = false;
                    for (int j = 0; j < fileExtensions.length && !found; j++) {
                        if (fileName.equalsIgnoreCase(dbName + fileExtensions[j])) {
                            file.delete();
                            found = true;
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    public boolean deleteTempDatabase(DBManager dbm) {
        // stopNewDatabase always returns true, so file removal is always attempted and decides the
        // result.
        return stopNewDatabase(dbm) && removeDBFiles(DATA_LOCATION + TEMP_DB_DIR, "tempData");
    }
    // These are the file extensions for HSQLDB
    String[] fileExtensions = {".backup", ".data", ".properties", ".script"};

    public boolean deleteDatabase(DBManager dbm, String dbName) {
        try {
            // Stops the server before deleting its files, then restarts it from the server
            // properties rather than from dbm. The restart's shutdown hook replaces the old one.
            stopDatabase(dbm.getDriver(), dbm.getUrl(), dbm.getUserName(), dbm.getPassword());
            // If removal fails, the server stays stopped and false is returned without a restart.
            if (!removeDBFiles(DATA_LOCATION, dbName)) {
                return false;
            }

            removeHook();
            return startDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Performs no work and always reports success.
     */
    public boolean createNewDatabase(String dbName) {
        return true;
    }
}
