/*
 * Lists kit line kinds with their numeric IDs; KIT_ITEM is 10.
 */
package com.fbi.sdk.constants;

/**
 * Kinds of kit lines.
 */
public enum KitTypeConst {
    KIT_ITEM(10);

    private final int id;

    KitTypeConst(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
