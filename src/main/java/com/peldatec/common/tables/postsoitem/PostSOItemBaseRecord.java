/*
 * Maps one PostSOItem row to fields and back for BaseRecord. Each column has a bare name, a
 * table-qualified name and an index. The index is the column's position in getColumnNames,
 * getValues and setValues, and setters pass it to setModified only when the value changes.
 * setValues fills the record from a row, getValues hands the row back, and toXML writes the same
 * values as attributes.
 */
package com.peldatec.common.tables.postsoitem;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.util.Money;

import java.util.Date;

import org.jdom.Element;

/**
 * Row of the PostSOItem table: a sales order item as posted to accounting.
 */
public class PostSOItemBaseRecord extends BaseRecord {

    public static final String TABLE = "PostSOItem";

    public static final String C_POST_SO_ID = "PostSOID";
    public static final String FULL_C_POST_SO_ID = "PostSOItem.PostSOID";
    /**
     * The I_ numbers must stay equal to each column's position in the three arrays below; a new
     * column goes at the same place in all of them.
     */
    public static final int I_POST_SO_ID = 0;

    public static final String C_SO_ITEM_ID = "SOItemID";
    public static final String FULL_C_SO_ITEM_ID = "PostSOItem.SOItemID";
    public static final int I_SO_ITEM_ID = 1;

    //The ship item or receipt item that was posted
    public static final String C_RECORD_ID = "recordID";
    public static final String FULL_C_RECORD_ID = "PostSOItem.recordID";
    public static final int I_RECORD_ID = 2;

    public static final String C_DATE_LAST_MODIFIED = "dateLastModified";
    public static final String FULL_C_DATE_LAST_MODIFIED = "PostSOItem.dateLastModified";
    public static final int I_DATE_LAST_MODIFIED = 3;

    public static final String C_POSTED_TOTAL_COST = "postedTotalCost";
    public static final String FULL_C_POSTED_TOTAL_COST = "PostSOItem.postedTotalCost";
    public static final int I_POSTED_TOTAL_COST = 4;

    //The accounting transaction of the posting
    public static final String C_EXT_TXN_ID = "extTxnID";
    public static final String FULL_C_EXT_TXN_ID = "PostSOItem.extTxnID";
    public static final int I_EXT_TXN_ID = 5;

    private int PostSOID;
    private int SOItemID;
    private int recordID;
    private Date dateLastModified;
    private Money postedTotalCost;
    private String extTxnID;

    public int getPostSOID() {
        return PostSOID;
    }

    public void setPostSOID(int PostSOID) {
        // Marks the column only on a real change, so writing the same value again leaves the
        // record unmodified.
        if (this.PostSOID != PostSOID) {
            this.PostSOID = PostSOID;
            setModified(I_POST_SO_ID);
        }
    }

    public int getSOItemID() {
        return SOItemID;
    }

    public void setSOItemID(int SOItemID) {
        if (this.SOItemID != SOItemID) {
            this.SOItemID = SOItemID;
            setModified(I_SO_ITEM_ID);
        }
    }

    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        if (this.recordID != recordID) {
            this.recordID = recordID;
            setModified(I_RECORD_ID);
        }
    }

    public Date getDateLastModified() {
        return dateLastModified;
    }

    public void setDateLastModified(Date dateLastModified) {
        // Compares the Date objects by reference, so a new Date holding the same time still counts
        // as a change and is marked.
        if (this.dateLastModified != dateLastModified) {
            this.dateLastModified = dateLastModified;
            setModified(I_DATE_LAST_MODIFIED);
        }
    }

    public Money getPostedTotalCost() {
        return postedTotalCost;
    }

    public void setPostedTotalCost(Money postedTotalCost) {
        // While the field is null, any value is taken and marked, null included; once it is set, a
        // null argument leaves it as it was and only an unequal Money replaces it.
        if (this.postedTotalCost == null || (postedTotalCost != null && !this.postedTotalCost.equals(postedTotalCost))) {
            this.postedTotalCost = postedTotalCost;
            setModified(I_POSTED_TOTAL_COST);
        }
    }

    public String getExtTxnID() {
        return extTxnID;
    }

    public void setExtTxnID(String extTxnID) {
        if (this.extTxnID == null || (extTxnID != null && !this.extTxnID.equals(extTxnID))) {
            this.extTxnID = extTxnID;
            setModified(I_EXT_TXN_ID);
        }
    }

    public String getTableName() {
        return TABLE;
    }

    public String[] getColumnNames() {
        return new String[] {C_POST_SO_ID, C_SO_ITEM_ID, C_RECORD_ID, C_DATE_LAST_MODIFIED, C_POSTED_TOTAL_COST, C_EXT_TXN_ID};
    }

    /**
     * Assigns the fields directly, skipping the setters, so no column is marked modified; the zero
     * amount and empty transaction ID mean later setter calls compare against real values rather
     * than null.
     */
    public void setDefaultValues() {
        PostSOID = 0;
        SOItemID = 0;
        recordID = 0;
        dateLastModified = null;
        postedTotalCost = Money.moneyZero;
        extTxnID = "";
    }

    public Object[] getValues() {
        return new Object[] {getPostSOID(), getSOItemID(), getRecordID(), getDateLastModified(), getPostedTotalCost(), getExtTxnID()};
    }

    protected void setValues(Object[] values) {
        // The index advances once per column, so the values must arrive in getColumnNames order;
        // going through the setters marks only the columns whose values differ.
        int i = 0;
        setPostSOID(safeInt(values[i++]));
        setSOItemID(safeInt(values[i++]));
        setRecordID(safeInt(values[i++]));
        setDateLastModified(safeDate(values[i++]));
        setPostedTotalCost(safeMoney(values[i++]));
        setExtTxnID(safeString(values[i++]));
    }

    public Element toXML() {
        Element e = new Element(TABLE);
        e.setAttribute("ID", Integer.toString(getID()));
        e.setAttribute(C_POST_SO_ID, Integer.toString(getPostSOID()));
        e.setAttribute(C_SO_ITEM_ID, Integer.toString(getSOItemID()));
        e.setAttribute(C_RECORD_ID, Integer.toString(getRecordID()));
        // The date is written as milliseconds since the epoch from Date.getTime and left out when
        // null; every other attribute is always written.
        if (getDateLastModified() != null) e.setAttribute(C_DATE_LAST_MODIFIED, Long.toString(getDateLastModified().getTime()));
        e.setAttribute(C_POSTED_TOTAL_COST, getPostedTotalCost().toString());
        e.setAttribute(C_EXT_TXN_ID, getExtTxnID());
        return e;
    }
}
