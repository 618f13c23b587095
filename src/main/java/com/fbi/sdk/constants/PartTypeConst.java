/*
 * Lists part kinds with numeric IDs: INVENTORY is 10 and NON_INVENTORY is 30.
 */
package com.fbi.sdk.constants;

/**
 * Kinds of part.
 */
public enum PartTypeConst {
    INVENTORY(10),
    NON_INVENTORY(30);

    private final int id;

    PartTypeConst(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
