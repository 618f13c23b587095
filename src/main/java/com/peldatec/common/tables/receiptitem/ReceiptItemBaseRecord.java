/*
 * Holds one row of the ReceiptItem table as typed fields and keeps it in step with the persistence
 * layer inherited from BaseRecord. Each setter stores a new value only when it differs from the
 * held one, then reports that column's index to setModified. getColumnNames, getValues and
 * setValues all walk the 26 columns in one fixed order, so the index constants, the name array and
 * the value array must stay aligned. setDefaultValues fills a fresh row, and toXML turns the
 * current values into a JDOM element with one attribute per column.
 */
package com.peldatec.common.tables.receiptitem;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Money;
import com.peldatec.util.Quantity;

import java.util.Date;

import org.jdom.Element;

//
//  Persistent class 'ReceiptItem'
//
public class ReceiptItemBaseRecord extends BaseRecord {

  // Class and table vars

  public static final String TABLE = "ReceiptItem";
  /**
   * String.hashCode is defined by the characters alone, so this id is the same number on every run
   * and JVM; renaming the table changes it.
   */
  public static final int TABLE_ID = TABLE.hashCode();
  /**
   * Hashes the fully qualified class name, so moving this class to another package or renaming it
   * changes the record type value.
   */
  public static final int RECORD_TYPE = ReceiptItemBaseRecord.class.getName().hashCode();

  // DB data (note c(name) means Column(name)

  public static final String FULL_C_ID = "ReceiptItem.ID";

  /**
   * Each column has three constants: the bare name listed by getColumnNames, the table-qualified
   * name, and an I_ index. The index is both the column's position in getColumnNames, getValues
   * and setValues and the slot its setter passes to setModified. Indices run 0 to 25 with no gaps,
   * so a new column needs the next index and entries in all three arrays.
   */
  public static final String C_RECEIPT_ID = "receiptID";
  public static final String FULL_C_RECEIPT_ID = "ReceiptItem.receiptID";
  public static final int I_RECEIPT_ID = 0;

  public static final String C_LOCATION_ID = "locationID";
  public static final String FULL_C_LOCATION_ID = "ReceiptItem.locationID";
  public static final int I_LOCATION_ID = 1;

  public static final String C_RESPONSIBILITY_ID = "responsibilityID";
  public static final String FULL_C_RESPONSIBILITY_ID = "ReceiptItem.responsibilityID";
  public static final int I_RESPONSIBILITY_ID = 2;

  public static final String C_TYPE_ID = "typeID";
  public static final String FULL_C_TYPE_ID = "ReceiptItem.typeID";
  public static final int I_TYPE_ID = 3;

  public static final String C_PART_TYPE_ID = "partTypeID";
  public static final String FULL_C_PART_TYPE_ID = "ReceiptItem.partTypeID";
  public static final int I_PART_TYPE_ID = 4;

  public static final String C_TAG_ID = "tagID";
  public static final String FULL_C_TAG_ID = "ReceiptItem.tagID";
  public static final int I_TAG_ID = 5;

  public static final String C_QTY = "qty";
  public static final String FULL_C_QTY = "ReceiptItem.qty";
  public static final int I_QTY = 6;

  public static final String C_REASON = "reason";
  public static final String FULL_C_REASON = "ReceiptItem.reason";
  public static final int I_REASON = 7;
  /**
   * Longest reason kept: setReason cuts longer input to its first 90 characters.
   */
  public static final int REASON_LEN = 90;

  public static final String C_BILLED_TOTAL_COST = "billedTotalCost";
  public static final String FULL_C_BILLED_TOTAL_COST = "ReceiptItem.billedTotalCost";
  public static final int I_BILLED_TOTAL_COST = 8;

  public static final String C_LANDED_TOTAL_COST = "landedTotalCost";
  public static final String FULL_C_LANDED_TOTAL_COST = "ReceiptItem.landedTotalCost";
  public static final int I_LANDED_TOTAL_COST = 9;

  public static final String C_PART_ID = "partID";
  public static final String FULL_C_PART_ID = "ReceiptItem.partID";
  public static final int I_PART_ID = 10;

  public static final String C_SHIP_ITEM_ID = "shipItemID";
  public static final String FULL_C_SHIP_ITEM_ID = "ReceiptItem.shipItemID";
  public static final int I_SHIP_ITEM_ID = 11;

  public static final String C_ORDER_ITEM_ID = "orderItemID";
  public static final String FULL_C_ORDER_ITEM_ID = "ReceiptItem.orderItemID";
  public static final int I_ORDER_ITEM_ID = 12;

  public static final String C_STATUS_ID = "statusID";
  public static final String FULL_C_STATUS_ID = "ReceiptItem.statusID";
  public static final int I_STATUS_ID = 13;

  public static final String C_UOMID = "UOMID";
  public static final String FULL_C_UOMID = "ReceiptItem.UOMID";
  public static final int I_UOMID = 14;

  public static final String C_DATE_RECEIVED = "dateReceived";
  public static final String FULL_C_DATE_RECEIVED = "ReceiptItem.dateReceived";
  public static final int I_DATE_RECEIVED = 15;

  public static final String C_DATE_RECONCILED = "dateReconciled";
  public static final String FULL_C_DATE_RECONCILED = "ReceiptItem.dateReconciled";
  public static final int I_DATE_RECONCILED = 16;

  public static final String C_TRACKING_NUM = "trackingNum";
  public static final String FULL_C_TRACKING_NUM = "ReceiptItem.trackingNum";
  public static final int I_TRACKING_NUM = 17;
  /**
   * Longest tracking number kept; setTrackingNum cuts anything longer to 30 characters.
   */
  public static final int TRACKING_NUM_LEN = 30;

  public static final String C_CARRIER_ID = "carrierID";
  public static final String FULL_C_CARRIER_ID = "ReceiptItem.carrierID";
  public static final int I_CARRIER_ID = 18;

  public static final String C_PACKAGE_COUNT = "packageCount";
  public static final String FULL_C_PACKAGE_COUNT = "ReceiptItem.packageCount";
  public static final int I_PACKAGE_COUNT = 19;

  public static final String C_DELIVER_TO = "deliverTo";
  public static final String FULL_C_DELIVER_TO = "ReceiptItem.deliverTo";
  public static final int I_DELIVER_TO = 20;
  /**
   * Longest deliverTo value kept; setDeliverTo cuts anything longer to 30 characters.
   */
  public static final int DELIVER_TO_LEN = 30;

  public static final String C_BILL_VENDOR_FLAG = "billVendorFlag";
  public static final String FULL_C_BILL_VENDOR_FLAG = "ReceiptItem.billVendorFlag";
  public static final int I_BILL_VENDOR_FLAG = 21;

  public static final String C_DATE_LAST_MODIFIED = "dateLastModified";
  public static final String FULL_C_DATE_LAST_MODIFIED = "ReceiptItem.dateLastModified";
  public static final int I_DATE_LAST_MODIFIED = 22;

  public static final String C_CUSTOMER_ID = "customerID";
  public static final String FULL_C_CUSTOMER_ID = "ReceiptItem.customerID";
  public static final int I_CUSTOMER_ID = 23;

  public static final String C_TAX_ID = "taxID";
  public static final String FULL_C_TAX_ID = "ReceiptItem.taxID";
  public static final int I_TAX_ID = 24;

  public static final String C_TAX_RATE = "taxRate";
  public static final String FULL_C_TAX_RATE = "ReceiptItem.taxRate";
  public static final int I_TAX_RATE = 25;

  // DB data fields

  private int receiptID;

  private int locationID;

  private int responsibilityID;

  private int typeID;

  private int partTypeID;

  private int tagID;

  /**
   * The no-arg constructor does not call setDefaultValues, so this and the other object fields
   * start null, and ints, the double and the flag start at Java's zero or false until defaults or
   * setters run.
   */
  private Quantity qty;

  private String reason;

  private Money billedTotalCost;

  private Money landedTotalCost;

  private int partID;

  private int shipItemID;

  private int orderItemID;

  private int statusID;

  private int UOMID;

  private Date dateReceived;

  private Date dateReconciled;

  private String trackingNum;

  private int carrierID;

  private int packageCount;

  private String deliverTo;

  private boolean billVendorFlag;

  private Date dateLastModified;

  private int customerID;

  private int taxID;

  private double taxRate;


  // Constructors

  public ReceiptItemBaseRecord() {
  }


  /**
   * Hands the core to BaseRecord; the field values here are not filled by this constructor itself.
   */
  public ReceiptItemBaseRecord(RecordCore core) throws IllegalArgumentException {
    super(core);
  }

  // DB methods

  public int getReceiptID() {
    return receiptID;
  }


  public void setReceiptID(int receiptID) {
    // Primitive setters mark the column modified only on a real change, so setting the value it
    // already holds leaves the modified state untouched.
    if (this.receiptID!=receiptID) {
      this.receiptID = receiptID;
      setModified(I_RECEIPT_ID);
    }

  }

  public int getLocationID() {
    return locationID;
  }


  public void setLocationID(int locationID) {
    if (this.locationID!=locationID) {
      this.locationID = locationID;
      setModified(I_LOCATION_ID);
    }

  }

  public int getResponsibilityID() {
    return responsibilityID;
  }


  public void setResponsibilityID(int responsibilityID) {
    if (this.responsibilityID!=responsibilityID) {
      this.responsibilityID = responsibilityID;
      setModified(I_RESPONSIBILITY_ID);
    }

  }

  public int getTypeID() {
    return typeID;
  }


  public void setTypeID(int typeID) {
    if (this.typeID!=typeID) {
      this.typeID = typeID;
      setModified(I_TYPE_ID);
    }

  }

  public int getPartTypeID() {
    return partTypeID;
  }


  public void setPartTypeID(int partTypeID) {
    if (this.partTypeID!=partTypeID) {
      this.partTypeID = partTypeID;
      setModified(I_PART_TYPE_ID);
    }

  }

  public int getTagID() {
    return tagID;
  }


  public void setTagID(int tagID) {
    if (this.tagID!=tagID) {
      this.tagID = tagID;
      setModified(I_TAG_ID);
    }

  }

  public Quantity getQty() {
    return qty;
  }


  public void setQty(Quantity qty) {
    // Object setters follow one rule: while the field is null, any call stores the argument, null
    // included, and marks the column. Once a value is held, a null argument is ignored, so the
    // field cannot be cleared back to null through the setter. An argument equal to the held value
    // is also ignored.
    if (this.qty == null || (qty != null && !this.qty.equals(qty))) {
      this.qty = qty;
      setModified(I_QTY);
    }

  }

  public String getReason() {
    return reason;
  }


  public void setReason(String reason) {
    if (this.reason == null || (reason != null && !this.reason.equals(reason))) {
      // Input longer than 90 characters is cut before storing. For example, a 120-character reason
      // is stored as its first 90 characters and the column is still marked modified.
      if (reason!=null&&reason.length()>90) {
        this.reason = reason.substring(0, 90);
      }
      else
      {
        this.reason = reason;
      }
      setModified(I_REASON);
    }

  }

  public Money getBilledTotalCost() {
    return billedTotalCost;
  }


  public void setBilledTotalCost(Money billedTotalCost) {
    if (this.billedTotalCost == null || (billedTotalCost != null && !this.billedTotalCost.equals(billedTotalCost))) {
      this.billedTotalCost = billedTotalCost;
      setModified(I_BILLED_TOTAL_COST);
    }

  }

  public Money getLandedTotalCost() {
    return landedTotalCost;
  }


  public void setLandedTotalCost(Money landedTotalCost) {
    if (this.landedTotalCost == null || (landedTotalCost != null && !this.landedTotalCost.equals(landedTotalCost))) {
      this.landedTotalCost = landedTotalCost;
      setModified(I_LANDED_TOTAL_COST);
    }

  }

  public int getPartID() {
    return partID;
  }


  public void setPartID(int partID) {
    if (this.partID!=partID) {
      this.partID = partID;
      setModified(I_PART_ID);
    }

  }

  public int getShipItemID() {
    return shipItemID;
  }


  public void setShipItemID(int shipItemID) {
    if (this.shipItemID!=shipItemID) {
      this.shipItemID = shipItemID;
      setModified(I_SHIP_ITEM_ID);
    }

  }

  public int getOrderItemID() {
    return orderItemID;
  }


  public void setOrderItemID(int orderItemID) {
    if (this.orderItemID!=orderItemID) {
      this.orderItemID = orderItemID;
      setModified(I_ORDER_ITEM_ID);
    }

  }

  public int getStatusID() {
    return statusID;
  }


  public void setStatusID(int statusID) {
    if (this.statusID!=statusID) {
      this.statusID = statusID;
      setModified(I_STATUS_ID);
    }

  }

  public int getUOMID() {
    return UOMID;
  }


  public void setUOMID(int UOMID) {
    if (this.UOMID!=UOMID) {
      this.UOMID = UOMID;
      setModified(I_UOMID);
    }

  }

  public Date getDateReceived() {
    return dateReceived;
  }


  public void setDateReceived(Date dateReceived) {
    // Dates are compared by reference, not equals, so a new Date object with the same time still
    // counts as a change. Changing the held Date object in place and passing it back does not
    // count as a change.
    if (this.dateReceived != dateReceived) {
      this.dateReceived = dateReceived;
      setModified(I_DATE_RECEIVED);
    }

  }

  public Date getDateReconciled() {
    return dateReconciled;
  }


  public void setDateReconciled(Date dateReconciled) {
    if (this.dateReconciled != dateReconciled) {
      this.dateReconciled = dateReconciled;
      setModified(I_DATE_RECONCILED);
    }

  }

  public String getTrackingNum() {
    return trackingNum;
  }


  public void setTrackingNum(String trackingNum) {
    if (this.trackingNum == null || (trackingNum != null && !this.trackingNum.equals(trackingNum))) {
      if (trackingNum!=null&&trackingNum.length()>30) {
        this.trackingNum = trackingNum.substring(0, 30);
      }
      else
      {
        this.trackingNum = trackingNum;
      }
      setModified(I_TRACKING_NUM);
    }

  }

  public int getCarrierID() {
    return carrierID;
  }


  public void setCarrierID(int carrierID) {
    if (this.carrierID!=carrierID) {
      this.carrierID = carrierID;
      setModified(I_CARRIER_ID);
    }

  }

  public int getPackageCount() {
    return packageCount;
  }


  public void setPackageCount(int packageCount) {
    if (this.packageCount!=packageCount) {
      this.packageCount = packageCount;
      setModified(I_PACKAGE_COUNT);
    }

  }

  public String getDeliverTo() {
    return deliverTo;
  }


  public void setDeliverTo(String deliverTo) {
    if (this.deliverTo == null || (deliverTo != null && !this.deliverTo.equals(deliverTo))) {
      if (deliverTo!=null&&deliverTo.length()>30) {
        this.deliverTo = deliverTo.substring(0, 30);
      }
      else
      {
        this.deliverTo = deliverTo;
      }
      setModified(I_DELIVER_TO);
    }

  }

  public boolean getBillVendorFlag() {
    return billVendorFlag;
  }


  /**
   * Returns the same field as getBillVendorFlag. getValues and toXML read the flag through this
   * accessor.
   */
  public boolean isBillVendorFlag() {
    return billVendorFlag;
  }

  public void setBillVendorFlag(boolean billVendorFlag) {
    if (this.billVendorFlag!=billVendorFlag) {
      this.billVendorFlag = billVendorFlag;
      setModified(I_BILL_VENDOR_FLAG);
    }

  }

  public Date getDateLastModified() {
    return dateLastModified;
  }


  public void setDateLastModified(Date dateLastModified) {
    if (this.dateLastModified != dateLastModified) {
      this.dateLastModified = dateLastModified;
      setModified(I_DATE_LAST_MODIFIED);
    }

  }

  public int getCustomerID() {
    return customerID;
  }


  public void setCustomerID(int customerID) {
    if (this.customerID!=customerID) {
      this.customerID = customerID;
      setModified(I_CUSTOMER_ID);
    }

  }

  public int getTaxID() {
    return taxID;
  }


  public void setTaxID(int taxID) {
    if (this.taxID!=taxID) {
      this.taxID = taxID;
      setModified(I_TAX_ID);
    }

  }

  public double getTaxRate() {
    return taxRate;
  }


  public void setTaxRate(double taxRate) {
    // Compares with !=, so 0.0 and -0.0 count as equal. NaN never equals itself, so setting NaN
    // marks the column modified on every call.
    if (this.taxRate!=taxRate) {
      this.taxRate = taxRate;
      setModified(I_TAX_RATE);
    }

  }


  // Persistence Method Overrides

  public String getTableName() {
    return TABLE;
  }

  public ReceiptItemBaseRecord getData() {
    // The cast assumes the record data kept by BaseRecord is an instance of this class; any other
    // type fails with ClassCastException.
    return (ReceiptItemBaseRecord) getRecordData();
  }

  /**
   * Position k here names the value at position k of getValues and the entry setValues reads at
   * index k. Reordering one array without the others puts values under the wrong columns.
   */
  public String[] getColumnNames() {
    // This should match getValues()
    return new String[] {C_RECEIPT_ID, C_LOCATION_ID, C_RESPONSIBILITY_ID, C_TYPE_ID, C_PART_TYPE_ID, C_TAG_ID, C_QTY, C_REASON, C_BILLED_TOTAL_COST, C_LANDED_TOTAL_COST, C_PART_ID, C_SHIP_ITEM_ID, C_ORDER_ITEM_ID, C_STATUS_ID, C_UOMID, C_DATE_RECEIVED, C_DATE_RECONCILED, C_TRACKING_NUM, C_CARRIER_ID, C_PACKAGE_COUNT, C_DELIVER_TO, C_BILL_VENDOR_FLAG, C_DATE_LAST_MODIFIED, C_CUSTOMER_ID, C_TAX_ID, C_TAX_RATE};
  }

  /**
   * Assigns fields directly rather than through the setters, so no column is marked modified here.
   * Most columns default to zero, empty string or the zero Quantity or Money constants. Three do
   * not: statusID starts at 10, packageCount at 1 and billVendorFlag at true. The three dates stay
   * null, so toXML omits their attributes until they are set.
   */
  public void setDefaultValues() {
    // Set default field values, this should match getColumnNames() order
    receiptID = 0;
    locationID = 0;
    responsibilityID = 0;
    typeID = 0;
    partTypeID = 0;
    tagID = 0;
    qty = Quantity.quantityZero;
    reason = "";
    billedTotalCost = Money.moneyZero;
    landedTotalCost = Money.moneyZero;
    partID = 0;
    shipItemID = 0;
    orderItemID = 0;
    statusID = 10;
    UOMID = 0;
    dateReceived = null;
    dateReconciled = null;
    trackingNum = "";
    carrierID = 0;
    packageCount = 1;
    deliverTo = "";
    billVendorFlag = true;
    dateLastModified = null;
    customerID = 0;
    taxID = 0;
    taxRate = 0;
  }

  /**
   * Ints, the double and the boolean are autoboxed into Integer, Double and Boolean. Object fields
   * are returned as held, so they may be null if defaults were never applied.
   */
  public Object[] getValues() {
    // Return values, this should match getColumnNames() order
    return new Object[] {getReceiptID(), getLocationID(), getResponsibilityID(), getTypeID(), getPartTypeID(), getTagID(), getQty(), getReason(), getBilledTotalCost(), getLandedTotalCost(), getPartID(), getShipItemID(), getOrderItemID(), getStatusID(), getUOMID(), getDateReceived(), getDateReconciled(), getTrackingNum(), getCarrierID(), getPackageCount(), getDeliverTo(), isBillVendorFlag(), getDateLastModified(), getCustomerID(), getTaxID(), getTaxRate()};
  }

  /**
   * Expects at least 26 entries in getColumnNames order; a shorter array throws
   * ArrayIndexOutOfBoundsException partway through, leaving the earlier columns already set. Each
   * value goes through its setter after the safe conversion from BaseRecord, so only columns that
   * change are marked modified. The setters' rules still apply: over-long strings are cut, and a
   * null object value does not replace one already held.
   */
  protected void setValues(Object[] obj) {
    // Set values, this should match getColumnNames() order
    int i=0;
    setReceiptID(safeInt(obj[i++]));
    setLocationID(safeInt(obj[i++]));
    setResponsibilityID(safeInt(obj[i++]));
    setTypeID(safeInt(obj[i++]));
    setPartTypeID(safeInt(obj[i++]));
    setTagID(safeInt(obj[i++]));
    setQty(safeQuantity(obj[i++]));
    setReason(safeString(obj[i++]));
    setBilledTotalCost(safeMoney(obj[i++]));
    setLandedTotalCost(safeMoney(obj[i++]));
    setPartID(safeInt(obj[i++]));
    setShipItemID(safeInt(obj[i++]));
    setOrderItemID(safeInt(obj[i++]));
    setStatusID(safeInt(obj[i++]));
    setUOMID(safeInt(obj[i++]));
    setDateReceived(safeDate(obj[i++]));
    setDateReconciled(safeDate(obj[i++]));
    setTrackingNum(safeString(obj[i++]));
    setCarrierID(safeInt(obj[i++]));
    setPackageCount(safeInt(obj[i++]));
    setDeliverTo(safeString(obj[i++]));
    setBillVendorFlag(safeBoolean(obj[i++]));
    setDateLastModified(safeDate(obj[i++]));
    setCustomerID(safeInt(obj[i++]));
    setTaxID(safeInt(obj[i++]));
    // The index is not incremented here because this is the last column; i is 25 at this point.
    setTaxRate(safeDouble(obj[i]));
  }

  public Element toXML() {
    Element record = new Element(TABLE);
    // The ID comes from BaseRecord and is written before the column attributes.
    record.setAttribute("ID", Integer.toString(getID()));

    record.setAttribute("receiptID", Integer.toString(getReceiptID()));
    record.setAttribute("locationID", Integer.toString(getLocationID()));
    record.setAttribute("responsibilityID", Integer.toString(getResponsibilityID()));
    record.setAttribute("typeID", Integer.toString(getTypeID()));
    record.setAttribute("partTypeID", Integer.toString(getPartTypeID()));
    record.setAttribute("tagID", Integer.toString(getTagID()));
    // qty, billedTotalCost and landedTotalCost are converted with toString, so each must be
    // non-null. For example, a record built with the no-arg constructor and never given defaults
    // or values throws NullPointerException here.
    record.setAttribute("qty", getQty().toString());
    record.setAttribute("reason", getReason());
    record.setAttribute("billedTotalCost", getBilledTotalCost().toString());
    record.setAttribute("landedTotalCost", getLandedTotalCost().toString());
    record.setAttribute("partID", Integer.toString(getPartID()));
    record.setAttribute("shipItemID", Integer.toString(getShipItemID()));
    record.setAttribute("orderItemID", Integer.toString(getOrderItemID()));
    record.setAttribute("statusID", Integer.toString(getStatusID()));
    record.setAttribute("UOMID", Integer.toString(getUOMID()));
    // A null date produces no attribute at all rather than an empty one. A set date is written as
    // milliseconds since the epoch, so new Date(0) becomes "0".
    if (getDateReceived()!=null) {
      record.setAttribute("dateReceived", Long.toString(getDateReceived().getTime()));
    }

    if (getDateReconciled()!=null) {
      record.setAttribute("dateReconciled", Long.toString(getDateReconciled().getTime()));
    }

    record.setAttribute("trackingNum", getTrackingNum());
    record.setAttribute("carrierID", Integer.toString(getCarrierID()));
    record.setAttribute("packageCount", Integer.toString(getPackageCount()));
    record.setAttribute("deliverTo", getDeliverTo());
    // Boolean.toString gives the lowercase text "true" or "false".
    record.setAttribute("billVendorFlag", Boolean.toString(isBillVendorFlag()));
    if (getDateLastModified()!=null) {
      record.setAttribute("dateLastModified", Long.toString(getDateLastModified().getTime()));
    }

    record.setAttribute("customerID", Integer.toString(getCustomerID()));
    record.setAttribute("taxID", Integer.toString(getTaxID()));
    // Double.toString always includes a decimal part, so the default rate of 0 is written as
    // "0.0".
    record.setAttribute("taxRate", Double.toString(getTaxRate()));

    return record;
  }
}// ReceiptItemBaseRecord
