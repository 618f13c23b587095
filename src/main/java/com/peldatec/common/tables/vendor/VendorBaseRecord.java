/*
 * Maps the Vendor table's single name column for BaseRecord: setValues reads it from position 0 of
 * a row, getValues returns it there, and toXML writes it beside the record's ID.
 */
package com.peldatec.common.tables.vendor;

import com.peldatec.jdbm.BaseRecord;

import org.jdom.Element;

/**
 * Row of the Vendor table.
 */
public class VendorBaseRecord extends BaseRecord {

    public static final String TABLE = "Vendor";

    public static final String C_NAME = "name";
    public static final String FULL_C_NAME = "Vendor.name";
    public static final int I_NAME = 0;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // A null name is taken only while the field is still null; otherwise only a different,
        // non-null name replaces it and marks column 0 modified.
        if (this.name == null || (name != null && !this.name.equals(name))) {
            this.name = name;
            setModified(I_NAME);
        }
    }

    public String getTableName() {
        return TABLE;
    }

    public String[] getColumnNames() {
        return new String[] {C_NAME};
    }

    public void setDefaultValues() {
        name = "";
    }

    public Object[] getValues() {
        return new Object[] {getName()};
    }

    protected void setValues(Object[] values) {
        setName(safeString(values[0]));
    }

    public Element toXML() {
        Element e = new Element(TABLE);
        e.setAttribute("ID", Integer.toString(getID()));
        e.setAttribute(C_NAME, getName());
        return e;
    }
}
