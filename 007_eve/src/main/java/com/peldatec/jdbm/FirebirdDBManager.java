package com.peldatec.jdbm;

/**
 * The DBManager of a Firebird database, which takes its SQL as written.
 */
public class FirebirdDBManager extends DBManager {

    @Override
    protected String toDialect(String sql) {
        return sql;
    }
}
