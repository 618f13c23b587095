/*
 * Stores the settings given to init and opens one Connection from them on first use, which select
 * and execute then share. Both pass the SQL through toDialect first and hand back result sets
 * wrapped by closingStatement, so a caller must close each one to free its statement; execute
 * closes the statement itself when no rows come back. init has to run before the first query,
 * since getConnection reads the driver and url it stored.
 */
package com.peldatec.jdbm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One JDBC connection to a database, opened on first use. The internal HSQLDB 1.7 database knows
 * a join only as INNER JOIN or LEFT JOIN and its driver predates JDBC 4, so a bare JOIN outside
 * quoted text is sent as INNER JOIN, which means the same to every database, and the result sets
 * answer isClosed themselves. Closing a result set closes its statement.
 */
public class DBManager {

    private String managerName;
    private String driver;
    private String url;
    private String userName;
    private String password;
    private Connection connection;

    public void init(String managerName, String driver, String url, String userName, String password) {
        this.managerName = managerName;
        this.driver = driver;
        this.url = url;
        this.userName = userName;
        this.password = password;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getDriver() {
        return driver;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Synchronized so two first callers can't both open a connection; Class.forName loads the
     * driver class so DriverManager can find it.
     */
    public synchronized Connection getConnection() throws SQLException {
        if (connection == null) {
            try {
                Class.forName(driver);
            } catch (ClassNotFoundException e) {
                throw new SQLException("No JDBC driver " + driver, e);
            }
            connection = DriverManager.getConnection(url, userName, password);
        }
        return connection;
    }

    /**
     * Runs a query given as complete text.
     */
    public ResultSet select(String sql) throws SQLException {
        return select(sql, new Object[0]);
    }

    /**
     * Runs a query whose ? marks take the values, in order.
     */
    public ResultSet select(String sql, Object[] values) throws SQLException {
        PreparedStatement statement = getConnection().prepareStatement(toDialect(sql));
        for (int i = 0; i < values.length; i++) {
            // JDBC parameters count from 1, so values[0] fills the first ? mark.
            statement.setObject(i + 1, values[i]);
        }
        return closingStatement(statement.executeQuery(), statement);
    }

    /**
     * Runs any statement; returns the rows of a query, otherwise null.
     */
    public ResultSet execute(String sql) throws SQLException {
        Statement statement = getConnection().createStatement();
        // execute returns true only when the first result is a result set.
        if (statement.execute(toDialect(sql))) {
            return closingStatement(statement.getResultSet(), statement);
        }
        statement.close();
        return null;
    }

    /**
     * The date as an SQL timestamp literal, quotes included.
     */
    public String formatDate(Date date) {
        return "'" + new Timestamp(date.getTime()) + "'";
    }

    private static String toDialect(String sql) {
        // Case-insensitive; the lookbehind leaves JOIN after INNER, LEFT, RIGHT, OUTER, CROSS or
        // FULL alone, and the lookahead demands an even count of quotes from there to the end, so
        // a JOIN inside a literal stays. For example "a JOIN b ON x = 'p JOIN q'" becomes "a INNER
        // JOIN b ON x = 'p JOIN q'".
        return sql.replaceAll("(?i)(?<!INNER|LEFT|RIGHT|OUTER|CROSS|FULL)(\\s)JOIN(\\s)(?=(?:[^']*'[^']*')*[^']*$)", "$1INNER JOIN$2");
    }

    private static ResultSet closingStatement(final ResultSet resultSet, final Statement statement) {
        // A one-element array, since the lambda can't assign a captured local variable.
        final boolean[] closed = {false};
        return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] {ResultSet.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isClosed")) {
                        return closed[0];
                    }
                    try {
                        // Only the first close also closes the statement; a later close goes
                        // straight to the result set.
                        if (method.getName().equals("close") && !closed[0]) {
                            closed[0] = true;
                            resultSet.close();
                            statement.close();
                            return null;
                        }
                        return method.invoke(resultSet, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the driver's own exception instead of the reflection wrapper.
                        throw e.getCause();
                    }
                });
    }
}
