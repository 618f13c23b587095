/*
 * Holds one product's fields, all fixed when it is built, plus a map from customer ID to the
 * number that customer uses for it. The getters only return stored values, so the map is the one
 * part that changes after construction.
 */
package com.fbi.fbdata.inventory;

import com.fbi.fbdata.FBData;
import com.peldatec.util.Money;

import java.util.HashMap;
import java.util.Map;

/**
 * A product as the PRODUCT list and product searches give it, with its part and the numbers that
 * customers know it by.
 */
public class ProductSearchImpl implements FBData<ProductSearchImpl> {

    private final int id;
    private final String num;
    private final String description;
    private final String details;
    private final String upc;
    private final String sku;
    private final Money price;
    private final String uom;
    private final String partNum;
    private final String partDescription;
    private final boolean activeFlag;
    private final boolean kitFlag;
    /**
     * Holds one number per customer ID: setting a second number for the same customer replaces the
     * first.
     */
    private final Map<Integer, String> customerPartNums = new HashMap<Integer, String>();

    /**
     * The arguments come in the same order as ProductSearchRowData's row, from id at index 0 to
     * kitFlag at index 11. Example passes "P-100" both as num and as partNum.
     */
    public ProductSearchImpl(int id, String num, String description, String details, String upc, String sku,
            Money price, String uom, String partNum, String partDescription, boolean activeFlag, boolean kitFlag) {
        this.id = id;
        this.num = num;
        this.description = description;
        this.details = details;
        this.upc = upc;
        this.sku = sku;
        this.price = price;
        this.uom = uom;
        this.partNum = partNum;
        this.partDescription = partDescription;
        this.activeFlag = activeFlag;
        this.kitFlag = kitFlag;
    }

    public int getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getUpc() {
        return upc;
    }

    public String getSku() {
        return sku;
    }

    public Money getPrice() {
        return price;
    }

    public String getUom() {
        return uom;
    }

    public String getPartNum() {
        return partNum;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public boolean isActiveFlag() {
        return activeFlag;
    }

    public boolean isKitFlag() {
        return kitFlag;
    }

    /**
     * The number the customer knows this product by, or null.
     */
    public String getCustomerPartNum(Integer customerId) {
        // The setter only takes an int, so no null key is ever stored. Passing a null customerId
        // therefore returns null, the same as for a customer with no number.
        return customerPartNums.get(customerId);
    }

    public void setCustomerPartNum(int customerId, String customerPartNum) {
        // The int is boxed to match the map's Integer key. Storing null leaves the customer
        // reading back null, the same as if nothing had been set.
        customerPartNums.put(customerId, customerPartNum);
    }
}
