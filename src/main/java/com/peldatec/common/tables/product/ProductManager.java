/*
 * Reads ProductRecord rows from the Product table, mostly by delegating to BaseManager's generic
 * finders. Other queries are built with SelectHelper, string concatenation or MessageFormat and
 * handed back to BaseManager to turn into records. Some overloads that take a CodeObjectConst,
 * such as findByNumber, catch SQLException and rethrow it as ExceptionMainFree with DB_RETRIEVE.
 * Each getInstance call returns a new manager bound to the given DBManager.
 */
package com.peldatec.common.tables.product;

import com.peldatec.eve.modules.SelectHelper;
import com.peldatec.jdbm.BaseManager;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Util;
import com.fbi.sdk.constants.KitTypeConst;
import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ProductManager
	extends BaseManager<ProductRecord>
{
	public static ProductManager getInstance(DBManager dbm)
	{
		return new ProductManager(dbm);
	}

	public ProductManager(DBManager dbm)
	{
		super(dbm);
	}

	public boolean isNumberUnique(int id, String number)
		throws SQLException
	{
		return isRecordUnique(id, "num", number);
	}

	public ProductRecord findByID(int id)
		throws SQLException
	{
		return findRecordByID(id);
	}

	public ProductRecord findByID(int id, CodeObjectConst object)
	{
		return findRecordByID(id, object);
	}

	public ProductRecord findByNumber(String num)
		throws SQLException
	{
		// The lookup ignores case, so "abc" and "ABC" find the same product.
		return findByNumberInsensitive(num);
	}

	public ProductRecord findByNumber(String num, CodeObjectConst object)
	{
		try
		{
			// Only the SQLException is converted, and it is tagged with the caller's object code
			// so the error names the caller's context.
			return findByNumberInsensitive(num);
		}
		catch (SQLException e)
		{
			throw new ExceptionMainFree(object,
				CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
		}
	}

	public ProductRecord findByNumberInsensitive(String num)
		throws SQLException
	{
		return findByStringCaseInsensitive("num", num);
	}

	public ProductRecord findByUPC(String upc)
		throws SQLException
	{
		return findRecord("UPC", upc);
	}

	public ProductRecord findBySKU(String sku)
		throws SQLException
	{
		return findRecord("SKU", sku);
	}

	public ArrayList<ProductRecord> findAllByKitFlag()
		throws SQLException
	{
		// The query is fixed, with only products whose kitFlag equals 1.
		StringBuilder select = new StringBuilder("SELECT * from ");
		select.append("Product");
		select.append(" WHERE ");
		select.append("kitFlag");
		select.append(" = 1 ");

		return findRecordsBySelect(select.toString());
	}

	/**
	 * Joins KitItem to Product and keeps rows for this kit whose kit type is KIT_ITEM, plus a
	 * filter on Product.kitFlag. It returns the matching KitItem.productID values in result order,
	 * read from column 1. Any SQLException is rethrown as ExceptionMainFree for PRODUCT.
	 */
	public List<Integer> findSubKitProductID(int kitProductID)
	{
		SelectHelper helper = new SelectHelper(getManager(),
			"Product");
		helper.addColumn("KitItem.productID");
		helper.addInnerJoin("KitItem",
			"KitItem.productID",
			"Product.ID");
		helper.andFilter("KitItem.kitProductID", kitProductID);
		helper.andFilter("KitItem.kitTypeID",
			KitTypeConst.KIT_ITEM.getId());
		helper.andFilter("Product.kitFlag", true, false);
		ResultSet rs = null;
		try
		{
			List<Integer> productIDList;
			try
			{
				rs = helper.runSelect();
				productIDList = new ArrayList<Integer>();
				while (rs.next())
				{
					productIDList.add(rs.getInt(1));
				}
			}
			finally
			{
				// Closing in finally releases the cursor even when reading a row fails, and the
				// isClosed check avoids closing it twice.
				if (rs != null && !rs.isClosed())
				{
					rs.close();
				}
			}
			return productIDList;
		}
		catch (SQLException e)
		{
			throw new ExceptionMainFree(CodeObjectConst.PRODUCT,
				CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
		}
	}	

	public ArrayList<ProductRecord> findAllByPartID(int partID)
		throws SQLException
	{
		String[] cols = {
			"partID"};
		Integer[] vals = {
			partID};
		return findRecordsByValue(cols, vals);
	}

	public List<ProductRecord> findAllByPartID(int partID,
		CodeObjectConst object)
	{
		String[] cols = {
			"partID"};
		Integer[] vals = {
			partID};
		return findRecordsByValue(cols, vals, object);
	}

	public ArrayList<ProductRecord> findAllByPartType(int partTypeID)
		throws SQLException
	{
		// DISTINCT keeps one row per product even if the join matches it more than once.
		String preSQL = "SELECT DISTINCT {0}.* FROM {0} INNER JOIN {1} ON ({2} = {3}) WHERE {4} = {5}";
		Object[] sts =
			{"Product", "Part", "Product.partID", "Part.ID", "Part.typeID",
				String.valueOf(partTypeID)};

		return findRecordsBySelect(MessageFormat.format(preSQL, sts));
	}

	/**
	 * Returns active products whose num matches the value with LIKE. The value is first wrapped by
	 * Util.wrapStrForQuery.
	 */
	public List<ProductRecord> findAllCoreProducts(String productNumber)
	{
		SelectHelper helper = new SelectHelper(getManager(),
			"Product");
		helper.addColumn("*");
		helper.andFilter("Product.activeFlag", 1);
		helper.andFilter("Product.num"
			+ " like " + Util.wrapStrForQuery(productNumber, true), false);
		return findRecordsBySelect(helper.toString(), CodeObjectConst.PRODUCT);
	}

	public HashMap<Integer, ArrayList<ProductRecord>> findAllGroupByPart()
		throws SQLException
	{
		HashMap<Integer, ArrayList<ProductRecord>> hashMap = new HashMap<>();
		Collection<ProductRecord> allProducts = super.findAll();
		ArrayList<ProductRecord> arrayList = null;
		int curID = -1;

		// The current list is reused while consecutive records share a partID, so the map is
		// consulted only when the partID changes. A partID seen again later still goes into its
		// existing list.
		for (ProductRecord record : allProducts)
		{
			if (curID != record.getPartID())
			{
				curID = record.getPartID();
				arrayList = hashMap.get(curID);
				if (arrayList == null)
				{
					arrayList = new ArrayList<ProductRecord>();
					hashMap.put(curID, arrayList);
				}
			}
			if (arrayList != null)
			{
				arrayList.add(record);
			}
		}
		return hashMap;
	}

	public ProductRecord getRecord(RecordCore core)
		throws IllegalArgumentException
	{
		return getRecord(core, true);
	}

	public ProductRecord getNewRecord()
	{
		return createNewRecord();
	}

	/**
	 * Gives BaseManager an empty ProductRecord to fill.
	 */
	@Override
	protected ProductRecord getRecord()
	{
		return new ProductRecord();
	}

	public ArrayList<ProductRecord> findRecordsWhereColumnEquals(
		String column, Object[] values)
		throws SQLException
	{
		// An empty array returns an empty list without querying, which avoids sending an IN clause
		// with no values.
		if (values.length <= 0)
		{
			return new ArrayList<ProductRecord>();
		}

		SelectHelper helper = new SelectHelper(super.getManager(),
			"Product");
		helper.addColumn("*");
		// The column name is placed into the query as given, and the values form its IN list.
		helper.inClause(column, values);
		ResultSet resultSet = helper.runSelect();
		return getRecords(resultSet);
	}
}
