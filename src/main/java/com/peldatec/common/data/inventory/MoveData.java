/*
 * Carries one move's quantity, fixed when the object is made, plus a note that starts empty and a
 * serial list that starts empty and may be replaced.
 */
package com.peldatec.common.data.inventory;

import com.peldatec.util.Quantity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the move wizard collects for one inventory move: the quantity, the serial numbers that go
 * with it and a note for the inventory log.
 */
public class MoveData {

    private final Quantity qty;
    private String note = "";
    private List<String> serialList = new ArrayList<String>();

    public MoveData(Quantity qty) {
        this.qty = qty;
    }

    public Quantity getQty() {
        return qty;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the live list, so a caller's edits change this move's serials.
     */
    public List<String> getSerialList() {
        return serialList;
    }

    public void setSerialList(List<String> serialList) {
        this.serialList = serialList;
    }
}
