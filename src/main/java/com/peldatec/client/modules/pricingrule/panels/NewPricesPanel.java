/*
 * Shows a read-only table of product number, current price and new price for every product in the
 * cached PRODUCT list. setEveModule and initSearchPanel must come before setPricingRule, which
 * rebuilds the rows and the list of ProductPriceRowData each time. The list holds the same values
 * as the table, row for row.
 */
package com.peldatec.client.modules.pricingrule.panels;

import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.fbi.fbo.PricingRule;
import com.peldatec.client.common.EVEManager;
import com.peldatec.client.modules.pricingrule.data.ProductPriceRowData;
import com.peldatec.common.CacheListType;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Lists each product of the server's PRODUCT list with its current list price and the new one that
 * the chosen pricing rule gives.
 */
public class NewPricesPanel extends JPanel {

    /**
     * Must be set before setPricingRule, which reads the product list through it.
     */
    private EVEManager eveManager;
    private List<ProductPriceRowData> productPriceRowDataList = new ArrayList<ProductPriceRowData>();
    /**
     * isCellEditable returns false for every cell, so the user cannot change the prices shown.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[] {"Product", "Current Price", "New Price"}, 0) {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final JTable tblPrices = new JTable(model);

    public void setEveModule(EVEManager eveManager) {
        this.eveManager = eveManager;
    }

    public void initSearchPanel() {
        setLayout(new BorderLayout());
        tblPrices.setName("tblPrices");
        add(new JScrollPane(tblPrices), BorderLayout.CENTER);
    }

    public void setPricingRule(PricingRule pricingRule) {
        // A new list, not a cleared one, so a list returned earlier by getProductPriceRowDataList
        // keeps the earlier rule's rows.
        productPriceRowDataList = new ArrayList<ProductPriceRowData>();
        // Drops the previous rule's rows before the new ones are added.
        model.setRowCount(0);
        List<ProductSearchImpl> products = eveManager.getCacheFBData().getList(CacheListType.PRODUCT);
        for (ProductSearchImpl product : products) {
            // e.g. the Oak table at 199 with a rule of 110 gets a new price of 218.90.
            ProductPriceRowData row = new ProductPriceRowData(product, product.getPrice(), pricingRule.getNewPrice(product.getPrice()));
            productPriceRowDataList.add(row);
            // The first column shows the product number, not the description.
            model.addRow(new Object[] {product.getNum(), row.getCurrentPrice(), row.getNewPrice()});
        }
    }

    public List<ProductPriceRowData> getProductPriceRowDataList() {
        return productPriceRowDataList;
    }

    /**
     * Keeps the list as it is: the prices shown are the ones to apply.
     */
    public void lockdown() {
        // Only disables the table; the row list and its prices stay as they are.
        tblPrices.setEnabled(false);
    }
}
