package com.peldatec.common.tables.po;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Money;

import java.util.Date;

import org.jdom.Element;

/**
 * Row for the PO table. Each column has a name, a full table-qualified name and an integer
 * identifier. Setters report a change through setModified with that identifier only when the
 * stored value actually changes.
 */
public class POBaseRecord extends BaseRecord {
	//Table and record identifiers
    public static final String TABLE = "PO";//name of database table
    /**
     * String.hashCode is fixed by the language for a given text, so this ID stays the same across
     * runs. Renaming the table changes it.
     */
    public static final int TABLE_ID = "PO".hashCode();//ID of database table
    /**
     * This is derived from the fully qualified class name, so moving or renaming the class changes
     * the record type ID.
     */
    public static final int RECORD_TYPE = POBaseRecord.class.getName().hashCode();//ID of this record class
    //Set of full column names and integer identifiers
    public static final String FULL_C_ID = "PO.ID";//Full column name for ID
    public static final String C_CARRIER_ID = "carrierID";//Name of column
    public static final String FULL_C_CARRIER_ID = "PO.carrierID";//Full column name
    /**
     * The I_ identifiers run 0 to 40 in the same order as getColumnNames, getValues and setValues.
     * Inserting or reordering a column means renumbering all four together.
     */
    public static final int I_CARRIER_ID = 0;//Integer identifier for this column
    public static final String C_FOBPOINT_ID = "FOBPointID";//Name of column
    public static final String FULL_C_FOBPOINT_ID = "PO.FOBPointID";//Full column name
    public static final int I_FOBPOINT_ID = 1;//Integer identifier for this column
    public static final String C_PAYMENT_TERMS_ID = "paymentTermsID";//Name of column
    public static final String FULL_C_PAYMENT_TERMS_ID = "PO.paymentTermsID";//Full column name
    public static final int I_PAYMENT_TERMS_ID = 2;//Integer identifier for this column
    public static final String C_REMIT_COUNTRY_ID = "remitCountryID";//Name of column
    public static final String FULL_C_REMIT_COUNTRY_ID = "PO.remitCountryID";//Full column name
    public static final int I_REMIT_COUNTRY_ID = 3;//Integer identifier for this column
    public static final String C_REMIT_STATE_ID = "remitStateID";//Name of column
    public static final String FULL_C_REMIT_STATE_ID = "PO.remitStateID";//Full column name
    public static final int I_REMIT_STATE_ID = 4;//Integer identifier for this column
    public static final String C_SHIP_TERMS_ID = "shipTermsID";//Name of column
    public static final String FULL_C_SHIP_TERMS_ID = "PO.shipTermsID";//Full column name
    public static final int I_SHIP_TERMS_ID = 5;//Integer identifier for this column
    public static final String C_SHIP_TO_COUNTRY_ID = "shipToCountryID";//Name of column
    public static final String FULL_C_SHIP_TO_COUNTRY_ID = "PO.shipToCountryID";//Full column name
    public static final int I_SHIP_TO_COUNTRY_ID = 6;//Integer identifier for this column
    public static final String C_SHIP_TO_STATE_ID = "shipToStateID";//Name of column
    public static final String FULL_C_SHIP_TO_STATE_ID = "PO.shipToStateID";//Full column name
    public static final int I_SHIP_TO_STATE_ID = 7;//Integer identifier for this column
    public static final String C_TYPE_ID = "typeID";//Name of column
    public static final String FULL_C_TYPE_ID = "PO.typeID";//Full column name
    public static final int I_TYPE_ID = 8;//Integer identifier for this column
    public static final String C_STATUS_ID = "statusID";//Name of column
    public static final String FULL_C_STATUS_ID = "PO.statusID";//Full column name
    public static final int I_STATUS_ID = 9;//Integer identifier for this column
    public static final String C_VENDOR_ID = "vendorID";//Name of column
    public static final String FULL_C_VENDOR_ID = "PO.vendorID";//Full column name
    public static final int I_VENDOR_ID = 10;//Integer identifier for this column
    public static final String C_USERNAME = "username";//Name of column
    public static final String FULL_C_USERNAME = "PO.username";//Full column name
    public static final int I_USERNAME = 11;//Integer identifier for this column
    /**
     * setUsername cuts longer input down to this many characters. The other _LEN constants are
     * used the same way by their setters.
     */
    public static final int USERNAME_LEN = 15;// Length of Column
    public static final String C_NUM = "num";//Name of column
    public static final String FULL_C_NUM = "PO.num";//Full column name
    public static final int I_NUM = 12;//Integer identifier for this column
    public static final int NUM_LEN = 25;// Length of Column
    public static final String C_VENDOR_SO = "vendorSO";//Name of column
    public static final String FULL_C_VENDOR_SO = "PO.vendorSO";//Full column name
    public static final int I_VENDOR_SO = 13;//Integer identifier for this column
    public static final int VENDOR_SO_LEN = 25;// Length of Column
    public static final String C_CUSTOMER_SO = "customerSO";//Name of column
    public static final String FULL_C_CUSTOMER_SO = "PO.customerSO";//Full column name
    public static final int I_CUSTOMER_SO = 14;//Integer identifier for this column
    public static final int CUSTOMER_SO_LEN = 25;// Length of Column
    public static final String C_VENDOR_CONTACT = "vendorContact";//Name of column
    public static final String FULL_C_VENDOR_CONTACT = "PO.vendorContact";//Full column name
    public static final int I_VENDOR_CONTACT = 15;//Integer identifier for this column
    public static final int VENDOR_CONTACT_LEN = 30;// Length of Column
    public static final String C_REMIT_TO_NAME = "remitToName";//Name of column
    public static final String FULL_C_REMIT_TO_NAME = "PO.remitToName";//Full column name
    public static final int I_REMIT_TO_NAME = 16;//Integer identifier for this column
    public static final int REMIT_TO_NAME_LEN = 41;// Length of Column
    public static final String C_REMIT_ADDRESS = "remitAddress";//Name of column
    public static final String FULL_C_REMIT_ADDRESS = "PO.remitAddress";//Full column name
    public static final int I_REMIT_ADDRESS = 17;//Integer identifier for this column
    public static final int REMIT_ADDRESS_LEN = 90;// Length of Column
    public static final String C_REMIT_CITY = "remitCity";//Name of column
    public static final String FULL_C_REMIT_CITY = "PO.remitCity";//Full column name
    public static final int I_REMIT_CITY = 18;//Integer identifier for this column
    public static final int REMIT_CITY_LEN = 30;// Length of Column
    public static final String C_REMIT_ZIP = "remitZip";//Name of column
    public static final String FULL_C_REMIT_ZIP = "PO.remitZip";//Full column name
    public static final int I_REMIT_ZIP = 19;//Integer identifier for this column
    public static final int REMIT_ZIP_LEN = 10;// Length of Column
    public static final String C_BUYER = "buyer";//Name of column
    public static final String FULL_C_BUYER = "PO.buyer";//Full column name
    public static final int I_BUYER = 20;//Integer identifier for this column
    public static final int BUYER_LEN = 30;// Length of Column
    public static final String C_SHIP_TO_NAME = "shipToName";//Name of column
    public static final String FULL_C_SHIP_TO_NAME = "PO.shipToName";//Full column name
    public static final int I_SHIP_TO_NAME = 21;//Integer identifier for this column
    public static final int SHIP_TO_NAME_LEN = 41;// Length of Column
    public static final String C_SHIP_TO_ADDRESS = "shipToAddress";//Name of column
    public static final String FULL_C_SHIP_TO_ADDRESS = "PO.shipToAddress";//Full column name
    public static final int I_SHIP_TO_ADDRESS = 22;//Integer identifier for this column
    public static final int SHIP_TO_ADDRESS_LEN = 90;// Length of Column
    public static final String C_SHIP_TO_CITY = "shipToCity";//Name of column
    public static final String FULL_C_SHIP_TO_CITY = "PO.shipToCity";//Full column name
    public static final int I_SHIP_TO_CITY = 23;//Integer identifier for this column
    public static final int SHIP_TO_CITY_LEN = 30;// Length of Column
    public static final String C_SHIP_TO_ZIP = "shipToZip";//Name of column
    public static final String FULL_C_SHIP_TO_ZIP = "PO.shipToZip";//Full column name
    public static final int I_SHIP_TO_ZIP = 24;//Integer identifier for this column
    public static final int SHIP_TO_ZIP_LEN = 10;// Length of Column
    public static final String C_DELIVER_TO = "deliverTo";//Name of column
    public static final String FULL_C_DELIVER_TO = "PO.deliverTo";//Full column name
    public static final int I_DELIVER_TO = 25;//Integer identifier for this column
    public static final int DELIVER_TO_LEN = 30;// Length of Column
    public static final String C_REVISION_NUM = "revisionNum";//Name of column
    public static final String FULL_C_REVISION_NUM = "PO.revisionNum";//Full column name
    public static final int I_REVISION_NUM = 26;//Integer identifier for this column
    public static final String C_DATE_LAST_MODIFIED = "dateLastModified";//Name of column
    public static final String FULL_C_DATE_LAST_MODIFIED = "PO.dateLastModified";//Full column name
    public static final int I_DATE_LAST_MODIFIED = 27;//Integer identifier for this column
    public static final String C_DATE_CREATED = "dateCreated";//Name of column
    public static final String FULL_C_DATE_CREATED = "PO.dateCreated";//Full column name
    public static final int I_DATE_CREATED = 28;//Integer identifier for this column
    public static final String C_DATE_ISSUED = "dateIssued";//Name of column
    public static final String FULL_C_DATE_ISSUED = "PO.dateIssued";//Full column name
    public static final int I_DATE_ISSUED = 29;//Integer identifier for this column
    public static final String C_DATE_CONFIRMED = "dateConfirmed";//Name of column
    public static final String FULL_C_DATE_CONFIRMED = "PO.dateConfirmed";//Full column name
    public static final int I_DATE_CONFIRMED = 30;//Integer identifier for this column
    public static final String C_DATE_REVISION = "dateRevision";//Name of column
    public static final String FULL_C_DATE_REVISION = "PO.dateRevision";//Full column name
    public static final int I_DATE_REVISION = 31;//Integer identifier for this column
    public static final String C_DATE_FIRST_SHIP = "dateFirstShip";//Name of column
    public static final String FULL_C_DATE_FIRST_SHIP = "PO.dateFirstShip";//Full column name
    public static final int I_DATE_FIRST_SHIP = 32;//Integer identifier for this column
    public static final String C_DATE_COMPLETED = "dateCompleted";//Name of column
    public static final String FULL_C_DATE_COMPLETED = "PO.dateCompleted";//Full column name
    public static final int I_DATE_COMPLETED = 33;//Integer identifier for this column
    public static final String C_TAX_RATE_ID = "taxRateID";//Name of column
    public static final String FULL_C_TAX_RATE_ID = "PO.taxRateID";//Full column name
    public static final int I_TAX_RATE_ID = 34;//Integer identifier for this column
    public static final String C_TAX_RATE_NAME = "taxRateName";//Name of column
    public static final String FULL_C_TAX_RATE_NAME = "PO.taxRateName";//Full column name
    public static final int I_TAX_RATE_NAME = 35;//Integer identifier for this column
    public static final int TAX_RATE_NAME_LEN = 31;// Length of Column
    public static final String C_TOTAL_TAX = "totalTax";//Name of column
    public static final String FULL_C_TOTAL_TAX = "PO.totalTax";//Full column name
    public static final int I_TOTAL_TAX = 36;//Integer identifier for this column
    public static final String C_QB_CLASS_ID = "qbClassID";//Name of column
    public static final String FULL_C_QB_CLASS_ID = "PO.qbClassID";//Full column name
    public static final int I_QB_CLASS_ID = 37;//Integer identifier for this column
    public static final String C_LOCATION_GROUP_ID = "locationGroupID";//Name of column
    public static final String FULL_C_LOCATION_GROUP_ID = "PO.locationGroupID";//Full column name
    public static final int I_LOCATION_GROUP_ID = 38;//Integer identifier for this column
    public static final String C_NOTE = "note";//Name of column
    public static final String FULL_C_NOTE = "PO.note";//Full column name
    public static final int I_NOTE = 39;//Integer identifier for this column
    public static final String C_URL = "URL";//Name of column
    public static final String FULL_C_URL = "PO.URL";//Full column name
    public static final int I_URL = 40;//Integer identifier for this column
    /**
     * This is the largest limit here; setURL truncates anything longer to 256 characters.
     */
    public static final int URL_LEN = 256;// Length of Column

    //Declaration statements for columns
    private int carrierID;//Column 
    /**
     * The field name starts with capitals to match the column name FOBPointID. The accessors are
     * getFOBPointID and setFOBPointID.
     */
    private int FOBPointID;//Column 
    private int paymentTermsID;//Column 
    private int remitCountryID;//Column 
    private int remitStateID;//Column 
    private int shipTermsID;//Column 
    private int shipToCountryID;//Column 
    private int shipToStateID;//Column 
    private int typeID;//Column 
    private int statusID;//Column 
    private int vendorID;//Column 
    private String username;//varchar(15)// Column 
    private String num;//varchar(25)// Column 
    private String vendorSO;//varchar(25)// Column 
    private String customerSO;//varchar(25)// Column 
    private String vendorContact;//varchar(30)// Column 
    private String remitToName;//varchar(41)// Column 
    private String remitAddress;//varchar(90)// Column 
    private String remitCity;//varchar(30)// Column 
    private String remitZip;//varchar(10)// Column 
    private String buyer;//varchar(30)// Column 
    private String shipToName;//varchar(41)// Column 
    private String shipToAddress;//varchar(90)// Column 
    private String shipToCity;//varchar(30)// Column 
    private String shipToZip;//varchar(10)// Column 
    private String deliverTo;//varchar(30)// Column 
    private int revisionNum;//Column 
    private Date dateLastModified;//Column 
    private Date dateCreated;//Column 
    private Date dateIssued;//Column 
    private Date dateConfirmed;//Column 
    private Date dateRevision;//Column 
    private Date dateFirstShip;//Column 
    private Date dateCompleted;//Column 
    private int taxRateID;//Column 
    private String taxRateName;//varchar(31)// Column 
    private Money totalTax;//Column 
    private int qbClassID;//Column 
    private int locationGroupID;//Column 
    private String note;//Column 
    private String URL;//varchar(256)// Column 

    /**
     * Construct a new, empty POBaseRecord
     */
    public POBaseRecord() {}

    /**
     * Consructs a new POBaseRecord with given data
     * @param source RecordCore source for data, including extra fields
     */
    public POBaseRecord(RecordCore source) throws IllegalArgumentException {
        // Column values come through the base class. This class declares IllegalArgumentException
        // but does not throw it itself.
        super(source);
    }

    //Getters and setters for columns
    public int getCarrierID() {
        return carrierID;
    }

    /**
     * Int setters compare by value, so setting the current value again leaves the column unmarked.
     */
    public void setCarrierID(int newCarrierID) {
        if (carrierID != newCarrierID) {
            carrierID = newCarrierID;
            setModified(I_CARRIER_ID);
        }
    }

    public int getFOBPointID() {
        return FOBPointID;
    }

    public void setFOBPointID(int newFOBPointID) {
        if (FOBPointID != newFOBPointID) {
            FOBPointID = newFOBPointID;
            setModified(I_FOBPOINT_ID);
        }
    }

    public int getPaymentTermsID() {
        return paymentTermsID;
    }

    public void setPaymentTermsID(int newPaymentTermsID) {
        if (paymentTermsID != newPaymentTermsID) {
            paymentTermsID = newPaymentTermsID;
            setModified(I_PAYMENT_TERMS_ID);
        }
    }

    public int getRemitCountryID() {
        return remitCountryID;
    }

    public void setRemitCountryID(int newRemitCountryID) {
        if (remitCountryID != newRemitCountryID) {
            remitCountryID = newRemitCountryID;
            setModified(I_REMIT_COUNTRY_ID);
        }
    }

    public int getRemitStateID() {
        return remitStateID;
    }

    public void setRemitStateID(int newRemitStateID) {
        if (remitStateID != newRemitStateID) {
            remitStateID = newRemitStateID;
            setModified(I_REMIT_STATE_ID);
        }
    }

    public int getShipTermsID() {
        return shipTermsID;
    }

    public void setShipTermsID(int newShipTermsID) {
        if (shipTermsID != newShipTermsID) {
            shipTermsID = newShipTermsID;
            setModified(I_SHIP_TERMS_ID);
        }
    }

    public int getShipToCountryID() {
        return shipToCountryID;
    }

    public void setShipToCountryID(int newShipToCountryID) {
        if (shipToCountryID != newShipToCountryID) {
            shipToCountryID = newShipToCountryID;
            setModified(I_SHIP_TO_COUNTRY_ID);
        }
    }

    public int getShipToStateID() {
        return shipToStateID;
    }

    public void setShipToStateID(int newShipToStateID) {
        if (shipToStateID != newShipToStateID) {
            shipToStateID = newShipToStateID;
            setModified(I_SHIP_TO_STATE_ID);
        }
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int newTypeID) {
        if (typeID != newTypeID) {
            typeID = newTypeID;
            setModified(I_TYPE_ID);
        }
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int newStatusID) {
        if (statusID != newStatusID) {
            statusID = newStatusID;
            setModified(I_STATUS_ID);
        }
    }

    public int getVendorID() {
        return vendorID;
    }

    public void setVendorID(int newVendorID) {
        if (vendorID != newVendorID) {
            vendorID = newVendorID;
            setModified(I_VENDOR_ID);
        }
    }

    public String getUsername() {
        return username;
    }

    /**
     * While username is null, any call assigns and marks the column, even a null argument. Once it
     * holds a string, a null argument is ignored, so a string column cannot be cleared back to
     * null through its setter.
     */
    public void setUsername(String newUsername) {
        if (username == null || ((newUsername != null) && !username.equals(newUsername))) {
            // Input is truncated, not rejected. A 20-character name keeps only its first 15
            // characters.
            if ((newUsername != null) && (newUsername.length() > USERNAME_LEN)) {
                username = newUsername.substring(0, USERNAME_LEN);
            }else{
                username = newUsername;
            }
			// The comparison above uses the untruncated argument. Passing the same overlong string
			// again therefore still marks the column modified.
			setModified(I_USERNAME);
        }
    }

    public String getNum() {
        return num;
    }

    /**
     * Same null and truncation rules as setUsername, with a limit of NUM_LEN (25).
     */
    public void setNum(String newNum) {
        if (num == null || ((newNum != null) && !num.equals(newNum))) {
            if ((newNum != null) && (newNum.length() > NUM_LEN)) {
                num = newNum.substring(0, NUM_LEN);
            }else{
                num = newNum;
            }
			setModified(I_NUM);
        }
    }

    public String getVendorSO() {
        return vendorSO;
    }

    public void setVendorSO(String newVendorSO) {
        if (vendorSO == null || ((newVendorSO != null) && !vendorSO.equals(newVendorSO))) {
            if ((newVendorSO != null) && (newVendorSO.length() > VENDOR_SO_LEN)) {
                vendorSO = newVendorSO.substring(0, VENDOR_SO_LEN);
            }else{
                vendorSO = newVendorSO;
            }
			setModified(I_VENDOR_SO);
        }
    }

    public String getCustomerSO() {
        return customerSO;
    }

    public void setCustomerSO(String newCustomerSO) {
        if (customerSO == null || ((newCustomerSO != null) && !customerSO.equals(newCustomerSO))) {
            if ((newCustomerSO != null) && (newCustomerSO.length() > CUSTOMER_SO_LEN)) {
                customerSO = newCustomerSO.substring(0, CUSTOMER_SO_LEN);
            }else{
                customerSO = newCustomerSO;
            }
			setModified(I_CUSTOMER_SO);
        }
    }

    public String getVendorContact() {
        return vendorContact;
    }

    public void setVendorContact(String newVendorContact) {
        if (vendorContact == null || ((newVendorContact != null) && !vendorContact.equals(newVendorContact))) {
            if ((newVendorContact != null) && (newVendorContact.length() > VENDOR_CONTACT_LEN)) {
                vendorContact = newVendorContact.substring(0, VENDOR_CONTACT_LEN);
            }else{
                vendorContact = newVendorContact;
            }
			setModified(I_VENDOR_CONTACT);
        }
    }

    public String getRemitToName() {
        return remitToName;
    }

    public void setRemitToName(String newRemitToName) {
        if (remitToName == null || ((newRemitToName != null) && !remitToName.equals(newRemitToName))) {
            if ((newRemitToName != null) && (newRemitToName.length() > REMIT_TO_NAME_LEN)) {
                remitToName = newRemitToName.substring(0, REMIT_TO_NAME_LEN);
            }else{
                remitToName = newRemitToName;
            }
			setModified(I_REMIT_TO_NAME);
        }
    }

    public String getRemitAddress() {
        return remitAddress;
    }

    public void setRemitAddress(String newRemitAddress) {
        if (remitAddress == null || ((newRemitAddress != null) && !remitAddress.equals(newRemitAddress))) {
            if ((newRemitAddress != null) && (newRemitAddress.length() > REMIT_ADDRESS_LEN)) {
                remitAddress = newRemitAddress.substring(0, REMIT_ADDRESS_LEN);
            }else{
                remitAddress = newRemitAddress;
            }
			setModified(I_REMIT_ADDRESS);
        }
    }

    public String getRemitCity() {
        return remitCity;
    }

    public void setRemitCity(String newRemitCity) {
        if (remitCity == null || ((newRemitCity != null) && !remitCity.equals(newRemitCity))) {
            if ((newRemitCity != null) && (newRemitCity.length() > REMIT_CITY_LEN)) {
                remitCity = newRemitCity.substring(0, REMIT_CITY_LEN);
            }else{
                remitCity = newRemitCity;
            }
			setModified(I_REMIT_CITY);
        }
    }

    public String getRemitZip() {
        return remitZip;
    }

    public void setRemitZip(String newRemitZip) {
        if (remitZip == null || ((newRemitZip != null) && !remitZip.equals(newRemitZip))) {
            if ((newRemitZip != null) && (newRemitZip.length() > REMIT_ZIP_LEN)) {
                remitZip = newRemitZip.substring(0, REMIT_ZIP_LEN);
            }else{
                remitZip = newRemitZip;
            }
			setModified(I_REMIT_ZIP);
        }
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String newBuyer) {
        if (buyer == null || ((newBuyer != null) && !buyer.equals(newBuyer))) {
            if ((newBuyer != null) && (newBuyer.length() > BUYER_LEN)) {
                buyer = newBuyer.substring(0, BUYER_LEN);
            }else{
                buyer = newBuyer;
            }
			setModified(I_BUYER);
        }
    }

    public String getShipToName() {
        return shipToName;
    }

    public void setShipToName(String newShipToName) {
        if (shipToName == null || ((newShipToName != null) && !shipToName.equals(newShipToName))) {
            if ((newShipToName != null) && (newShipToName.length() > SHIP_TO_NAME_LEN)) {
                shipToName = newShipToName.substring(0, SHIP_TO_NAME_LEN);
            }else{
                shipToName = newShipToName;
            }
			setModified(I_SHIP_TO_NAME);
        }
    }

    public String getShipToAddress() {
        return shipToAddress;
    }

    public void setShipToAddress(String newShipToAddress) {
        if (shipToAddress == null || ((newShipToAddress != null) && !shipToAddress.equals(newShipToAddress))) {
            if ((newShipToAddress != null) && (newShipToAddress.length() > SHIP_TO_ADDRESS_LEN)) {
                shipToAddress = newShipToAddress.substring(0, SHIP_TO_ADDRESS_LEN);
            }else{
                shipToAddress = newShipToAddress;
            }
			setModified(I_SHIP_TO_ADDRESS);
        }
    }

    public String getShipToCity() {
        return shipToCity;
    }

    public void setShipToCity(String newShipToCity) {
        if (shipToCity == null || ((newShipToCity != null) && !shipToCity.equals(newShipToCity))) {
            if ((newShipToCity != null) && (newShipToCity.length() > SHIP_TO_CITY_LEN)) {
                shipToCity = newShipToCity.substring(0, SHIP_TO_CITY_LEN);
            }else{
                shipToCity = newShipToCity;
            }
			setModified(I_SHIP_TO_CITY);
        }
    }

    public String getShipToZip() {
        return shipToZip;
    }

    public void setShipToZip(String newShipToZip) {
        if (shipToZip == null || ((newShipToZip != null) && !shipToZip.equals(newShipToZip))) {
            if ((newShipToZip != null) && (newShipToZip.length() > SHIP_TO_ZIP_LEN)) {
                shipToZip = newShipToZip.substring(0, SHIP_TO_ZIP_LEN);
            }else{
                shipToZip = newShipToZip;
            }
			setModified(I_SHIP_TO_ZIP);
        }
    }

    public String getDeliverTo() {
        return deliverTo;
    }

    public void setDeliverTo(String newDeliverTo) {
        if (deliverTo == null || ((newDeliverTo != null) && !deliverTo.equals(newDeliverTo))) {
            if ((newDeliverTo != null) && (newDeliverTo.length() > DELIVER_TO_LEN)) {
                deliverTo = newDeliverTo.substring(0, DELIVER_TO_LEN);
            }else{
                deliverTo = newDeliverTo;
            }
			setModified(I_DELIVER_TO);
        }
    }

    public int getRevisionNum() {
        return revisionNum;
    }

    /**
     * Compared by value like the other int columns. Nothing here increments or checks the
     * sequence.
     */
    public void setRevisionNum(int newRevisionNum) {
        if (revisionNum != newRevisionNum) {
            revisionNum = newRevisionNum;
            setModified(I_REVISION_NUM);
        }
    }

    public Date getDateLastModified() {
        return dateLastModified;
    }

    /**
     * Dates are compared by reference, not with equals. A different Date object holding the same
     * instant still marks the column modified.
     */
    public void setDateLastModified(Date newDateLastModified) {
        if (dateLastModified != newDateLastModified) {
            // The caller's Date object is stored as is. Mutating it afterwards changes this record
            // without calling setModified.
            dateLastModified = newDateLastModified;
            setModified(I_DATE_LAST_MODIFIED);
        }
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Unlike the string columns, date columns can be set back to null once they have a value.
     */
    public void setDateCreated(Date newDateCreated) {
        if (dateCreated != newDateCreated) {
            dateCreated = newDateCreated;
            setModified(I_DATE_CREATED);
        }
    }

    public Date getDateIssued() {
        return dateIssued;
    }

    public void setDateIssued(Date newDateIssued) {
        if (dateIssued != newDateIssued) {
            dateIssued = newDateIssued;
            setModified(I_DATE_ISSUED);
        }
    }

    public Date getDateConfirmed() {
        return dateConfirmed;
    }

    public void setDateConfirmed(Date newDateConfirmed) {
        if (dateConfirmed != newDateConfirmed) {
            dateConfirmed = newDateConfirmed;
            setModified(I_DATE_CONFIRMED);
        }
    }

    public Date getDateRevision() {
        return dateRevision;
    }

    public void setDateRevision(Date newDateRevision) {
        if (dateRevision != newDateRevision) {
            dateRevision = newDateRevision;
            setModified(I_DATE_REVISION);
        }
    }

    public Date getDateFirstShip() {
        return dateFirstShip;
    }

    public void setDateFirstShip(Date newDateFirstShip) {
        if (dateFirstShip != newDateFirstShip) {
            dateFirstShip = newDateFirstShip;
            setModified(I_DATE_FIRST_SHIP);
        }
    }

    public Date getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(Date newDateCompleted) {
        if (dateCompleted != newDateCompleted) {
            dateCompleted = newDateCompleted;
            setModified(I_DATE_COMPLETED);
        }
    }

    public int getTaxRateID() {
        return taxRateID;
    }

    public void setTaxRateID(int newTaxRateID) {
        if (taxRateID != newTaxRateID) {
            taxRateID = newTaxRateID;
            setModified(I_TAX_RATE_ID);
        }
    }

    public String getTaxRateName() {
        return taxRateName;
    }

    /**
     * Same rules as the other string setters, with a limit of 31 characters. setDefaultValues
     * starts this column at "None", not an empty string.
     */
    public void setTaxRateName(String newTaxRateName) {
        if (taxRateName == null || ((newTaxRateName != null) && !taxRateName.equals(newTaxRateName))) {
            if ((newTaxRateName != null) && (newTaxRateName.length() > TAX_RATE_NAME_LEN)) {
                taxRateName = newTaxRateName.substring(0, TAX_RATE_NAME_LEN);
            }else{
                taxRateName = newTaxRateName;
            }
			setModified(I_TAX_RATE_NAME);
        }
    }

    public Money getTotalTax() {
        return totalTax;
    }

    /**
     * Compared with Money.equals. As with strings, a null argument is ignored once a value is
     * held.
     */
    public void setTotalTax(Money newTotalTax) {
        if (totalTax == null || ((newTotalTax != null) && !totalTax.equals(newTotalTax))) {
            totalTax = newTotalTax;
            setModified(I_TOTAL_TAX);
        }
    }

    public int getQbClassID() {
        return qbClassID;
    }

    public void setQbClassID(int newQbClassID) {
        if (qbClassID != newQbClassID) {
            qbClassID = newQbClassID;
            setModified(I_QB_CLASS_ID);
        }
    }

    public int getLocationGroupID() {
        return locationGroupID;
    }

    public void setLocationGroupID(int newLocationGroupID) {
        if (locationGroupID != newLocationGroupID) {
            locationGroupID = newLocationGroupID;
            setModified(I_LOCATION_GROUP_ID);
        }
    }

    public String getNote() {
        return note;
    }

    /**
     * The note has no length constant, so it is stored without truncation. The null rule matches
     * the other string setters.
     */
    public void setNote(String newNote) {
        if (note == null || ((newNote != null) && !note.equals(newNote))) {
            note = newNote;
			setModified(I_NOTE);
        }
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String newURL) {
        if (URL == null || ((newURL != null) && !URL.equals(newURL))) {
            if ((newURL != null) && (newURL.length() > URL_LEN)) {
                URL = newURL.substring(0, URL_LEN);
            }else{
                URL = newURL;
            }
			setModified(I_URL);
        }
    }

    /**
     * Gets the name of the database table that holds this data
     */
    public String getTableName() {
        return TABLE;
    }

    /**
     * Gets the data that holds this data
     */
    public POBaseRecord getData() {
        // The result of getRecordData is cast to this class. Anything else there raises
        // ClassCastException.
        return (POBaseRecord) getRecordData();
    }

    /**
     * Gets the column names for this record type
     */
    public String[] getColumnNames() {
        // A new array is built on every call, so callers may change it freely. Its order must
        // match the I_ identifiers and getValues.
        return new String[] {C_CARRIER_ID, C_FOBPOINT_ID, C_PAYMENT_TERMS_ID, C_REMIT_COUNTRY_ID, C_REMIT_STATE_ID, C_SHIP_TERMS_ID, C_SHIP_TO_COUNTRY_ID, C_SHIP_TO_STATE_ID, C_TYPE_ID, C_STATUS_ID, C_VENDOR_ID, C_USERNAME, C_NUM, C_VENDOR_SO, C_CUSTOMER_SO, C_VENDOR_CONTACT, C_REMIT_TO_NAME, C_REMIT_ADDRESS, C_REMIT_CITY, C_REMIT_ZIP, C_BUYER, C_SHIP_TO_NAME, C_SHIP_TO_ADDRESS, C_SHIP_TO_CITY, C_SHIP_TO_ZIP, C_DELIVER_TO, C_REVISION_NUM, C_DATE_LAST_MODIFIED, C_DATE_CREATED, C_DATE_ISSUED, C_DATE_CONFIRMED, C_DATE_REVISION, C_DATE_FIRST_SHIP, C_DATE_COMPLETED, C_TAX_RATE_ID, C_TAX_RATE_NAME, C_TOTAL_TAX, C_QB_CLASS_ID, C_LOCATION_GROUP_ID, C_NOTE, C_URL};
    }

    /**
     * Sets all the fields in this POBaseRecord to their default values.
     */
    public void setDefaultValues() {
        // Fields are assigned directly, bypassing the setters, so nothing is marked modified here.
        carrierID = 0;
        // FOBPointID starts at 10 rather than 0, as do typeID and qbClassID's own non-zero default
        // below. Keep these defaults in step with whatever the IDs refer to.
        FOBPointID = 10;
        paymentTermsID = 0;
        remitCountryID = 0;
        remitStateID = 0;
        shipTermsID = 0;
        shipToCountryID = 0;
        shipToStateID = 0;
        typeID = 10;
        statusID = 0;
        vendorID = 0;
        // String columns start as empty strings rather than null. This lets the setters compare
        // with equals and lets toXML write every text attribute.
        username = "";
        num = "";
        vendorSO = "";
        customerSO = "";
        vendorContact = "";
        remitToName = "";
        remitAddress = "";
        remitCity = "";
        remitZip = "";
        buyer = "";
        shipToName = "";
        shipToAddress = "";
        shipToCity = "";
        shipToZip = "";
        deliverTo = "";
        revisionNum = 0;
        // Dates start as null, so toXML leaves these attributes out until they are set.
        dateLastModified = null;
        dateCreated = null;
        dateIssued = null;
        dateConfirmed = null;
        dateRevision = null;
        dateFirstShip = null;
        dateCompleted = null;
        taxRateID = 0;
        taxRateName = "None";
        // totalTax must be non-null before toXML runs, because it calls toString on it directly.
        totalTax = Money.moneyZero;
        // qbClassID defaults to 1, while the other ID columns default to 0.
        qbClassID = 1;
        locationGroupID = 0;
        note = "";
        URL = "";
    }

    /**
     * Gets an array of objects that correspond to the fields of the POBaseRecord
     */
    public Object[] getValues() {
        // The values array is in column order, with int columns boxed to Integer. A new array is
        // returned on each call.
        return new Object[] {getCarrierID(), getFOBPointID(), getPaymentTermsID(), getRemitCountryID(), getRemitStateID(), getShipTermsID(), getShipToCountryID(), getShipToStateID(), getTypeID(), getStatusID(), getVendorID(), getUsername(), getNum(), getVendorSO(), getCustomerSO(), getVendorContact(), getRemitToName(), getRemitAddress(), getRemitCity(), getRemitZip(), getBuyer(), getShipToName(), getShipToAddress(), getShipToCity(), getShipToZip(), getDeliverTo(), getRevisionNum(), getDateLastModified(), getDateCreated(), getDateIssued(), getDateConfirmed(), getDateRevision(), getDateFirstShip(), getDateCompleted(), getTaxRateID(), getTaxRateName(), getTotalTax(), getQbClassID(), getLocationGroupID(), getNote(), getURL()};
    }

    /**
     * Sets the data in the field from an array of objects
     * @param values Objects that represent the values for the fields
     */
    protected void setValues(Object[] values) {
        // Values must be in the order of getColumnNames. Each one goes through its setter, so
        // truncation applies and only changed columns are marked modified.
        int index = 0;
        // safeInt, safeString, safeDate and safeMoney convert each raw object to the column's type
        // before its setter sees it.
        setCarrierID(safeInt(values[index++]));
        setFOBPointID(safeInt(values[index++]));
        setPaymentTermsID(safeInt(values[index++]));
        setRemitCountryID(safeInt(values[index++]));
        setRemitStateID(safeInt(values[index++]));
        setShipTermsID(safeInt(values[index++]));
        setShipToCountryID(safeInt(values[index++]));
        setShipToStateID(safeInt(values[index++]));
        setTypeID(safeInt(values[index++]));
        setStatusID(safeInt(values[index++]));
        setVendorID(safeInt(values[index++]));
        // A string setter ignores null once the column holds a value, so a null here only takes
        // effect while the column is still null.
        setUsername(safeString(values[index++]));
        setNum(safeString(values[index++]));
        setVendorSO(safeString(values[index++]));
        setCustomerSO(safeString(values[index++]));
        setVendorContact(safeString(values[index++]));
        setRemitToName(safeString(values[index++]));
        setRemitAddress(safeString(values[index++]));
        setRemitCity(safeString(values[index++]));
        setRemitZip(safeString(values[index++]));
        setBuyer(safeString(values[index++]));
        setShipToName(safeString(values[index++]));
        setShipToAddress(safeString(values[index++]));
        setShipToCity(safeString(values[index++]));
        setShipToZip(safeString(values[index++]));
        setDeliverTo(safeString(values[index++]));
        setRevisionNum(safeInt(values[index++]));
        setDateLastModified(safeDate(values[index++]));
        setDateCreated(safeDate(values[index++]));
        setDateIssued(safeDate(values[index++]));
        setDateConfirmed(safeDate(values[index++]));
        setDateRevision(safeDate(values[index++]));
        setDateFirstShip(safeDate(values[index++]));
        setDateCompleted(safeDate(values[index++]));
        setTaxRateID(safeInt(values[index++]));
        setTaxRateName(safeString(values[index++]));
        setTotalTax(safeMoney(values[index++]));
        setQbClassID(safeInt(values[index++]));
        setLocationGroupID(safeInt(values[index++]));
        setNote(safeString(values[index++]));
        // The last index is used without incrementing. The array must hold at least 41 entries,
        // and any beyond that are ignored.
        setURL(safeString(values[index]));
    }

    /**
     * Gets the contents of this record as an XML element.  The name of the firld will
     * be the name of the table in the database.  Each field in the record will be an attribute of
     * this element.  The recordID will be also be an attribute.
     * @return Element representing the data
     */
    public Element toXML() {
        // The element is named after the table, and each column becomes an attribute under its
        // short column name.
        Element recordNode = new Element(TABLE);
         // The record ID comes from the base class and is written before the columns.
         recordNode.setAttribute("ID", Integer.toString(this.getID()));
        recordNode.setAttribute(C_CARRIER_ID, Integer.toString(getCarrierID()));
        recordNode.setAttribute(C_FOBPOINT_ID, Integer.toString(getFOBPointID()));
        recordNode.setAttribute(C_PAYMENT_TERMS_ID, Integer.toString(getPaymentTermsID()));
        recordNode.setAttribute(C_REMIT_COUNTRY_ID, Integer.toString(getRemitCountryID()));
        recordNode.setAttribute(C_REMIT_STATE_ID, Integer.toString(getRemitStateID()));
        recordNode.setAttribute(C_SHIP_TERMS_ID, Integer.toString(getShipTermsID()));
        recordNode.setAttribute(C_SHIP_TO_COUNTRY_ID, Integer.toString(getShipToCountryID()));
        recordNode.setAttribute(C_SHIP_TO_STATE_ID, Integer.toString(getShipToStateID()));
        recordNode.setAttribute(C_TYPE_ID, Integer.toString(getTypeID()));
        recordNode.setAttribute(C_STATUS_ID, Integer.toString(getStatusID()));
        recordNode.setAttribute(C_VENDOR_ID, Integer.toString(getVendorID()));
        // String columns are written as stored. The empty-string defaults keep these attributes
        // present on a freshly defaulted record.
        recordNode.setAttribute(C_USERNAME, getUsername());
        recordNode.setAttribute(C_NUM, getNum());
        recordNode.setAttribute(C_VENDOR_SO, getVendorSO());
        recordNode.setAttribute(C_CUSTOMER_SO, getCustomerSO());
        recordNode.setAttribute(C_VENDOR_CONTACT, getVendorContact());
        recordNode.setAttribute(C_REMIT_TO_NAME, getRemitToName());
        recordNode.setAttribute(C_REMIT_ADDRESS, getRemitAddress());
        recordNode.setAttribute(C_REMIT_CITY, getRemitCity());
        recordNode.setAttribute(C_REMIT_ZIP, getRemitZip());
        recordNode.setAttribute(C_BUYER, getBuyer());
        recordNode.setAttribute(C_SHIP_TO_NAME, getShipToName());
        recordNode.setAttribute(C_SHIP_TO_ADDRESS, getShipToAddress());
        recordNode.setAttribute(C_SHIP_TO_CITY, getShipToCity());
        recordNode.setAttribute(C_SHIP_TO_ZIP, getShipToZip());
        recordNode.setAttribute(C_DELIVER_TO, getDeliverTo());
        recordNode.setAttribute(C_REVISION_NUM, Integer.toString(getRevisionNum()));
        // A null date is left out entirely rather than written empty. A reader must treat a
        // missing attribute as null.
        if (getDateLastModified() != null) {
            // Dates are written as milliseconds since 1970-01-01 UTC from Date.getTime. For
            // example, one second after that instant is written as "1000".
            recordNode.setAttribute(C_DATE_LAST_MODIFIED, Long.toString(getDateLastModified().getTime()));
        }
        if (getDateCreated() != null) {
            recordNode.setAttribute(C_DATE_CREATED, Long.toString(getDateCreated().getTime()));
        }
        if (getDateIssued() != null) {
            recordNode.setAttribute(C_DATE_ISSUED, Long.toString(getDateIssued().getTime()));
        }
        if (getDateConfirmed() != null) {
            recordNode.setAttribute(C_DATE_CONFIRMED, Long.toString(getDateConfirmed().getTime()));
        }
        if (getDateRevision() != null) {
            recordNode.setAttribute(C_DATE_REVISION, Long.toString(getDateRevision().getTime()));
        }
        if (getDateFirstShip() != null) {
            recordNode.setAttribute(C_DATE_FIRST_SHIP, Long.toString(getDateFirstShip().getTime()));
        }
        if (getDateCompleted() != null) {
            recordNode.setAttribute(C_DATE_COMPLETED, Long.toString(getDateCompleted().getTime()));
        }
        recordNode.setAttribute(C_TAX_RATE_ID, Integer.toString(getTaxRateID()));
        recordNode.setAttribute(C_TAX_RATE_NAME, getTaxRateName());
        // The money value is written with Money.toString, so reading it back depends on that
        // format.
        recordNode.setAttribute(C_TOTAL_TAX, getTotalTax().toString());
        recordNode.setAttribute(C_QB_CLASS_ID, Integer.toString(getQbClassID()));
        recordNode.setAttribute(C_LOCATION_GROUP_ID, Integer.toString(getLocationGroupID()));
        recordNode.setAttribute(C_NOTE, getNote());
        recordNode.setAttribute(C_URL, getURL());
        return recordNode;
    }
}
