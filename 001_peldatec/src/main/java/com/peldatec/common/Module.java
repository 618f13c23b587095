package com.peldatec.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Application modules with display names. hasDropBox marks the modules listed by
 * getDropboxModules.
 */
public enum Module {
    ACCOUNTING("Accounting Integration"),
    ADDRESS("Address Module"),
    BI_REPORT("BI Report"),
    BI_EDITOR("BI Editor"),
    BOM("Bill of Materials", true),
    CALENDAR("Calendar"),
    CARRIER("Carrier"),
    COMPANY("Company", true),
    CONSIGNMENT("Consignment"),
    CURRENCY("Currency"),
    CUSTOM_FIELD("Custom Field"),
    CUSTOMER("Customer", true),
    DASHBOARD("Dashboard"),
    DATA_EXPORT("Data"),
    DISCOUNT("Discount"),
    DROPBOX("Dropbox"),
    EVE_MEMO("EveMemo"),
    HOME("Home"),
    IMAGE("Image"),
    IMPORT_EXPORT("Import / Export"),
    INTEGRATION("Integration"),
    INVENTORY("Inventory"),
    LOCATION("Location"),
    LOCATION_GROUP("Location Group"),
    MEMO("Memo"),
    MONITOR("Monitor"),
    MO("Manufacture Order", true),
    MY_FISHBOWL("My Fishbowl"),
    PART("Part", true),
    PAYMENT_GATEWAY("Payment Gateway"),
    PAYMENT_TERMS("Payment Terms"),
    PAYMENT_VIEWER("Payment Viewer"),
    PICK("Picking"),
    PLUGIN("Plugin"),
    PO("Purchase Order", true),
    POS("Checkout"),
    PRICING("Pricing Rule"),
    PRODUCT("Product", true),
    PROPERTY("Property"),
    QB_CLASS("Class"),
    RECEIVING("Receiving", true),
    REPORTS("Reports"),
    REPORT_HELPER("Report Helpers"),
    REQUEST_PROCESSOR("RequestProcessor"),
    RMA("RMA", true),
    SCHEDULE("Schedule"),
    SERVER("Server"),
    SETTINGS("Settings"),
    SHIP("Shipping", true),
    SHIP_TERMS("Shipping Terms"),
    SO("Sales Order", true),
    TAX_RATE("Tax Rate"),
    TRANSFER_ORDER("Transfer Order", true),
    UOM("UOM"),
    UPS("UPS Ready"),
    USER("User"),
    USER_GROUP("User Group"),
    UTIL("Util Module"),
    VENDOR("Vendor", true),
    WORK_ORDER("Work Order", true);

    private String name;
    private boolean hasDropBox;

    Module(String name) {
        this.name = name;
        // Constants built with only a name have no Dropbox support.
        this.hasDropBox = false;
    }

    Module(String name, boolean hasDropBox) {
        this.name = name;
        this.hasDropBox = hasDropBox;
    }

    public String getName() {
        return name;
    }

    public boolean hasDropBox() {
        return hasDropBox;
    }

    @Override
    public String toString() {
        // Returns the display name, which getModule matches; name() still gives the constant name.
        return getName();
    }

    /**
     * Matches the display name ignoring case, not the constant name. For example, "sales order"
     * gives SO but "SO" gives null, and a null name also gives null.
     */
    public static Module getModule(String name) {
        for (Module module : Module.values()) {
            if (module.getName().equalsIgnoreCase(name))
                return module;
        }
        return null;
    }

    public static List<Module> getDropboxModules() {
        List<Module> list = new ArrayList<>();
        // A new list on each call, in declaration order.
        for (Module module : Module.values()) {
            if (module.hasDropBox())
                list.add(module);
        }
        return list;
    }

    public List<AccessRights> getAccessRightList() {
        return AccessRights.getModuleRightsList(this);
    }

    public String[] getAccessRights() {
        return AccessRights.getAccessRightsList(this);
    }
}
