/*
 * Lists the application's modules, each with a display name and a flag read by hasDropBox. The
 * display name is both what toString returns and the key that getModule searches for.
 * getDropboxModules keeps only the constants whose flag is set. The access-right methods pass this
 * constant to AccessRights.
 */
package com.peldatec.common;

import java.util.ArrayList;
import java.util.List;

public enum Module {
    ACCOUNTING( "Accounting Integration" ),
    ADDRESS( "Address Module" ),
    BI_REPORT( "BI Report" ),
    BI_EDITOR( "BI Editor" ),
    /**
     * A second argument of true sets hasDropBox. Constants built with the one-argument constructor
     * get false.
     */
    BOM( "Bill of Materials", true ),
    CALENDAR( "Calendar" ),
    CARRIER( "Carrier" ),
    COMPANY( "Company", true ),
    CONSIGNMENT( "Consignment" ),
    CURRENCY( "Currency" ),
    CUSTOM_FIELD( "Custom Field" ),
    CUSTOMER( "Customer", true ),
    DASHBOARD( "Dashboard" ),
    DATA_EXPORT( "Data" ),
    DISCOUNT( "Discount" ),
    DROPBOX( "Dropbox" ),
    EVE_MEMO( "EveMemo" ),
    HOME( "Home" ),
    IMAGE( "Image" ),
    IMPORT_EXPORT( "Import / Export" ),
    INTEGRATION( "Integration" ),
    INVENTORY( "Inventory" ),
    LOCATION( "Location" ),
    LOCATION_GROUP( "Location Group" ),
    MEMO( "Memo" ),
    MONITOR( "Monitor" ),
    MO( "Manufacture Order", true ),
    MY_FISHBOWL( "My Fishbowl" ),
    ORDER_HISTORY( "OrderHistory" ),
    PART( "Part", true ),
    PAYMENT_GATEWAY( "Payment Gateway" ),
    PAYMENT_TERMS( "Payment Terms" ),
    PAYMENT_VIEWER( "Payment Viewer" ),
    PICK( "Picking" ),
    PLUGIN( "Plugin" ),
    PO( "Purchase Order", true ),
    POS( "Checkout" ),
    PRICING( "Pricing Rule" ),
    PRODUCT( "Product", true ),
    PROPERTY( "Property" ),
    QB_CLASS( "Class" ),
    RECEIVING( "Receiving", true ),
    REPORTS( "Reports" ),
    REPORT_HELPER( "Report Helpers" ),
    REQUEST_PROCESSOR( "RequestProcessor" ),
    RMA( "RMA", true ),
    SCHEDULE( "Schedule" ),
    SERVER( "Server" ),
    SETTINGS( "Settings" ),
    SHIP( "Shipping", true ),
    SHIP_TERMS( "Shipping Terms" ),
    SO( "Sales Order", true ),
    TAX_RATE( "Tax Rate" ),
    TRANSFER_ORDER( "Transfer Order", true ),
    UOM( "UOM" ),
    UPS( "UPS Ready" ),
    USER( "User" ),
    USER_GROUP( "User Group" ),
    UTIL( "Util Module" ),
    VENDOR( "Vendor", true ),
    /**
     * The comma before the semicolon is legal Java and adds no constant.
     */
    WORK_ORDER( "Work Order", true ),;

    private String name;
    private boolean hasDropBox;

    private Module( String name ) {
        this.name = name;
        hasDropBox = false;
    }

    private Module( String name, boolean dropBox ) {
        this.name = name;
        hasDropBox = dropBox;
    }

    public String getName() {
        return name;
    }

    public boolean hasDropBox() {
        return hasDropBox;
    }

    /**
     * This returns the display name, such as "Sales Order" for SO. Code that needs the identifier
     * "SO" must use name().
     */
    public String toString() {
        return getName();
    }

    /**
     * Checks display names in declaration order and returns the first match, ignoring case. "sales
     * order" finds SO, but "SO" returns null because no display name equals it. A null argument
     * also returns null, since equalsIgnoreCase(null) is false.
     */
    public static Module getModule( String moduleName ) {
        for ( Module module : values() ) {
            if ( module.getName().equalsIgnoreCase( moduleName ) ) {
                return module;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, in declaration order, so callers may change it without
     * affecting later results.
     */
    public static List<Module> getDropboxModules() {
        List<Module> moduleList = new ArrayList<Module>();
        for ( Module module : values() ) {
            if ( module.hasDropBox() ) {
                moduleList.add( module );
            }
        }
        return moduleList;
    }

    public List<AccessRights> getAccessRightList() {
        return AccessRights.getModuleRightsList( this );
    }

    public String[] getAccessRights() {
        return AccessRights.getAccessRightsList( this );
    }
}
