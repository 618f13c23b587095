/*
 * Checks lookups of BOM row types by id and by name, and the id, value and text of a quick-list
 * item.
 */
package com.peldatec.client.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.peldatec.client.modules.bom.data.BOMItemRowTreeDataType;
import com.peldatec.client.modules.so.QLNameListItem;

import org.junit.Test;

public class ListConstantsTest {

    @Test
    public void bomRowTypesAreFoundByIdAndByName() {
        assertSame(BOMItemRowTreeDataType.HEADER, BOMItemRowTreeDataType.getConst(20));
        assertSame(BOMItemRowTreeDataType.GROUP, BOMItemRowTreeDataType.getConst("Group"));
        // An unknown id, a name in other letter case and a null name each give null rather than an
        // exception.
        assertNull(BOMItemRowTreeDataType.getConst(40));
        assertNull(BOMItemRowTreeDataType.getConst("group"));
        assertNull(BOMItemRowTreeDataType.getConst(null));
    }

    @Test
    public void quickListItemShowsItsNameAndGivesItsId() {
        QLNameListItem item = new QLNameListItem("Retail", 7);
        // toString is the bare name, and getValue below gives the item itself.
        assertEquals("Retail", item.toString());
        assertEquals(7, item.getID());
        assertSame(item, item.getValue());
    }
}
