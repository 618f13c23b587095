/*
 * Sortable tree row contract giving the BOM item behind a row and its row kind.
 */
package com.peldatec.client.modules.bom.data;

import com.fbi.fbo.wo.BOMItem;
import com.fbi.gui.rowdata.RowTreeDataSortable;

public interface BOMItemRowTreeData extends RowTreeDataSortable {


    BOMItem getBOMItem();


    BOMItemRowTreeDataType getRowType();
}
