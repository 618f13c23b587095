/*
 * Enumerates the three kinds of BOM tree row, each with a numeric id and a display name, and looks
 * kinds up by either value.
 */
package com.peldatec.client.modules.bom.data;

public enum BOMItemRowTreeDataType {
    ITEM(10, "Item"),
    HEADER(20, "Header"),
    GROUP(30, "Group");

    private final int id;
    private final String cName;

    private BOMItemRowTreeDataType(int id, String cName) {
        this.id = id;
        this.cName = cName;
    }

    public int id() {
        return id;
    }

    public String cName() {
        return cName;
    }

    public String toString() {
        return cName;
    }

    public static BOMItemRowTreeDataType getConst(int id) {
        for (BOMItemRowTreeDataType c : BOMItemRowTreeDataType.values()) {
            if (c.id == id)
                return c;
        }
        return null;
    }

    /**
     * The match uses case-sensitive equals, so "item" or a null name returns null, just as the id
     * lookup returns null for an unknown id such as 40.
     */
    public static BOMItemRowTreeDataType getConst(String cName) {
        for (BOMItemRowTreeDataType c : BOMItemRowTreeDataType.values()) {
            if (c.cName.equals(cName))
                return c;
        }
        return null;
    }
}
