/*
 * Keeps a row's ID and a bit set of changed columns, while subclasses supply the table name, the
 * column names and the getters and setters of the values. load pulls each named column out of a
 * RecordCore, resets the defaults, sets the ID and hands the values to setValues, then may clear
 * the change marks. The static safe helpers turn raw JDBC values into field types, mapping null to
 * 0, false or null.
 */
package com.peldatec.jdbm;

import com.peldatec.util.Money;
import com.peldatec.util.Quantity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.BitSet;
import java.util.Date;

import org.jdom.Element;

/**
 * One row of a table: its ID, its columns in the order getColumnNames gives, and which of them
 * were changed since the row was read. Subclasses mark a column with setModified(index) when
 * its value really changes.
 */
public abstract class BaseRecord implements Serializable {

    /**
     * Taken from the row's ID column by load; it is 0 when that column is NULL or absent, through
     * safeInt.
     */
    private int ID;
    /**
     * Bit i stands for column i in the order of getColumnNames; only setModified sets bits and
     * only load clears them.
     */
    private final BitSet modified = new BitSet();

    public BaseRecord() {
    }

    /**
     * Reads the row; see load.
     */
    public BaseRecord(RecordCore core) throws IllegalArgumentException {
        load(core, true);
    }

    public abstract String getTableName();

    public abstract String[] getColumnNames();

    public abstract Object[] getValues();

    protected abstract void setValues(Object[] values);

    public abstract void setDefaultValues();

    public abstract Element toXML();

    /**
     * Starts from the defaults, then takes the ID and each column through setValues, so the
     * setters' length caps apply. With unmodified set the record then counts as just read.
     *
     * @throws IllegalArgumentException when the row lacks one of the record's columns
     */
    void load(RecordCore core, boolean unmodified) throws IllegalArgumentException {
        String[] columns = getColumnNames();
        Object[] values = new Object[columns.length];
        // Every column is checked before anything is assigned, so a row missing one throws and
        // leaves the record's fields as they were.
        for (int i = 0; i < columns.length; i++) {
            if (!core.hasColumn(columns[i])) {
                throw new IllegalArgumentException(getTableName() + " row without column " + columns[i]);
            }
            values[i] = core.getValue(columns[i]);
        }
        setDefaultValues();
        setID(safeInt(core.getValue("ID")));
        setValues(values);
        // Clears any marks the setters made while loading; with unmodified false they stay, so the
        // loaded values count as changes.
        if (unmodified) {
            modified.clear();
        }
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The record itself, as the data of its row.
     */
    public BaseRecord getRecordData() {
        return this;
    }

    protected void setModified(int index) {
        modified.set(index);
    }

    public boolean isModified(int index) {
        return modified.get(index);
    }

    protected static int safeInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    protected static double safeDouble(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    /**
     * Any nonzero number is true; otherwise only Boolean.TRUE is, so null and the string "true"
     * give false.
     */
    protected static boolean safeBoolean(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return Boolean.TRUE.equals(value);
    }

    protected static String safeString(Object value) {
        return value == null ? null : value.toString();
    }

    protected static Date safeDate(Object value) {
        return value == null ? null : new Date(((Date) value).getTime());
    }

    /**
     * Other values go through their text, so a Double 0.1 becomes exactly 0.1 rather than the
     * double's binary expansion.
     */
    protected static Money safeMoney(Object value) {
        if (value == null || value instanceof Money) {
            return (Money) value;
        }
        return new Money(new BigDecimal(value.toString()));
    }

    protected static Quantity safeQuantity(Object value) {
        if (value == null || value instanceof Quantity) {
            return (Quantity) value;
        }
        return new Quantity(((Number) value).doubleValue());
    }
}
