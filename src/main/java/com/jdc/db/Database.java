/*
 * Runs SQL statements over one lazily opened JDBC connection that is kept between calls. Each call
 * opens and closes its own Statement.
 */
package com.jdc.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Runs statements on a database over one connection, opened by the first of them, so a
 * statement that changes the password does not lock out the next one.
 */
public class Database {

    private final String driver;
    private final String url;
    private final String user;
    private final String password;
    /**
     * Null until the first execute succeeds in connecting; every later call reuses it.
     */
    private Connection connection;

    public Database(String driver, String url, String user, String password) {
        this.driver = driver;
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public void execute(String sql) throws Exception {
        if (connection == null) {
            // Loads the driver class by name before connecting. If that or the connect fails, the
            // field stays null and the next call tries again.
            Class.forName(driver);
            connection = DriverManager.getConnection(url, user, password);
        }
        // try-with-resources closes each statement when the call ends but leaves the connection
        // open.
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }
}
