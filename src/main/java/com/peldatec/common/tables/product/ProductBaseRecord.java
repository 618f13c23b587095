/*
 * Holds one row of the Product table as typed fields and tracks which columns have changed by
 * passing each column's I_ index to the inherited setModified whenever a setter stores a new
 * value. The C_ name constants, the I_ index constants, getColumnNames, getValues and setValues
 * all follow one column order, so position i in each refers to the same column, and reordering or
 * adding a column means changing all of them together. String setters cut input to the matching
 * _LEN limit before storing it. setDefaultValues fills a fresh record without marking anything
 * modified. toXML writes the current values as attributes of one element named after the table.
 */
package com.peldatec.common.tables.product;

import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Money;
import com.peldatec.util.Quantity;

import java.util.Date;

import org.jdom.Element;

public class ProductBaseRecord extends BaseRecord
{
	/**
	 * Table name, used as the XML element name in toXML and as the prefix of every FULL_C_
	 * constant, for example FULL_C_NUM becomes "Product.num".
	 */
	static public final String TABLE = "Product";
	/**
	 * Derived from String.hashCode, whose result is fixed by the Java specification, so the id is
	 * the same in every JVM as long as TABLE keeps its spelling.
	 */
	static public final int TABLE_ID = TABLE.hashCode();
	/**
	 * Hash of the fully qualified class name, so moving this class to another package or renaming
	 * it changes the value.
	 */
	static public final int RECORD_TYPE = ProductBaseRecord.class.getName().hashCode();

	/**
	 * The ID column has no I_ index and no field here; toXML reads its value through the inherited
	 * getID.
	 */
	static public final String FULL_C_ID = TABLE + ".ID";

	static public final String C_PART_ID = "partID";
	static public final String FULL_C_PART_ID = TABLE + "." + C_PART_ID;
	/**
	 * The I_ constants are zero-based positions in getColumnNames, getValues and setValues, and
	 * each setter passes its own index to setModified.
	 */
	static public final int I_PART_ID = 0;

	static public final String C_NUM = "num";
	static public final String FULL_C_NUM = TABLE + "." + C_NUM;
	static public final int I_NUM = 1;
	/**
	 * setNum keeps only the first NUM_LEN characters, so a 75-character number is stored as its
	 * first 70; the other _LEN constants work the same way for their setters.
	 */
	static public final int NUM_LEN = 70;

	static public final String C_DESCRIPTION = "description";
	static public final String FULL_C_DESCRIPTION = TABLE + "." + C_DESCRIPTION;
	static public final int I_DESCRIPTION = 2;
	static public final int DESCRIPTION_LEN = 252;

	static public final String C_DETAILS = "details";
	static public final String FULL_C_DETAILS = TABLE + "." + C_DETAILS;
	static public final int I_DETAILS = 3;

	static public final String C_SKU = "SKU";
	static public final String FULL_C_SKU = TABLE + "." + C_SKU;
	static public final int I_SKU = 4;
	static public final int SKU_LEN = 15;

	static public final String C_UPC = "UPC";
	static public final String FULL_C_UPC = TABLE + "." + C_UPC;
	static public final int I_UPC = 5;
	static public final int UPC_LEN = 15;

	static public final String C_PRICE = "price";
	static public final String FULL_C_PRICE = TABLE + "." + C_PRICE;
	static public final int I_PRICE = 6;

	static public final String C_ACTIVE_FLAG = "activeFlag";
	static public final String FULL_C_ACTIVE_FLAG = TABLE + "." + C_ACTIVE_FLAG;
	static public final int I_ACTIVE_FLAG = 7;

	static public final String C_TAXABLE_FLAG = "taxableFlag";
	static public final String FULL_C_TAXABLE_FLAG = TABLE + "." + C_TAXABLE_FLAG;
	static public final int I_TAXABLE_FLAG = 8;

	static public final String C_TAX_ID = "taxID";
	static public final String FULL_C_TAX_ID = TABLE + "." + C_TAX_ID;
	static public final int I_TAX_ID = 9;

	static public final String C_INCOME_ACCOUNT_ID = "incomeAccountID";
	static public final String FULL_C_INCOME_ACCOUNT_ID = TABLE + "." + C_INCOME_ACCOUNT_ID;
	static public final int I_INCOME_ACCOUNT_ID = 10;

	static public final String C_DATE_CREATED = "dateCreated";
	static public final String FULL_C_DATE_CREATED = TABLE + "." + C_DATE_CREATED;
	static public final int I_DATE_CREATED = 11;

	static public final String C_DATE_LAST_MODIFIED = "dateLastModified";
	static public final String FULL_C_DATE_LAST_MODIFIED = TABLE + "." + C_DATE_LAST_MODIFIED;
	static public final int I_DATE_LAST_MODIFIED = 12;

	static public final String C_ACCOUNTING_ID = "accountingID";
	static public final String FULL_C_ACCOUNTING_ID = TABLE + "." + C_ACCOUNTING_ID;
	static public final int I_ACCOUNTING_ID = 13;
	static public final int ACCOUNTING_ID_LEN = 36;

	static public final String C_ACCOUNTING_HASH = "accountingHash";
	static public final String FULL_C_ACCOUNTING_HASH = TABLE + "." + C_ACCOUNTING_HASH;
	static public final int I_ACCOUNTING_HASH = 14;
	static public final int ACCOUNTING_HASH_LEN = 30;

	static public final String C_UOMID = "UOMID";
	static public final String FULL_C_UOMID = TABLE + "." + C_UOMID;
	static public final int I_UOMID = 15;

	static public final String C_SELLABLE_IN_OTHER_UOMS = "sellableInOtherUOMs";
	static public final String FULL_C_SELLABLE_IN_OTHER_UOMS = TABLE + "." + C_SELLABLE_IN_OTHER_UOMS;
	static public final int I_SELLABLE_IN_OTHER_UOMS = 16;

	static public final String C_WEIGHT = "weight";
	static public final String FULL_C_WEIGHT = TABLE + "." + C_WEIGHT;
	static public final int I_WEIGHT = 17;

	static public final String C_WEIGHT_UOMID = "weightUOMID";
	static public final String FULL_C_WEIGHT_UOMID = TABLE + "." + C_WEIGHT_UOMID;
	static public final int I_WEIGHT_UOMID = 18;

	static public final String C_WIDTH = "width";
	static public final String FULL_C_WIDTH = TABLE + "." + C_WIDTH;
	static public final int I_WIDTH = 19;

	static public final String C_HEIGHT = "height";
	static public final String FULL_C_HEIGHT = TABLE + "." + C_HEIGHT;
	static public final int I_HEIGHT = 20;

	static public final String C_LEN = "len";
	static public final String FULL_C_LEN = TABLE + "." + C_LEN;
	static public final int I_LEN = 21;

	static public final String C_SIZE_UOMID = "sizeUOMID";
	static public final String FULL_C_SIZE_UOMID = TABLE + "." + C_SIZE_UOMID;
	static public final int I_SIZE_UOMID = 22;

	static public final String C_URL = "URL";
	static public final String FULL_C_URL = TABLE + "." + C_URL;
	static public final int I_URL = 23;
	static public final int URL_LEN = 256;

	static public final String C_DEFAULT_SOITEM_TYPE = "defaultSOItemType";
	static public final String FULL_C_DEFAULT_SOITEM_TYPE = TABLE + "." + C_DEFAULT_SOITEM_TYPE;
	static public final int I_DEFAULT_SOITEM_TYPE = 24;

	static public final String C_DISPLAY_TYPE_ID = "displayTypeID";
	static public final String FULL_C_DISPLAY_TYPE_ID = TABLE + "." + C_DISPLAY_TYPE_ID;
	static public final int I_DISPLAY_TYPE_ID = 25;

	static public final String C_KIT_FLAG = "kitFlag";
	static public final String FULL_C_KIT_FLAG = TABLE + "." + C_KIT_FLAG;
	static public final int I_KIT_FLAG = 26;

	static public final String C_KIT_GROUPED_FLAG = "kitGroupedFlag";
	static public final String FULL_C_KIT_GROUPED_FLAG = TABLE + "." + C_KIT_GROUPED_FLAG;
	static public final int I_KIT_GROUPED_FLAG = 27;

	static public final String C_SHOW_SOCOMBO_FLAG = "showSOComboFlag";
	static public final String FULL_C_SHOW_SOCOMBO_FLAG = TABLE + "." + C_SHOW_SOCOMBO_FLAG;
	static public final int I_SHOW_SOCOMBO_FLAG = 28;

	static public final String C_USE_PRICE_FLAG = "usePriceFlag";
	static public final String FULL_C_USE_PRICE_FLAG = TABLE + "." + C_USE_PRICE_FLAG;
	static public final int I_USE_PRICE_FLAG = 29;

	static public final String C_QB_CLASS_ID = "qbClassID";
	static public final String FULL_C_QB_CLASS_ID = TABLE + "." + C_QB_CLASS_ID;
	static public final int I_QB_CLASS_ID = 30;

	static public final String C_ALERT_NOTE = "alertNote";
	static public final String FULL_C_ALERT_NOTE = TABLE + "." + C_ALERT_NOTE;
	static public final int I_ALERT_NOTE = 31;
	static public final int ALERT_NOTE_LEN = 90;

	/**
	 * Each field backs one column, in the same order as the I_ indices; values change only through
	 * the setters, setValues or setDefaultValues.
	 */
	private int partID;
	private String num;
	private String description;
	private String details;
	private String SKU;
	private String UPC;
	private Money price;
	private boolean activeFlag;
	private boolean taxableFlag;
	private int taxID;
	private int incomeAccountID;
	private Date dateCreated;
	private Date dateLastModified;
	private String accountingID;
	private String accountingHash;
	private int UOMID;
	private boolean sellableInOtherUOMs;
	private Quantity weight;
	private int weightUOMID;
	private Quantity width;
	private Quantity height;
	private Quantity len;
	private int sizeUOMID;
	private String URL;
	private int defaultSOItemType;
	private int displayTypeID;
	private boolean kitFlag;
	private boolean kitGroupedFlag;
	private boolean showSOComboFlag;
	private boolean usePriceFlag;
	private int qbClassID;
	private String alertNote;

	/**
	 * Leaves every field at its Java default (0, false or null); setDefaultValues is what assigns
	 * the table's defaults.
	 */
	public ProductBaseRecord()
	{
		super();
	}

	/**
	 * Hands the record core to the base constructor, which is declared to throw
	 * IllegalArgumentException.
	 */
	public ProductBaseRecord(RecordCore recordData) throws IllegalArgumentException
	{
		super(recordData);
	}

	/**
	* Foreign key to the Part record for this Product
	*
	* @return partID
	*/
	public int getPartID()
	{
		return partID;
	}

	/**
	* Foreign key to the Part record for this Product
	*
	* @param in_partID new value for partID
	*/
	public void setPartID(int in_partID)
	{
		// Primitive setters compare with != and call setModified only on a real change, so setting
		// a column to the value it already holds leaves its modified state unchanged.
		if(partID != in_partID)
		{
			partID = in_partID;
			setModified(I_PART_ID);
		}
	}

	/**
	* Product Number
	*
	* @return num
	*/
	public String getNum()
	{
		return num;
	}

	/**
	* Product Number
	*
	* @param in_num new value for num
	*/
	public void setNum(String in_num)
	{
		// The store happens whenever the current value is null, even if the input is also null. A
		// null input is ignored once a value is present, so a non-null num cannot be cleared
		// through this setter. The comparison uses the input before truncation, so passing the
		// same over-long string again marks the column modified again.
		if(num == null || (in_num != null && !num.equals(in_num)))
		{
			// Truncates with substring(0, NUM_LEN), for example 75 characters in gives characters
			// 0 to 69 stored.
			if(in_num != null && in_num.length() > NUM_LEN)
				num = in_num.substring(0, NUM_LEN);
			else
				num = in_num;
			setModified(I_NUM);
		}
	}

	/**
	* Product Description
	*
	* @return description
	*/
	public String getDescription()
	{
		return description;
	}

	/**
	* Product Description
	*
	* @param in_description new value for description
	*/
	public void setDescription(String in_description)
	{
		if(description == null || (in_description != null && !description.equals(in_description)))
		{
			if(in_description != null && in_description.length() > DESCRIPTION_LEN)
				description = in_description.substring(0, DESCRIPTION_LEN);
			else
				description = in_description;
			setModified(I_DESCRIPTION);
		}
	}

	/**
	* Product Details
	*
	* @return details
	*/
	public String getDetails()
	{
		return details;
	}

	/**
	* Product Details
	*
	* @param in_details new value for details
	*/
	public void setDetails(String in_details)
	{
		// Details has no length constant and no truncation; it follows the same null and equality
		// rules as the other string setters.
		if(details == null || (in_details != null && !details.equals(in_details)))
		{
			details = in_details;
			setModified(I_DETAILS);
		}
	}

	/**
	* Product SKU
	*
	* @return SKU
	*/
	public String getSKU()
	{
		return SKU;
	}

	/**
	* Product SKU
	*
	* @param in_SKU new value for SKU
	*/
	public void setSKU(String in_SKU)
	{
		if(SKU == null || (in_SKU != null && !SKU.equals(in_SKU)))
		{
			// Same truncation rule as num, with a 15-character limit, so a 20-character SKU keeps
			// its first 15 characters.
			if(in_SKU != null && in_SKU.length() > SKU_LEN)
				SKU = in_SKU.substring(0, SKU_LEN);
			else
				SKU = in_SKU;
			setModified(I_SKU);
		}
	}

	/**
	* Product UPC
	*
	* @return UPC
	*/
	public String getUPC()
	{
		return UPC;
	}

	/**
	* Product UPC
	*
	* @param in_UPC new value for UPC
	*/
	public void setUPC(String in_UPC)
	{
		if(UPC == null || (in_UPC != null && !UPC.equals(in_UPC)))
		{
			if(in_UPC != null && in_UPC.length() > UPC_LEN)
				UPC = in_UPC.substring(0, UPC_LEN);
			else
				UPC = in_UPC;
			setModified(I_UPC);
		}
	}

	public Money getPrice()
	{
		return price;
	}

	public void setPrice(Money in_price)
	{
		// Money values are compared with equals. As with the strings, a null input is ignored once
		// a price is set, and any input is stored while the price is null.
		if(price == null || (in_price != null && !price.equals(in_price)))
		{
			price = in_price;
			setModified(I_PRICE);
		}
	}

	public boolean getActiveFlag()
	{
		return activeFlag;
	}

	/**
	 * Returns the same field as getActiveFlag. getValues and toXML read flags through these is
	 * forms.
	 */
	public boolean isActiveFlag()
	{
		return activeFlag;
	}

	public void setActiveFlag(boolean in_activeFlag)
	{
		if(activeFlag != in_activeFlag)
		{
			activeFlag = in_activeFlag;
			setModified(I_ACTIVE_FLAG);
		}
	}

	public boolean getTaxableFlag()
	{
		return taxableFlag;
	}

	public boolean isTaxableFlag()
	{
		return taxableFlag;
	}

	public void setTaxableFlag(boolean in_taxableFlag)
	{
		if(taxableFlag != in_taxableFlag)
		{
			taxableFlag = in_taxableFlag;
			setModified(I_TAXABLE_FLAG);
		}
	}

	/**
	* Foreign key to the Tax record for this Product
	*
	* @return taxID
	*/
	public int getTaxID()
	{
		return taxID;
	}

	/**
	* Foreign key to the Tax record for this Product
	*
	* @param in_taxID new value for taxID
	*/
	public void setTaxID(int in_taxID)
	{
		if(taxID != in_taxID)
		{
			taxID = in_taxID;
			setModified(I_TAX_ID);
		}
	}

	/**
	* Product default Income Account
	*
	* @return incomeAccountID
	*/
	public int getIncomeAccountID()
	{
		return incomeAccountID;
	}

	/**
	* Product default Income Account
	*
	* @param in_incomeAccountID new value for incomeAccountID
	*/
	public void setIncomeAccountID(int in_incomeAccountID)
	{
		if(incomeAccountID != in_incomeAccountID)
		{
			incomeAccountID = in_incomeAccountID;
			setModified(I_INCOME_ACCOUNT_ID);
		}
	}

	public Date getDateCreated()
	{
		return dateCreated;
	}

	public void setDateCreated(Date in_dateCreated)
	{
		// Dates are compared by reference, not with equals, so a different Date object with the
		// same time still counts as a change. Passing null when the value is already null does not
		// mark the column.
		if(dateCreated != in_dateCreated)
		{
			dateCreated = in_dateCreated;
			setModified(I_DATE_CREATED);
		}
	}

	public Date getDateLastModified()
	{
		return dateLastModified;
	}

	public void setDateLastModified(Date in_dateLastModified)
	{
		if(dateLastModified != in_dateLastModified)
		{
			dateLastModified = in_dateLastModified;
			setModified(I_DATE_LAST_MODIFIED);
		}
	}

	/**
	* ID in the external accounting system
	*
	* @return accountingID
	*/
	public String getAccountingID()
	{
		return accountingID;
	}

	/**
	* ID in the external accounting system
	*
	* @param in_accountingID new value for accountingID
	*/
	public void setAccountingID(String in_accountingID)
	{
		if(accountingID == null || (in_accountingID != null && !accountingID.equals(in_accountingID)))
		{
			// Limit is ACCOUNTING_ID_LEN (36); a longer input keeps only its first 36 characters.
			if(in_accountingID != null && in_accountingID.length() > ACCOUNTING_ID_LEN)
				accountingID = in_accountingID.substring(0, ACCOUNTING_ID_LEN);
			else
				accountingID = in_accountingID;
			setModified(I_ACCOUNTING_ID);
		}
	}

	/**
	* Hash in the external accounting system
	*
	* @return accountingHash
	*/
	public String getAccountingHash()
	{
		return accountingHash;
	}

	/**
	* Hash in the external accounting system
	*
	* @param in_accountingHash new value for accountingHash
	*/
	public void setAccountingHash(String in_accountingHash)
	{
		if(accountingHash == null || (in_accountingHash != null && !accountingHash.equals(in_accountingHash)))
		{
			// Limit is ACCOUNTING_HASH_LEN (30), applied the same way as the other string columns.
			if(in_accountingHash != null && in_accountingHash.length() > ACCOUNTING_HASH_LEN)
				accountingHash = in_accountingHash.substring(0, ACCOUNTING_HASH_LEN);
			else
				accountingHash = in_accountingHash;
			setModified(I_ACCOUNTING_HASH);
		}
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for the product default
	*
	* @return UOMID
	*/
	public int getUOMID()
	{
		return UOMID;
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for the product default
	*
	* @param in_UOMID new value for UOMID
	*/
	public void setUOMID(int in_UOMID)
	{
		if(UOMID != in_UOMID)
		{
			UOMID = in_UOMID;
			setModified(I_UOMID);
		}
	}

	public boolean getSellableInOtherUOMs()
	{
		return sellableInOtherUOMs;
	}

	public boolean isSellableInOtherUOMs()
	{
		return sellableInOtherUOMs;
	}

	public void setSellableInOtherUOMs(boolean in_sellableInOtherUOMs)
	{
		if(sellableInOtherUOMs != in_sellableInOtherUOMs)
		{
			sellableInOtherUOMs = in_sellableInOtherUOMs;
			setModified(I_SELLABLE_IN_OTHER_UOMS);
		}
	}

	public Quantity getWeight()
	{
		return weight;
	}

	public void setWeight(Quantity in_weight)
	{
		// Quantity columns (weight, width, height, len) use equals and the same null handling as
		// price.
		if(weight == null || (in_weight != null && !weight.equals(in_weight)))
		{
			weight = in_weight;
			setModified(I_WEIGHT);
		}
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for weight
	*
	* @return weightUOMID
	*/
	public int getWeightUOMID()
	{
		return weightUOMID;
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for weight
	*
	* @param in_weightUOMID new value for weightUOMID
	*/
	public void setWeightUOMID(int in_weightUOMID)
	{
		if(weightUOMID != in_weightUOMID)
		{
			weightUOMID = in_weightUOMID;
			setModified(I_WEIGHT_UOMID);
		}
	}

	public Quantity getWidth()
	{
		return width;
	}

	public void setWidth(Quantity in_width)
	{
		if(width == null || (in_width != null && !width.equals(in_width)))
		{
			width = in_width;
			setModified(I_WIDTH);
		}
	}

	public Quantity getHeight()
	{
		return height;
	}

	public void setHeight(Quantity in_height)
	{
		if(height == null || (in_height != null && !height.equals(in_height)))
		{
			height = in_height;
			setModified(I_HEIGHT);
		}
	}

	public Quantity getLen()
	{
		return len;
	}

	public void setLen(Quantity in_len)
	{
		if(len == null || (in_len != null && !len.equals(in_len)))
		{
			len = in_len;
			setModified(I_LEN);
		}
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for size (width, height, len)
	*
	* @return sizeUOMID
	*/
	public int getSizeUOMID()
	{
		return sizeUOMID;
	}

	/**
	* Foreign key to the UOM table to determine the UOM used for size (width, height, len)
	*
	* @param in_sizeUOMID new value for sizeUOMID
	*/
	public void setSizeUOMID(int in_sizeUOMID)
	{
		if(sizeUOMID != in_sizeUOMID)
		{
			sizeUOMID = in_sizeUOMID;
			setModified(I_SIZE_UOMID);
		}
	}

	/**
	* Product URL
	*
	* @return URL
	*/
	public String getURL()
	{
		return URL;
	}

	/**
	* Product URL
	*
	* @param in_URL new value for URL
	*/
	public void setURL(String in_URL)
	{
		if(URL == null || (in_URL != null && !URL.equals(in_URL)))
		{
			// URL is cut to URL_LEN (256) characters before it is stored.
			if(in_URL != null && in_URL.length() > URL_LEN)
				URL = in_URL.substring(0, URL_LEN);
			else
				URL = in_URL;
			setModified(I_URL);
		}
	}

	/**
	* Foreign key to the SOItemType table to link this Product to its SOItemType default
	*
	* @return defaultSOItemType
	*/
	public int getDefaultSOItemType()
	{
		return defaultSOItemType;
	}

	/**
	* Foreign key to the SOItemType table to link this Product to its SOItemType default
	*
	* @param in_defaultSOItemType new value for defaultSOItemType
	*/
	public void setDefaultSOItemType(int in_defaultSOItemType)
	{
		if(defaultSOItemType != in_defaultSOItemType)
		{
			defaultSOItemType = in_defaultSOItemType;
			setModified(I_DEFAULT_SOITEM_TYPE);
		}
	}

	/**
	* Foreign key to the DisplayType table
	*
	* @return displayTypeID
	*/
	public int getDisplayTypeID()
	{
		return displayTypeID;
	}

	/**
	* Foreign key to the DisplayType table
	*
	* @param in_displayTypeID new value for displayTypeID
	*/
	public void setDisplayTypeID(int in_displayTypeID)
	{
		if(displayTypeID != in_displayTypeID)
		{
			displayTypeID = in_displayTypeID;
			setModified(I_DISPLAY_TYPE_ID);
		}
	}

	public boolean getKitFlag()
	{
		return kitFlag;
	}

	public boolean isKitFlag()
	{
		return kitFlag;
	}

	public void setKitFlag(boolean in_kitFlag)
	{
		if(kitFlag != in_kitFlag)
		{
			kitFlag = in_kitFlag;
			setModified(I_KIT_FLAG);
		}
	}

	public boolean getKitGroupedFlag()
	{
		return kitGroupedFlag;
	}

	public boolean isKitGroupedFlag()
	{
		return kitGroupedFlag;
	}

	public void setKitGroupedFlag(boolean in_kitGroupedFlag)
	{
		if(kitGroupedFlag != in_kitGroupedFlag)
		{
			kitGroupedFlag = in_kitGroupedFlag;
			setModified(I_KIT_GROUPED_FLAG);
		}
	}

	public boolean getShowSOComboFlag()
	{
		return showSOComboFlag;
	}

	public boolean isShowSOComboFlag()
	{
		return showSOComboFlag;
	}

	public void setShowSOComboFlag(boolean in_showSOComboFlag)
	{
		if(showSOComboFlag != in_showSOComboFlag)
		{
			showSOComboFlag = in_showSOComboFlag;
			setModified(I_SHOW_SOCOMBO_FLAG);
		}
	}

	public boolean getUsePriceFlag()
	{
		return usePriceFlag;
	}

	public boolean isUsePriceFlag()
	{
		return usePriceFlag;
	}

	public void setUsePriceFlag(boolean in_usePriceFlag)
	{
		if(usePriceFlag != in_usePriceFlag)
		{
			usePriceFlag = in_usePriceFlag;
			setModified(I_USE_PRICE_FLAG);
		}
	}

	public int getQbClassID()
	{
		return qbClassID;
	}

	public void setQbClassID(int in_qbClassID)
	{
		if(qbClassID != in_qbClassID)
		{
			qbClassID = in_qbClassID;
			setModified(I_QB_CLASS_ID);
		}
	}

	public String getAlertNote()
	{
		return alertNote;
	}

	public void setAlertNote(String in_alertNote)
	{
		if(alertNote == null || (in_alertNote != null && !alertNote.equals(in_alertNote)))
		{
			// The alert note is cut to ALERT_NOTE_LEN (90) characters, for example a 100-character
			// note keeps its first 90.
			if(in_alertNote != null && in_alertNote.length() > ALERT_NOTE_LEN)
				alertNote = in_alertNote.substring(0, ALERT_NOTE_LEN);
			else
				alertNote = in_alertNote;
			setModified(I_ALERT_NOTE);
		}
	}

	/**
	 * Returns the constant TABLE, the same name toXML uses for its element.
	 */
	public String getTableName()
	{
		return TABLE;
	}

	public ProductBaseRecord getData()
	{
		// Casts the base class's getRecordData result to this type; if that object is of some
		// other class, the cast throws ClassCastException.
		return (ProductBaseRecord)getRecordData();
	}

	public String[] getColumnNames()
	{
		// Array order must match the I_ indices and the order of getValues and setValues, because
		// callers pair names and values by position.
		return new String[] { C_PART_ID, C_NUM, C_DESCRIPTION, C_DETAILS, C_SKU, C_UPC, C_PRICE, C_ACTIVE_FLAG, C_TAXABLE_FLAG, C_TAX_ID, C_INCOME_ACCOUNT_ID, C_DATE_CREATED, C_DATE_LAST_MODIFIED, C_ACCOUNTING_ID, C_ACCOUNTING_HASH, C_UOMID, C_SELLABLE_IN_OTHER_UOMS, C_WEIGHT, C_WEIGHT_UOMID, C_WIDTH, C_HEIGHT, C_LEN, C_SIZE_UOMID, C_URL, C_DEFAULT_SOITEM_TYPE, C_DISPLAY_TYPE_ID, C_KIT_FLAG, C_KIT_GROUPED_FLAG, C_SHOW_SOCOMBO_FLAG, C_USE_PRICE_FLAG, C_QB_CLASS_ID, C_ALERT_NOTE };
	}

	public void setDefaultValues()
	{
		// Assigns the fields directly instead of calling the setters, so no setModified call is
		// made and a freshly defaulted record shows no modified columns.
		partID = 0;
		num = "";
		description = "";
		details = "";
		SKU = "";
		UPC = "";
		// Price and the four Quantity columns start as the shared zero constants, so toXML can
		// call toString on them without a null check.
		price = Money.moneyZero;
		activeFlag = true;
		taxableFlag = true;
		taxID = 0;
		incomeAccountID = 0;
		// Both dates default to null, and in that case toXML leaves out their attributes.
		dateCreated = null;
		dateLastModified = null;
		accountingID = "";
		accountingHash = "";
		// These unit and type ids are fixed non-zero starting values, so a new product refers to
		// those specific rows instead of 0.
		UOMID = 1;
		sellableInOtherUOMs = true;
		weight = Quantity.quantityZero;
		weightUOMID = 3;
		width = Quantity.quantityZero;
		height = Quantity.quantityZero;
		len = Quantity.quantityZero;
		sizeUOMID = 2;
		URL = "";
		defaultSOItemType = 10;
		displayTypeID = 10;
		kitFlag = false;
		kitGroupedFlag = false;
		showSOComboFlag = true;
		usePriceFlag = true;
		qbClassID = 0;
		alertNote = "";
	}

	public Object[] getValues()
	{
		// Returns a new array on each call, with int and boolean values boxed and placed in column
		// order, so entry i corresponds to getColumnNames()[i].
		return new Object[] { getPartID(), getNum(), getDescription(), getDetails(), getSKU(), getUPC(), getPrice(), isActiveFlag(), isTaxableFlag(), getTaxID(), getIncomeAccountID(), getDateCreated(), getDateLastModified(), getAccountingID(), getAccountingHash(), getUOMID(), isSellableInOtherUOMs(), getWeight(), getWeightUOMID(), getWidth(), getHeight(), getLen(), getSizeUOMID(), getURL(), getDefaultSOItemType(), getDisplayTypeID(), isKitFlag(), isKitGroupedFlag(), isShowSOComboFlag(), isUsePriceFlag(), getQbClassID(), getAlertNote() };
	}

	protected void setValues(Object[] data)
	{
		// Reads data strictly in column order by incrementing index, so the array needs at least
		// 32 entries or an ArrayIndexOutOfBoundsException is thrown. Each value goes through its
		// setter, which means truncation, change checks and setModified all apply.
		int index = 0;
		// Converts the raw entry with the inherited safeInt before setPartID, and each later line
		// uses the safe helper that matches its column's type.
		setPartID(safeInt(data[index++]));
		setNum(safeString(data[index++]));
		setDescription(safeString(data[index++]));
		setDetails(safeString(data[index++]));
		setSKU(safeString(data[index++]));
		setUPC(safeString(data[index++]));
		setPrice(safeMoney(data[index++]));
		setActiveFlag(safeBoolean(data[index++]));
		setTaxableFlag(safeBoolean(data[index++]));
		setTaxID(safeInt(data[index++]));
		setIncomeAccountID(safeInt(data[index++]));
		// A null result from safeDate is handled by setDateCreated's reference comparison: no mark
		// if the date was already null.
		setDateCreated(safeDate(data[index++]));
		setDateLastModified(safeDate(data[index++]));
		setAccountingID(safeString(data[index++]));
		setAccountingHash(safeString(data[index++]));
		setUOMID(safeInt(data[index++]));
		setSellableInOtherUOMs(safeBoolean(data[index++]));
		setWeight(safeQuantity(data[index++]));
		setWeightUOMID(safeInt(data[index++]));
		setWidth(safeQuantity(data[index++]));
		setHeight(safeQuantity(data[index++]));
		setLen(safeQuantity(data[index++]));
		setSizeUOMID(safeInt(data[index++]));
		setURL(safeString(data[index++]));
		setDefaultSOItemType(safeInt(data[index++]));
		setDisplayTypeID(safeInt(data[index++]));
		setKitFlag(safeBoolean(data[index++]));
		setKitGroupedFlag(safeBoolean(data[index++]));
		setShowSOComboFlag(safeBoolean(data[index++]));
		setUsePriceFlag(safeBoolean(data[index++]));
		setQbClassID(safeInt(data[index++]));
		setAlertNote(safeString(data[index++]));
	}

	public org.jdom.Element toXML()
	{
		// Creates a new element named TABLE and adds one attribute per column, plus ID from the
		// base class.
		org.jdom.Element xml = new org.jdom.Element(TABLE);
		xml.setAttribute("ID", Integer.toString(getID()));
		xml.setAttribute(C_PART_ID, Integer.toString(getPartID()));
		xml.setAttribute(C_NUM, getNum());
		xml.setAttribute(C_DESCRIPTION, getDescription());
		xml.setAttribute(C_DETAILS, getDetails());
		xml.setAttribute(C_SKU, getSKU());
		xml.setAttribute(C_UPC, getUPC());
		// Calls toString on the price, so the price must be non-null; setDefaultValues guarantees
		// this, but setValues gives no such guarantee while the price is still null.
		xml.setAttribute(C_PRICE, getPrice().toString());
		xml.setAttribute(C_ACTIVE_FLAG, Boolean.toString(isActiveFlag()));
		xml.setAttribute(C_TAXABLE_FLAG, Boolean.toString(isTaxableFlag()));
		xml.setAttribute(C_TAX_ID, Integer.toString(getTaxID()));
		xml.setAttribute(C_INCOME_ACCOUNT_ID, Integer.toString(getIncomeAccountID()));
		// Dates are written only when present, as milliseconds since the epoch from getTime, for
		// example 0 for the start of 1970 UTC.
		if(getDateCreated() != null)
			xml.setAttribute(C_DATE_CREATED, Long.toString(getDateCreated().getTime()));
		if(getDateLastModified() != null)
			xml.setAttribute(C_DATE_LAST_MODIFIED, Long.toString(getDateLastModified().getTime()));
		xml.setAttribute(C_ACCOUNTING_ID, getAccountingID());
		xml.setAttribute(C_ACCOUNTING_HASH, getAccountingHash());
		xml.setAttribute(C_UOMID, Integer.toString(getUOMID()));
		xml.setAttribute(C_SELLABLE_IN_OTHER_UOMS, Boolean.toString(isSellableInOtherUOMs()));
		// Weight, width, height and len are written with their own toString, so, as with price,
		// each must be non-null at this point.
		xml.setAttribute(C_WEIGHT, getWeight().toString());
		xml.setAttribute(C_WEIGHT_UOMID, Integer.toString(getWeightUOMID()));
		xml.setAttribute(C_WIDTH, getWidth().toString());
		xml.setAttribute(C_HEIGHT, getHeight().toString());
		xml.setAttribute(C_LEN, getLen().toString());
		xml.setAttribute(C_SIZE_UOMID, Integer.toString(getSizeUOMID()));
		xml.setAttribute(C_URL, getURL());
		xml.setAttribute(C_DEFAULT_SOITEM_TYPE, Integer.toString(getDefaultSOItemType()));
		xml.setAttribute(C_DISPLAY_TYPE_ID, Integer.toString(getDisplayTypeID()));
		xml.setAttribute(C_KIT_FLAG, Boolean.toString(isKitFlag()));
		xml.setAttribute(C_KIT_GROUPED_FLAG, Boolean.toString(isKitGroupedFlag()));
		xml.setAttribute(C_SHOW_SOCOMBO_FLAG, Boolean.toString(isShowSOComboFlag()));
		xml.setAttribute(C_USE_PRICE_FLAG, Boolean.toString(isUsePriceFlag()));
		xml.setAttribute(C_QB_CLASS_ID, Integer.toString(getQbClassID()));
		xml.setAttribute(C_ALERT_NOTE, getAlertNote());
		// Returns the element without attaching it to any parent or document.
		return xml;
	}
}
