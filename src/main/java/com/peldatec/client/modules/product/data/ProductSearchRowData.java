/*
 * Pairs a product with the twelve fixed columns of the product search list, and builds column
 * settings in that order. getRow must return values at the same indexes as COLUMNS.
 */
package com.peldatec.client.modules.product.data;

import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.fbi.gui.table.FBTableColumn;
import com.fbi.gui.table.FBTableColumnEditable;
import com.fbi.gui.table.FBTableColumnSettings;
import com.peldatec.util.Money;

/**
 * A row of the product search list. Subclasses add their columns after these, from getColCount on.
 */
public class ProductSearchRowData {

    /**
     * Each index matches a position in getRow. Only number, description, price and unit of measure
     * are visible, and every column can be sorted.
     */
    private static final FBTableColumn[] COLUMNS = {
        column(0, "ID", Integer.class, 40, false),
        column(1, "Number", String.class, 100, true),
        column(2, "Description", String.class, 200, true),
        column(3, "Details", String.class, 200, false),
        column(4, "UPC", String.class, 100, false),
        column(5, "SKU", String.class, 100, false),
        column(6, "Price", Money.class, 80, true),
        column(7, "UOM", String.class, 60, true),
        column(8, "Part Number", String.class, 100, false),
        column(9, "Part Description", String.class, 200, false),
        column(10, "Active", Boolean.class, 50, false),
        column(11, "Kit", Boolean.class, 50, false),
    };

    private final ProductSearchImpl product;

    public ProductSearchRowData(ProductSearchImpl product) {
        this.product = product;
    }

    private static FBTableColumn column(int index, String name, Class<?> type, int width, boolean visible) {
        // Every column made here has an empty tool tip, cannot be edited and can be sorted.
        return new FBTableColumn(index, name, type, width, "", FBTableColumnEditable.NOT_EDITABLE, visible, true);
    }

    public static int getColCount() {
        // Twelve, so a subclass's first column has index 12.
        return COLUMNS.length;
    }

    public ProductSearchImpl getProduct() {
        return product;
    }

    public Object[] getRow() {
        return new Object[] {product.getId(), product.getNum(), product.getDescription(), product.getDetails(),
                product.getUpc(), product.getSku(), product.getPrice(), product.getUom(), product.getPartNum(),
                product.getPartDescription(), product.isActiveFlag(), product.isKitFlag()};
    }

    /**
     * A new settings object with the columns of getRow.
     */
    public static FBTableColumnSettings getSettings() {
        // Each call builds a new settings object, but it holds the same shared FBTableColumn
        // objects from COLUMNS.
        FBTableColumnSettings settings = new FBTableColumnSettings();
        for (FBTableColumn column : COLUMNS) {
            settings.addColumn(column);
        }
        return settings;
    }

    public static FBTableColumnSettings getRegularSettings() {
        // Gives the same columns as getSettings.
        return getSettings();
    }
}
