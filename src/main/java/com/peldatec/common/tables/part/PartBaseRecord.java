/*
 * Holds one row of the Part table in memory and moves it between three forms: typed fields with
 * getters and setters, a positional Object array exchanged with the BaseRecord layer through
 * getValues and setValues, and a JDOM element built by toXML. Each column has a bare name
 * constant, a table-qualified name and a zero-based index, and the setters pass that index to
 * setModified so the base class can tell which columns changed. Setters mark a column only when
 * the new value differs, and most String setters cut input to the column's length limit.
 * getColumnNames, getValues and setValues must list the 44 columns in the same order as the index
 * constants, because the array position is the only link between a value and its column.
 */
package com.peldatec.common.tables.part;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Money;
import com.peldatec.util.Quantity;

import java.util.Date;

import org.jdom.Element;

/**
 * Extends BaseRecord and relies on its setModified, getID, getRecordData and safe conversion
 * helpers; everything here is per-column plumbing around those calls.
 */
public class PartBaseRecord extends BaseRecord {

	/**
	 * Table name, also used as the XML element name in toXML and as the prefix of every FULL_C_
	 * constant, so changing it changes all three.
	 */
	public final static String TABLE = "Part";
	/**
	 * Numeric table identifier taken from String.hashCode of the table name; String hashing is
	 * fixed by the language, so the value is the same on every run.
	 */
	public final static int TABLE_ID = TABLE.hashCode();
	/**
	 * Record type identifier taken from the hash of the fully qualified class name, so moving or
	 * renaming this class changes the value.
	 */
	public final static int RECORD_TYPE = PartBaseRecord.class.getName().hashCode();
	/**
	 * Qualified name of the ID column, which has no I_ index here because the ID is read through
	 * the inherited getID and written as the XML "ID" attribute.
	 */
	public final static String FULL_C_ID = "Part.ID";

	//Class level for partClassID
	public final static String C_PART_CLASS_ID = "partClassID";
	/**
	 * Every column follows this pattern: C_ is the bare name used in getColumnNames and as the XML
	 * attribute, FULL_C_ prefixes it with the table name, and I_ is its position in the value
	 * arrays.
	 */
	public final static String FULL_C_PART_CLASS_ID = "Part.partClassID";
	/**
	 * Index 0; the indexes run consecutively up to I_ALERT_NOTE at 43, giving 44 columns, and each
	 * must equal the column's position in getColumnNames, getValues and setValues.
	 */
	public final static int I_PART_CLASS_ID = 0;	

	//Part Type for part.typeID
	public final static String C_TYPE_ID = "typeID";
	public final static String FULL_C_TYPE_ID = "Part.typeID";
	public final static int I_TYPE_ID = 1;	

	//Unit of measure which the part is stocked in.
	public final static String C_UOM_ID = "uomID";
	public final static String FULL_C_UOM_ID = "Part.uomID";
	public final static int I_UOM_ID = 2;	

	//The part number
	public final static String C_NUM = "num";
	public final static String FULL_C_NUM = "Part.num";
	public final static int I_NUM = 3;
	/**
	 * Maximum stored length enforced by setNum, which keeps only the leading characters, so a
	 * 75-character number is stored as its first 70.
	 */
	public final static int NUM_LEN = 70;	

	//A short description of the part
	public final static String C_DESCRIPTION = "description";
	public final static String FULL_C_DESCRIPTION = "Part.description";
	public final static int I_DESCRIPTION = 4;
	/**
	 * Limit enforced by setDescription; a 300-character description is stored as its first 252
	 * characters.
	 */
	public final static int DESCRIPTION_LEN = 252;	

	//Details about the part
	public final static String C_DETAILS = "details";
	public final static String FULL_C_DETAILS = "Part.details";
	/**
	 * Details have no length constant, and setDetails stores text of any length.
	 */
	public final static int I_DETAILS = 5;	

	//ABC Code
	public final static String C_ABC_CODE = "abcCode";
	public final static String FULL_C_ABC_CODE = "Part.abcCode";
	public final static int I_ABC_CODE = 6;
	/**
	 * A single character: setAbcCode turns "AB" into "A", and setDefaultValues starts the field at
	 * "N".
	 */
	public final static int ABC_CODE_LEN = 1;	

	//How many days it takes to aquire parts
	public final static String C_LEAD_TIME = "leadTime";
	public final static String FULL_C_LEAD_TIME = "Part.leadTime";
	public final static int I_LEAD_TIME = 7;	

	//Average lead time to deliver parts TO our customers.
	public final static String C_LEAD_TIME_TO_FULFILL = "leadTimeToFulfill";
	public final static String FULL_C_LEAD_TIME_TO_FULFILL = "Part.leadTimeToFulfill";
	public final static int I_LEAD_TIME_TO_FULFILL = 8;	

	//Revision Level
	public final static String C_REV = "rev";
	public final static String FULL_C_REV = "Part.rev";
	public final static int I_REV = 9;
	/**
	 * Limit enforced by setRev; a 20-character revision keeps its first 15 characters.
	 */
	public final static int REV_LEN = 15;	

	//Denotes whether the part is active
	public final static String C_ACTIVE_FLAG = "activeFlag";
	public final static String FULL_C_ACTIVE_FLAG = "Part.activeFlag";
	public final static int I_ACTIVE_FLAG = 10;	

	//Denotes whether we are maintaining tracking or inventory data in this part
	public final static String C_TRACKING_FLAG = "trackingFlag";
	public final static String FULL_C_TRACKING_FLAG = "Part.trackingFlag";
	public final static int I_TRACKING_FLAG = 11;	

	//Denotes whether we have restrictions on who can purchase, build or issue this part
	public final static String C_CONTROLLED_FLAG = "controlledFlag";
	public final static String FULL_C_CONTROLLED_FLAG = "Part.controlledFlag";
	public final static int I_CONTROLLED_FLAG = 12;	

	//Denotes whether we require serialization of the part
	public final static String C_SERIALIZED_FLAG = "serializedFlag";
	public final static String FULL_C_SERIALIZED_FLAG = "Part.serializedFlag";
	public final static int I_SERIALIZED_FLAG = 13;	

	//The part is taxable
	public final static String C_TAXABLE_FLAG = "taxableFlag";
	public final static String FULL_C_TAXABLE_FLAG = "Part.taxableFlag";
	public final static int I_TAXABLE_FLAG = 14;	

	//The ID of the Tax it is charged if Taxable
	public final static String C_TAX_ID = "taxID";
	public final static String FULL_C_TAX_ID = "Part.taxID";
	public final static int I_TAX_ID = 15;	

	//Is this part configureable
	public final static String C_CONFIGUREABLE = "configureable";
	public final static String FULL_C_CONFIGUREABLE = "Part.configureable";
	public final static int I_CONFIGUREABLE = 16;	

	//When the part was created
	public final static String C_DATE_CREATED = "dateCreated";
	public final static String FULL_C_DATE_CREATED = "Part.dateCreated";
	public final static int I_DATE_CREATED = 17;	

	//When the part was last issued
	public final static String C_DATE_LAST_ISSUED = "dateLastIssued";
	public final static String FULL_C_DATE_LAST_ISSUED = "Part.dateLastIssued";
	public final static int I_DATE_LAST_ISSUED = 18;	

	//Date Last Modified
	public final static String C_DATE_LAST_MODIFIED = "dateLastModified";
	public final static String FULL_C_DATE_LAST_MODIFIED = "Part.dateLastModified";
	public final static int I_DATE_LAST_MODIFIED = 19;	

	//Who last changed this part
	public final static String C_LAST_CHANGED_USER = "lastChangedUser";
	public final static String FULL_C_LAST_CHANGED_USER = "Part.lastChangedUser";
	public final static int I_LAST_CHANGED_USER = 20;
	/**
	 * Limit enforced by setLastChangedUser; longer names are cut to 15 characters.
	 */
	public final static int LAST_CHANGED_USER_LEN = 15;	

	//Allowed receiving variation for a part with a fixed unit
	public final static String C_RECEIVING_TOL = "receivingTol";
	public final static String FULL_C_RECEIVING_TOL = "Part.receivingTol";
	public final static int I_RECEIVING_TOL = 21;	

	//Allowed cycle count tolerance for a part with a fixed unit
	public final static String C_CYCLE_COUNT_TOL = "cycleCountTol";
	public final static String FULL_C_CYCLE_COUNT_TOL = "Part.cycleCountTol";
	public final static int I_CYCLE_COUNT_TOL = 22;	

	//ID of the account which costs are recorded in
	public final static String C_COGS_ACCOUNT_ID = "cogsAccountID";
	public final static String FULL_C_COGS_ACCOUNT_ID = "Part.cogsAccountID";
	public final static int I_COGS_ACCOUNT_ID = 23;	

	//ID of the expense account this part costs are debited to in an off setting entry.
	public final static String C_INVENTORY_ACCOUNT_ID = "inventoryAccountID";
	public final static String FULL_C_INVENTORY_ACCOUNT_ID = "Part.inventoryAccountID";
	public final static int I_INVENTORY_ACCOUNT_ID = 24;	

	//ID of the expense account this part's adjustments are debited to in an off setting entry.
	public final static String C_ADJUSTMENT_ACCOUNT_ID = "adjustmentAccountID";
	public final static String FULL_C_ADJUSTMENT_ACCOUNT_ID = "Part.adjustmentAccountID";
	public final static int I_ADJUSTMENT_ACCOUNT_ID = 25;	

	//ID of the expense account which expenses are debited to if variance is incurred due to a post.
	public final static String C_VARIANCE_ACCOUNT_ID = "varianceAccountID";
	public final static String FULL_C_VARIANCE_ACCOUNT_ID = "Part.varianceAccountID";
	public final static int I_VARIANCE_ACCOUNT_ID = 26;	

	//ID of the expense account which expenses for scrap are debited to when a scrap entry is issued.
	public final static String C_SCRAP_ACCOUNT_ID = "scrapAccountID";
	public final static String FULL_C_SCRAP_ACCOUNT_ID = "Part.scrapAccountID";
	public final static int I_SCRAP_ACCOUNT_ID = 27;	

	//The parts weight
	public final static String C_WEIGHT = "weight";
	public final static String FULL_C_WEIGHT = "Part.weight";
	public final static int I_WEIGHT = 28;	

	//The Weight UOM
	public final static String C_WEIGHT_UOMID = "weightUOMID";
	public final static String FULL_C_WEIGHT_UOMID = "Part.weightUOMID";
	public final static int I_WEIGHT_UOMID = 29;	

	//ID to tie this part to it's sibling in another database
	public final static String C_ACCOUNTING_ID = "accountingID";
	public final static String FULL_C_ACCOUNTING_ID = "Part.accountingID";
	public final static int I_ACCOUNTING_ID = 30;
	/**
	 * Limit enforced by setAccountingID; longer values keep their first 36 characters.
	 */
	public final static int ACCOUNTING_ID_LEN = 36;	

	//Hash of data drawn from outside systems marking the data trail for this part
	public final static String C_ACCOUNTING_HASH = "accountingHash";
	public final static String FULL_C_ACCOUNTING_HASH = "Part.accountingHash";
	public final static int I_ACCOUNTING_HASH = 31;
	/**
	 * Limit enforced by setAccountingHash; longer values keep their first 30 characters.
	 */
	public final static int ACCOUNTING_HASH_LEN = 30;	

	//Always build parts with this ID in build sheet generation even through excess exists?
	public final static String C_ALWAYS_MANUFACTURE = "alwaysManufacture";
	public final static String FULL_C_ALWAYS_MANUFACTURE = "Part.alwaysManufacture";
	public final static int I_ALWAYS_MANUFACTURE = 32;	

	//The parts standard cost
	public final static String C_STD_COST = "stdCost";
	public final static String FULL_C_STD_COST = "Part.stdCost";
	public final static int I_STD_COST = 33;	

	//The UPC Code
	public final static String C_UPC = "UPC";
	public final static String FULL_C_UPC = "Part.UPC";
	public final static int I_UPC = 34;
	/**
	 * Limit enforced by setUPC; longer codes keep their first 15 characters.
	 */
	public final static int UPC_LEN = 15;	

	//Is picked uom different from the purchase uom?
	public final static String C_PICK_IN_UOMOF_PART = "pickInUOMofPart";
	public final static String FULL_C_PICK_IN_UOMOF_PART = "Part.pickInUOMofPart";
	public final static int I_PICK_IN_UOMOF_PART = 35;	

	//Part WidthX
	public final static String C_WIDTH = "width";
	public final static String FULL_C_WIDTH = "Part.width";
	public final static int I_WIDTH = 36;	

	//Part HeightY
	public final static String C_HEIGHT = "height";
	public final static String FULL_C_HEIGHT = "Part.height";
	public final static int I_HEIGHT = 37;	

	//Part LengthZ
	public final static String C_LEN = "len";
	public final static String FULL_C_LEN = "Part.len";
	public final static int I_LEN = 38;	

	//The Size UOM
	public final static String C_SIZE_UOMID = "sizeUOMID";
	public final static String FULL_C_SIZE_UOMID = "Part.sizeUOMID";
	public final static int I_SIZE_UOMID = 39;	

	//URL to link to more information
	public final static String C_URL = "URL";
	public final static String FULL_C_URL = "Part.URL";
	public final static int I_URL = 40;
	/**
	 * Limit enforced by setURL; longer text keeps its first 256 characters.
	 */
	public final static int URL_LEN = 256;	

	//The products assigned as the default for this part.
	public final static String C_DEFAULT_PRODUCT_ID = "defaultProductID";
	public final static String FULL_C_DEFAULT_PRODUCT_ID = "Part.defaultProductID";
	public final static int I_DEFAULT_PRODUCT_ID = 41;	

	//The BOM assigned as the default for this part.
	public final static String C_DEFAULT_BOMID = "defaultBOMID";
	public final static String FULL_C_DEFAULT_BOMID = "Part.defaultBOMID";
	public final static int I_DEFAULT_BOMID = 42;	

	//A String displayed when a part is added to transactions
	public final static String C_ALERT_NOTE = "alertNote";
	public final static String FULL_C_ALERT_NOTE = "Part.alertNote";
	public final static int I_ALERT_NOTE = 43;
	/**
	 * Limit enforced by setAlertNote; longer notes keep their first 90 characters.
	 */
	public final static int ALERT_NOTE_LEN = 90;	

	//internal members for storage
	private int partClassID;
	/**
	 * Backing fields follow the same order as the index constants; being private, they change only
	 * through the setters and setDefaultValues.
	 */
	private int typeID;
	private int uomID;
	private String num;
	private String description;
	private String details;
	private String abcCode;
	private int leadTime;
	private int leadTimeToFulfill;
	private String rev;
	private boolean activeFlag;
	private boolean trackingFlag;
	private boolean controlledFlag;
	private boolean serializedFlag;
	private boolean taxableFlag;
	private int taxID;
	private boolean configureable;
	/**
	 * The three Date fields may be null, which setDefaultValues sets and toXML handles by leaving
	 * the attribute out.
	 */
	private Date dateCreated;
	private Date dateLastIssued;
	private Date dateLastModified;
	private String lastChangedUser;
	/**
	 * The Quantity and Money fields are dereferenced with toString in toXML, so they need a
	 * non-null value there; setDefaultValues gives them zero constants.
	 */
	private Quantity receivingTol;
	private Quantity cycleCountTol;
	private int cogsAccountID;
	private int inventoryAccountID;
	private int adjustmentAccountID;
	private int varianceAccountID;
	private int scrapAccountID;
	private Quantity weight;
	private int weightUOMID;
	private String accountingID;
	private String accountingHash;
	private boolean alwaysManufacture;
	private Money stdCost;
	private String UPC;
	private boolean pickInUOMofPart;
	private Quantity width;
	private Quantity height;
	private Quantity len;
	private int sizeUOMID;
	private String URL;
	private int defaultProductID;
	private int defaultBOMID;
	private String alertNote;

	/**
	 * Leaves every field at its Java default (0, false, null) and marks nothing; call
	 * setDefaultValues to fill in the table's starting values.
	 */
	public PartBaseRecord() {
	}	

	/**
	 * Wraps an existing RecordCore through the BaseRecord constructor, which is the only call here
	 * and so the source of any IllegalArgumentException.
	 */
	public PartBaseRecord( RecordCore core ) throws IllegalArgumentException {
		super( core );
	}

	public int getPartClassID() {
		return partClassID;
	}	

	/**
	 * Integer setters compare by value and call setModified with the column index only on a real
	 * change, so setting 5 when the field already holds 5 leaves the column unmarked.
	 */
	public void setPartClassID( int partClassID ) {
		if ( this.partClassID != partClassID ) {
			this.partClassID = partClassID;
			setModified( I_PART_CLASS_ID );
		}
	}

	public int getTypeID() {
		return typeID;
	}	

	public void setTypeID( int typeID ) {
		if ( this.typeID != typeID ) {
			this.typeID = typeID;
			setModified( I_TYPE_ID );
		}
	}

	public int getUomID() {
		return uomID;
	}	

	public void setUomID( int uomID ) {
		if ( this.uomID != uomID ) {
			this.uomID = uomID;
			setModified( I_UOM_ID );
		}
	}

	public String getNum() {
		return num;
	}	

	public void setNum( String num ) {
		// The assignment runs when the stored value is null, even if the new one is also null, or
		// when a non-null new value differs; passing null over a non-null number keeps the old
		// number and marks nothing.
		if ( this.num == null || ( num != null && !this.num.equals( num ) ) ) {
			// Truncation happens before storing, so the field never holds more than NUM_LEN
			// characters; the column is marked modified once the change test above has passed.
			if ( num != null && num.length() > NUM_LEN ) {
				this.num = num.substring( 0, NUM_LEN );
			}
			else {
				this.num = num;
			}
			setModified( I_NUM );
		}
	}

	public String getDescription() {
		return description;
	}	

	public void setDescription( String description ) {
		// Same null-aware change test and truncation as setNum, limited to DESCRIPTION_LEN.
		if ( this.description == null || ( description != null && !this.description.equals( description ) ) ) {
			if ( description != null && description.length() > DESCRIPTION_LEN ) {
				this.description = description.substring( 0, DESCRIPTION_LEN );
			}
			else {
				this.description = description;
			}
			setModified( I_DESCRIPTION );
		}
	}

	public String getDetails() {
		return details;
	}	

	public void setDetails( String details ) {
		// Same change test as the other String setters, but the value is stored whole because this
		// column has no length limit.
		if ( this.details == null || ( details != null && !this.details.equals( details ) ) ) {
			this.details = details;
			setModified( I_DETAILS );
		}
	}

	public String getAbcCode() {
		return abcCode;
	}	

	public void setAbcCode( String abcCode ) {
		// Same change test as setNum; any value longer than one character is cut to its first
		// character.
		if ( this.abcCode == null || ( abcCode != null && !this.abcCode.equals( abcCode ) ) ) {
			if ( abcCode != null && abcCode.length() > ABC_CODE_LEN ) {
				this.abcCode = abcCode.substring( 0, ABC_CODE_LEN );
			}
			else {
				this.abcCode = abcCode;
			}
			setModified( I_ABC_CODE );
		}
	}

	public int getLeadTime() {
		return leadTime;
	}	

	public void setLeadTime( int leadTime ) {
		// Stored as given, with the change test deciding whether the column is marked.
		if ( this.leadTime != leadTime ) {
			this.leadTime = leadTime;
			setModified( I_LEAD_TIME );
		}
	}

	public int getLeadTimeToFulfill() {
		return leadTimeToFulfill;
	}	

	public void setLeadTimeToFulfill( int leadTimeToFulfill ) {
		if ( this.leadTimeToFulfill != leadTimeToFulfill ) {
			this.leadTimeToFulfill = leadTimeToFulfill;
			setModified( I_LEAD_TIME_TO_FULFILL );
		}
	}

	public String getRev() {
		return rev;
	}	

	public void setRev( String rev ) {
		if ( this.rev == null || ( rev != null && !this.rev.equals( rev ) ) ) {
			if ( rev != null && rev.length() > REV_LEN ) {
				this.rev = rev.substring( 0, REV_LEN );
			}
			else {
				this.rev = rev;
			}
			setModified( I_REV );
		}
	}

	public boolean getActiveFlag() {
		return activeFlag;
	}

	/**
	 * The get and is forms return the same field; getValues and toXML read through the is form.
	 */
	public boolean isActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag( boolean activeFlag ) {
		// Boolean setters mark the column only on a flip, so setting true twice marks it once.
		if ( this.activeFlag != activeFlag ) {
			this.activeFlag = activeFlag;
			setModified( I_ACTIVE_FLAG );
		}
	}

	public boolean getTrackingFlag() {
		return trackingFlag;
	}

	public boolean isTrackingFlag() {
		return trackingFlag;
	}

	public void setTrackingFlag( boolean trackingFlag ) {
		if ( this.trackingFlag != trackingFlag ) {
			this.trackingFlag = trackingFlag;
			setModified( I_TRACKING_FLAG );
		}
	}

	public boolean getControlledFlag() {
		return controlledFlag;
	}

	public boolean isControlledFlag() {
		return controlledFlag;
	}

	public void setControlledFlag( boolean controlledFlag ) {
		if ( this.controlledFlag != controlledFlag ) {
			this.controlledFlag = controlledFlag;
			setModified( I_CONTROLLED_FLAG );
		}
	}

	public boolean getSerializedFlag() {
		return serializedFlag;
	}

	public boolean isSerializedFlag() {
		return serializedFlag;
	}

	public void setSerializedFlag( boolean serializedFlag ) {
		if ( this.serializedFlag != serializedFlag ) {
			this.serializedFlag = serializedFlag;
			setModified( I_SERIALIZED_FLAG );
		}
	}

	public boolean getTaxableFlag() {
		return taxableFlag;
	}

	public boolean isTaxableFlag() {
		return taxableFlag;
	}

	public void setTaxableFlag( boolean taxableFlag ) {
		if ( this.taxableFlag != taxableFlag ) {
			this.taxableFlag = taxableFlag;
			setModified( I_TAXABLE_FLAG );
		}
	}

	public int getTaxID() {
		return taxID;
	}	

	public void setTaxID( int taxID ) {
		if ( this.taxID != taxID ) {
			this.taxID = taxID;
			setModified( I_TAX_ID );
		}
	}

	public boolean getConfigureable() {
		return configureable;
	}

	public boolean isConfigureable() {
		return configureable;
	}

	public void setConfigureable( boolean configureable ) {
		if ( this.configureable != configureable ) {
			this.configureable = configureable;
			setModified( I_CONFIGUREABLE );
		}
	}

	public Date getDateCreated() {
		return dateCreated;
	}	

	public void setDateCreated( Date dateCreated ) {
		// Compares Date references, not times, so a new Date object holding the same time still
		// replaces the field and marks the column, while passing the same instance again does
		// nothing.
		if ( this.dateCreated != dateCreated ) {
			// The reference is stored as given, so later changes to that Date object show through
			// this record and its getter.
			this.dateCreated = dateCreated;
			setModified( I_DATE_CREATED );
		}
	}

	public Date getDateLastIssued() {
		return dateLastIssued;
	}	

	public void setDateLastIssued( Date dateLastIssued ) {
		if ( this.dateLastIssued != dateLastIssued ) {
			this.dateLastIssued = dateLastIssued;
			setModified( I_DATE_LAST_ISSUED );
		}
	}

	public Date getDateLastModified() {
		return dateLastModified;
	}	

	public void setDateLastModified( Date dateLastModified ) {
		if ( this.dateLastModified != dateLastModified ) {
			this.dateLastModified = dateLastModified;
			setModified( I_DATE_LAST_MODIFIED );
		}
	}

	public String getLastChangedUser() {
		return lastChangedUser;
	}	

	public void setLastChangedUser( String lastChangedUser ) {
		// Same change test and truncation as setNum, limited to LAST_CHANGED_USER_LEN.
		if ( this.lastChangedUser == null || ( lastChangedUser != null && !this.lastChangedUser.equals( lastChangedUser ) ) ) {
			if ( lastChangedUser != null && lastChangedUser.length() > LAST_CHANGED_USER_LEN ) {
				this.lastChangedUser = lastChangedUser.substring( 0, LAST_CHANGED_USER_LEN );
			}
			else {
				this.lastChangedUser = lastChangedUser;
			}
			setModified( I_LAST_CHANGED_USER );
		}
	}

	public Quantity getReceivingTol() {
		return receivingTol;
	}	

	public void setReceivingTol( Quantity receivingTol ) {
		// Uses Quantity.equals for the change test, with the same null handling as the String
		// setters: a null argument is ignored once a value is stored.
		if ( this.receivingTol == null || ( receivingTol != null && !this.receivingTol.equals( receivingTol ) ) ) {
			this.receivingTol = receivingTol;
			setModified( I_RECEIVING_TOL );
		}
	}

	public Quantity getCycleCountTol() {
		return cycleCountTol;
	}	

	public void setCycleCountTol( Quantity cycleCountTol ) {
		// Same Quantity change test as setReceivingTol.
		if ( this.cycleCountTol == null || ( cycleCountTol != null && !this.cycleCountTol.equals( cycleCountTol ) ) ) {
			this.cycleCountTol = cycleCountTol;
			setModified( I_CYCLE_COUNT_TOL );
		}
	}

	public int getCogsAccountID() {
		return cogsAccountID;
	}	

	public void setCogsAccountID( int cogsAccountID ) {
		if ( this.cogsAccountID != cogsAccountID ) {
			this.cogsAccountID = cogsAccountID;
			setModified( I_COGS_ACCOUNT_ID );
		}
	}

	public int getInventoryAccountID() {
		return inventoryAccountID;
	}	

	public void setInventoryAccountID( int inventoryAccountID ) {
		if ( this.inventoryAccountID != inventoryAccountID ) {
			this.inventoryAccountID = inventoryAccountID;
			setModified( I_INVENTORY_ACCOUNT_ID );
		}
	}

	public int getAdjustmentAccountID() {
		return adjustmentAccountID;
	}	

	public void setAdjustmentAccountID( int adjustmentAccountID ) {
		if ( this.adjustmentAccountID != adjustmentAccountID ) {
			this.adjustmentAccountID = adjustmentAccountID;
			setModified( I_ADJUSTMENT_ACCOUNT_ID );
		}
	}

	public int getVarianceAccountID() {
		return varianceAccountID;
	}	

	public void setVarianceAccountID( int varianceAccountID ) {
		if ( this.varianceAccountID != varianceAccountID ) {
			this.varianceAccountID = varianceAccountID;
			setModified( I_VARIANCE_ACCOUNT_ID );
		}
	}

	public int getScrapAccountID() {
		return scrapAccountID;
	}	

	public void setScrapAccountID( int scrapAccountID ) {
		if ( this.scrapAccountID != scrapAccountID ) {
			this.scrapAccountID = scrapAccountID;
			setModified( I_SCRAP_ACCOUNT_ID );
		}
	}

	public Quantity getWeight() {
		return weight;
	}	

	public void setWeight( Quantity weight ) {
		// Same Quantity change test as setReceivingTol.
		if ( this.weight == null || ( weight != null && !this.weight.equals( weight ) ) ) {
			this.weight = weight;
			setModified( I_WEIGHT );
		}
	}

	public int getWeightUOMID() {
		return weightUOMID;
	}	

	public void setWeightUOMID( int weightUOMID ) {
		// Unit ID for the weight, checked by value like the other integer IDs.
		if ( this.weightUOMID != weightUOMID ) {
			this.weightUOMID = weightUOMID;
			setModified( I_WEIGHT_UOMID );
		}
	}

	public String getAccountingID() {
		return accountingID;
	}	

	public void setAccountingID( String accountingID ) {
		// Same change test and truncation as setNum, limited to ACCOUNTING_ID_LEN.
		if ( this.accountingID == null || ( accountingID != null && !this.accountingID.equals( accountingID ) ) ) {
			if ( accountingID != null && accountingID.length() > ACCOUNTING_ID_LEN ) {
				this.accountingID = accountingID.substring( 0, ACCOUNTING_ID_LEN );
			}
			else {
				this.accountingID = accountingID;
			}
			setModified( I_ACCOUNTING_ID );
		}
	}

	public String getAccountingHash() {
		return accountingHash;
	}	

	public void setAccountingHash( String accountingHash ) {
		// Same change test and truncation as setNum, limited to ACCOUNTING_HASH_LEN.
		if ( this.accountingHash == null || ( accountingHash != null && !this.accountingHash.equals( accountingHash ) ) ) {
			if ( accountingHash != null && accountingHash.length() > ACCOUNTING_HASH_LEN ) {
				this.accountingHash = accountingHash.substring( 0, ACCOUNTING_HASH_LEN );
			}
			else {
				this.accountingHash = accountingHash;
			}
			setModified( I_ACCOUNTING_HASH );
		}
	}

	public boolean getAlwaysManufacture() {
		return alwaysManufacture;
	}

	public boolean isAlwaysManufacture() {
		return alwaysManufacture;
	}

	public void setAlwaysManufacture( boolean alwaysManufacture ) {
		if ( this.alwaysManufacture != alwaysManufacture ) {
			this.alwaysManufacture = alwaysManufacture;
			setModified( I_ALWAYS_MANUFACTURE );
		}
	}

	public Money getStdCost() {
		return stdCost;
	}	

	public void setStdCost( Money stdCost ) {
		// Uses Money.equals for the change test; a null argument is ignored once a cost is stored.
		if ( this.stdCost == null || ( stdCost != null && !this.stdCost.equals( stdCost ) ) ) {
			this.stdCost = stdCost;
			setModified( I_STD_COST );
		}
	}

	public String getUPC() {
		return UPC;
	}	

	public void setUPC( String UPC ) {
		// Same change test and truncation as setNum, limited to UPC_LEN.
		if ( this.UPC == null || ( UPC != null && !this.UPC.equals( UPC ) ) ) {
			if ( UPC != null && UPC.length() > UPC_LEN ) {
				this.UPC = UPC.substring( 0, UPC_LEN );
			}
			else {
				this.UPC = UPC;
			}
			setModified( I_UPC );
		}
	}

	public boolean getPickInUOMofPart() {
		return pickInUOMofPart;
	}

	public boolean isPickInUOMofPart() {
		return pickInUOMofPart;
	}

	public void setPickInUOMofPart( boolean pickInUOMofPart ) {
		if ( this.pickInUOMofPart != pickInUOMofPart ) {
			this.pickInUOMofPart = pickInUOMofPart;
			setModified( I_PICK_IN_UOMOF_PART );
		}
	}

	public Quantity getWidth() {
		return width;
	}	

	public void setWidth( Quantity width ) {
		// Width, height and length share the Quantity change test and are read against sizeUOMID,
		// which setSizeUOMID updates separately.
		if ( this.width == null || ( width != null && !this.width.equals( width ) ) ) {
			this.width = width;
			setModified( I_WIDTH );
		}
	}

	public Quantity getHeight() {
		return height;
	}	

	public void setHeight( Quantity height ) {
		if ( this.height == null || ( height != null && !this.height.equals( height ) ) ) {
			this.height = height;
			setModified( I_HEIGHT );
		}
	}

	public Quantity getLen() {
		return len;
	}	

	public void setLen( Quantity len ) {
		if ( this.len == null || ( len != null && !this.len.equals( len ) ) ) {
			this.len = len;
			setModified( I_LEN );
		}
	}

	public int getSizeUOMID() {
		return sizeUOMID;
	}	

	public void setSizeUOMID( int sizeUOMID ) {
		if ( this.sizeUOMID != sizeUOMID ) {
			this.sizeUOMID = sizeUOMID;
			setModified( I_SIZE_UOMID );
		}
	}

	public String getURL() {
		return URL;
	}	

	public void setURL( String URL ) {
		// Same change test and truncation as setNum, limited to URL_LEN.
		if ( this.URL == null || ( URL != null && !this.URL.equals( URL ) ) ) {
			if ( URL != null && URL.length() > URL_LEN ) {
				this.URL = URL.substring( 0, URL_LEN );
			}
			else {
				this.URL = URL;
			}
			setModified( I_URL );
		}
	}

	public int getDefaultProductID() {
		return defaultProductID;
	}	

	public void setDefaultProductID( int defaultProductID ) {
		if ( this.defaultProductID != defaultProductID ) {
			this.defaultProductID = defaultProductID;
			setModified( I_DEFAULT_PRODUCT_ID );
		}
	}

	public int getDefaultBOMID() {
		return defaultBOMID;
	}	

	public void setDefaultBOMID( int defaultBOMID ) {
		if ( this.defaultBOMID != defaultBOMID ) {
			this.defaultBOMID = defaultBOMID;
			setModified( I_DEFAULT_BOMID );
		}
	}

	public String getAlertNote() {
		return alertNote;
	}	

	public void setAlertNote( String alertNote ) {
		// Same change test and truncation as setNum, limited to ALERT_NOTE_LEN.
		if ( this.alertNote == null || ( alertNote != null && !this.alertNote.equals( alertNote ) ) ) {
			if ( alertNote != null && alertNote.length() > ALERT_NOTE_LEN ) {
				this.alertNote = alertNote.substring( 0, ALERT_NOTE_LEN );
			}
			else {
				this.alertNote = alertNote;
			}
			setModified( I_ALERT_NOTE );
		}
	}

	/**
	 * Returns TABLE, the same name used for the XML element.
	 */
	public String getTableName() { return TABLE; }

	/**
	 * Casts whatever the base class returns from getRecordData to this type; if it holds another
	 * record class, the cast throws ClassCastException.
	 */
	public PartBaseRecord getData() {
		return (PartBaseRecord)getRecordData();
	}

	/**
	 * Builds a new array on each call, with each bare column name at the position of its I_
	 * constant, for example C_NUM at 3 and C_ALERT_NOTE at 43; a new column must be added here, in
	 * getValues and in setValues at the same position.
	 */
	public String[] getColumnNames() {
		return new String[] {
			C_PART_CLASS_ID, 
			C_TYPE_ID, 
			C_UOM_ID, 
			C_NUM, 
			C_DESCRIPTION, 
			C_DETAILS, 
			C_ABC_CODE, 
			C_LEAD_TIME, 
			C_LEAD_TIME_TO_FULFILL, 
			C_REV, 
			C_ACTIVE_FLAG, 
			C_TRACKING_FLAG, 
			C_CONTROLLED_FLAG, 
			C_SERIALIZED_FLAG, 
			C_TAXABLE_FLAG, 
			C_TAX_ID, 
			C_CONFIGUREABLE, 
			C_DATE_CREATED, 
			C_DATE_LAST_ISSUED, 
			C_DATE_LAST_MODIFIED, 
			C_LAST_CHANGED_USER, 
			C_RECEIVING_TOL, 
			C_CYCLE_COUNT_TOL, 
			C_COGS_ACCOUNT_ID, 
			C_INVENTORY_ACCOUNT_ID, 
			C_ADJUSTMENT_ACCOUNT_ID, 
			C_VARIANCE_ACCOUNT_ID, 
			C_SCRAP_ACCOUNT_ID, 
			C_WEIGHT, 
			C_WEIGHT_UOMID, 
			C_ACCOUNTING_ID, 
			C_ACCOUNTING_HASH, 
			C_ALWAYS_MANUFACTURE, 
			C_STD_COST, 
			C_UPC, 
			C_PICK_IN_UOMOF_PART, 
			C_WIDTH, 
			C_HEIGHT, 
			C_LEN, 
			C_SIZE_UOMID, 
			C_URL, 
			C_DEFAULT_PRODUCT_ID, 
			C_DEFAULT_BOMID, 
			C_ALERT_NOTE 
		};
	}

	/**
	 * Writes the fields directly instead of through the setters, so no column is marked modified
	 * and no length limit is applied; the literal IDs and codes are used exactly as given.
	 */
	public void setDefaultValues() {
		partClassID = 0;
		typeID = 10;
		uomID = 1;
		num = "";
		description = "";
		details = "";
		abcCode = "N";
		leadTime = 0;
		leadTimeToFulfill = 0;
		rev = "";
		activeFlag = true;
		trackingFlag = false;
		controlledFlag = false;
		serializedFlag = false;
		taxableFlag = false;
		taxID = 0;
		configureable = false;
		// Dates start null, so toXML leaves their attributes out until a date is set.
		dateCreated = null;
		dateLastIssued = null;
		dateLastModified = null;
		lastChangedUser = "";
		// Several fields share the same Quantity.quantityZero instance, and the Money field uses
		// Money.moneyZero, which gives toXML a non-null value to print.
		receivingTol = Quantity.quantityZero;
		cycleCountTol = Quantity.quantityZero;
		cogsAccountID = 0;
		inventoryAccountID = 0;
		adjustmentAccountID = 0;
		varianceAccountID = 0;
		scrapAccountID = 0;
		weight = Quantity.quantityZero;
		weightUOMID = 3;
		accountingID = "";
		accountingHash = "";
		alwaysManufacture = false;
		stdCost = Money.moneyZero;
		UPC = "";
		pickInUOMofPart = false;
		width = Quantity.quantityZero;
		height = Quantity.quantityZero;
		len = Quantity.quantityZero;
		sizeUOMID = 2;
		URL = "";
		defaultProductID = 0;
		defaultBOMID = 0;
		alertNote = "";
	}

	/**
	 * Builds the positional array the base class consumes, autoboxing ints and booleans to Integer
	 * and Boolean; entry i belongs to the column whose I_ constant is i, so getValues()[I_NUM] is
	 * the part number.
	 */
	public Object[] getValues() {
		return new Object[] { 
			getPartClassID(), 
			getTypeID(), 
			getUomID(), 
			getNum(), 
			getDescription(), 
			getDetails(), 
			getAbcCode(), 
			getLeadTime(), 
			getLeadTimeToFulfill(), 
			getRev(), 
			isActiveFlag(), 
			isTrackingFlag(), 
			isControlledFlag(), 
			isSerializedFlag(), 
			isTaxableFlag(), 
			getTaxID(), 
			isConfigureable(), 
			getDateCreated(), 
			getDateLastIssued(), 
			getDateLastModified(), 
			getLastChangedUser(), 
			getReceivingTol(), 
			getCycleCountTol(), 
			getCogsAccountID(), 
			getInventoryAccountID(), 
			getAdjustmentAccountID(), 
			getVarianceAccountID(), 
			getScrapAccountID(), 
			getWeight(), 
			getWeightUOMID(), 
			getAccountingID(), 
			getAccountingHash(), 
			isAlwaysManufacture(), 
			getStdCost(), 
			getUPC(), 
			isPickInUOMofPart(), 
			getWidth(), 
			getHeight(), 
			getLen(), 
			getSizeUOMID(), 
			getURL(), 
			getDefaultProductID(), 
			getDefaultBOMID(), 
			getAlertNote() 
		};
	}

	/**
	 * Reads the array in column order, converts each entry with the inherited safe helper for its
	 * type and applies it through the setter, so truncation and change marking behave as in direct
	 * calls; an array shorter than 44 entries throws ArrayIndexOutOfBoundsException after the
	 * earlier columns have already been set.
	 */
	protected void setValues( Object obj[] ) {
		// Shared cursor advanced by each read; after the last column it reaches 44.
		int i = 0;

		setPartClassID( safeInt( obj[ i++ ] ) );
		setTypeID( safeInt( obj[ i++ ] ) );
		setUomID( safeInt( obj[ i++ ] ) );
		setNum( safeString( obj[ i++ ] ) );
		setDescription( safeString( obj[ i++ ] ) );
		setDetails( safeString( obj[ i++ ] ) );
		setAbcCode( safeString( obj[ i++ ] ) );
		setLeadTime( safeInt( obj[ i++ ] ) );
		setLeadTimeToFulfill( safeInt( obj[ i++ ] ) );
		setRev( safeString( obj[ i++ ] ) );
		setActiveFlag( safeBoolean( obj[ i++ ] ) );
		setTrackingFlag( safeBoolean( obj[ i++ ] ) );
		setControlledFlag( safeBoolean( obj[ i++ ] ) );
		setSerializedFlag( safeBoolean( obj[ i++ ] ) );
		setTaxableFlag( safeBoolean( obj[ i++ ] ) );
		setTaxID( safeInt( obj[ i++ ] ) );
		setConfigureable( safeBoolean( obj[ i++ ] ) );
		// Dates pass through the reference-comparing setters, so a converted Date that is a new
		// object counts as a change even when the time is unchanged.
		setDateCreated( safeDate( obj[ i++ ] ) );
		setDateLastIssued( safeDate( obj[ i++ ] ) );
		setDateLastModified( safeDate( obj[ i++ ] ) );
		setLastChangedUser( safeString( obj[ i++ ] ) );
		// Quantity and Money values go through setters that ignore null once a value is stored, so
		// a null converted value leaves the previous amount in place.
		setReceivingTol( safeQuantity( obj[ i++ ] ) );
		setCycleCountTol( safeQuantity( obj[ i++ ] ) );
		setCogsAccountID( safeInt( obj[ i++ ] ) );
		setInventoryAccountID( safeInt( obj[ i++ ] ) );
		setAdjustmentAccountID( safeInt( obj[ i++ ] ) );
		setVarianceAccountID( safeInt( obj[ i++ ] ) );
		setScrapAccountID( safeInt( obj[ i++ ] ) );
		setWeight( safeQuantity( obj[ i++ ] ) );
		setWeightUOMID( safeInt( obj[ i++ ] ) );
		setAccountingID( safeString( obj[ i++ ] ) );
		setAccountingHash( safeString( obj[ i++ ] ) );
		setAlwaysManufacture( safeBoolean( obj[ i++ ] ) );
		setStdCost( safeMoney( obj[ i++ ] ) );
		setUPC( safeString( obj[ i++ ] ) );
		setPickInUOMofPart( safeBoolean( obj[ i++ ] ) );
		setWidth( safeQuantity( obj[ i++ ] ) );
		setHeight( safeQuantity( obj[ i++ ] ) );
		setLen( safeQuantity( obj[ i++ ] ) );
		setSizeUOMID( safeInt( obj[ i++ ] ) );
		setURL( safeString( obj[ i++ ] ) );
		setDefaultProductID( safeInt( obj[ i++ ] ) );
		setDefaultBOMID( safeInt( obj[ i++ ] ) );
		setAlertNote( safeString( obj[ i++ ] ) );
	}

	/**
	 * Produces a "Part" element with an ID attribute plus one attribute per column, writing ints
	 * as decimal text and booleans as "true" or "false".
	 */
	public Element toXML() {
		Element out = new Element( TABLE );
		out.setAttribute( "ID", Integer.toString( getID() ) );
		out.setAttribute( C_PART_CLASS_ID, Integer.toString( getPartClassID() ) );
		out.setAttribute( C_TYPE_ID, Integer.toString( getTypeID() ) );
		out.setAttribute( C_UOM_ID, Integer.toString( getUomID() ) );
		out.setAttribute( C_NUM, getNum() );
		out.setAttribute( C_DESCRIPTION, getDescription() );
		out.setAttribute( C_DETAILS, getDetails() );
		out.setAttribute( C_ABC_CODE, getAbcCode() );
		out.setAttribute( C_LEAD_TIME, Integer.toString( getLeadTime() ) );
		out.setAttribute( C_LEAD_TIME_TO_FULFILL, Integer.toString( getLeadTimeToFulfill() ) );
		out.setAttribute( C_REV, getRev() );
		out.setAttribute( C_ACTIVE_FLAG, Boolean.toString( isActiveFlag() ) );
		out.setAttribute( C_TRACKING_FLAG, Boolean.toString( isTrackingFlag() ) );
		out.setAttribute( C_CONTROLLED_FLAG, Boolean.toString( isControlledFlag() ) );
		out.setAttribute( C_SERIALIZED_FLAG, Boolean.toString( isSerializedFlag() ) );
		out.setAttribute( C_TAXABLE_FLAG, Boolean.toString( isTaxableFlag() ) );
		out.setAttribute( C_TAX_ID, Integer.toString( getTaxID() ) );
		out.setAttribute( C_CONFIGUREABLE, Boolean.toString( isConfigureable() ) );
		// Null dates are left out rather than written; set dates become their getTime milliseconds
		// since the epoch, so a Date one second after the epoch is written as "1000".
		if ( getDateCreated() != null ) out.setAttribute( C_DATE_CREATED, Long.toString( getDateCreated().getTime() ) );
		if ( getDateLastIssued() != null ) out.setAttribute( C_DATE_LAST_ISSUED, Long.toString( getDateLastIssued().getTime() ) );
		if ( getDateLastModified() != null ) out.setAttribute( C_DATE_LAST_MODIFIED, Long.toString( getDateLastModified().getTime() ) );
		out.setAttribute( C_LAST_CHANGED_USER, getLastChangedUser() );
		// Quantity text comes from Quantity.toString, so the attribute format is whatever that
		// class prints.
		out.setAttribute( C_RECEIVING_TOL, getReceivingTol().toString() );
		out.setAttribute( C_CYCLE_COUNT_TOL, getCycleCountTol().toString() );
		out.setAttribute( C_COGS_ACCOUNT_ID, Integer.toString( getCogsAccountID() ) );
		out.setAttribute( C_INVENTORY_ACCOUNT_ID, Integer.toString( getInventoryAccountID() ) );
		out.setAttribute( C_ADJUSTMENT_ACCOUNT_ID, Integer.toString( getAdjustmentAccountID() ) );
		out.setAttribute( C_VARIANCE_ACCOUNT_ID, Integer.toString( getVarianceAccountID() ) );
		out.setAttribute( C_SCRAP_ACCOUNT_ID, Integer.toString( getScrapAccountID() ) );
		out.setAttribute( C_WEIGHT, getWeight().toString() );
		out.setAttribute( C_WEIGHT_UOMID, Integer.toString( getWeightUOMID() ) );
		out.setAttribute( C_ACCOUNTING_ID, getAccountingID() );
		out.setAttribute( C_ACCOUNTING_HASH, getAccountingHash() );
		out.setAttribute( C_ALWAYS_MANUFACTURE, Boolean.toString( isAlwaysManufacture() ) );
		// Money text comes from Money.toString, so the attribute format is whatever that class
		// prints.
		out.setAttribute( C_STD_COST, getStdCost().toString() );
		out.setAttribute( C_UPC, getUPC() );
		out.setAttribute( C_PICK_IN_UOMOF_PART, Boolean.toString( isPickInUOMofPart() ) );
		out.setAttribute( C_WIDTH, getWidth().toString() );
		out.setAttribute( C_HEIGHT, getHeight().toString() );
		out.setAttribute( C_LEN, getLen().toString() );
		out.setAttribute( C_SIZE_UOMID, Integer.toString( getSizeUOMID() ) );
		out.setAttribute( C_URL, getURL() );
		out.setAttribute( C_DEFAULT_PRODUCT_ID, Integer.toString( getDefaultProductID() ) );
		out.setAttribute( C_DEFAULT_BOMID, Integer.toString( getDefaultBOMID() ) );
		out.setAttribute( C_ALERT_NOTE, getAlertNote() );
		return out;
	}
}
