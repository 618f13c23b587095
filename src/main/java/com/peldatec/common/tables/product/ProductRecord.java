package com.peldatec.common.tables.product;

/**
 * A row of the Product table, as ProductManager hands it out.
 */
public class ProductRecord extends ProductBaseRecord {
}
