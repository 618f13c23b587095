/*
 * Catalogs every permission the client can test as one enum constant, each pairing a Module with a
 * right label, and renders it as the module name, a hyphen and the label. Callers test a constant
 * with hasAccess(), or a raw right string with the static overloads. Every check ends in
 * checkAccess, which reads the logged-in user's credentials from the manager held by
 * EVEManagerUtil, so that manager must be set before any check runs. The static list helpers scan
 * values() in declaration order to collect one module's rights, either as constants or as their
 * access strings.
 */
package com.peldatec.common;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.eve.security.UserCredentials;
import com.peldatec.util.Util;
import com.fbi.fbdata.reports.ReportFpo;

import java.util.ArrayList;
import java.util.List;

/**
 * Warning suppression covers the whole enum. The constant list is the only place rights are
 * defined, and each constant's access string is built on demand from its module and right rather
 * than stored.
 */
@SuppressWarnings("ALL")
public enum AccessRights {
	// region Constants
    // @formatter:off
    /**
     * Defines individual Access rights types for various fields on various modules. Each individual right is based on the specified {@link Module} and Right
     * <br />
     * <p/>
     * Based on the following, appropriate right types are added to each entry.
     * <p/>
     * <ul>
     * <li>
     * Normal rights consisting of View, Edit, Delete, Options
     * </li>
     * <li>
     * Dropbox rights consisting of {@link Constants#DROPBOX_VIEW Dropbox-View}, {@link Constants#DROPBOX_EDIT Dropbox-Edit}
     * </li>
     * <li>Individual rights specific to the module as per the right.</li>
     * </ul>
     * <p/>
     * A single string representation is created per entry with the format created as {@link Module#getName()}{@link Constants#ACCESS_DELIMITER}{@link #getRight()}
     */
//	region Accounting
    ACCOUNTING_ACCOUNTING_INTEGRATION(Module.ACCOUNTING, "Integration"),
    /**
     * Rights in one module keep their declaration order in the lists from getModuleRightsList and
     * getAccessRightsList. Moving a constant reorders those results.
     */
    ACCOUNTING_EXPORT(Module.ACCOUNTING, "Export"),
    ACCOUNTING_IMPORT(Module.ACCOUNTING, "Import"),
    ACCOUNTING_MARK_AS_POSTED(Module.ACCOUNTING, "Mark As Posted"),
    ACCOUNTING_REPOST(Module.ACCOUNTING, "Repost"),
    ACCOUNTING_OPTIONS(Module.ACCOUNTING, "Options"),
	// endregion
//	region BI
	BI_REPORT_VIEW(Module.BI_REPORT, "View"),
	BI_REPORT_EDIT(Module.BI_REPORT, "Edit"),
	BI_REPORT_DELETE(Module.BI_REPORT, "Delete"),

	BI_SCRIPT_VIEW(Module.BI_EDITOR, "View"),
	BI_SCRIPT_EDIT(Module.BI_EDITOR, "Edit"),
	BI_SCRIPT_DELETE(Module.BI_EDITOR, "Delete"),
//	endregion
//	region BOM
    BOM_VIEW(Module.BOM, "View"),
    BOM_EDIT(Module.BOM, "Edit"),
    BOM_DELETE(Module.BOM, "Delete"),
    BOM_OPTIONS(Module.BOM, "Options"),
    BOM_MANUFACTURE(Module.BOM, "Manufacture"),
    /**
     * Dropbox rights take their label from Constants, so the label already holds the Dropbox
     * module name and a suffix. The access string therefore has two hyphen-joined parts after the
     * module name: module name, delimiter, Dropbox name, then "-View".
     */
    BOM_DROPBOX_VIEW(Module.BOM, Constants.DROPBOX_VIEW),
    BOM_DROPBOX_EDIT(Module.BOM, Constants.DROPBOX_EDIT),
//	endregion
//	region Calendar
    CALENDAR_VIEW(Module.CALENDAR, "View"),
    CALENDAR_EDIT(Module.CALENDAR, "Edit"),
    /**
     * The label holds its own hyphen, so the access string is the module name, "-Category" and
     * "-Edit" in one run. Anything that splits these strings on the delimiter would see three
     * parts.
     */
    CALENDAR_CATEGORY_EDIT(Module.CALENDAR, "Category-Edit"),
//	endregion
//	region Carrier
    CARRIER_VIEW(Module.CARRIER, "View"),
    CARRIER_EDIT(Module.CARRIER, "Edit"),
    CARRIER_DELETE(Module.CARRIER, "Delete"),
//	endregion
//	region Company
    COMPANY_VIEW(Module.COMPANY, "View"),
    COMPANY_EDIT_ACCOUNT_INFO(Module.COMPANY, "Edit Account Info"),
    COMPANY_EDIT_DETAILS(Module.COMPANY, "Edit Details"),
    COMPANY_EDIT_ADDRESS(Module.COMPANY, "Edit Addresses"),
    COMPANY_EDIT_MEMO(Module.COMPANY, "Edit Memos"),
    COMPANY_EDIT_CUSTOM(Module.COMPANY, "Edit Custom Fields"),
    COMPANY_OPTIONS(Module.COMPANY, "Options"),
    COMPANY_DROPBOX_VIEW(Module.COMPANY, Constants.DROPBOX_VIEW),
    COMPANY_DROPBOX_EDIT(Module.COMPANY, Constants.DROPBOX_EDIT),
//	endregion
//	region Consignment
	CONSIGNMENT_INVENTORY(Module.CONSIGNMENT, "Inventory"),
	CONSIGNMENT_LOCATION(Module.CONSIGNMENT, "Location"),
	CONSIGNMENT_TO(Module.CONSIGNMENT, "TO"),
	CONSIGNMENT_PO(Module.CONSIGNMENT, "PO"),
	CONSIGNMENT_SO(Module.CONSIGNMENT, "SO"),
	CONSIGNMENT_OPTIONS(Module.CONSIGNMENT, "Options"),
//	endregion
//	region Currency
    CURRENCY_VIEW(Module.CURRENCY, "View"),
    CURRENCY_EDIT(Module.CURRENCY, "Edit"),
    CURRENCY_DELETE(Module.CURRENCY, "Delete"),
//	endregion
//	region Customer
    CUSTOMER_VIEW(Module.CUSTOMER, "View"),
    CUSTOMER_EDIT(Module.CUSTOMER, "Edit"),
    CUSTOMER_DELETE(Module.CUSTOMER, "Delete"),
    CUSTOMER_OPTIONS(Module.CUSTOMER, "Options"),
    CUSTOMER_OVERRIDE_HOLD(Module.CUSTOMER, "Override Hold"),
    CUSTOMER_ACCOUNTING(Module.CUSTOMER, "Accounting"),
    CUSTOMER_SEE_ALL(Module.CUSTOMER, "See All Customers"),
    CUSTOMER_DROPBOX_VIEW(Module.CUSTOMER, Constants.DROPBOX_VIEW),
    CUSTOMER_DROPBOX_EDIT(Module.CUSTOMER, Constants.DROPBOX_EDIT),
    CUSTOMER_GATEWAY_WALLET(Module.CUSTOMER, "Wallet"),
//	endregion
//	region Custom Field
	CUSTOM_FIELD_VIEW(Module.CUSTOM_FIELD, "View"),
	CUSTOM_FIELD_EDIT(Module.CUSTOM_FIELD, "Edit"),
	CUSTOM_FIELD_DELETE(Module.CUSTOM_FIELD, "Delete"),
	CUSTOM_FIELD_OPTIONS(Module.CUSTOM_FIELD, "Options"),
//	endregion
//	region Dashboard
	DASHBOARD_BI_REPORT(Module.DASHBOARD, "BI Report"),
	DASHBOARD_OPEN_SO(Module.DASHBOARD, "Open Sales Orders"),
	DASHBOARD_OPEN_PO(Module.DASHBOARD, "Open Purchase Orders"),
	DASHBOARD_OPEN_TO(Module.DASHBOARD, "Open Transfer Orders"),
	DASHBOARD_OPEN_WO(Module.DASHBOARD, "Open Work Orders"),
	DASHBOARD_OPEN_RMA(Module.DASHBOARD, "Open RMA Orders"),
	DASHBOARD_ITEMS_PICKED(Module.DASHBOARD, "Items to be Picked"),
	DASHBOARD_ITEMS_RECEIVED(Module.DASHBOARD, "Items to be Received"),
	DASHBOARD_ITEMS_SHIPPED(Module.DASHBOARD, "Items to be Shipped"),
	DASHBOARD_QUICK_LINKS(Module.DASHBOARD, "Quick Links"),
	DASHBOARD_REPORTS(Module.DASHBOARD, "Reports"),
	DASHBOARD_WEBSITE(Module.DASHBOARD, "Website"),
//	endregion
//	region Data Export
    DATA_VIEW(Module.DATA_EXPORT, "View"),
    DATA_EDIT(Module.DATA_EXPORT, "Edit"),
    DATA_DELETE(Module.DATA_EXPORT, "Delete"),
//	endregion
//	region Discount
    DISCOUNT_VIEW(Module.DISCOUNT, "View"),
    DISCOUNT_EDIT(Module.DISCOUNT, "Edit"),
    DISCOUNT_DELETE(Module.DISCOUNT, "Delete"),
//	endregion
//	region Dropbox
	DROPBOX_VIEW(Module.DROPBOX, "View"),
	DROPBOX_EDIT(Module.DROPBOX, "Edit"),
//	endregion
//	region Home
	HOME_VIEW(Module.HOME, "View"),
//	endregion
//	region IMPORT_EXPORT
	IMPORT_EXPORT_VIEW(Module.IMPORT_EXPORT, "View"),
//	endregion
//	region Inventory
    INVENTORY_VIEW(Module.INVENTORY, "View"),
    INVENTORY_EDIT(Module.INVENTORY, "Edit"),
    INVENTORY_OPTIONS(Module.INVENTORY, "Options"),
    INVENTORY_CYCLE(Module.INVENTORY, "Cycle"),
    INVENTORY_MOVE(Module.INVENTORY, "Move"),
    INVENTORY_SCRAP(Module.INVENTORY, "Scrap"),
    INVENTORY_SHOW_PART_COST(Module.INVENTORY, "ShowPartCost"),
//	endregion
//	region Location Group
    LOCATION_GROUP_VIEW(Module.LOCATION_GROUP, "View"),
    LOCATION_GROUP_EDIT(Module.LOCATION_GROUP, "Edit"),
    LOCATION_GROUP_DELETE(Module.LOCATION_GROUP, "Delete"),
    LOCATION_GROUP_OPTIONS(Module.LOCATION_GROUP, "Options"),
//	endregion
//	region Location
    LOCATION_VIEW(Module.LOCATION, "View"),
    LOCATION_EDIT(Module.LOCATION, "Edit"),
    LOCATION_DELETE(Module.LOCATION, "Delete"),
    LOCATION_OPTIONS(Module.LOCATION, "Options"),
//	endregion
//	region MO
	MO_VIEW(Module.MO, "View"),
	MO_EDIT(Module.MO, "Edit"),
	MO_DELETE(Module.MO, "Delete"),
	MO_OPTIONS(Module.MO, "Options"),
	MO_ISSUE(Module.MO, "Issue"),
	MO_AUTO_MO(Module.MO, "Auto MO"),
	/**
	 * Space-separated "Cost View" does not contain the "-View" marker, so checkAccess treats this
	 * as a non-view right. It needs an active subscription unless the user is admin.
	 */
	MO_COST_VIEW(Module.MO, "Cost View"),
	MO_WO_ASSIGN_USERS(Module.MO, "WO Assign Users"),
	MO_WO_START(Module.MO, "WO Start"),
	MO_WO_EDIT(Module.MO, "WO Edit"),
	MO_WO_FINISH(Module.MO, "WO Finish"),
	MO_QUICK_FULFILL(Module.MO, "Quick Fulfill"),
	MO_WO_VOID(Module.MO, "WO Void"),
	MO_CAN_ALWAYS_MEMOS(Module.MO, "Can Always Change Memos"),
	MO_CAN_ALWAYS_NOTES(Module.MO, "Can Always Change Notes"),
	MO_CAN_ALWAYS_CUSTOM_FIELDS(Module.MO, "Can Always Change Custom Fields"),
	MO_CAN_ALWAYS_WO_NOTES(Module.MO, "Can Always Change WO Notes"),
	MO_EDIT_CUSTOM_FIELDS(Module.MO, "Edit Custom Fields"),
	MO_CONSUME_WHEN_SHORT(Module.MO, "Consume When Short"),
	MO_DROPBOX_VIEW(Module.MO, Constants.DROPBOX_VIEW),
	MO_DROPBOX_EDIT(Module.MO, Constants.DROPBOX_EDIT),
//	endregion
//	region Monitor
	MONITOR_VIEW(Module.MONITOR, "View"),
	MONITOR_EDIT(Module.MONITOR, "Edit"),
	MONITOR_DELETE(Module.MONITOR, "Delete"),
	MONITOR_OPTIONS(Module.MONITOR, "Options"),
//	endregion
//	region My Fishbowl
	MY_FISHBOWL_VIEW(Module.MY_FISHBOWL, "View"),
	MY_FISHBOWL_CONTRACT(Module.MY_FISHBOWL, "Contract"),
	MY_FISHBOWL_COMPANY(Module.MY_FISHBOWL, "Company"),
	MY_FISHBOWL_PRODUCTS(Module.MY_FISHBOWL, "Products"),
	MY_FISHBOWL_TICKETS(Module.MY_FISHBOWL, "Create Tickets"),
//	endregion
//	region Part
	PART_VIEW(Module.PART, "View"),
	PART_EDIT(Module.PART, "Edit"),
	PART_DELETE(Module.PART, "Delete"),
	PART_OPTIONS(Module.PART, "Options"),
	PART_MANUFACTURE(Module.PART, "Manufacture"),
   	PART_ROP(Module.PART, "ROP"),
   	PART_ABC(Module.PART, "ABC"),
	PART_VENDOR(Module.PART, "Vendor"),
	PART_ACCOUNTING(Module.PART, "Accounting"),
	PART_CONVERT(Module.PART, "Convert Non-Inventory"),
	PART_DROPBOX_VIEW(Module.PART, Constants.DROPBOX_VIEW),
	PART_DROPBOX_EDIT(Module.PART, Constants.DROPBOX_EDIT),
//	endregion
//	region Payment Gateway
	PAYMENT_GATEWAY_VIEW(Module.PAYMENT_GATEWAY, "View"),
	PAYMENT_GATEWAY_EDIT(Module.PAYMENT_GATEWAY, "Edit"),
//	endregion
//	region Payment Terms
	PAYMENT_TERMS_VIEW(Module.PAYMENT_TERMS, "View"),
	PAYMENT_TERMS_EDIT(Module.PAYMENT_TERMS, "Edit"),
	PAYMENT_TERMS_DELETE(Module.PAYMENT_TERMS, "Delete"),
//	endregion
//	region Payment Viewer
	PAYMENT_VIEWER_VIEW(Module.PAYMENT_VIEWER, "View"),
 	PAYMENT_VIEWER_DELETE(Module.PAYMENT_VIEWER, "Delete"),
 	PAYMENT_VIEWER_OPTIONS(Module.PAYMENT_VIEWER, "Options"),
//	endregion
//	region Pick
	PICK_EDIT(Module.PICK, "Edit"),
	/**
	 * PICK_EDIT is declared before PICK_VIEW, so Pick's edit right comes first in the per-module
	 * lists. The same holds for PO, Pricing, RMA and Vendor.
	 */
	PICK_VIEW(Module.PICK, "View"),
	PICK_OPTIONS(Module.PICK, "Options"),
	PICK_START(Module.PICK, "Start"),
	PICK_COMMIT(Module.PICK, "Commit"),
	PICK_VOID(Module.PICK, "Void"),
	PICK_FINISH(Module.PICK, "Finish"),
	PICK_MEMOS(Module.PICK, "Can Always Change Memos"),
	PICK_WO_OVER_PICK(Module.PICK, "Allow Over Picking For Work Orders"),
//	endregion
//	region Plugin
	PLUGIN_VIEW(Module.PLUGIN, "View"),
//	endregion
//	region PO
	PO_EDIT(Module.PO, "Edit"), // Edit Purchase Order
	PO_VIEW(Module.PO, "View"), // Purchase Order
	PO_DELETE(Module.PO, "Delete"),
    PO_OPTIONS(Module.PO, "Options"),
	PO_VOID(Module.PO, "Void"),
	PO_ISSUE(Module.PO, "Issue"),
	PO_INVENTORY(Module.PO, "Inventory"),
	/**
	 * The access string is the module name plus "-AccessOthers". Stored credentials must hold
	 * exactly this spelling, with no space, for contains to match.
	 */
	PO_OTHERS_PO(Module.PO, "AccessOthers"),
	PO_CLOSE_SHORT(Module.PO, "Close Short"),
	PO_AUTO_PO(Module.PO, "AutoPO"),
	PO_CAN_ALWAYS_MEMOS(Module.PO, "Can Always Change Memos"),
	PO_CAN_ALWAYS_NOTES(Module.PO, "Can Always Change Notes"),
	PO_CAN_ALWAYS_DETAILS(Module.PO, "Can Always Change Details"),
	PO_CAN_ALWAYS_ADDRESSES(Module.PO, "Can Always Change Addresses"),
	PO_CAN_ALWAYS_CUSTOM_FIELDS(Module.PO, "Can Always Change Custom Fields"),
	/**
	 * The label itself starts with a hyphen, so the access string is the module name followed by
	 * "--Edit Custom Fields". A credential entry must carry that same double hyphen to match.
	 */
	PO_EDIT_CUSTOM_FIELDS(Module.PO, "-Edit Custom Fields"),
	PO_DROPBOX_VIEW(Module.PO, Constants.DROPBOX_VIEW),
	PO_DROPBOX_EDIT(Module.PO, Constants.DROPBOX_EDIT),
//	endregion
//	region POS
	POS_VIEW(Module.POS, "View"),
	POS_OPTIONS(Module.POS, "Options"),
	POS_CREDIT_RETURN(Module.POS, "Credit Return"),
	POS_DISCOUNT(Module.POS, "Discount"),
	POS_EDIT_UNIT_PRICE(Module.POS, "Edit Unit and Total Price"),
	POS_PRICE_RULES(Module.POS, "Pricing Rules"),
	POS_MISC_ITEMS(Module.POS, "Miscellaneous Item"),
	POS_VOID(Module.POS, "Void"),
	POS_DROP_SHIP(Module.POS, "Drop Ship"),
	POS_EDIT_CUSTOM_FIELDS(Module.POS, "Edit Custom Fields"),
//	endregion
//	region Pricing
    PRICING_EDIT(Module.PRICING, "Edit"),
    PRICING_VIEW(Module.PRICING, "View"),
    PRICING_DELETE(Module.PRICING, "Delete"),
//	endregion
//	region Product
    PRODUCT_VIEW(Module.PRODUCT, "View"),
    PRODUCT_EDIT(Module.PRODUCT, "Edit"),
    PRODUCT_DELETE(Module.PRODUCT, "Delete"),
    PRODUCT_OPTIONS(Module.PRODUCT, "Options"),
    PRODUCT_PRICING(Module.PRODUCT, "Pricing"),
    PRODUCT_ACCOUNTING(Module.PRODUCT, "Accounting"),
    PRODUCT_PRODUCT_TREE(Module.PRODUCT, "Tree"),
	PRODUCT_DROPBOX_VIEW(Module.PRODUCT, Constants.DROPBOX_VIEW),
	PRODUCT_DROPBOX_EDIT(Module.PRODUCT, Constants.DROPBOX_EDIT),
//	endregion
//    region Property
	PROPERTY_VIEW(Module.PROPERTY, "View"),
	PROPERTY_EDIT(Module.PROPERTY, "Edit"),
	PROPERTY_DELETE(Module.PROPERTY, "Delete"),
//	endregion
//	region QB Class
	QB_CLASS_VIEW(Module.QB_CLASS, "View"),
	QB_CLASS_EDIT(Module.QB_CLASS, "Edit"),
	QB_CLASS_DELETE(Module.QB_CLASS, "Delete"),
	QB_CLASS_OPTIONS(Module.QB_CLASS, "Options"),
//	endregion
//	region Receiving
	RECEIVING_VIEW(Module.RECEIVING, "View"),
	RECEIVING_OPTIONS(Module.RECEIVING, "Options"),
	RECEIVING_VOID(Module.RECEIVING, "Void"),
	RECEIVING_RECONCILE(Module.RECEIVING, "Reconcile"),
	RECEIVING_ITEM_RECONCILE(Module.RECEIVING, "Item Reconcile"),
	RECEIVING_FULFILLMENT(Module.RECEIVING, "Fulfillment"),
	RECEIVING_ITEM_FULFILLMENT(Module.RECEIVING, "Item Fulfillment"),
	RECEIVING_REJECT(Module.RECEIVING, "Reject"),
	RECEIVING_RECEIVE(Module.RECEIVING, "Receive"),
	RECEIVING_ITEM_RECEIVE(Module.RECEIVING, "Item Receive"),
	/**
	 * The access string is the module name plus "-ViewCost", which contains the "-View" marker.
	 * checkAccess treats it like a view right and allows it even when the subscription is
	 * inactive.
	 */
	RECEIVING_VIEW_PRICE(Module.RECEIVING, "ViewCost"),
	RECEIVING_DROPBOX_VIEW(Module.RECEIVING, Constants.DROPBOX_VIEW),
	RECEIVING_DROPBOX_EDIT(Module.RECEIVING, Constants.DROPBOX_EDIT),
//	endregion
//	region Reports
    REPORTS_COMPANY_EDIT(Module.REPORTS, "CompanyEdit"),
//	endregion
//	region RMA
    RMA_EDIT(Module.RMA, "Edit"),
    RMA_VIEW(Module.RMA, "View"),
    RMA_DELETE(Module.RMA, "Delete"),
    RMA_OPTIONS(Module.RMA, "Options"),
    RMA_EDIT_CUSTOM_FIELDS(Module.RMA, "Edit Custom Fields"),
	RMA_DROPBOX_VIEW(Module.RMA, Constants.DROPBOX_VIEW),
	RMA_DROPBOX_EDIT(Module.RMA, Constants.DROPBOX_EDIT),
//	endregion
//	region Schedule
	SCHEDULE_VIEW(Module.SCHEDULE, "View"),
	SCHEDULE_EDIT(Module.SCHEDULE, "Edit"),
	SCHEDULE_DELETE(Module.SCHEDULE, "Delete"),
	SCHEDULE_RUN(Module.SCHEDULE, "Run"),
//	endregion
//	region Settings
	SETUP_VIEW(Module.SETTINGS, "View"),
	SETUP_EDIT_EMAIL(Module.SETTINGS, "Edit Email"),
	SETUP_EDIT_FOB_POINT(Module.SETTINGS, "Edit FOB Point"),
	SETUP_EDIT_SHIPPING_TERMS(Module.SETTINGS, "Edit Shipping Terms"),
	SETUP_EDIT_INTEGRATED_APPS(Module.SETTINGS, "Edit Integrated Apps"),
	SETUP_EDIT_PAYMENT_METHOD(Module.SETTINGS, "Edit Payment Methods"),
	SETUP_SEND_DB(Module.SETTINGS, "Send DB"),
//	endregion
//	region Ship
	SHIP_VIEW(Module.SHIP, "View"), // Access Shipping
	SHIP_OPTIONS(Module.SHIP, "Options"),
	SHIP_PACK(Module.SHIP, "Pack"),
	SHIP_VOID(Module.SHIP, "Void"),
	SHIP_SHIP(Module.SHIP, "Ship"),
	SHIP_VOID_SHIPPED(Module.SHIP, "Void Fulfilled Shipments"),
	SHIP_DROPBOX_VIEW(Module.SHIP, Constants.DROPBOX_VIEW),
	SHIP_DROPBOX_EDIT(Module.SHIP, Constants.DROPBOX_EDIT),
	SHIP_CREATE_CARTON_TYPE(Module.SHIP, "Create Carton Type"),
	SHIP_CAN_ALWAYS_EDIT_CARTON_TRACKING(Module.SHIP, "Always Edit Carton Tracking Number"),
	SHIP_CAN_ALWAYS_EDIT_ADDRESS(Module.SHIP, "Always Edit Address"),
//	endregion
//	region SO
    SO_VIEW(Module.SO, "View"),
	SO_EDIT(Module.SO, "Edit"),
	SO_OPTIONS(Module.SO, "Options"),
	SO_ISSUE(Module.SO, "Issue"),
	/**
	 * One right covers both delete and void for this module. The slash stays in the access string
	 * verbatim.
	 */
	SO_VOID(Module.SO, "Delete/Void"),
	SO_CLOSE_SHORT(Module.SO, "CloseShort"),
	SO_MARKUP(Module.SO, "Markup"),
	SO_MARGIN(Module.SO, "Margin"),
	SO_COST(Module.SO, "Cost"),
	SO_OTHERS_SO(Module.SO, "AccessOthers"),
	SO_PAYMENT(Module.SO, "Payment"),
	SO_CC_REFUND(Module.SO, "Refund Credit Card"),
	SO_QUICK_FULFILL(Module.SO, "Quick Fulfill"),
	SO_PRICE_OVERRIDE(Module.SO, "PriceOverride"),
	SO_APPLY_PRICING_RULE(Module.SO, "Apply Pricing Rules"),
	SO_OVERRIDE_DISCOUNT_AMOUNT(Module.SO, "Override Discount Amount"),
	SO_OVERRIDE_TAX_AMOUNT(Module.SO, "Override Flat Tax Amount"),
	SO_INVENTORY(Module.SO, "Inventory"),
	SO_EDIT_SALESPERSON(Module.SO, "Edit Salesperson"),
	SO_CAN_ALWAYS_MEMOS(Module.SO, "Can Always Change Memos"),
	SO_CAN_ALWAYS_NOTES(Module.SO, "Can Always Change Notes"),
	SO_CAN_ALWAYS_CUSTOM_FIELDS(Module.SO, "Can Always Change Custom Fields"),
	SO_CAN_ALWAYS_DETAILS(Module.SO, "Can Always Change Details"),
	SO_CAN_ALWAYS_ADDRESS(Module.SO, "Can Always Change Addresses"),
	SO_SALES_ORDER_ACCOUNTING(Module.SO, "Accounting"),
	SO_EDIT_ITEM_DESCRIPTION(Module.SO, "Edit Item Description"),
	SO_EDIT_CUSTOM_FIELDS(Module.SO, "Edit Custom Fields"),
	SO_EXPIRATION(Module.SO, "Can Expire Orders"), // Can Expire Orders
    SO_DROPBOX_VIEW(Module.SO, Constants.DROPBOX_VIEW),
    SO_DROPBOX_EDIT(Module.SO, Constants.DROPBOX_EDIT),
//	endregion
//	region Tax Rate
    TAX_RATE_VIEW(Module.TAX_RATE, "View"),
    TAX_RATE_EDIT(Module.TAX_RATE, "Edit"),
    TAX_RATE_DELETE(Module.TAX_RATE, "Delete"),
    TAX_RATE_OPTIONS(Module.TAX_RATE, "Options"),
//	endregion
//	region TO
    TO_VIEW(Module.TRANSFER_ORDER, "View"),
    TO_EDIT(Module.TRANSFER_ORDER, "Edit"),
    TO_DELETE(Module.TRANSFER_ORDER, "Delete"),
    TO_OPTIONS(Module.TRANSFER_ORDER, "Options"),
    TO_ISSUE(Module.TRANSFER_ORDER, "Issue"),
    TO_EDIT_CUSTOM_FIELDS(Module.TRANSFER_ORDER, "Edit Custom Fields"),
	TO_CAN_ALWAYS_CUSTOM_FIELDS(Module.TRANSFER_ORDER, "Can Always Change Custom Fields"),
    TO_DROPBOX_VIEW(Module.TRANSFER_ORDER, Constants.DROPBOX_VIEW),
    TO_DROPBOX_EDIT(Module.TRANSFER_ORDER, Constants.DROPBOX_EDIT),
//	endregion
//	region UOM
	UOM_VIEW(Module.UOM, "View"),
	UOM_EDIT(Module.UOM, "Edit"),
	UOM_DELETE(Module.UOM, "Delete"),
//	endregion
//	region UPS
	UPS_VIEW(Module.UPS, "View"),
	UPS_EDIT(Module.UPS, "Edit"),
//	endregion
//	region User Group
	USER_GROUP_VIEW(Module.USER_GROUP, "View"),
	USER_GROUP_EDIT(Module.USER_GROUP, "Edit"),
 	USER_GROUP_DELETE(Module.USER_GROUP, "Delete"),
//	endregion
//	region User
	USER_VIEW(Module.USER, "View"),
	USER_EDIT(Module.USER, "Edit"),
	USER_DELETE(Module.USER, "Delete"),
	USER_EDIT_CUSTOM_FIELDS(Module.USER, "Edit Custom Fields"),
//	endregion
//	region Vendor
    VENDOR_EDIT(Module.VENDOR, "Edit"),
    VENDOR_VIEW(Module.VENDOR, "View"),
    VENDOR_DELETE(Module.VENDOR, "Delete"),
    VENDOR_OPTIONS(Module.VENDOR, "Options"),
    VENDOR_OVERRIDE_MIN_ORDER_AMOUNT(Module.VENDOR, "Override Minimum Order Amount"),
    VENDOR_DROPBOX_VIEW(Module.VENDOR, Constants.DROPBOX_VIEW),
    VENDOR_DROPBOX_EDIT(Module.VENDOR, Constants.DROPBOX_EDIT),
//	endregion
//	region Work Order
    WO_DROPBOX_VIEW(Module.WORK_ORDER, Constants.DROPBOX_VIEW),
    /**
     * The semicolon ends the constant list. Fields, nested types and methods may only follow it.
     */
    WO_DROPBOX_EDIT(Module.WORK_ORDER, Constants.DROPBOX_EDIT);
//	endregion
	// endregion

	/**
	 * Represents various constants used in this class.
	 */
	public static final class Constants {
//		region Constants
		private static final String VIEW = "View";
		/**
		 * Access-string building blocks. Being private, they are visible only inside this enum and
		 * its nested class.
		 */
		private static final String EDIT = "Edit";
		private static final String DELETE = "Delete";
		private static final String OPTIONS = "Options";

		private static final String EDIT_CUSTOM_FIELDS = "Edit Custom Fields";

		/**
		 * Because this initializer calls Module.DROPBOX.getName(), the value is computed at run
		 * time and is not a compile-time constant. Loading the Dropbox constants therefore
		 * initializes Constants, and through it Module.
		 */
		private static final String DROPBOX_VIEW = Module.DROPBOX.getName() + "-View";
		// @formatter:on
		private static final String DROPBOX_EDIT = Module.DROPBOX.getName() + "-Edit";

		/**
		 * The single separator between module name and right in every access string built by
		 * getAccessRight.
		 */
		private static final String ACCESS_DELIMITER = "-";

		/**
		 * Evaluates to "-View", the marker checkAccess searches for with contains. Any access
		 * string that holds it anywhere counts as a view right, including Dropbox-View rights and
		 * labels that merely begin with "View".
		 */
		public static final String VIEW_RIGHT = ACCESS_DELIMITER + VIEW;

        /**
         * Prevents instantiation; the class only holds static strings.
         */
        private Constants() {}
//		endregion
    }

    // @formatter:on
    private Module module;
    /**
     * Set once per constant by the constructor and never reassigned in this enum. Each constant's
     * module and right are therefore fixed for the life of the class.
     */
    private String right;

	// region Constructors
    AccessRights(final Module module, final String right) {
        this.module = module;
        this.right = right;
    }

    public Module getModule() {
		return module;
	}
//	endregion

	public String getRight() {
		return right;
	}

	// region Instance Methods and Overrides

	public String getAccessRight() {
		return module.getName() + Constants.ACCESS_DELIMITER + right;
	}

	/**
	 * Checks if the access right of the current enum exists in the application level user credentials.
	 *
	 * @return True If the user has the right. False Otherwise.
	 *
	 * @throws UnsupportedOperationException If called on the server
	 *
	 * @see #hasAccess(String)
	 */
	public boolean hasAccess() {
		// checkAccess calls getEveManager() without a null test. Checking here first turns a
		// missing manager into an UnsupportedOperationException instead of a failure deep inside
		// the lookup.
		if (EVEManagerUtil.getEveManager() != null) {
			return checkAccess(getAccessRight());
		}

		throw new UnsupportedOperationException("This method is not available on the server.");
	}
//	endregion

	public static boolean hasAccess(final ReportFpo report, final int userId) {
		if (report.getUserId() != null) {
			// Example: a report owned by user 7, checked with userId 7, returns true even if the
			// credentials lack the report right.
			if (userId == report.getUserId().intValue()) {
				return true;
			}
		}
		// Delegates to the String overload. An empty right name therefore yields false, unless the
		// owner shortcut above already matched.
		return hasAccess(report.getReportRightName());
	}

	/**
	 * Checks if the passed in access right exists in application level user credentials
	 *
	 * @param access The access right
	 *
	 * @return True Matching. False Otherwise
	 *
	 * @see #hasAccess()
	 */
	public static boolean hasAccess(final String access) {
		// Rejects blank input before it reaches checkAccess. That keeps contains() away from an
		// empty string, which every string would contain.
		if (Util.isEmpty(access)) {
			return false;
		}
		return checkAccess(access);
	}

	/**
	 * Reaches a result in three stages. A null credentials object gives false. Next, the right
	 * must be a view right (containing "-View") or the subscription must be active; if neither
	 * holds the answer is false, even for admin. Past that gate, the right is granted if the
	 * credentials' rights contain the exact string, or if the username is "admin" in any case. For
	 * example, with an inactive subscription, a "-Edit" right is false for everyone, while a
	 * "-View" right is true if listed, or if the user is admin.
	 */
	private static boolean checkAccess(final String accessRight) {
		final UserCredentials userCredentials = EVEManagerUtil.getEveManager().getUserCredentials();
		if (userCredentials != null) {
			// isSubscriptionActive() is read again on each evaluation, so the decision uses the
			// credential state at the moment of the call.
			if (userCredentials.isSubscriptionActive() || accessRight.contains(Constants.VIEW_RIGHT)) {
				// A null rights collection is not an error here; it falls through to the admin
				// test below.
				if (userCredentials.getAccessRights() != null) {
					if (userCredentials.getAccessRights().contains(accessRight)) {
						// Repeats the test of the enclosing if, so when that test still holds a
						// listed right returns true.
						return userCredentials.isSubscriptionActive() || accessRight.contains(Constants.VIEW_RIGHT);
					}
				}
				// Reached when the right is unlisted or the rights collection is null. Matching
				// ignores case, so "Admin" and "ADMIN" also qualify. A null username gives false.
				return userCredentials.getUsername() != null && userCredentials.getUsername().equalsIgnoreCase("admin");
			}
		}
		return false;
	}

	/**
	 * Returns a new, caller-owned list on each call, empty when no constant belongs to the module.
	 * Matching uses reference equality on the module, and results keep declaration order.
	 */
	public static List<AccessRights> getModuleRightsList(final Module module) {
		final List<AccessRights> rightList = new ArrayList<>();

		for (final AccessRights accessRight : AccessRights.values()) {
			if (accessRight.getModule() == module) {
				rightList.add(accessRight);
			}
		}
		return rightList;
	}

	/**
	 * Collects the same constants as getModuleRightsList, but as their access strings. This form
	 * suits direct comparison against credential strings.
	 */
	public static String[] getAccessRightsList(final Module module) {
		final List<String> rightList = new ArrayList<>();

		for (final AccessRights accessRight : AccessRights.values()) {
			if (accessRight.getModule() == module) {
				rightList.add(accessRight.getAccessRight());
			}
		}
		// The array is pre-sized to the list's length, so toArray fills and returns this array
		// instead of allocating another.
		return rightList.toArray(new String[rightList.size()]);
	}

	@Override
	public String toString() {
		return getAccessRight();
	}
//	endregion

	// endregion
}
