package com.peldatec.common.tables.po;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;

import java.util.Date;

import org.jdom.Element;

/**
 * Record for the PO table. Each column has a name constant C_*, a table-qualified FULL_C_* form
 * such as "PO.carrierID", and an index I_* from 0 to 36. The I_* index must equal the column's
 * position in getColumnNames, getValues and setValues. Adding, removing or moving a column means
 * changing all four together, or values land in the wrong column and the wrong bit is marked
 * modified.
 */
public class POBaseRecord extends BaseRecord {

  public static final String TABLE = "PO";
  /**
   * Hash of "PO"; it is the same on every JVM and changes only if TABLE changes.
   */
  public static final int TABLE_ID = TABLE.hashCode();
  
  /**
   * Derived from the fully qualified class name, so renaming the class or moving it to another
   * package changes this value. String.hashCode is fixed by the Java language specification, so
   * the value is the same on every JVM.
   */
  public static final int RECORD_TYPE = POBaseRecord.class.getName().hashCode();

  /**
   * Leaves every field at its Java default, 0 or null, until setDefaultValues or setValues runs.
   * While the strings are still null, the first call to any string setter marks that column
   * modified, even when it passes null.
   */
  public POBaseRecord() {
  }    
  
  public POBaseRecord(RecordCore vo) throws IllegalArgumentException {
    super(vo);
  }
  
  /**
   * Evaluates to "PO.ID". ID has no I_* index and is left out of getColumnNames, getValues and
   * setValues; only toXML writes it.
   */
  public static final String FULL_C_ID = TABLE + ".ID";
  
  public static final String C_CARRIER_ID = "carrierID";
  public static final String FULL_C_CARRIER_ID = TABLE + "." + C_CARRIER_ID;
  public static final int I_CARRIER_ID = 0;
  private int carrierID;
  
  public int getCarrierID() {
    return this.carrierID;
  }
  
  /**
   * int setters mark the column modified only when the value actually changes. Setting the current
   * value again is a no-op, and 0 is an ordinary value here with no special meaning.
   */
  public void setCarrierID(int carrierID) {
    if (this.carrierID != carrierID) {
      this.carrierID = carrierID;
      setModified(I_CARRIER_ID);
    }
  }

  public static final String C_FOBPOINT_ID = "FOBPointID";
  public static final String FULL_C_FOBPOINT_ID = TABLE + "." + C_FOBPOINT_ID;
  public static final int I_FOBPOINT_ID = 1;
  private int FOBPointID;
  
  public int getFOBPointID() {
    return this.FOBPointID;
  }
  
  public void setFOBPointID(int FOBPointID) {
    if (this.FOBPointID != FOBPointID) {
      this.FOBPointID = FOBPointID;
      setModified(I_FOBPOINT_ID);
    }
  }

  public static final String C_PAYMENT_TERMS_ID = "paymentTermsID";
  public static final String FULL_C_PAYMENT_TERMS_ID = TABLE + "." + C_PAYMENT_TERMS_ID;
  public static final int I_PAYMENT_TERMS_ID = 2;
  private int paymentTermsID;
  
  public int getPaymentTermsID() {
    return this.paymentTermsID;
  }
  
  public void setPaymentTermsID(int paymentTermsID) {
    if (this.paymentTermsID != paymentTermsID) {
      this.paymentTermsID = paymentTermsID;
      setModified(I_PAYMENT_TERMS_ID);
    }
  }

  public static final String C_REMIT_COUNTRY_ID = "remitCountryID";
  public static final String FULL_C_REMIT_COUNTRY_ID = TABLE + "." + C_REMIT_COUNTRY_ID;
  public static final int I_REMIT_COUNTRY_ID = 3;
  private int remitCountryID;
  
  public int getRemitCountryID() {
    return this.remitCountryID;
  }
  
  public void setRemitCountryID(int remitCountryID) {
    if (this.remitCountryID != remitCountryID) {
      this.remitCountryID = remitCountryID;
      setModified(I_REMIT_COUNTRY_ID);
    }
  }

  public static final String C_REMIT_STATE_ID = "remitStateID";
  public static final String FULL_C_REMIT_STATE_ID = TABLE + "." + C_REMIT_STATE_ID;
  public static final int I_REMIT_STATE_ID = 4;
  private int remitStateID;
  
  public int getRemitStateID() {
    return this.remitStateID;
  }
  
  public void setRemitStateID(int remitStateID) {
    if (this.remitStateID != remitStateID) {
      this.remitStateID = remitStateID;
      setModified(I_REMIT_STATE_ID);
    }
  }

  public static final String C_SHIP_TERMS_ID = "shipTermsID";
  public static final String FULL_C_SHIP_TERMS_ID = TABLE + "." + C_SHIP_TERMS_ID;
  public static final int I_SHIP_TERMS_ID = 5;
  private int shipTermsID;
  
  public int getShipTermsID() {
    return this.shipTermsID;
  }
  
  public void setShipTermsID(int shipTermsID) {
    if (this.shipTermsID != shipTermsID) {
      this.shipTermsID = shipTermsID;
      setModified(I_SHIP_TERMS_ID);
    }
  }

  public static final String C_SHIP_TO_COUNTRY_ID = "shipToCountryID";
  public static final String FULL_C_SHIP_TO_COUNTRY_ID = TABLE + "." + C_SHIP_TO_COUNTRY_ID;
  public static final int I_SHIP_TO_COUNTRY_ID = 6;
  private int shipToCountryID;
  
  public int getShipToCountryID() {
    return this.shipToCountryID;
  }
  
  public void setShipToCountryID(int shipToCountryID) {
    if (this.shipToCountryID != shipToCountryID) {
      this.shipToCountryID = shipToCountryID;
      setModified(I_SHIP_TO_COUNTRY_ID);
    }
  }

  public static final String C_SHIP_TO_STATE_ID = "shipToStateID";
  public static final String FULL_C_SHIP_TO_STATE_ID = TABLE + "." + C_SHIP_TO_STATE_ID;
  public static final int I_SHIP_TO_STATE_ID = 7;
  private int shipToStateID;
  
  public int getShipToStateID() {
    return this.shipToStateID;
  }
  
  public void setShipToStateID(int shipToStateID) {
    if (this.shipToStateID != shipToStateID) {
      this.shipToStateID = shipToStateID;
      setModified(I_SHIP_TO_STATE_ID);
    }
  }

  public static final String C_TYPE_ID = "typeID";
  public static final String FULL_C_TYPE_ID = TABLE + "." + C_TYPE_ID;
  public static final int I_TYPE_ID = 8;
  private int typeID;
  
  public int getTypeID() {
    return this.typeID;
  }
  
  public void setTypeID(int typeID) {
    if (this.typeID != typeID) {
      this.typeID = typeID;
      setModified(I_TYPE_ID);
    }
  }

  public static final String C_STATUS_ID = "statusID";
  public static final String FULL_C_STATUS_ID = TABLE + "." + C_STATUS_ID;
  public static final int I_STATUS_ID = 9;
  private int statusID;
  
  public int getStatusID() {
    return this.statusID;
  }
  
  public void setStatusID(int statusID) {
    if (this.statusID != statusID) {
      this.statusID = statusID;
      setModified(I_STATUS_ID);
    }
  }

  public static final String C_VENDOR_ID = "vendorID";
  public static final String FULL_C_VENDOR_ID = TABLE + "." + C_VENDOR_ID;
  public static final int I_VENDOR_ID = 10;
  private int vendorID;
  
  public int getVendorID() {
    return this.vendorID;
  }
  
  public void setVendorID(int vendorID) {
    if (this.vendorID != vendorID) {
      this.vendorID = vendorID;
      setModified(I_VENDOR_ID);
    }
  }

  public static final String C_USERNAME = "username";
  public static final String FULL_C_USERNAME = TABLE + "." + C_USERNAME;
  public static final int I_USERNAME = 11;
  private String username;
  /**
   * Maximum stored length: setUsername keeps only the first 15 characters of longer input. The
   * other *_LEN constants limit their columns the same way.
   */
  public static final int USERNAME_LEN = 15;
  
  public String getUsername() {
    return this.username;
  }
  
  /**
   * String setters compare the untrimmed argument with the stored value, so the check and the
   * truncation disagree for long input. With USERNAME_LEN 15, a 20-character name stores its first
   * 15 characters, and setting the same 20 characters again marks the column modified a second
   * time, because the stored 15 characters never equal the 20 passed in.
   */
  public void setUsername(String username) {
    // While the stored value is null, every call marks the column modified, even a call with null.
    // Once the field holds a string, passing null changes nothing and marks nothing, so this
    // setter cannot put a null back. The other string setters follow the same rule.
    if ((this.username == null) || ((username != null) && !this.username.equals(username))) {
      // length and substring count UTF-16 code units, not characters. A character outside the
      // Basic Multilingual Plane that sits across the limit can be split at the cut.
      if ((username != null) && (username.length() > USERNAME_LEN)) {
        this.username = username.substring(0, USERNAME_LEN);
      } else {
        this.username = username;
      }
      setModified(I_USERNAME);
    }
  }

  public static final String C_NUM = "num";
  public static final String FULL_C_NUM = TABLE + "." + C_NUM;
  public static final int I_NUM = 12;
  private String num;
  public static final int NUM_LEN = 25;
  
  public String getNum() {
    return this.num;
  }
  
  public void setNum(String num) {
    if ((this.num == null) || ((num != null) && !this.num.equals(num))) {
      if ((num != null) && (num.length() > NUM_LEN)) {
        this.num = num.substring(0, NUM_LEN);
      } else {
        this.num = num;
      }
      setModified(I_NUM);
    }
  }

  public static final String C_VENDOR_SO = "vendorSO";
  public static final String FULL_C_VENDOR_SO = TABLE + "." + C_VENDOR_SO;
  public static final int I_VENDOR_SO = 13;
  private String vendorSO;
  public static final int VENDOR_SO_LEN = 25;
  
  public String getVendorSO() {
    return this.vendorSO;
  }
  
  public void setVendorSO(String vendorSO) {
    if ((this.vendorSO == null) || ((vendorSO != null) && !this.vendorSO.equals(vendorSO))) {
      if ((vendorSO != null) && (vendorSO.length() > VENDOR_SO_LEN)) {
        this.vendorSO = vendorSO.substring(0, VENDOR_SO_LEN);
      } else {
        this.vendorSO = vendorSO;
      }
      setModified(I_VENDOR_SO);
    }
  }

  public static final String C_CUSTOMER_SO = "customerSO";
  public static final String FULL_C_CUSTOMER_SO = TABLE + "." + C_CUSTOMER_SO;
  public static final int I_CUSTOMER_SO = 14;
  private String customerSO;
  public static final int CUSTOMER_SO_LEN = 25;
  
  public String getCustomerSO() {
    return this.customerSO;
  }
  
  public void setCustomerSO(String customerSO) {
    if ((this.customerSO == null) || ((customerSO != null) && !this.customerSO.equals(customerSO))) {
      if ((customerSO != null) && (customerSO.length() > CUSTOMER_SO_LEN)) {
        this.customerSO = customerSO.substring(0, CUSTOMER_SO_LEN);
      } else {
        this.customerSO = customerSO;
      }
      setModified(I_CUSTOMER_SO);
    }
  }

  public static final String C_VENDOR_CONTACT = "vendorContact";
  public static final String FULL_C_VENDOR_CONTACT = TABLE + "." + C_VENDOR_CONTACT;
  public static final int I_VENDOR_CONTACT = 15;
  private String vendorContact;
  public static final int VENDOR_CONTACT_LEN = 30;
  
  public String getVendorContact() {
    return this.vendorContact;
  }
  
  public void setVendorContact(String vendorContact) {
    if ((this.vendorContact == null) || ((vendorContact != null) && !this.vendorContact.equals(vendorContact))) {
      if ((vendorContact != null) && (vendorContact.length() > VENDOR_CONTACT_LEN)) {
        this.vendorContact = vendorContact.substring(0, VENDOR_CONTACT_LEN);
      } else {
        this.vendorContact = vendorContact;
      }
      setModified(I_VENDOR_CONTACT);
    }
  }

  public static final String C_REMIT_TO_NAME = "remitToName";
  public static final String FULL_C_REMIT_TO_NAME = TABLE + "." + C_REMIT_TO_NAME;
  public static final int I_REMIT_TO_NAME = 16;
  private String remitToName;
  public static final int REMIT_TO_NAME_LEN = 41;
  
  public String getRemitToName() {
    return this.remitToName;
  }
  
  public void setRemitToName(String remitToName) {
    if ((this.remitToName == null) || ((remitToName != null) && !this.remitToName.equals(remitToName))) {
      if ((remitToName != null) && (remitToName.length() > REMIT_TO_NAME_LEN)) {
        this.remitToName = remitToName.substring(0, REMIT_TO_NAME_LEN);
      } else {
        this.remitToName = remitToName;
      }
      setModified(I_REMIT_TO_NAME);
    }
  }

  public static final String C_REMIT_ADDRESS = "remitAddress";
  public static final String FULL_C_REMIT_ADDRESS = TABLE + "." + C_REMIT_ADDRESS;
  public static final int I_REMIT_ADDRESS = 17;
  private String remitAddress;
  public static final int REMIT_ADDRESS_LEN = 90;
  
  public String getRemitAddress() {
    return this.remitAddress;
  }
  
  public void setRemitAddress(String remitAddress) {
    if ((this.remitAddress == null) || ((remitAddress != null) && !this.remitAddress.equals(remitAddress))) {
      if ((remitAddress != null) && (remitAddress.length() > REMIT_ADDRESS_LEN)) {
        this.remitAddress = remitAddress.substring(0, REMIT_ADDRESS_LEN);
      } else {
        this.remitAddress = remitAddress;
      }
      setModified(I_REMIT_ADDRESS);
    }
  }

  public static final String C_REMIT_CITY = "remitCity";
  public static final String FULL_C_REMIT_CITY = TABLE + "." + C_REMIT_CITY;
  public static final int I_REMIT_CITY = 18;
  private String remitCity;
  public static final int REMIT_CITY_LEN = 30;
  
  public String getRemitCity() {
    return this.remitCity;
  }
  
  public void setRemitCity(String remitCity) {
    if ((this.remitCity == null) || ((remitCity != null) && !this.remitCity.equals(remitCity))) {
      if ((remitCity != null) && (remitCity.length() > REMIT_CITY_LEN)) {
        this.remitCity = remitCity.substring(0, REMIT_CITY_LEN);
      } else {
        this.remitCity = remitCity;
      }
      setModified(I_REMIT_CITY);
    }
  }

  public static final String C_REMIT_ZIP = "remitZip";
  public static final String FULL_C_REMIT_ZIP = TABLE + "." + C_REMIT_ZIP;
  public static final int I_REMIT_ZIP = 19;
  private String remitZip;
  public static final int REMIT_ZIP_LEN = 10;
  
  public String getRemitZip() {
    return this.remitZip;
  }
  
  public void setRemitZip(String remitZip) {
    if ((this.remitZip == null) || ((remitZip != null) && !this.remitZip.equals(remitZip))) {
      if ((remitZip != null) && (remitZip.length() > REMIT_ZIP_LEN)) {
        this.remitZip = remitZip.substring(0, REMIT_ZIP_LEN);
      } else {
        this.remitZip = remitZip;
      }
      setModified(I_REMIT_ZIP);
    }
  }

  public static final String C_BUYER = "buyer";
  public static final String FULL_C_BUYER = TABLE + "." + C_BUYER;
  public static final int I_BUYER = 20;
  private String buyer;
  public static final int BUYER_LEN = 30;
  
  public String getBuyer() {
    return this.buyer;
  }
  
  public void setBuyer(String buyer) {
    if ((this.buyer == null) || ((buyer != null) && !this.buyer.equals(buyer))) {
      if ((buyer != null) && (buyer.length() > BUYER_LEN)) {
        this.buyer = buyer.substring(0, BUYER_LEN);
      } else {
        this.buyer = buyer;
      }
      setModified(I_BUYER);
    }
  }

  public static final String C_SHIP_TO_NAME = "shipToName";
  public static final String FULL_C_SHIP_TO_NAME = TABLE + "." + C_SHIP_TO_NAME;
  public static final int I_SHIP_TO_NAME = 21;
  private String shipToName;
  public static final int SHIP_TO_NAME_LEN = 41;
  
  public String getShipToName() {
    return this.shipToName;
  }
  
  public void setShipToName(String shipToName) {
    if ((this.shipToName == null) || ((shipToName != null) && !this.shipToName.equals(shipToName))) {
      if ((shipToName != null) && (shipToName.length() > SHIP_TO_NAME_LEN)) {
        this.shipToName = shipToName.substring(0, SHIP_TO_NAME_LEN);
      } else {
        this.shipToName = shipToName;
      }
      setModified(I_SHIP_TO_NAME);
    }
  }

  public static final String C_SHIP_TO_ADDRESS = "shipToAddress";
  public static final String FULL_C_SHIP_TO_ADDRESS = TABLE + "." + C_SHIP_TO_ADDRESS;
  public static final int I_SHIP_TO_ADDRESS = 22;
  private String shipToAddress;
  public static final int SHIP_TO_ADDRESS_LEN = 90;
  
  public String getShipToAddress() {
    return this.shipToAddress;
  }
  
  public void setShipToAddress(String shipToAddress) {
    if ((this.shipToAddress == null) || ((shipToAddress != null) && !this.shipToAddress.equals(shipToAddress))) {
      if ((shipToAddress != null) && (shipToAddress.length() > SHIP_TO_ADDRESS_LEN)) {
        this.shipToAddress = shipToAddress.substring(0, SHIP_TO_ADDRESS_LEN);
      } else {
        this.shipToAddress = shipToAddress;
      }
      setModified(I_SHIP_TO_ADDRESS);
    }
  }

  public static final String C_SHIP_TO_CITY = "shipToCity";
  public static final String FULL_C_SHIP_TO_CITY = TABLE + "." + C_SHIP_TO_CITY;
  public static final int I_SHIP_TO_CITY = 23;
  private String shipToCity;
  public static final int SHIP_TO_CITY_LEN = 30;
  
  public String getShipToCity() {
    return this.shipToCity;
  }
  
  public void setShipToCity(String shipToCity) {
    if ((this.shipToCity == null) || ((shipToCity != null) && !this.shipToCity.equals(shipToCity))) {
      if ((shipToCity != null) && (shipToCity.length() > SHIP_TO_CITY_LEN)) {
        this.shipToCity = shipToCity.substring(0, SHIP_TO_CITY_LEN);
      } else {
        this.shipToCity = shipToCity;
      }
      setModified(I_SHIP_TO_CITY);
    }
  }

  public static final String C_SHIP_TO_ZIP = "shipToZip";
  public static final String FULL_C_SHIP_TO_ZIP = TABLE + "." + C_SHIP_TO_ZIP;
  public static final int I_SHIP_TO_ZIP = 24;
  private String shipToZip;
  public static final int SHIP_TO_ZIP_LEN = 10;
  
  public String getShipToZip() {
    return this.shipToZip;
  }
  
  public void setShipToZip(String shipToZip) {
    if ((this.shipToZip == null) || ((shipToZip != null) && !this.shipToZip.equals(shipToZip))) {
      if ((shipToZip != null) && (shipToZip.length() > SHIP_TO_ZIP_LEN)) {
        this.shipToZip = shipToZip.substring(0, SHIP_TO_ZIP_LEN);
      } else {
        this.shipToZip = shipToZip;
      }
      setModified(I_SHIP_TO_ZIP);
    }
  }

  public static final String C_DELIVER_TO = "deliverTo";
  public static final String FULL_C_DELIVER_TO = TABLE + "." + C_DELIVER_TO;
  public static final int I_DELIVER_TO = 25;
  private String deliverTo;
  public static final int DELIVER_TO_LEN = 30;
  
  public String getDeliverTo() {
    return this.deliverTo;
  }
  
  public void setDeliverTo(String deliverTo) {
    if ((this.deliverTo == null) || ((deliverTo != null) && !this.deliverTo.equals(deliverTo))) {
      if ((deliverTo != null) && (deliverTo.length() > DELIVER_TO_LEN)) {
        this.deliverTo = deliverTo.substring(0, DELIVER_TO_LEN);
      } else {
        this.deliverTo = deliverTo;
      }
      setModified(I_DELIVER_TO);
    }
  }

  public static final String C_REVISION_NUM = "revisionNum";
  public static final String FULL_C_REVISION_NUM = TABLE + "." + C_REVISION_NUM;
  public static final int I_REVISION_NUM = 26;
  private int revisionNum;
  
  public int getRevisionNum() {
    return this.revisionNum;
  }
  
  public void setRevisionNum(int revisionNum) {
    if (this.revisionNum != revisionNum) {
      this.revisionNum = revisionNum;
      setModified(I_REVISION_NUM);
    }
  }

  public static final String C_DATE_LAST_MODIFIED = "dateLastModified";
  public static final String FULL_C_DATE_LAST_MODIFIED = TABLE + "." + C_DATE_LAST_MODIFIED;
  public static final int I_DATE_LAST_MODIFIED = 27;
  private Date dateLastModified;
  
  public Date getDateLastModified() {
    return this.dateLastModified;
  }
  
  /**
   * Dates are compared by reference, not with equals, so a different Date object holding the same
   * instant still marks the column modified. The setter keeps the caller's object and the getter
   * hands back that same reference. Changing that Date in place alters the record without any call
   * to setModified. The other date setters work the same way.
   */
  public void setDateLastModified(Date dateLastModified) {
    if (this.dateLastModified != dateLastModified) {
      this.dateLastModified = dateLastModified;
      setModified(I_DATE_LAST_MODIFIED);
    }
  }

  public static final String C_DATE_CREATED = "dateCreated";
  public static final String FULL_C_DATE_CREATED = TABLE + "." + C_DATE_CREATED;
  public static final int I_DATE_CREATED = 28;
  private Date dateCreated;
  
  public Date getDateCreated() {
    return this.dateCreated;
  }
  
  public void setDateCreated(Date dateCreated) {
    if (this.dateCreated != dateCreated) {
      this.dateCreated = dateCreated;
      setModified(I_DATE_CREATED);
    }
  }

  public static final String C_DATE_ISSUED = "dateIssued";
  public static final String FULL_C_DATE_ISSUED = TABLE + "." + C_DATE_ISSUED;
  public static final int I_DATE_ISSUED = 29;
  private Date dateIssued;
  
  public Date getDateIssued() {
    return this.dateIssued;
  }
  
  public void setDateIssued(Date dateIssued) {
    if (this.dateIssued != dateIssued) {
      this.dateIssued = dateIssued;
      setModified(I_DATE_ISSUED);
    }
  }

  public static final String C_DATE_CONFIRMED = "dateConfirmed";
  public static final String FULL_C_DATE_CONFIRMED = TABLE + "." + C_DATE_CONFIRMED;
  public static final int I_DATE_CONFIRMED = 30;
  private Date dateConfirmed;
  
  public Date getDateConfirmed() {
    return this.dateConfirmed;
  }
  
  public void setDateConfirmed(Date dateConfirmed) {
    if (this.dateConfirmed != dateConfirmed) {
      this.dateConfirmed = dateConfirmed;
      setModified(I_DATE_CONFIRMED);
    }
  }

  public static final String C_DATE_REVISION = "dateRevision";
  public static final String FULL_C_DATE_REVISION = TABLE + "." + C_DATE_REVISION;
  public static final int I_DATE_REVISION = 31;
  private Date dateRevision;
  
  public Date getDateRevision() {
    return this.dateRevision;
  }
  
  public void setDateRevision(Date dateRevision) {
    if (this.dateRevision != dateRevision) {
      this.dateRevision = dateRevision;
      setModified(I_DATE_REVISION);
    }
  }

  public static final String C_DATE_FIRST_SHIP = "dateFirstShip";
  public static final String FULL_C_DATE_FIRST_SHIP = TABLE + "." + C_DATE_FIRST_SHIP;
  public static final int I_DATE_FIRST_SHIP = 32;
  private Date dateFirstShip;
  
  public Date getDateFirstShip() {
    return this.dateFirstShip;
  }
  
  public void setDateFirstShip(Date dateFirstShip) {
    if (this.dateFirstShip != dateFirstShip) {
      this.dateFirstShip = dateFirstShip;
      setModified(I_DATE_FIRST_SHIP);
    }
  }

  public static final String C_DATE_COMPLETED = "dateCompleted";
  public static final String FULL_C_DATE_COMPLETED = TABLE + "." + C_DATE_COMPLETED;
  public static final int I_DATE_COMPLETED = 33;
  private Date dateCompleted;
  
  public Date getDateCompleted() {
    return this.dateCompleted;
  }
  
  public void setDateCompleted(Date dateCompleted) {
    if (this.dateCompleted != dateCompleted) {
      this.dateCompleted = dateCompleted;
      setModified(I_DATE_COMPLETED);
    }
  }

  public static final String C_QB_CLASS_ID = "qbClassID";
  public static final String FULL_C_QB_CLASS_ID = TABLE + "." + C_QB_CLASS_ID;
  public static final int I_QB_CLASS_ID = 34;
  private int qbClassID;
  
  public int getQbClassID() {
    return this.qbClassID;
  }
  
  public void setQbClassID(int qbClassID) {
    if (this.qbClassID != qbClassID) {
      this.qbClassID = qbClassID;
      setModified(I_QB_CLASS_ID);
    }
  }

  public static final String C_LOCATION_GROUP_ID = "locationGroupID";
  public static final String FULL_C_LOCATION_GROUP_ID = TABLE + "." + C_LOCATION_GROUP_ID;
  public static final int I_LOCATION_GROUP_ID = 35;
  private int locationGroupID;
  
  public int getLocationGroupID() {
    return this.locationGroupID;
  }
  
  public void setLocationGroupID(int locationGroupID) {
    if (this.locationGroupID != locationGroupID) {
      this.locationGroupID = locationGroupID;
      setModified(I_LOCATION_GROUP_ID);
    }
  }

  public static final String C_NOTE = "note";
  public static final String FULL_C_NOTE = TABLE + "." + C_NOTE;
  public static final int I_NOTE = 36;
  private String note;
  
  public String getNote() {
    return this.note;
  }
  
  /**
   * note has no length constant, so unlike the other string columns it is stored whole, without
   * truncation.
   */
  public void setNote(String note) {
    if ((this.note == null) || ((note != null) && !this.note.equals(note))) {
      this.note = note;
      setModified(I_NOTE);
    }
  }

  public String getTableName() {
    return TABLE;
  }
  
  /**
   * The cast throws ClassCastException if getRecordData returns anything other than a
   * POBaseRecord.
   */
  public POBaseRecord getData() {
    return (POBaseRecord) getRecordData();
  }
  
  /**
   * Bare column names, without the table prefix and without ID. A fresh array is built on every
   * call, so a caller may change it without affecting the record.
   */
  public String[] getColumnNames() {
    return new String[] { C_CARRIER_ID, C_FOBPOINT_ID, C_PAYMENT_TERMS_ID, C_REMIT_COUNTRY_ID, C_REMIT_STATE_ID, C_SHIP_TERMS_ID, C_SHIP_TO_COUNTRY_ID, C_SHIP_TO_STATE_ID, C_TYPE_ID, C_STATUS_ID, C_VENDOR_ID, C_USERNAME, C_NUM, C_VENDOR_SO, C_CUSTOMER_SO, C_VENDOR_CONTACT, C_REMIT_TO_NAME, C_REMIT_ADDRESS, C_REMIT_CITY, C_REMIT_ZIP, C_BUYER, C_SHIP_TO_NAME, C_SHIP_TO_ADDRESS, C_SHIP_TO_CITY, C_SHIP_TO_ZIP, C_DELIVER_TO, C_REVISION_NUM, C_DATE_LAST_MODIFIED, C_DATE_CREATED, C_DATE_ISSUED, C_DATE_CONFIRMED, C_DATE_REVISION, C_DATE_FIRST_SHIP, C_DATE_COMPLETED, C_QB_CLASS_ID, C_LOCATION_GROUP_ID, C_NOTE };
  }
  
  /**
   * Assigns fields directly rather than through the setters, so no column is marked modified and
   * no truncation runs. Strings start as "" rather than null, which gives toXML a value for every
   * string attribute. Because the string setters ignore null once a string is stored, a later null
   * leaves these at "". FOBPointID and typeID start at 10 and qbClassID at 1; every other number
   * is 0 and every date is null.
   */
  public void setDefaultValues() {
    this.carrierID = 0;
    this.FOBPointID = 10;
    this.paymentTermsID = 0;
    this.remitCountryID = 0;
    this.remitStateID = 0;
    this.shipTermsID = 0;
    this.shipToCountryID = 0;
    this.shipToStateID = 0;
    this.typeID = 10;
    this.statusID = 0;
    this.vendorID = 0;
    this.username = "";
    this.num = "";
    this.vendorSO = "";
    this.customerSO = "";
    this.vendorContact = "";
    this.remitToName = "";
    this.remitAddress = "";
    this.remitCity = "";
    this.remitZip = "";
    this.buyer = "";
    this.shipToName = "";
    this.shipToAddress = "";
    this.shipToCity = "";
    this.shipToZip = "";
    this.deliverTo = "";
    this.revisionNum = 0;
    this.dateLastModified = null;
    this.dateCreated = null;
    this.dateIssued = null;
    this.dateConfirmed = null;
    this.dateRevision = null;
    this.dateFirstShip = null;
    this.dateCompleted = null;
    this.qbClassID = 1;
    this.locationGroupID = 0;
    this.note = "";
  }
  
  /**
   * Same order as getColumnNames, 37 entries, with the record ID in neither. int columns are boxed
   * to Integer, and dates come back as the stored Date reference or null.
   */
  public Object[] getValues() {
    return new Object[] { getCarrierID(), getFOBPointID(), getPaymentTermsID(), getRemitCountryID(), getRemitStateID(), getShipTermsID(), getShipToCountryID(), getShipToStateID(), getTypeID(), getStatusID(), getVendorID(), getUsername(), getNum(), getVendorSO(), getCustomerSO(), getVendorContact(), getRemitToName(), getRemitAddress(), getRemitCity(), getRemitZip(), getBuyer(), getShipToName(), getShipToAddress(), getShipToCity(), getShipToZip(), getDeliverTo(), getRevisionNum(), getDateLastModified(), getDateCreated(), getDateIssued(), getDateConfirmed(), getDateRevision(), getDateFirstShip(), getDateCompleted(), getQbClassID(), getLocationGroupID(), getNote()};
  }
  
  /**
   * Reads positionally in the same order as getColumnNames: 37 entries, from index 0 to 36. Values
   * pass through the setters, so string columns are cut to their *_LEN limits and only changed
   * columns are marked modified. An array shorter than 37 entries throws
   * ArrayIndexOutOfBoundsException partway through, after the earlier columns have already been
   * set.
   */
  protected void setValues(Object[] values) {
    int offset = 0;
    setCarrierID(safeInt(values[offset++]));
    setFOBPointID(safeInt(values[offset++]));
    setPaymentTermsID(safeInt(values[offset++]));
    setRemitCountryID(safeInt(values[offset++]));
    setRemitStateID(safeInt(values[offset++]));
    setShipTermsID(safeInt(values[offset++]));
    setShipToCountryID(safeInt(values[offset++]));
    setShipToStateID(safeInt(values[offset++]));
    setTypeID(safeInt(values[offset++]));
    setStatusID(safeInt(values[offset++]));
    setVendorID(safeInt(values[offset++]));
    setUsername(safeString(values[offset++]));
    setNum(safeString(values[offset++]));
    setVendorSO(safeString(values[offset++]));
    setCustomerSO(safeString(values[offset++]));
    setVendorContact(safeString(values[offset++]));
    setRemitToName(safeString(values[offset++]));
    setRemitAddress(safeString(values[offset++]));
    setRemitCity(safeString(values[offset++]));
    setRemitZip(safeString(values[offset++]));
    setBuyer(safeString(values[offset++]));
    setShipToName(safeString(values[offset++]));
    setShipToAddress(safeString(values[offset++]));
    setShipToCity(safeString(values[offset++]));
    setShipToZip(safeString(values[offset++]));
    setDeliverTo(safeString(values[offset++]));
    setRevisionNum(safeInt(values[offset++]));
    setDateLastModified(safeDate(values[offset++]));
    setDateCreated(safeDate(values[offset++]));
    setDateIssued(safeDate(values[offset++]));
    setDateConfirmed(safeDate(values[offset++]));
    setDateRevision(safeDate(values[offset++]));
    setDateFirstShip(safeDate(values[offset++]));
    setDateCompleted(safeDate(values[offset++]));
    setQbClassID(safeInt(values[offset++]));
    setLocationGroupID(safeInt(values[offset++]));
    setNote(safeString(values[offset++]));
  }

  /**
   * Builds one element named after the table, with ID first and then one attribute per column in
   * column order. Numbers are written in decimal with Integer.toString.
   */
  public Element toXML() {
    Element element = new Element(TABLE);
    element.setAttribute("ID", Integer.toString(this.getID()));
    element.setAttribute(C_CARRIER_ID, Integer.toString(this.getCarrierID()));
    element.setAttribute(C_FOBPOINT_ID, Integer.toString(this.getFOBPointID()));
    element.setAttribute(C_PAYMENT_TERMS_ID, Integer.toString(this.getPaymentTermsID()));
    element.setAttribute(C_REMIT_COUNTRY_ID, Integer.toString(this.getRemitCountryID()));
    element.setAttribute(C_REMIT_STATE_ID, Integer.toString(this.getRemitStateID()));
    element.setAttribute(C_SHIP_TERMS_ID, Integer.toString(this.getShipTermsID()));
    element.setAttribute(C_SHIP_TO_COUNTRY_ID, Integer.toString(this.getShipToCountryID()));
    element.setAttribute(C_SHIP_TO_STATE_ID, Integer.toString(this.getShipToStateID()));
    element.setAttribute(C_TYPE_ID, Integer.toString(this.getTypeID()));
    element.setAttribute(C_STATUS_ID, Integer.toString(this.getStatusID()));
    element.setAttribute(C_VENDOR_ID, Integer.toString(this.getVendorID()));
    // String columns are written with no null check, unlike the dates below, and rely on
    // setDefaultValues or the setters having filled them.
    element.setAttribute(C_USERNAME, this.getUsername());
    element.setAttribute(C_NUM, this.getNum());
    element.setAttribute(C_VENDOR_SO, this.getVendorSO());
    element.setAttribute(C_CUSTOMER_SO, this.getCustomerSO());
    element.setAttribute(C_VENDOR_CONTACT, this.getVendorContact());
    element.setAttribute(C_REMIT_TO_NAME, this.getRemitToName());
    element.setAttribute(C_REMIT_ADDRESS, this.getRemitAddress());
    element.setAttribute(C_REMIT_CITY, this.getRemitCity());
    element.setAttribute(C_REMIT_ZIP, this.getRemitZip());
    element.setAttribute(C_BUYER, this.getBuyer());
    element.setAttribute(C_SHIP_TO_NAME, this.getShipToName());
    element.setAttribute(C_SHIP_TO_ADDRESS, this.getShipToAddress());
    element.setAttribute(C_SHIP_TO_CITY, this.getShipToCity());
    element.setAttribute(C_SHIP_TO_ZIP, this.getShipToZip());
    element.setAttribute(C_DELIVER_TO, this.getDeliverTo());
    element.setAttribute(C_REVISION_NUM, Integer.toString(this.getRevisionNum()));
    // Dates are written as milliseconds since the epoch from getTime. A null date omits the
    // attribute entirely, so a reader must treat a missing date attribute as null rather than as
    // an error.
    if (this.getDateLastModified() != null) {
      element.setAttribute(C_DATE_LAST_MODIFIED, Long.toString(this.getDateLastModified().getTime()));
    }
    if (this.getDateCreated() != null) {
      element.setAttribute(C_DATE_CREATED, Long.toString(this.getDateCreated().getTime()));
    }
    if (this.getDateIssued() != null) {
      element.setAttribute(C_DATE_ISSUED, Long.toString(this.getDateIssued().getTime()));
    }
    if (this.getDateConfirmed() != null) {
      element.setAttribute(C_DATE_CONFIRMED, Long.toString(this.getDateConfirmed().getTime()));
    }
    if (this.getDateRevision() != null) {
      element.setAttribute(C_DATE_REVISION, Long.toString(this.getDateRevision().getTime()));
    }
    if (this.getDateFirstShip() != null) {
      element.setAttribute(C_DATE_FIRST_SHIP, Long.toString(this.getDateFirstShip().getTime()));
    }
    if (this.getDateCompleted() != null) {
      element.setAttribute(C_DATE_COMPLETED, Long.toString(this.getDateCompleted().getTime()));
    }
    element.setAttribute(C_QB_CLASS_ID, Integer.toString(this.getQbClassID()));
    element.setAttribute(C_LOCATION_GROUP_ID, Integer.toString(this.getLocationGroupID()));
    element.setAttribute(C_NOTE, this.getNote());
    return element;
  }

}
