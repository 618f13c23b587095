/*
 * Holds one column's fixed display settings. Only the column's position in the row array can be
 * read back here.
 */
package com.fbi.gui.table;

/**
 * A column of a multi column list: where it stands in the row, its heading, the class of its
 * values, its width and tool tip, whether it can be edited, is shown and can be sorted on.
 */
public class FBTableColumn {

    /**
     * The column's index in the row array that the list shows, e.g. 6 is the price in
     * ProductSearchRowData.
     */
    private final int colIndex;
    private final String name;
    private final Class<?> type;
    private final int width;
    private final String toolTip;
    private final FBTableColumnEditable editable;
    private final boolean visible;
    private final boolean sortable;

    public FBTableColumn(int colIndex, String name, Class<?> type, int width, String toolTip,
            FBTableColumnEditable editable, boolean visible, boolean sortable) {
        this.colIndex = colIndex;
        this.name = name;
        this.type = type;
        this.width = width;
        this.toolTip = toolTip;
        this.editable = editable;
        this.visible = visible;
        this.sortable = sortable;
    }

    public int getColIndex() {
        return colIndex;
    }
}
