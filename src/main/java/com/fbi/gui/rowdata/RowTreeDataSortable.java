package com.fbi.gui.rowdata;

/**
 * A row of a tree table that can be sorted.
 */
public interface RowTreeDataSortable {
}
