/*
 * Controls a local Firebird server and the database files it serves, through a single lazily
 * created instance returned by getInstance. The constructor decides whether the server runs as an
 * operating-system service or as a launched guard process. It also prepares an FBManager on
 * localhost at the configured port. startDatabase, stopDatabase and the shutdown hook share the
 * process handle and the hook thread, so stopDatabase only acts after a non-service startDatabase.
 * The create and delete methods all go through fbManager with files under DATA_LOCATION, and they
 * build URLs with getDBUrlStart, so they depend on the port chosen in the constructor.
 */
package com.peldatec.eve.database.control;

import com.peldatec.eve.ServerProperties;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.FirebirdDBManager;
import com.peldatec.security.Encryptor;
import com.fbi.util.PropertyConst;

import java.io.File;
import java.text.MessageFormat;

import javax.naming.OperationNotSupportedException;

import org.firebirdsql.management.FBManager;

public class Firebird implements DatabaseBase {

    public static final String FIREBIRD_SERVICE_NAME = "FirebirdServerDefaultInstance";
    public static final String[] OLD_FIREBIRD_SERVICE_NAMES = {"FirebirdServer", "FirebirdServerDefaultInstance"};
    public static final String DB_TYPE = "firebird";
    /**
     * MessageFormat pattern in which {0} is replaced by File.separator, so with '/' it becomes
     * ../../database/bin/fbguard.exe, resolved against the working directory.
     */
    public static final String DB_START = "..{0}..{0}database{0}bin{0}fbguard.exe";
    public static final String DB_DRIVER = "org.firebirdsql.jdbc.FBDriver";
    public static final String DB_MANAGER = "com.peldatec.jdbm.FirebirdDBManager";
    public static final String DB_URL_PREFIX = "jdbc:firebirdsql://";
    public static final String DB_URL_START = "jdbc:firebirdsql://localhost:";
    public static final String DB_PORT = "3050";
    /**
     * Same {0}-separator pattern as DB_START, which gives ../../database/bin/gsec.exe when the
     * separator is '/'.
     */
    public static final String GSEC_EXE_PATH = "..{0}..{0}database{0}bin{0}gsec.exe";
    public static final String DB_ADMIN = "sysdba";
    public static final String[] DB_OLD_ADMIN_PASSWORDS = {"masterkey"};
    public static final String DB_ADMIN_PASSWORD = "<DB_ADMIN_PASSWORD>";
    public static final String DB_ADMIN_PASSWORD_ENCRYPTED = "AANOCJyWPFl4L8IS1jLIrgrIYB7=";
    public static final String[] DB_OLD_ADMIN_PASSWORDS_ENCRYPTED = {"AAYXZCyYamXxKn7qmDQHVcn1j4g="};
    public static final String GRANT_USER_SELECT_REFERENCES_PROCEDURE_NAME = "grant_user_select_references";
    /**
     * DDL for a stored procedure that takes the user named in M_USER and grants SELECT and
     * REFERENCES on every relation whose name does not begin with RDB$ and on every view. It also
     * grants EXECUTE on every procedure whose name does not begin with GRANT, which keeps this
     * procedure from being granted to the user. Each grant is built by concatenation and run with
     * EXECUTE STATEMENT.
     */
    public static final String GRANT_USER_SELECT_REFERENCES_PROCEDURE =
            "CREATE PROCEDURE " + GRANT_USER_SELECT_REFERENCES_PROCEDURE_NAME + " (M_USER CHAR(31)) "
            + "AS"
            + " DECLARE VARIABLE m_table CHAR(31);"
            + " BEGIN"
            + " FOR SELECT RDB$RELATION_NAME"
            + " FROM RDB$RELATIONS"
            + " WHERE SUBSTRING(RDB$RELATION_NAME FROM 1 FOR 4) <> 'RDB$'"
            + " INTO :m_table"
            + " DO"
            + " BEGIN"
            + " EXECUTE STATEMENT 'GRANT SELECT, REFERENCES ON ' || :m_table || ' TO ' || :m_user || ';';"
            + " END"
            + " FOR SELECT DISTINCT RDB$VIEW_NAME"
            + " FROM RDB$VIEW_RELATIONS"
            + " INTO :m_table"
            + " DO"
            + " BEGIN"
            + " EXECUTE STATEMENT 'GRANT SELECT, REFERENCES ON ' || :m_table || ' TO ' || :m_user || ';';"
            + " END"
            + " FOR SELECT DISTINCT RDB$PROCEDURE_NAME"
            + " FROM RDB$PROCEDURES"
            + " WHERE SUBSTRING(RDB$PROCEDURE_NAME FROM 1 FOR 5) <> 'GRANT'"
            + " INTO :m_table"
            + " DO"
            + " BEGIN"
            + " EXECUTE STATEMENT 'GRANT EXECUTE ON PROCEDURE ' || :m_table || ' TO ' || :m_user || ';';"
            + " END"
            + " END";
    /**
     * Handle of the guard process that startDatabase launches in non-service mode; it stays null
     * in service mode, and stopDatabase destroys it.
     */
    Process dbms = null;
    /**
     * Used to decrypt DB_PASSWORD in createDatabase and createNewDatabase.
     */
    private Encryptor encryptor = null;
    private FBManager fbManager = null;
    /**
     * Decides which branch startDatabase and stopDatabase take: true means the server is
     * controlled as a system service.
     */
    private boolean service = false;
    private String firebirdPort = DB_PORT;

    protected Firebird() {
        encryptor = Encryptor.getInstance(24, 11);
        String osName = System.getProperty("os.name");
        if (osName.startsWith("Windows")) {
            // A Windows name containing '9' or 'M' (for example one with 95 or Me in it) leaves
            // service false. Any OS that is neither Windows nor Linux also leaves it false, so
            // startDatabase launches the guard executable instead.
            if (osName.indexOf('9') == -1 && osName.indexOf('M') == -1) {
                service = true;
            }
        } else if (osName.toUpperCase().indexOf("LINUX") != -1) {
            service = true;
        }
        fbManager = new FBManager();
        // The port comes from UPDATE_PORT and replaces DB_PORT. If it does not parse, FBManager
        // keeps its own port and the URLs keep DB_PORT.
        firebirdPort = ServerProperties.getProperty(PropertyConst.UPDATE_PORT);
        try {
            int fbPort = Integer.parseInt(firebirdPort);
            fbManager.setPort(fbPort);
        } catch (Exception e) {
            e.printStackTrace();
            firebirdPort = DB_PORT;
        }
        try {
            // The start is attempted whether or not the port parsed; a failure here is only
            // printed, and the constructor still completes.
            fbManager.setServer("localhost");
            fbManager.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDBUrlStart() {
        return DB_URL_START + firebirdPort + "/";
    }
    private static DatabaseBase firebird = null;

    /**
     * Synchronized so that concurrent first calls construct only one Firebird, and so only one
     * FBManager is created and started.
     */
    public static synchronized DatabaseBase getInstance() {
        if (firebird == null) {
            firebird = new Firebird();
        }
        return firebird;
    }

    /**
     * dbName is not used: the temp database always lives at DATA_LOCATION + tempData and takes
     * dbm's credentials, manager name and driver. Any failure is printed and null is returned.
     */
    public DBManager createTempDatabase(DBManager dbm, String dbName) throws OperationNotSupportedException {
        try {
            File f = new File(DATA_LOCATION + "tempData");
            fbManager.createDatabase(f.getAbsolutePath(), dbm.getUserName(), dbm.getPassword());
            String url = getDBUrlStart() + f.getAbsolutePath();
            DBManager dbManager = new FirebirdDBManager();
            dbManager.init(dbm.getManagerName(), dbm.getDriver(), url,
                    dbm.getUserName(), dbm.getPassword());
            return dbManager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the file DATA_LOCATION + dbName with DB_USER and DB_PASSWORD. The password is
     * decrypted only when it is non-empty and DB_INTERNAL parses as true; a missing value parses
     * as false. The returned manager uses the fixed DB_MANAGER and DB_DRIVER, and any failure
     * returns null.
     */
    public DBManager createDatabase(String dbName) throws OperationNotSupportedException {
        try {
            String adminName = ServerProperties.getProperty(PropertyConst.DB_USER);
            String password = ServerProperties.getProperty(PropertyConst.DB_PASSWORD);
            boolean internalDB = ServerProperties.getPropertyBoolean(PropertyConst.DB_INTERNAL);
            if (password != null && password.length() > 0 && internalDB ) {
                password = encryptor.decrypt(password);
            }
            File f = new File(DATA_LOCATION + dbName);
            fbManager.createDatabase(f.getAbsolutePath(), adminName, password);
            String url = getDBUrlStart() + f.getAbsolutePath();
            DBManager manager = new FirebirdDBManager();
            manager.init(DB_MANAGER, DB_DRIVER, url, adminName, password);
            return manager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean deleteDatabase(DBManager dbm, String dbName) {
        try {
            File f = new File(DATA_LOCATION + dbName);
            // Drop then recreate, leaving an empty database at the same path. False is returned
            // if either step fails.
            fbManager.dropDatabase(f.getAbsolutePath(), dbm.getUserName(), dbm.getPassword());
            fbManager.createDatabase(f.getAbsolutePath(), dbm.getUserName(), dbm.getPassword());

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteTempDatabase(DBManager dbm) {
        try {
            File f = new File(DATA_LOCATION + "tempData");
            // Returns false when the drop fails.
            fbManager.dropDatabase(f.getAbsolutePath(), dbm.getUserName(), dbm.getPassword());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean needNewServer() {
        return false;
    }

    /** Shutdown hook */
    public void run() {
        // Runs on the hook thread at VM exit. stopDatabase then tries to remove this same hook,
        // which the runtime rejects with IllegalStateException during shutdown, and that exception
        // is caught inside stopDatabase.
        stopDatabase();
    }
    Thread thread = null;

    /**
     * Start the Firebird service, or start the Firebird guard process and add
     * a shutdown hook to stop it when this VM exits.
     */
    public boolean startDatabase() {
        if (service) {
            String serviceName = getServiceName();
            if (serviceName != null && !serviceName.isEmpty()) {
                try {
                    // NET START is run and awaited, and its exit status and any exception are
                    // ignored, so the service branch always returns true.
                    Runtime.getRuntime().exec(new String[]{"NET", "START", serviceName}).waitFor();
                } catch (Exception e) {
                }
            }
        } else {
            try {
                String command = MessageFormat.format(DB_START, File.separator);
                // The guard is launched with -a, and its Process is kept in dbms so that
                // stopDatabase can destroy it later.
                dbms = Runtime.getRuntime().exec(new String[]{command, "-a"});
                // Each non-service start registers a new hook and overwrites thread, so removeHook
                // removes only the most recent one.
                thread = new Thread(this);
                Runtime.getRuntime().addShutdownHook(thread);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public void stopDatabase() {
        try {
            // In service mode nothing is stopped. Otherwise the launched guard is destroyed and
            // its hook removed; if no process was launched, dbms is null and the resulting
            // exception is printed.
            if (!service) {
                dbms.destroy();
                removeHook();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean stopNewDatabase(DBManager dbm) {
        return true;
    }

    /**
     * Starts the server, creates DATA_LOCATION + dbName with the configured credentials, then
     * stops the server again. The result of startDatabase does not affect the return value; any
     * exception makes it false.
     */
    public boolean createNewDatabase(String dbName) {
        try {
            startDatabase();
            String userName = ServerProperties.getProperty(PropertyConst.DB_USER);
            String password = ServerProperties.getProperty(PropertyConst.DB_PASSWORD);
            boolean internalDB = ServerProperties.getPropertyBoolean(PropertyConst.DB_INTERNAL);
            if (password != null && password.length() > 0 && internalDB) {
                password = encryptor.decrypt(password);
            }
            File d = new File(DATA_LOCATION);
            // A directory that cannot be made is only reported; createDatabase is still attempted,
            // and any exception it throws yields false.
            if (!d.exists() && !d.mkdirs()) {
                System.out.println("Could not make directory!");
            }
            File f = new File(DATA_LOCATION + dbName);
            fbManager.createDatabase(f.getAbsolutePath(), userName, password);
            stopDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /** Remove the shutdown hook for the Firebird service */
    public void removeHook() {
        // Does nothing when no non-service start has registered a hook.
        if (thread != null) {
            Runtime.getRuntime().removeShutdownHook(thread);
        }
    }

    /**
     * Obtain the name of the Firebird service name. This can be set using the
     * DB_SERVICE property in the eve.properties file
     * @return Name of the service
     */
    public static String getServiceName() {
        // When the property is absent, ServerProperties.getProperty(PropertyConst) returns the
        // DB_SERVICE key's own default instead.
        return ServerProperties.getProperty(PropertyConst.DB_SERVICE);
    }
}
