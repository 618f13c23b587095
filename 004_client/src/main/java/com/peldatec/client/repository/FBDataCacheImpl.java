package com.peldatec.client.repository;

import com.peldatec.client.common.EVEManager;
import com.peldatec.common.CacheListType;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.event.EventLocation;
import com.fbi.fbdata.FBData;
import com.fbi.gui.util.UtilGui;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Implementation of FBDataCache. It keeps one FBDataSource per CacheListType and has
 * fail-safe methods for setting, getting & updating entries and lists. Changes to the
 * cached lists arrive as events addressed to the "FBDataCache" module.
 */
public class FBDataCacheImpl implements FBDataCache {
	/**
	 * At most one source per list type, since an EnumMap is keyed by the enum.
	 */
	private Map<CacheListType, FBDataSource> cache;
	private EVEManager eveManager;

	public FBDataCacheImpl(EVEManager eveManager) {
		this.eveManager = eveManager;
		cache = new EnumMap<CacheListType, FBDataSource>(CacheListType.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends FBData> List<T> getList(CacheListType listType) {
		FBDataSource data = cache.get(listType);

		if (data != null) {
			// The source's list must be an ArrayList for this cast. An unknown type gets a new
			// empty list, not null.
			return (ArrayList<T>) data.getList();
		}
		return new ArrayList<T>();
	}

	@Override
	public <D extends FBData> D getData(CacheListType listType, int dataId) {
		// The list type must already have a source, through registerList or setData. Otherwise
		// cache.get returns null and this call throws.
		return (D) cache.get(listType).getData(dataId);
	}

	@Override
	public void setData(CacheListType listType, FBData data) {
		FBDataSource source = cache.get(listType);
		if (source == null) {
			// A source made here uses the no-argument constructor and has no server method.
			// registerList skips types already present, so it will not replace this source.
			source = new FBDataSourceImpl();
		}
		source.updateData(data);
		cache.put(listType, source);
	}

	@Override
	public void setData(CacheListType listType, List<? extends FBData> list) {
		FBDataSource source = cache.get(listType);
		if (source == null) {
			source = new FBDataSourceImpl();
		}
		source.updateData(list);
		cache.put(listType, source);
	}

	private void deleteData(CacheListType listType, int dataId) {
		FBDataSource source = cache.get(listType);
		if (source == null) {
			source = new FBDataSourceImpl();
		}
		source.deleteData(dataId);
		cache.put(listType, source);
	}

	@Override
	public void registerList() {
		// With no connection nothing is registered; calling again after connecting fills in the
		// missing types.
		if (!eveManager.isConnected())
			return;

		for (CacheListType cacheListType : CacheListType.values()) {
			if (!cache.containsKey(cacheListType)) {
				MethodConst registerMethod = cacheListType.getRegisterMethod();
				FBDataSource source = new FBDataSourceImpl(registerMethod.getMethodName(),
						registerMethod.getModuleName(), eveManager);
				cache.put(cacheListType, source);
			}
		}
	}

	@Override
	public void forceUpdate(CacheListType listType) {
		FBDataSource source = cache.get(listType);
		if (source != null)
			source.update();
	}

	@Override
	/*
	 * Handle events addressed to the FBDataCache module that refresh, update or delete
	 * entries of a cached list.
	 */
	public boolean handleEvent(EVEvent event) {
		String destMod = event.getDestination().getModule();
		if (destMod == null)
			return false;

		if (!destMod.equals("FBDataCache")) {
			return false;
		}

		CacheListType listType = event.getObject("FBD_ListID", CacheListType.class);
		// UpdateData is tested first. A broadcast refresh carries both UpdateData and RefreshList
		// and takes the refreshData path here. RefreshList alone makes the source reload through
		// forceUpdate.
		if (event.contains("FBD_UpdateData")) {
			if (event.contains("FBD_RefreshList")) {

				// For a refresh the source must already exist. The list is cast to ArrayList,
				// which is why recordBroadcastRefresh always sends one.
				FBDataSource source = cache.get(listType);
				List<? extends FBData> list = (ArrayList<FBData>) event.getObject("FBD_UpdateData");
				source.refreshData(list);
			}
			else {
				Object unknown = event.getObject("FBD_UpdateData");
				if (unknown instanceof FBData) {
					FBData data = (FBData) unknown;
					// An ID below 1 only raises a dialog; the entry is still stored.
					if (data.getId() < 1)
						UtilGui.showMessageDialog("Unable to update list. ID was < 1.", "List update error",
								JOptionPane.ERROR_MESSAGE);
					setData(listType, data);
				}
				else if (unknown instanceof ArrayList) {
					List<FBData> list = (ArrayList<FBData>) unknown;
					setData(listType, list);
				}
			}
		}
		else if (event.contains("FBD_DeleteID")) {
			int dataId = event.getInt("FBD_DeleteID");
			deleteData(listType, dataId);
		}
		else if (event.contains("FBD_RefreshList")) {
			forceUpdate(listType);
		}
		// Any event addressed to FBDataCache counts as handled, even if it carried none of the
		// known keys.
		return true;
	}

	public static EVEvent recordBroadcastRefresh(String serverName, CacheListType listType,
			List<? extends FBData> data) {
		EventLocation src = new EventLocation(serverName, "moduleCommander",
				"moduleCommander");
		EventLocation dest = new EventLocation(null, "FBDataCache", "FBDataCache");
		// All broadcasts share this source, destination and type, so handleEvent tells them apart
		// only by the keys they carry.
		EVEvent event = new EVEventImpl(src, dest, 105, 1);
		event.addObject("FBD_ListID", listType);
		event.add("FBD_RefreshList", true);
		if (data instanceof ArrayList<?>) {
			event.addObject("FBD_UpdateData", (ArrayList<? extends FBData>) data);
		}
		else {
			// Non-ArrayList lists are copied into an ArrayList to satisfy the cast in handleEvent.
			event.addObject("FBD_UpdateData", new ArrayList<FBData>(data));
		}

		return event;
	}

	public static EVEvent recordBroadcastDelete(String serverName, CacheListType listType, int dataId) {
		EventLocation src = new EventLocation(serverName, "moduleCommander",
				"moduleCommander");
		EventLocation dest = new EventLocation(null, "FBDataCache", "FBDataCache");
		EVEvent event = new EVEventImpl(src, dest, 105, 1);
		event.addObject("FBD_ListID", listType);
		event.add("FBD_DeleteID", dataId);
		return event;
	}

	public static EVEvent recordBroadcastUpdate(String serverName, CacheListType listType, FBData data) {
		EventLocation src = new EventLocation(serverName, "moduleCommander",
				"moduleCommander");
		EventLocation dest = new EventLocation(null, "FBDataCache", "FBDataCache");
		EVEvent event = new EVEventImpl(src, dest, 105, 1);
		event.addObject("FBD_ListID", listType);
		event.addObject("FBD_UpdateData", data);
		return event;
	}

	public static EVEvent recordBroadcastUpdate(String serverName, CacheListType listType,
			List<? extends FBData> data) {
		EventLocation src = new EventLocation(serverName, "moduleCommander",
				"moduleCommander");
		EventLocation dest = new EventLocation(null, "FBDataCache", "FBDataCache");
		EVEvent event = new EVEventImpl(src, dest, 105, 1);
		event.addObject("FBD_ListID", listType);
		// Unlike the refresh variant this casts directly, so callers must pass an ArrayList.
		event.addObject("FBD_UpdateData", (ArrayList<? extends FBData>) data);
		return event;
	}

	/**
	 * Detaches this cache and all of its sources from the EVEManager.
	 */

	@Override
	public void reset() {
		// Cached lists are kept. Only the link to the manager is dropped, on this cache and on
		// every source.
		eveManager = null;

		for (FBDataSource fbDataSource : cache.values()) {
			fbDataSource.setEveManager(null);
		}

	}
}
