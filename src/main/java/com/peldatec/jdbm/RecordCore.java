/*
 * Copies every column of the current row into a map under its upper-cased label, so lookups no
 * longer need the result set and ignore letter case.
 */
package com.peldatec.jdbm;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * One row as read, its values by column name in any letter case. Where a join repeats a name, the
 * first column keeps it, NULL or not, so "SELECT *" of a join gives the first table's columns.
 */
public class RecordCore {

    private final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * Reads the row the result set stands on.
     */
    public RecordCore(ResultSet resultSet) throws SQLException {
        ResultSetMetaData metaData = resultSet.getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            // The label, not the name, so an alias given with AS becomes the key.
            String column = metaData.getColumnLabel(i).toUpperCase();
            if (!values.containsKey(column)) {
                values.put(column, resultSet.getObject(i));
            }
        }
    }

    /**
     * True for a column that is present but NULL, which getValue alone can't tell from a missing
     * one.
     */
    public boolean hasColumn(String column) {
        return values.containsKey(column.toUpperCase());
    }

    public Object getValue(String column) {
        return values.get(column.toUpperCase());
    }
}
