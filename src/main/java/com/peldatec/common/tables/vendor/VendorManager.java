/*
 * Gives vendor-table access by routing each lookup to the generic helpers inherited from
 * BaseManager, with the vendor name stored in the "name" column. Instances are built per DBManager
 * and hold no state of their own. Most methods throw SQLException straight to the caller, but
 * getAll converts it to an unchecked exception.
 */
package com.peldatec.common.tables.vendor;

import com.peldatec.jdbm.BaseManager;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;
import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.sql.SQLException;
import java.util.Collection;

@SuppressWarnings("serial")
public class VendorManager extends BaseManager<VendorRecord> implements VendorManagerInterface {

	/**
	 * Each call builds a new manager around the given DBManager; nothing is cached or shared.
	 */
	public static VendorManager getInstance(DBManager dbm) {
		return new VendorManager(dbm);
	}

	public VendorManager(DBManager dbm) {
		super(dbm);
	}
	public boolean isNameUnique(int id, String name) throws SQLException {
		// Sends the caller's id to the base uniqueness check along with the name, so the result
		// depends on how the base class treats that id.
		return isRecordUnique(id, "name", name);
	}
	
	@Override
	public VendorRecord findByID(int id) throws SQLException {
		return findRecordByID(id);
	}
	public VendorRecord findByName(String name) throws SQLException {
		return findRecord("name", name);
	}
	public VendorRecord findByNameInsensitive(String name) throws SQLException {
		// Matches the name without regard to letter case, unlike findByName.
		return findByStringCaseInsensitive("name", name);
	}
	public VendorRecord getRecord(RecordCore rec) throws IllegalArgumentException {
		return getRecord(rec, true);
	}
	@Override
	public VendorRecord getNewRecord() {
		return createNewRecord();
	}

	@Override
	protected VendorRecord getRecord() {
		// Supplies a blank concrete VendorRecord, which the generic base class cannot construct
		// from its type parameter alone.
		return new VendorRecord();
	}

	/**
	 * A database error is rethrown as ExceptionMainFree tagged VENDOR.
	 */
	public Collection<VendorRecord> getAll() {
		try {
			return findRecords();
		} catch (SQLException e) {
			throw new ExceptionMainFree(CodeObjectConst.VENDOR, CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
		}
	}
}
