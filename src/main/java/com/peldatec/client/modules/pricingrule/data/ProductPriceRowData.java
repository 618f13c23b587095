/*
 * Holds one row of the new prices list: the product, its current price and the price the rule
 * works out.
 */
package com.peldatec.client.modules.pricingrule.data;

import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.peldatec.util.Money;

/**
 * A product with its current list price and the new one a pricing rule gives it.
 */
public class ProductPriceRowData {

    private final ProductSearchImpl product;
    /**
     * NewPricesPanel fills this from product.getPrice(), so it matches the product's price when
     * the row is built.
     */
    private final Money currentPrice;
    private final Money newPrice;

    public ProductPriceRowData(ProductSearchImpl product, Money currentPrice, Money newPrice) {
        this.product = product;
        this.currentPrice = currentPrice;
        this.newPrice = newPrice;
    }

    public ProductSearchImpl getProduct() {
        return product;
    }

    public Money getCurrentPrice() {
        return currentPrice;
    }

    public Money getNewPrice() {
        return newPrice;
    }
}
