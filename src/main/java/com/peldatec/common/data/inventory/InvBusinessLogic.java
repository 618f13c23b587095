/*
 * Holds one move's data together with the serial numbers at a location, and works out which of
 * those serials may still be moved.
 */
package com.peldatec.common.data.inventory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The inventory a move works on: the move's data, and the serial numbers of the tracked part
 * at the location, of which those committed to orders cannot be moved.
 */
public class InvBusinessLogic {

    private final MoveData moveData;
    private final List<String> serialList;
    private final Collection<String> committedSerials;

    public InvBusinessLogic(MoveData moveData, List<String> serialList, Collection<String> committedSerials) {
        this.moveData = moveData;
        this.serialList = serialList;
        this.committedSerials = committedSerials;
    }

    public MoveData getMoveData() {
        return moveData;
    }

    /**
     * The serial numbers not committed to an order, in their order.
     */
    public List<String> getSerialListUncommmitted() {
        // Copies first so serialList is left intact; removeAll then drops every occurrence of each
        // committed serial, so ["A","B","C"] with "B" committed gives ["A","C"].
        List<String> uncommitted = new ArrayList<String>(serialList);
        uncommitted.removeAll(committedSerials);
        return uncommitted;
    }
}
