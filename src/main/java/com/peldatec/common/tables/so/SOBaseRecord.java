/*
 * Holds one row of the SO table as typed fields, with constants giving each column's name, its
 * table-qualified name, its position and, for most text columns, a maximum length. Each setter
 * stores a value and calls setModified with that column's position only when the value differs
 * from the current one, so the base record can tell which columns changed. getColumnNames,
 * getValues, setValues and the I_ constants all share one order of 43 columns, and that order is
 * the contract between this row and the base class. setDefaultValues fills a new row without
 * marking anything, and toXML writes the row as attributes of one element.
 */
package com.peldatec.common.tables.so;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Money;

import java.util.Date;

import org.jdom.Element;

/**
 * Fields start at Java defaults (0, false, null) until setDefaultValues or setValues runs. While a
 * string field is still null, the first call to its setter always stores the argument, even a null
 * one, and marks the column.
 */
public class SOBaseRecord extends BaseRecord {
	

	/**
	 * Used as the prefix of every FULL_ name, as the XML element name in toXML, and as the value
	 * returned by getTableName.
	 */
	public final static String TABLE = "SO";
	/**
	 * String.hashCode is fixed by the Java specification, so this id stays the same from one run
	 * to the next.
	 */
	public final static int TABLE_ID = TABLE.hashCode();
	/**
	 * Hash of the fully qualified class name, so renaming or moving this class changes the value.
	 */
	public final static int RECORD_TYPE = SOBaseRecord.class.getName().hashCode();
	/**
	 * Evaluates to "SO.ID". The ID column is not one of the 43 positional columns; its value comes
	 * from the base class's getID.
	 */
	public final static String FULL_C_ID = TABLE + ".ID";

	/**
	 * Each column has a name (C_), a qualified name (FULL_, here "SO.statusID") and a position
	 * (I_). The position must match the column's slot in getColumnNames, getValues and setValues,
	 * because setters pass it to setModified.
	 */
	public final static String C_STATUS_ID = "statusID";
	public final static String FULL_C_STATUS_ID = TABLE + "." + C_STATUS_ID;
	/**
	 * Position 0 is the first entry in every positional array.
	 */
	public final static int I_STATUS_ID = 0;

	public final static String C_CARRIER_ID = "carrierID";
	public final static String FULL_C_CARRIER_ID = TABLE + "." + C_CARRIER_ID;
	public final static int I_CARRIER_ID = 1;

	public final static String C_FOBPOINT_ID = "FOBPointID";
	public final static String FULL_C_FOBPOINT_ID = TABLE + "." + C_FOBPOINT_ID;
	public final static int I_FOBPOINT_ID = 2;

	public final static String C_PAYMENT_TERMS_ID = "paymentTermsID";
	public final static String FULL_C_PAYMENT_TERMS_ID = TABLE + "." + C_PAYMENT_TERMS_ID;
	public final static int I_PAYMENT_TERMS_ID = 3;

	public final static String C_BILL_TO_COUNTRY_ID = "billToCountryID";
	public final static String FULL_C_BILL_TO_COUNTRY_ID = TABLE + "." + C_BILL_TO_COUNTRY_ID;
	public final static int I_BILL_TO_COUNTRY_ID = 4;

	public final static String C_BILL_TO_STATE_ID = "billToStateID";
	public final static String FULL_C_BILL_TO_STATE_ID = TABLE + "." + C_BILL_TO_STATE_ID;
	public final static int I_BILL_TO_STATE_ID = 5;

	public final static String C_SHIP_TERMS_ID = "shipTermsID";
	public final static String FULL_C_SHIP_TERMS_ID = TABLE + "." + C_SHIP_TERMS_ID;
	public final static int I_SHIP_TERMS_ID = 6;

	public final static String C_SHIP_TO_COUNTRY_ID = "shipToCountryID";
	public final static String FULL_C_SHIP_TO_COUNTRY_ID = TABLE + "." + C_SHIP_TO_COUNTRY_ID;
	public final static int I_SHIP_TO_COUNTRY_ID = 7;

	public final static String C_SHIP_TO_STATE_ID = "shipToStateID";
	public final static String FULL_C_SHIP_TO_STATE_ID = TABLE + "." + C_SHIP_TO_STATE_ID;
	public final static int I_SHIP_TO_STATE_ID = 8;

	public final static String C_TYPE_ID = "typeID";
	public final static String FULL_C_TYPE_ID = TABLE + "." + C_TYPE_ID;
	public final static int I_TYPE_ID = 9;

	public final static String C_CUSTOMER_ID = "customerID";
	public final static String FULL_C_CUSTOMER_ID = TABLE + "." + C_CUSTOMER_ID;
	public final static int I_CUSTOMER_ID = 10;

	public final static String C_USERNAME = "username";
	public final static String FULL_C_USERNAME = TABLE + "." + C_USERNAME;
	public final static int I_USERNAME = 11;
	/**
	 * Cap applied by setUsername: a 20-character input is stored as its first 15 characters.
	 */
	public final static int USERNAME_LEN = 15;

	public final static String C_NUM = "num";
	public final static String FULL_C_NUM = TABLE + "." + C_NUM;
	public final static int I_NUM = 12;
	/**
	 * Cap applied by setNum: a 30-character input keeps its first 25 characters.
	 */
	public final static int NUM_LEN = 25;

	public final static String C_CUSTOMER_PO = "customerPO";
	public final static String FULL_C_CUSTOMER_PO = TABLE + "." + C_CUSTOMER_PO;
	public final static int I_CUSTOMER_PO = 13;
	public final static int CUSTOMER_PO_LEN = 25;

	public final static String C_VENDOR_PO = "vendorPO";
	public final static String FULL_C_VENDOR_PO = TABLE + "." + C_VENDOR_PO;
	public final static int I_VENDOR_PO = 14;
	public final static int VENDOR_PO_LEN = 25;

	public final static String C_CUSTOMER_CONTACT = "customerContact";
	public final static String FULL_C_CUSTOMER_CONTACT = TABLE + "." + C_CUSTOMER_CONTACT;
	public final static int I_CUSTOMER_CONTACT = 15;
	public final static int CUSTOMER_CONTACT_LEN = 30;

	public final static String C_BILL_TO_NAME = "billToName";
	public final static String FULL_C_BILL_TO_NAME = TABLE + "." + C_BILL_TO_NAME;
	public final static int I_BILL_TO_NAME = 16;
	/**
	 * Name columns allow 41 characters, and address columns allow 90 (BILL_TO_ADDRESS_LEN,
	 * SHIP_TO_ADDRESS_LEN).
	 */
	public final static int BILL_TO_NAME_LEN = 41;

	public final static String C_BILL_TO_ADDRESS = "billToAddress";
	public final static String FULL_C_BILL_TO_ADDRESS = TABLE + "." + C_BILL_TO_ADDRESS;
	public final static int I_BILL_TO_ADDRESS = 17;
	public final static int BILL_TO_ADDRESS_LEN = 90;

	public final static String C_BILL_TO_CITY = "billToCity";
	public final static String FULL_C_BILL_TO_CITY = TABLE + "." + C_BILL_TO_CITY;
	public final static int I_BILL_TO_CITY = 18;
	public final static int BILL_TO_CITY_LEN = 30;

	public final static String C_BILL_TO_ZIP = "billToZip";
	public final static String FULL_C_BILL_TO_ZIP = TABLE + "." + C_BILL_TO_ZIP;
	public final static int I_BILL_TO_ZIP = 19;
	public final static int BILL_TO_ZIP_LEN = 10;

	public final static String C_SALESMAN = "salesman";
	public final static String FULL_C_SALESMAN = TABLE + "." + C_SALESMAN;
	public final static int I_SALESMAN = 20;
	public final static int SALESMAN_LEN = 30;

	public final static String C_SALESMAN_INITIALS = "salesmanInitials";
	public final static String FULL_C_SALESMAN_INITIALS = TABLE + "." + C_SALESMAN_INITIALS;
	public final static int I_SALESMAN_INITIALS = 21;
	public final static int SALESMAN_INITIALS_LEN = 5;

	public final static String C_SHIP_TO_NAME = "shipToName";
	public final static String FULL_C_SHIP_TO_NAME = TABLE + "." + C_SHIP_TO_NAME;
	public final static int I_SHIP_TO_NAME = 22;
	public final static int SHIP_TO_NAME_LEN = 41;

	public final static String C_SHIP_TO_ADDRESS = "shipToAddress";
	public final static String FULL_C_SHIP_TO_ADDRESS = TABLE + "." + C_SHIP_TO_ADDRESS;
	public final static int I_SHIP_TO_ADDRESS = 23;
	public final static int SHIP_TO_ADDRESS_LEN = 90;

	public final static String C_SHIP_TO_CITY = "shipToCity";
	public final static String FULL_C_SHIP_TO_CITY = TABLE + "." + C_SHIP_TO_CITY;
	public final static int I_SHIP_TO_CITY = 24;
	public final static int SHIP_TO_CITY_LEN = 30;

	public final static String C_SHIP_TO_ZIP = "shipToZip";
	public final static String FULL_C_SHIP_TO_ZIP = TABLE + "." + C_SHIP_TO_ZIP;
	public final static int I_SHIP_TO_ZIP = 25;
	public final static int SHIP_TO_ZIP_LEN = 10;

	public final static String C_RESIDENTIAL_FLAG = "residentialFlag";
	public final static String FULL_C_RESIDENTIAL_FLAG = TABLE + "." + C_RESIDENTIAL_FLAG;
	public final static int I_RESIDENTIAL_FLAG = 26;

	public final static String C_REVISION_NUM = "revisionNum";
	public final static String FULL_C_REVISION_NUM = TABLE + "." + C_REVISION_NUM;
	public final static int I_REVISION_NUM = 27;

	public final static String C_DATE_LAST_MODIFIED = "dateLastModified";
	public final static String FULL_C_DATE_LAST_MODIFIED = TABLE + "." + C_DATE_LAST_MODIFIED;
	public final static int I_DATE_LAST_MODIFIED = 28;

	public final static String C_DATE_CREATED = "dateCreated";
	public final static String FULL_C_DATE_CREATED = TABLE + "." + C_DATE_CREATED;
	public final static int I_DATE_CREATED = 29;

	public final static String C_DATE_ISSUED = "dateIssued";
	public final static String FULL_C_DATE_ISSUED = TABLE + "." + C_DATE_ISSUED;
	public final static int I_DATE_ISSUED = 30;

	public final static String C_DATE_REVISION = "dateRevision";
	public final static String FULL_C_DATE_REVISION = TABLE + "." + C_DATE_REVISION;
	public final static int I_DATE_REVISION = 31;

	public final static String C_DATE_FIRST_SHIP = "dateFirstShip";
	public final static String FULL_C_DATE_FIRST_SHIP = TABLE + "." + C_DATE_FIRST_SHIP;
	public final static int I_DATE_FIRST_SHIP = 32;

	public final static String C_DATE_COMPLETED = "dateCompleted";
	public final static String FULL_C_DATE_COMPLETED = TABLE + "." + C_DATE_COMPLETED;
	public final static int I_DATE_COMPLETED = 33;

	public final static String C_TAX_RATE_ID = "taxRateID";
	public final static String FULL_C_TAX_RATE_ID = TABLE + "." + C_TAX_RATE_ID;
	public final static int I_TAX_RATE_ID = 34;

	public final static String C_TAX_RATE_NAME = "taxRateName";
	public final static String FULL_C_TAX_RATE_NAME = TABLE + "." + C_TAX_RATE_NAME;
	public final static int I_TAX_RATE_NAME = 35;
	/**
	 * Cap applied by setTaxRateName; the default value "None" is well within it.
	 */
	public final static int TAX_RATE_NAME_LEN = 31;

	public final static String C_TAX_RATE = "taxRate";
	public final static String FULL_C_TAX_RATE = TABLE + "." + C_TAX_RATE;
	public final static int I_TAX_RATE = 36;

	public final static String C_TOTAL_TAX = "totalTax";
	public final static String FULL_C_TOTAL_TAX = TABLE + "." + C_TOTAL_TAX;
	public final static int I_TOTAL_TAX = 37;

	public final static String C_QB_CLASS_ID = "qbClassID";
	public final static String FULL_C_QB_CLASS_ID = TABLE + "." + C_QB_CLASS_ID;
	public final static int I_QB_CLASS_ID = 38;

	public final static String C_LOCATION_GROUP_ID = "locationGroupID";
	public final static String FULL_C_LOCATION_GROUP_ID = TABLE + "." + C_LOCATION_GROUP_ID;
	public final static int I_LOCATION_GROUP_ID = 39;

	public final static String C_NOTE = "note";
	public final static String FULL_C_NOTE = TABLE + "." + C_NOTE;
	/**
	 * Note has no length constant, so setNote stores its argument whole.
	 */
	public final static int I_NOTE = 40;

	public final static String C_COST = "cost";
	public final static String FULL_C_COST = TABLE + "." + C_COST;
	public final static int I_COST = 41;

	public final static String C_REGISTER_ID = "registerID";
	public final static String FULL_C_REGISTER_ID = TABLE + "." + C_REGISTER_ID;
	/**
	 * Highest position, making 43 columns (0 to 42). Adding a column needs position 43 and a
	 * matching entry in getColumnNames, getValues, setValues, setDefaultValues and toXML.
	 */
	public final static int I_REGISTER_ID = 42;


	/**
	 * Field values are read back by getValues and toXML, and written by the setters or, without
	 * change tracking, by setDefaultValues.
	 */
	private int statusID;
	private int carrierID;
	/**
	 * Unlike most int columns, which default to 0, this one defaults to 10 in setDefaultValues.
	 */
	private int FOBPointID;
	private int paymentTermsID;
	private int billToCountryID;
	private int billToStateID;
	private int shipTermsID;
	private int shipToCountryID;
	private int shipToStateID;
	private int typeID;
	private int customerID;
	private String username;
	private String num;
	private String customerPO;
	private String vendorPO;
	private String customerContact;
	private String billToName;
	private String billToAddress;
	private String billToCity;
	private String billToZip;
	private String salesman;
	private String salesmanInitials;
	private String shipToName;
	private String shipToAddress;
	private String shipToCity;
	private String shipToZip;
	private boolean residentialFlag;
	private int revisionNum;
	private Date dateLastModified;
	private Date dateCreated;
	private Date dateIssued;
	private Date dateRevision;
	private Date dateFirstShip;
	private Date dateCompleted;
	private int taxRateID;
	private String taxRateName;
	private double taxRate;
	/**
	 * toXML calls toString on totalTax and on cost, so both must be non-null before export.
	 * setDefaultValues gives each a Money(0).
	 */
	private Money totalTax;
	private int qbClassID;
	private int locationGroupID;
	private String note;
	private Money cost;
	private int registerID;
	/** Default constructor */
	public SOBaseRecord() {
	}

	/**
	 * Passes the RecordCore to BaseRecord, and the constructor is declared to throw
	 * IllegalArgumentException.
	 */
	public SOBaseRecord(RecordCore data) throws IllegalArgumentException {
		super(data);
	}
	public int getStatusID() {
		return statusID;
	}
	/**
	 * Int setters mark only a real change. With statusID at 3, setStatusID(3) does nothing, and
	 * setStatusID(4) stores 4 and marks position 0.
	 */
	public void setStatusID(int v) {
		if(statusID != v) {
			this.statusID = v;
			setModified(I_STATUS_ID);
		}
	}

	public int getCarrierID() {
		return carrierID;
	}
	public void setCarrierID(int v) {
		if(carrierID != v) {
			this.carrierID = v;
			setModified(I_CARRIER_ID);
		}
	}

	public int getFOBPointID() {
		return FOBPointID;
	}
	public void setFOBPointID(int v) {
		if(FOBPointID != v) {
			this.FOBPointID = v;
			setModified(I_FOBPOINT_ID);
		}
	}

	public int getPaymentTermsID() {
		return paymentTermsID;
	}
	public void setPaymentTermsID(int v) {
		if(paymentTermsID != v) {
			this.paymentTermsID = v;
			setModified(I_PAYMENT_TERMS_ID);
		}
	}

	public int getBillToCountryID() {
		return billToCountryID;
	}
	public void setBillToCountryID(int v) {
		if(billToCountryID != v) {
			this.billToCountryID = v;
			setModified(I_BILL_TO_COUNTRY_ID);
		}
	}

	public int getBillToStateID() {
		return billToStateID;
	}
	public void setBillToStateID(int v) {
		if(billToStateID != v) {
			this.billToStateID = v;
			setModified(I_BILL_TO_STATE_ID);
		}
	}

	public int getShipTermsID() {
		return shipTermsID;
	}
	public void setShipTermsID(int v) {
		if(shipTermsID != v) {
			this.shipTermsID = v;
			setModified(I_SHIP_TERMS_ID);
		}
	}

	public int getShipToCountryID() {
		return shipToCountryID;
	}
	public void setShipToCountryID(int v) {
		if(shipToCountryID != v) {
			this.shipToCountryID = v;
			setModified(I_SHIP_TO_COUNTRY_ID);
		}
	}

	public int getShipToStateID() {
		return shipToStateID;
	}
	public void setShipToStateID(int v) {
		if(shipToStateID != v) {
			this.shipToStateID = v;
			setModified(I_SHIP_TO_STATE_ID);
		}
	}

	public int getTypeID() {
		return typeID;
	}
	public void setTypeID(int v) {
		if(typeID != v) {
			this.typeID = v;
			setModified(I_TYPE_ID);
		}
	}

	public int getCustomerID() {
		return customerID;
	}
	public void setCustomerID(int v) {
		if(customerID != v) {
			this.customerID = v;
			setModified(I_CUSTOMER_ID);
		}
	}

	public String getUsername() {
		return username;
	}
	/**
	 * String setters compare the untruncated input with the stored value and then store a value
	 * cut to the column's cap.
	 */
	public void setUsername(String v) {
		// A null argument is ignored once the field holds a string, so the field keeps its value
		// and nothing is marked. A null argument is stored only while the field is itself null.
		if(username == null ||  (v != null && !username.equals(v))) {
			// Values longer than the cap are cut with substring(0, USERNAME_LEN). Because the
			// comparison uses the full input, setting the same over-long value again still stores
			// it and marks the column again.
			if(v!=null && v.length() > USERNAME_LEN)
				this.username = v.substring(0, USERNAME_LEN);
			else
				this.username = v;
			// Marks position 11 as changed.
			setModified(I_USERNAME);
		}
	}

	public String getNum() {
		return num;
	}
	/**
	 * Same pattern with a cap of 25 characters, and the change is marked at position 12.
	 */
	public void setNum(String v) {
		if(num == null ||  (v != null && !num.equals(v))) {
			if(v!=null && v.length() > NUM_LEN)
				this.num = v.substring(0, NUM_LEN);
			else
				this.num = v;
			setModified(I_NUM);
		}
	}

	public String getCustomerPO() {
		return customerPO;
	}
	public void setCustomerPO(String v) {
		if(customerPO == null ||  (v != null && !customerPO.equals(v))) {
			if(v!=null && v.length() > CUSTOMER_PO_LEN)
				this.customerPO = v.substring(0, CUSTOMER_PO_LEN);
			else
				this.customerPO = v;
			setModified(I_CUSTOMER_PO);
		}
	}

	public String getVendorPO() {
		return vendorPO;
	}
	public void setVendorPO(String v) {
		if(vendorPO == null ||  (v != null && !vendorPO.equals(v))) {
			if(v!=null && v.length() > VENDOR_PO_LEN)
				this.vendorPO = v.substring(0, VENDOR_PO_LEN);
			else
				this.vendorPO = v;
			setModified(I_VENDOR_PO);
		}
	}

	public String getCustomerContact() {
		return customerContact;
	}
	public void setCustomerContact(String v) {
		if(customerContact == null ||  (v != null && !customerContact.equals(v))) {
			if(v!=null && v.length() > CUSTOMER_CONTACT_LEN)
				this.customerContact = v.substring(0, CUSTOMER_CONTACT_LEN);
			else
				this.customerContact = v;
			setModified(I_CUSTOMER_CONTACT);
		}
	}

	public String getBillToName() {
		return billToName;
	}
	public void setBillToName(String v) {
		if(billToName == null ||  (v != null && !billToName.equals(v))) {
			if(v!=null && v.length() > BILL_TO_NAME_LEN)
				this.billToName = v.substring(0, BILL_TO_NAME_LEN);
			else
				this.billToName = v;
			setModified(I_BILL_TO_NAME);
		}
	}

	public String getBillToAddress() {
		return billToAddress;
	}
	public void setBillToAddress(String v) {
		if(billToAddress == null ||  (v != null && !billToAddress.equals(v))) {
			if(v!=null && v.length() > BILL_TO_ADDRESS_LEN)
				this.billToAddress = v.substring(0, BILL_TO_ADDRESS_LEN);
			else
				this.billToAddress = v;
			setModified(I_BILL_TO_ADDRESS);
		}
	}

	public String getBillToCity() {
		return billToCity;
	}
	public void setBillToCity(String v) {
		if(billToCity == null ||  (v != null && !billToCity.equals(v))) {
			if(v!=null && v.length() > BILL_TO_CITY_LEN)
				this.billToCity = v.substring(0, BILL_TO_CITY_LEN);
			else
				this.billToCity = v;
			setModified(I_BILL_TO_CITY);
		}
	}

	public String getBillToZip() {
		return billToZip;
	}
	public void setBillToZip(String v) {
		if(billToZip == null ||  (v != null && !billToZip.equals(v))) {
			if(v!=null && v.length() > BILL_TO_ZIP_LEN)
				this.billToZip = v.substring(0, BILL_TO_ZIP_LEN);
			else
				this.billToZip = v;
			setModified(I_BILL_TO_ZIP);
		}
	}

	public String getSalesman() {
		return salesman;
	}
	public void setSalesman(String v) {
		if(salesman == null ||  (v != null && !salesman.equals(v))) {
			if(v!=null && v.length() > SALESMAN_LEN)
				this.salesman = v.substring(0, SALESMAN_LEN);
			else
				this.salesman = v;
			setModified(I_SALESMAN);
		}
	}

	public String getSalesmanInitials() {
		return salesmanInitials;
	}
	public void setSalesmanInitials(String v) {
		if(salesmanInitials == null ||  (v != null && !salesmanInitials.equals(v))) {
			if(v!=null && v.length() > SALESMAN_INITIALS_LEN)
				this.salesmanInitials = v.substring(0, SALESMAN_INITIALS_LEN);
			else
				this.salesmanInitials = v;
			setModified(I_SALESMAN_INITIALS);
		}
	}

	public String getShipToName() {
		return shipToName;
	}
	public void setShipToName(String v) {
		if(shipToName == null ||  (v != null && !shipToName.equals(v))) {
			if(v!=null && v.length() > SHIP_TO_NAME_LEN)
				this.shipToName = v.substring(0, SHIP_TO_NAME_LEN);
			else
				this.shipToName = v;
			setModified(I_SHIP_TO_NAME);
		}
	}

	public String getShipToAddress() {
		return shipToAddress;
	}
	public void setShipToAddress(String v) {
		if(shipToAddress == null ||  (v != null && !shipToAddress.equals(v))) {
			if(v!=null && v.length() > SHIP_TO_ADDRESS_LEN)
				this.shipToAddress = v.substring(0, SHIP_TO_ADDRESS_LEN);
			else
				this.shipToAddress = v;
			setModified(I_SHIP_TO_ADDRESS);
		}
	}

	public String getShipToCity() {
		return shipToCity;
	}
	public void setShipToCity(String v) {
		if(shipToCity == null ||  (v != null && !shipToCity.equals(v))) {
			if(v!=null && v.length() > SHIP_TO_CITY_LEN)
				this.shipToCity = v.substring(0, SHIP_TO_CITY_LEN);
			else
				this.shipToCity = v;
			setModified(I_SHIP_TO_CITY);
		}
	}

	public String getShipToZip() {
		return shipToZip;
	}
	public void setShipToZip(String v) {
		if(shipToZip == null ||  (v != null && !shipToZip.equals(v))) {
			if(v!=null && v.length() > SHIP_TO_ZIP_LEN)
				this.shipToZip = v.substring(0, SHIP_TO_ZIP_LEN);
			else
				this.shipToZip = v;
			setModified(I_SHIP_TO_ZIP);
		}
	}

	/**
	 * Both this getter and isResidentialFlag return the same field. getValues and toXML use the
	 * is-form.
	 */
	public boolean getResidentialFlag() {
		return residentialFlag;
	}
	public boolean isResidentialFlag() {
		return residentialFlag;
	}
	/**
	 * Only a flip between true and false marks position 26.
	 */
	public void setResidentialFlag(boolean v) {
		if(residentialFlag != v) {
			this.residentialFlag = v;
			setModified(I_RESIDENTIAL_FLAG);
		}
	}

	public int getRevisionNum() {
		return revisionNum;
	}
	public void setRevisionNum(int v) {
		if(revisionNum != v) {
			this.revisionNum = v;
			setModified(I_REVISION_NUM);
		}
	}

	public Date getDateLastModified() {
		return dateLastModified;
	}
	/**
	 * Date setters compare references, not times. A new Date with the same millisecond value still
	 * counts as a change. Changing the Date object returned by the getter alters the stored field
	 * without any mark.
	 */
	public void setDateLastModified(Date v) {
		if(dateLastModified != v) {
			this.dateLastModified = v;
			setModified(I_DATE_LAST_MODIFIED);
		}
	}

	public Date getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Date v) {
		if(dateCreated != v) {
			this.dateCreated = v;
			setModified(I_DATE_CREATED);
		}
	}

	public Date getDateIssued() {
		return dateIssued;
	}
	public void setDateIssued(Date v) {
		if(dateIssued != v) {
			this.dateIssued = v;
			setModified(I_DATE_ISSUED);
		}
	}

	public Date getDateRevision() {
		return dateRevision;
	}
	public void setDateRevision(Date v) {
		if(dateRevision != v) {
			this.dateRevision = v;
			setModified(I_DATE_REVISION);
		}
	}

	public Date getDateFirstShip() {
		return dateFirstShip;
	}
	public void setDateFirstShip(Date v) {
		if(dateFirstShip != v) {
			this.dateFirstShip = v;
			setModified(I_DATE_FIRST_SHIP);
		}
	}

	public Date getDateCompleted() {
		return dateCompleted;
	}
	public void setDateCompleted(Date v) {
		if(dateCompleted != v) {
			this.dateCompleted = v;
			setModified(I_DATE_COMPLETED);
		}
	}

	public int getTaxRateID() {
		return taxRateID;
	}
	public void setTaxRateID(int v) {
		if(taxRateID != v) {
			this.taxRateID = v;
			setModified(I_TAX_RATE_ID);
		}
	}

	public String getTaxRateName() {
		return taxRateName;
	}
	/**
	 * Follows the string pattern with a 31-character cap, and marks position 35.
	 */
	public void setTaxRateName(String v) {
		if(taxRateName == null ||  (v != null && !taxRateName.equals(v))) {
			if(v!=null && v.length() > TAX_RATE_NAME_LEN)
				this.taxRateName = v.substring(0, TAX_RATE_NAME_LEN);
			else
				this.taxRateName = v;
			setModified(I_TAX_RATE_NAME);
		}
	}

	public double getTaxRate() {
		return taxRate;
	}
	/**
	 * The comparison uses !=, so on a stored 0.0, calling setTaxRate(-0.0) does nothing, since the
	 * two compare equal.
	 */
	public void setTaxRate(double v) {
		if(taxRate != v) {
			this.taxRate = v;
			setModified(I_TAX_RATE);
		}
	}

	public Money getTotalTax() {
		return totalTax;
	}
	/**
	 * Money values are compared with equals and are not truncated. A null argument is ignored once
	 * a value is stored, as in the string setters.
	 */
	public void setTotalTax(Money v) {
		if(totalTax == null ||  (v != null && !totalTax.equals(v))) {
			this.totalTax = v;
			setModified(I_TOTAL_TAX);
		}
	}

	public int getQbClassID() {
		return qbClassID;
	}
	public void setQbClassID(int v) {
		if(qbClassID != v) {
			this.qbClassID = v;
			setModified(I_QB_CLASS_ID);
		}
	}

	public int getLocationGroupID() {
		return locationGroupID;
	}
	public void setLocationGroupID(int v) {
		if(locationGroupID != v) {
			this.locationGroupID = v;
			setModified(I_LOCATION_GROUP_ID);
		}
	}

	public String getNote() {
		return note;
	}
	/**
	 * Follows the string null rule but with no length cap, so text of any length is stored as
	 * given.
	 */
	public void setNote(String v) {
		if(note == null ||  (v != null && !note.equals(v))) {
			this.note = v;
			setModified(I_NOTE);
		}
	}

	public Money getCost() {
		return cost;
	}
	/**
	 * Same rules as setTotalTax, and marks position 41.
	 */
	public void setCost(Money v) {
		if(cost == null ||  (v != null && !cost.equals(v))) {
			this.cost = v;
			setModified(I_COST);
		}
	}

	public int getRegisterID() {
		return registerID;
	}
	/**
	 * Marks the last position, 42.
	 */
	public void setRegisterID(int v) {
		if(registerID != v) {
			this.registerID = v;
			setModified(I_REGISTER_ID);
		}
	}

	/**
	 * Returns "SO", the same name used as the XML element.
	 */
	public String getTableName() {
		return TABLE;
	}
	/**
	 * Casts the base class's record data to this type, which throws ClassCastException if that
	 * data is of another class.
	 */
	public SOBaseRecord getData() {
		return (SOBaseRecord)getRecordData();
	}
	/**
	 * A new array on every call, in position order, so a caller can change it without affecting
	 * other callers.
	 */
	public String[] getColumnNames() {
		return new String[] {
			C_STATUS_ID, 
			C_CARRIER_ID, 
			C_FOBPOINT_ID, 
			C_PAYMENT_TERMS_ID, 
			C_BILL_TO_COUNTRY_ID, 
			C_BILL_TO_STATE_ID, 
			C_SHIP_TERMS_ID, 
			C_SHIP_TO_COUNTRY_ID, 
			C_SHIP_TO_STATE_ID, 
			C_TYPE_ID, 
			C_CUSTOMER_ID, 
			C_USERNAME, 
			C_NUM, 
			C_CUSTOMER_PO, 
			C_VENDOR_PO, 
			C_CUSTOMER_CONTACT, 
			C_BILL_TO_NAME, 
			C_BILL_TO_ADDRESS, 
			C_BILL_TO_CITY, 
			C_BILL_TO_ZIP, 
			C_SALESMAN, 
			C_SALESMAN_INITIALS, 
			C_SHIP_TO_NAME, 
			C_SHIP_TO_ADDRESS, 
			C_SHIP_TO_CITY, 
			C_SHIP_TO_ZIP, 
			C_RESIDENTIAL_FLAG, 
			C_REVISION_NUM, 
			C_DATE_LAST_MODIFIED, 
			C_DATE_CREATED, 
			C_DATE_ISSUED, 
			C_DATE_REVISION, 
			C_DATE_FIRST_SHIP, 
			C_DATE_COMPLETED, 
			C_TAX_RATE_ID, 
			C_TAX_RATE_NAME, 
			C_TAX_RATE, 
			C_TOTAL_TAX, 
			C_QB_CLASS_ID, 
			C_LOCATION_GROUP_ID, 
			C_NOTE, 
			C_COST, 
			C_REGISTER_ID, 
		};
	}
	/**
	 * Assigns fields directly instead of through setters, so none of these defaults is marked as
	 * modified. Strings become "" except taxRateName "None", dates stay null, FOBPointID is 10,
	 * qbClassID is 1, and the other numbers are 0.
	 */
	public void setDefaultValues() {
		statusID = 0;
		carrierID = 0;
		FOBPointID = 10;
		paymentTermsID = 0;
		billToCountryID = 0;
		billToStateID = 0;
		shipTermsID = 0;
		shipToCountryID = 0;
		shipToStateID = 0;
		typeID = 0;
		customerID = 0;
		username = "";
		num = "";
		customerPO = "";
		vendorPO = "";
		customerContact = "";
		billToName = "";
		billToAddress = "";
		billToCity = "";
		billToZip = "";
		salesman = "";
		salesmanInitials = "";
		shipToName = "";
		shipToAddress = "";
		shipToCity = "";
		shipToZip = "";
		residentialFlag = false;
		revisionNum = 0;
		dateLastModified = null;
		dateCreated = null;
		dateIssued = null;
		dateRevision = null;
		dateFirstShip = null;
		dateCompleted = null;
		taxRateID = 0;
		taxRateName = "None";
		taxRate = 0;
		// Each call builds new Money objects, so two rows never share one.
		totalTax = new Money(0);
		qbClassID = 1;
		locationGroupID = 0;
		note = "";
		cost = new Money(0);
		registerID = 0;
	}
	/**
	 * Primitive values are autoboxed (Integer, Boolean, Double). Date entries may be null, and
	 * every slot matches its I_ position.
	 */
	public Object[] getValues() {
		return new Object[] {
			getStatusID(), 
			getCarrierID(), 
			getFOBPointID(), 
			getPaymentTermsID(), 
			getBillToCountryID(), 
			getBillToStateID(), 
			getShipTermsID(), 
			getShipToCountryID(), 
			getShipToStateID(), 
			getTypeID(), 
			getCustomerID(), 
			getUsername(), 
			getNum(), 
			getCustomerPO(), 
			getVendorPO(), 
			getCustomerContact(), 
			getBillToName(), 
			getBillToAddress(), 
			getBillToCity(), 
			getBillToZip(), 
			getSalesman(), 
			getSalesmanInitials(), 
			getShipToName(), 
			getShipToAddress(), 
			getShipToCity(), 
			getShipToZip(), 
			isResidentialFlag(), 
			getRevisionNum(), 
			getDateLastModified(), 
			getDateCreated(), 
			getDateIssued(), 
			getDateRevision(), 
			getDateFirstShip(), 
			getDateCompleted(), 
			getTaxRateID(), 
			getTaxRateName(), 
			getTaxRate(), 
			getTotalTax(), 
			getQbClassID(), 
			getLocationGroupID(), 
			getNote(), 
			getCost(), 
			getRegisterID(), 
		};
	}
	/**
	 * Reads values by position from 0 to 42, so the array needs at least 43 entries, or an
	 * ArrayIndexOutOfBoundsException follows. Each value goes through its setter, so differing
	 * values are marked and strings are truncated.
	 */
	protected void setValues(Object[] values) {
		// Each index++ moves to the next slot. Reordering or removing a line shifts every later
		// column onto the wrong setter.
		int index = 0;
		setStatusID(safeInt(values[index++]));
		setCarrierID(safeInt(values[index++]));
		setFOBPointID(safeInt(values[index++]));
		setPaymentTermsID(safeInt(values[index++]));
		setBillToCountryID(safeInt(values[index++]));
		setBillToStateID(safeInt(values[index++]));
		setShipTermsID(safeInt(values[index++]));
		setShipToCountryID(safeInt(values[index++]));
		setShipToStateID(safeInt(values[index++]));
		setTypeID(safeInt(values[index++]));
		setCustomerID(safeInt(values[index++]));
		setUsername(safeString(values[index++]));
		setNum(safeString(values[index++]));
		setCustomerPO(safeString(values[index++]));
		setVendorPO(safeString(values[index++]));
		setCustomerContact(safeString(values[index++]));
		setBillToName(safeString(values[index++]));
		setBillToAddress(safeString(values[index++]));
		setBillToCity(safeString(values[index++]));
		setBillToZip(safeString(values[index++]));
		setSalesman(safeString(values[index++]));
		setSalesmanInitials(safeString(values[index++]));
		setShipToName(safeString(values[index++]));
		setShipToAddress(safeString(values[index++]));
		setShipToCity(safeString(values[index++]));
		setShipToZip(safeString(values[index++]));
		// Position 26, matching I_RESIDENTIAL_FLAG.
		setResidentialFlag(safeBoolean(values[index++]));
		setRevisionNum(safeInt(values[index++]));
		setDateLastModified(safeDate(values[index++]));
		setDateCreated(safeDate(values[index++]));
		setDateIssued(safeDate(values[index++]));
		setDateRevision(safeDate(values[index++]));
		setDateFirstShip(safeDate(values[index++]));
		setDateCompleted(safeDate(values[index++]));
		setTaxRateID(safeInt(values[index++]));
		setTaxRateName(safeString(values[index++]));
		setTaxRate(safeDouble(values[index++]));
		// Position 37. Money columns are converted with safeMoney, and Money setters keep their
		// own null rule.
		setTotalTax(safeMoney(values[index++]));
		setQbClassID(safeInt(values[index++]));
		setLocationGroupID(safeInt(values[index++]));
		setNote(safeString(values[index++]));
		setCost(safeMoney(values[index++]));
		setRegisterID(safeInt(values[index++]));
	}
	/**
	 * Builds an element named "SO" with one attribute per column under its C_ name, plus an "ID"
	 * attribute.
	 */
	public Element toXML() {
		Element e = new Element(TABLE);
		// The row id comes from the base class's getID, not from the 43 columns.
		e.setAttribute("ID", Integer.toString(getID()));
		e.setAttribute(C_STATUS_ID, Integer.toString(getStatusID()));
		e.setAttribute(C_CARRIER_ID, Integer.toString(getCarrierID()));
		e.setAttribute(C_FOBPOINT_ID, Integer.toString(getFOBPointID()));
		e.setAttribute(C_PAYMENT_TERMS_ID, Integer.toString(getPaymentTermsID()));
		e.setAttribute(C_BILL_TO_COUNTRY_ID, Integer.toString(getBillToCountryID()));
		e.setAttribute(C_BILL_TO_STATE_ID, Integer.toString(getBillToStateID()));
		e.setAttribute(C_SHIP_TERMS_ID, Integer.toString(getShipTermsID()));
		e.setAttribute(C_SHIP_TO_COUNTRY_ID, Integer.toString(getShipToCountryID()));
		e.setAttribute(C_SHIP_TO_STATE_ID, Integer.toString(getShipToStateID()));
		e.setAttribute(C_TYPE_ID, Integer.toString(getTypeID()));
		e.setAttribute(C_CUSTOMER_ID, Integer.toString(getCustomerID()));
		e.setAttribute(C_USERNAME, getUsername());
		e.setAttribute(C_NUM, getNum());
		e.setAttribute(C_CUSTOMER_PO, getCustomerPO());
		e.setAttribute(C_VENDOR_PO, getVendorPO());
		e.setAttribute(C_CUSTOMER_CONTACT, getCustomerContact());
		e.setAttribute(C_BILL_TO_NAME, getBillToName());
		e.setAttribute(C_BILL_TO_ADDRESS, getBillToAddress());
		e.setAttribute(C_BILL_TO_CITY, getBillToCity());
		e.setAttribute(C_BILL_TO_ZIP, getBillToZip());
		e.setAttribute(C_SALESMAN, getSalesman());
		e.setAttribute(C_SALESMAN_INITIALS, getSalesmanInitials());
		e.setAttribute(C_SHIP_TO_NAME, getShipToName());
		e.setAttribute(C_SHIP_TO_ADDRESS, getShipToAddress());
		e.setAttribute(C_SHIP_TO_CITY, getShipToCity());
		e.setAttribute(C_SHIP_TO_ZIP, getShipToZip());
		e.setAttribute(C_RESIDENTIAL_FLAG, Boolean.toString(isResidentialFlag()));
		e.setAttribute(C_REVISION_NUM, Integer.toString(getRevisionNum()));
		// Each date is written only when non-null, as epoch milliseconds: a Date of 1000 ms
		// becomes "1000". A missing attribute means the date was null.
		if(getDateLastModified()!=null) e.setAttribute(C_DATE_LAST_MODIFIED, Long.toString(getDateLastModified().getTime()));
		if(getDateCreated()!=null) e.setAttribute(C_DATE_CREATED, Long.toString(getDateCreated().getTime()));
		if(getDateIssued()!=null) e.setAttribute(C_DATE_ISSUED, Long.toString(getDateIssued().getTime()));
		if(getDateRevision()!=null) e.setAttribute(C_DATE_REVISION, Long.toString(getDateRevision().getTime()));
		if(getDateFirstShip()!=null) e.setAttribute(C_DATE_FIRST_SHIP, Long.toString(getDateFirstShip().getTime()));
		if(getDateCompleted()!=null) e.setAttribute(C_DATE_COMPLETED, Long.toString(getDateCompleted().getTime()));
		e.setAttribute(C_TAX_RATE_ID, Integer.toString(getTaxRateID()));
		e.setAttribute(C_TAX_RATE_NAME, getTaxRateName());
		// Double.toString output, so the default rate 0 appears as "0.0".
		e.setAttribute(C_TAX_RATE, Double.toString(getTaxRate()));
		// Relies on totalTax being non-null, which holds after setDefaultValues.
		e.setAttribute(C_TOTAL_TAX, getTotalTax().toString());
		e.setAttribute(C_QB_CLASS_ID, Integer.toString(getQbClassID()));
		e.setAttribute(C_LOCATION_GROUP_ID, Integer.toString(getLocationGroupID()));
		e.setAttribute(C_NOTE, getNote());
		// Relies on cost being non-null, which also holds after setDefaultValues.
		e.setAttribute(C_COST, getCost().toString());
		e.setAttribute(C_REGISTER_ID, Integer.toString(getRegisterID()));
		// Returns the new element, which is not attached to any document.
		return e;
	}

}
