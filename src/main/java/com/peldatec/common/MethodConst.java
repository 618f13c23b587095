/*
 * Names every server call a client may make as a pair of strings: the module that answers it and
 * the method within that module. Several calls share a module (four go to utilModule, for
 * example), so the module alone does not pick a method. The constant's own name serves only Java
 * code; the strings are what a caller reads back through the two getters.
 */
package com.peldatec.common;

/**
 * Server methods a client can call, each named by the server module that answers it and the
 * method's name there.
 */
public enum MethodConst {
    /**
     * Each constant passes the module first and the method second; swapping them would address a
     * method name as if it were a module.
     */
    LIST_ADDRESS("addressModule", "listAddress"),
    GET_ACCOUNTING_ASACCOUNT_LIST("accountingModule", "getASAccountList"),
    LIST_BI_SCRIPT("biModule", "listBIScript"),
    LIST_BOM("bomModule", "listBOM"),
    LIST_CARRIER("carrierModule", "listCarrier"),
    LIST_CARRIER_SERVICE("carrierModule", "listCarrierService"),
    LIST_REGISTER("posModule", "listRegister"),
    LIST_COUNTRY("utilModule", "listCountry"),
    LIST_CURRENCY("currencyModule", "listCurrency"),
    LIST_CUSTOMERS("customerModule", "listCustomers"),
    GET_CUSTOMER_GROUP_LIST("customerModule", "getCustomerGroupList"),
    LIST_DISCOUNT("discountModule", "listDiscount"),
    LIST_FOB_POINT("utilModule", "listFOBPoint"),
    LIST_OF_LOCATIONS("locationModule", "listOfLocations"),
    LIST_USER_LOCATION_GROUP("locationModule", "listUserLocationGroup"),
    LIST_ENTIRE_LOCATION_GROUP("locationModule", "listEntireLocationGroup"),
    LIST_PARTS("partModule", "listParts"),
    LIST_PAYMENT_TERMS("paymentTermsModule", "listPaymentTerms"),
    LIST_PRODUCTS("productModule", "listProducts"),
    GET_QBCLASS_LIST("qbClassModule", "getQBClassList"),
    LIST_SHIP_TERMS("utilModule", "listShipTerms"),
    LIST_STATES("utilModule", "listStates"),
    GET_LIST_TAX_RATE("taxRateModule", "getListTaxRate"),
    USER_LIST_USER("userModule", "listUser"),
    LIST_UOM_CONVERSION("uomModule", "listUOMConversion"),
    LIST_UOM("uomModule", "listUOM"),
    LIST_VENDORS("vendorModule", "listVendors"),
    GET_PROPERTY_KEYS("propertyModule", "getPropertyKeys");

    private final String moduleName;
    private final String methodName;

    MethodConst(String moduleName, String methodName) {
        this.moduleName = moduleName;
        this.methodName = methodName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getMethodName() {
        return methodName;
    }
}
