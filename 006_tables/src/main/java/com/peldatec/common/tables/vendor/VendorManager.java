package com.peldatec.common.tables.vendor;

import com.peldatec.jdbm.BaseManager;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;

import java.sql.SQLException;
import java.util.ArrayList;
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
		return new VendorRecord();
	}

	/**
	 * A database error is swallowed and yields an empty list, so callers cannot tell a failed
	 * query from a table with no vendors.
	 */
	public Collection<VendorRecord> getAll() {
		try {
			return findRecords();
		} catch (SQLException e) {
			return new ArrayList<VendorRecord>();
		}
	}
}
