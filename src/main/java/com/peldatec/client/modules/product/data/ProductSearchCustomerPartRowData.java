/*
 * Extends product search rows with an optional customer part number column placed after the
 * parent's columns. A static initializer gives that column the next free index. The settings
 * methods add the column to a column set, and each row looks up its customer's part number when it
 * builds its row.
 */
package com.peldatec.client.modules.product.data;

import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.fbi.gui.table.FBTableColumn;
import com.fbi.gui.table.FBTableColumnEditable;
import com.fbi.gui.table.FBTableColumnSettings;

public class ProductSearchCustomerPartRowData extends ProductSearchRowData {

    protected static FBTableColumn colCustomerPartNum;

    /**
     * Must stay above the static block, because fields initialise in text order. Here init() sees
     * the parent's count; if this line were moved below the block, init() would use 0.
     */
    private static int colCount = getColCount();

    static {
        init();
    }

    private Integer customerId;
    private boolean showCustomerPartNum;

    public ProductSearchCustomerPartRowData(ProductSearchImpl product, int customerId,
            boolean showCustomerPartNum) {
        super(product);
        this.customerId = customerId;
        this.showCustomerPartNum = showCustomerPartNum;
    }

    /******** Setup of the columns for the multi column list ************/

    protected static void init() {

        // Takes the current count as the column index and then advances it: if getColCount()
        // returns 5, the column gets index 5 and colCount becomes 6.
        colCustomerPartNum = new FBTableColumn(colCount++, "Customer Number",
                String.class, 100, "", FBTableColumnEditable.NOT_EDITABLE,
                true, false);
    }
    
    public void setCustomerId(Integer customerId){
        this.customerId=customerId;
    }

    public Object[] getRow() {
        Object[] superRow = super.getRow();
        
        if(this.showCustomerPartNum){
            Object[] row = new Object[superRow.length+1];
            System.arraycopy(superRow, 0, row, 0, superRow.length);
            // The number is looked up on every call, so a later setCustomerId changes it. With a
            // 5-entry parent row, the copy has 6 slots and the index 5 slot holds the number.
            row[colCustomerPartNum.getColIndex()] = getProduct().getCustomerPartNum(this.customerId);
            return row;
        }else{
            return superRow;
        }
    }

    /**
     * Adds the column only when asked to, unlike getRegularSettings, which always adds it.
     */
    public static FBTableColumnSettings getSettings(boolean showCustomerPartNum) {
        FBTableColumnSettings settings = getSettings();
        if(showCustomerPartNum){
            settings.addColumn(colCustomerPartNum);
        }
        return settings;
    }

    public static FBTableColumnSettings getRegularSettings() {
        FBTableColumnSettings settings = ProductSearchRowData.getRegularSettings();
        settings.addColumn(colCustomerPartNum);
        return settings;
    }
}
