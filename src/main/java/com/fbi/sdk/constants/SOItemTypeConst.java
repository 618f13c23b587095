/*
 * Lists sales order item kinds with numeric IDs; SALE is 10.
 */
package com.fbi.sdk.constants;

/**
 * Kinds of sales order item.
 */
public enum SOItemTypeConst {
    SALE(10);

    private final int id;

    SOItemTypeConst(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
