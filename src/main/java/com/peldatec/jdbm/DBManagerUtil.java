/*
 * Loads the named class, builds it through its no-argument constructor and stores the connection
 * settings in it through init.
 */
package com.peldatec.jdbm;

/**
 * Makes DBManagers by the name of their class.
 */
public class DBManagerUtil {

    private DBManagerUtil() {}

    public static DBManager getInstance(String driver, String managerName, String url, String userName,
            String password) throws ReflectiveOperationException {
        // A named class that isn't a DBManager fails here with ClassCastException.
        DBManager manager = (DBManager) Class.forName(managerName).getDeclaredConstructor().newInstance();
        manager.init(managerName, driver, url, userName, password);
        return manager;
    }
}
