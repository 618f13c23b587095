/*
 * Gives each table's manager a shared set of ways to read its records. Subclasses supply an empty
 * record through getRecord(). Every finder builds SQL on that record's table name, runs it through
 * the DBManager and turns each row into a record via getRecords. Lookups by value bind the values
 * as parameters, and the single-record finders keep the first row of the list.
 */
package com.peldatec.jdbm;

import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Finds the records of one table through a DBManager. Values go to the database as query
 * parameters. The forms that take a CodeObjectConst turn a database error into ExceptionMainFree
 * tagged with that object.
 */
public abstract class BaseManager<R extends BaseRecord> {

    private final DBManager manager;

    protected BaseManager(DBManager manager) {
        this.manager = manager;
    }

    public DBManager getManager() {
        return manager;
    }

    /**
     * A new, empty record of the table.
     */
    protected abstract R getRecord();

    protected R createNewRecord() {
        R record = getRecord();
        // Without setDefaultValues the fields would stay at Java's defaults, such as null, rather
        // than the record's own starting values, such as an empty vendor name.
        record.setDefaultValues();
        return record;
    }

    /**
     * The record of a row; with unmodified set it counts as just read.
     */
    protected R getRecord(RecordCore core, boolean unmodified) throws IllegalArgumentException {
        R record = getRecord();
        record.load(core, unmodified);
        return record;
    }

    /**
     * The records of every row, read as unmodified; the result set is closed.
     */
    protected ArrayList<R> getRecords(ResultSet resultSet) throws SQLException {
        ArrayList<R> records = new ArrayList<R>();
        try {
            while (resultSet.next()) {
                records.add(getRecord(new RecordCore(resultSet), true));
            }
        } finally {
            // Closing in finally releases the result set even when building a record throws part
            // way through.
            resultSet.close();
        }
        return records;
    }

    protected ArrayList<R> findRecordsBySelect(String sql) throws SQLException {
        return getRecords(manager.select(sql));
    }

    protected List<R> findRecordsBySelect(String sql, CodeObjectConst object) {
        try {
            return findRecordsBySelect(sql);
        } catch (SQLException e) {
            // The SQLException becomes the cause of an unchecked ExceptionMainFree tagged with the
            // caller's object and DB_RETRIEVE.
            throw new ExceptionMainFree(object, CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
        }
    }

    protected ArrayList<R> findRecordsByValue(String column, Object value) throws SQLException {
        return findRecordsByValue(new String[] {column}, new Object[] {value});
    }

    protected ArrayList<R> findRecordsByValue(String[] columns, Object[] values) throws SQLException {
        // The cast picks the orderBy overload; a bare null would match the CodeObjectConst
        // overload as well and fail to compile.
        return findRecordsByValue(columns, values, (String) null);
    }

    /**
     * The rows whose columns equal the values, ordered by the column given, if any.
     */
    protected ArrayList<R> findRecordsByValue(String[] columns, Object[] values, String orderBy) throws SQLException {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(getRecord().getTableName());
        for (int i = 0; i < columns.length; i++) {
            // On the Vendor table, columns [name, activeFlag] give SELECT * FROM Vendor WHERE name
            // = ? AND activeFlag = ?, bound to the values by position, so both arrays need the
            // same length and order. No columns means no WHERE, which returns every row.
            sql.append(i == 0 ? " WHERE " : " AND ").append(columns[i]).append(" = ?");
        }
        if (orderBy != null) {
            // orderBy goes into the SQL as written, not as a parameter.
            sql.append(" ORDER BY ").append(orderBy);
        }
        return getRecords(manager.select(sql.toString(), values));
    }

    protected List<R> findRecordsByValue(String[] columns, Object[] values, CodeObjectConst object) {
        try {
            return findRecordsByValue(columns, values);
        } catch (SQLException e) {
            throw new ExceptionMainFree(object, CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
        }
    }

    /**
     * The first row whose column equals the value, or null.
     */
    protected R findRecord(String column, Object value) throws SQLException {
        return findRecord(new String[] {column}, new Object[] {value});
    }

    protected R findRecord(String[] columns, Object[] values) throws SQLException {
        // Several matches still return just the first; without ORDER BY, which row comes first is
        // up to the database.
        return first(findRecordsByValue(columns, values));
    }

    protected R findRecordByID(int id) throws SQLException {
        return findRecord("ID", id);
    }

    protected R findRecordByID(int id, CodeObjectConst object) {
        try {
            return findRecordByID(id);
        } catch (SQLException e) {
            throw new ExceptionMainFree(object, CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
        }
    }

    /**
     * The first row whose text column equals the value in any letter case, or null.
     */
    protected R findByStringCaseInsensitive(String column, String value) throws SQLException {
        // UPPER on both sides makes "abc" match a stored "ABC".
        String sql = "SELECT * FROM " + getRecord().getTableName() + " WHERE UPPER(" + column + ") = UPPER(?)";
        return first(getRecords(manager.select(sql, new Object[] {value})));
    }

    /**
     * True when no row but the one with the ID has the value in the column.
     */
    protected boolean isRecordUnique(int id, String column, Object value) throws SQLException {
        String sql = "SELECT ID FROM " + getRecord().getTableName() + " WHERE " + column + " = ? AND ID <> ?";
        // With id 5 this asks whether any other row holds the value, so a record can keep its own
        // value; an id that no row has checks the whole table.
        ResultSet resultSet = manager.select(sql, new Object[] {value, id});
        try {
            return !resultSet.next();
        } finally {
            resultSet.close();
        }
    }

    protected Collection<R> findAll() throws SQLException {
        // getRecord() here builds a throwaway record only to learn the table name.
        return findRecordsBySelect("SELECT * FROM " + getRecord().getTableName());
    }

    protected Collection<R> findRecords() throws SQLException {
        return findAll();
    }

    private R first(List<R> records) {
        return records.isEmpty() ? null : records.get(0);
    }
}
