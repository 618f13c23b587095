/*
 * NOT_EDITABLE is the only value, so every column built with this type is read-only.
 */
package com.fbi.gui.table;

/**
 * Whether the cells of a column can be edited.
 */
public enum FBTableColumnEditable {
    NOT_EDITABLE
}
