/*
 * Keeps columns in the order they are added. Duplicates are not checked, so the count is simply
 * the number of addColumn calls.
 */
package com.fbi.gui.table;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a multi column list, in order.
 */
public class FBTableColumnSettings {

    private final List<FBTableColumn> columns = new ArrayList<FBTableColumn>();

    public void addColumn(FBTableColumn column) {
        columns.add(column);
    }

    public int getColumnCount() {
        return columns.size();
    }
}
