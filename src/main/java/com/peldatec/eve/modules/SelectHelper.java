/*
 * Collects column, join and filter text into lists, together with the value for each ?
 * placeholder. getSql assembles SELECT, FROM, the joins and an AND-joined WHERE. runSelect sends
 * that SQL with the values as parameters, while toString walks the same SQL and writes each value
 * in place of its placeholder. Values must stay in the order their placeholders appear, which
 * holds because every method that writes a ? adds its value at the same time.
 */
package com.peldatec.eve.modules;

import com.peldatec.jdbm.DBManager;
import com.peldatec.util.Util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a SELECT on one table and runs it through a DBManager with its values as parameters.
 * Filters are joined with AND. toString gives the same SQL with the values written in.
 */
public class SelectHelper {

    private final DBManager manager;
    private final String table;
    private final List<String> columns = new ArrayList<String>();
    private final StringBuilder joins = new StringBuilder();
    private final List<String> filters = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public SelectHelper(DBManager manager, String table) {
        this.manager = manager;
        this.table = table;
    }

    public void addColumn(String column) {
        columns.add(column);
    }

    public void addSumColumn(String column, String alias) {
        columns.add("SUM(" + column + ") AS " + alias);
    }

    public void addCountColumn(String column, String alias) {
        columns.add("COUNT(" + column + ") AS " + alias);
    }

    /**
     * Joins the table on its ID equalling the column.
     */
    public void addInnerJoin(String joinTable, String column) {
        // Matches the joined table's ID against the column, so addInnerJoin("Part",
        // "SOItem.partID") gives INNER JOIN Part ON (Part.ID = SOItem.partID).
        addInnerJoin(joinTable, joinTable + ".ID", column);
    }

    public void addInnerJoin(String joinTable, String column1, String column2) {
        joins.append(" INNER JOIN ").append(joinTable).append(" ON (").append(column1).append(" = ").append(column2).append(")");
    }

    public void andFilter(String column, Object value) {
        andFilter(column, value, "=");
    }

    /**
     * The column compared with the value, e.g. "&gt;" or "&lt;&gt;".
     */
    public void andFilter(String column, Object value, String operator) {
        filters.add(column + " " + operator + " ?");
        values.add(value);
    }

    /**
     * The column equal to the value, or unequal with not set.
     */
    public void andFilter(String column, Object value, boolean not) {
        andFilter(column, value, not ? "<>" : "=");
    }

    /**
     * A whole condition as written, or its negation with not set.
     */
    public void andFilter(String condition, boolean not) {
        // Adds raw text with no placeholder and no value, so the condition goes into the SQL
        // exactly as written.
        filters.add(not ? "NOT (" + condition + ")" : condition);
    }

    /**
     * The column equal to any one of the values.
     */
    public void orFilter(String column, Object[] orValues) {
        StringBuilder filter = new StringBuilder("(");
        for (int i = 0; i < orValues.length; i++) {
            // Three values give (col = ? OR col = ? OR col = ?) and are added in that order; the
            // parentheses keep the ORs apart from the surrounding ANDs.
            filter.append(i == 0 ? "" : " OR ").append(column).append(" = ?");
            values.add(orValues[i]);
        }
        filters.add(filter.append(")").toString());
    }

    public void inClause(String column, Object[] inValues) {
        StringBuilder filter = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < inValues.length; i++) {
            // Two values give col IN (?, ?).
            filter.append(i == 0 ? "?" : ", ?");
            values.add(inValues[i]);
        }
        filters.add(filter.append(")").toString());
    }

    public ResultSet runSelect() throws SQLException {
        return manager.select(getSql(), values.toArray());
    }

    private String getSql() {
        StringBuilder sql = new StringBuilder("SELECT ");
        // No columns means SELECT *; otherwise columns appear in the order they were added.
        sql.append(columns.isEmpty() ? "*" : String.join(", ", columns));
        sql.append(" FROM ").append(table).append(joins);
        if (!filters.isEmpty()) {
            sql.append(" WHERE ").append(String.join(" AND ", filters));
        }
        return sql.toString();
    }

    /**
     * The SELECT with each value written in as a literal.
     */
    @Override
    public String toString() {
        StringBuilder sql = new StringBuilder();
        Iterator<Object> value = values.iterator();
        boolean quoted = false;
        for (char c : getSql().toCharArray()) {
            // Flips on every single quote, so a ? inside a quoted literal is copied as text and
            // takes no value; the iterator advances only on placeholders outside quotes.
            quoted ^= c == '\'';
            if (c == '?' && !quoted) {
                sql.append(literal(value.next()));
            } else {
                sql.append(c);
            }
        }
        return sql.toString();
    }

    private String literal(Object value) {
        if (value instanceof String) {
            // Strings go through Util.wrapStrForQuery and dates through the DBManager's
            // formatDate; anything else is written with String.valueOf, so 5 becomes 5 and null
            // becomes null.
            return Util.wrapStrForQuery((String) value, true);
        }
        if (value instanceof Date) {
            return manager.formatDate((Date) value);
        }
        return String.valueOf(value);
    }
}
