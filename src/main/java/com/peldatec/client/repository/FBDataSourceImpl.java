/*
 * Holds one list of FBData items keyed by getId. It is filled either by pushed updates or by
 * update, which asks the server for the whole list through the module and method given at
 * construction. Items with the same id replace each other, and the last one wins.
 */
package com.peldatec.client.repository;

import com.peldatec.client.common.EVEManager;
import com.peldatec.eve.event.EVEvent;
import com.fbi.fbdata.FBData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FBDataSourceImpl implements FBDataSource{

    private EVEManager eveManager;
    private String moduleName;
    private String methodName;
    private Map<Integer, FBData> list;

    /**
     * Used for pushed data. It has no module, method or manager, so update leaves it unchanged.
     */
    protected FBDataSourceImpl(){
        super();
        this.list = new HashMap<Integer, FBData>();
    }

    public FBDataSourceImpl(String methodName, String moduleName, EVEManager eveManager){
        this();
        this.moduleName = moduleName;
        this.methodName = methodName;
        this.eveManager = eveManager;
        // Fetches at once, so a connected source is already filled when construction finishes.
        this.update();
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public List<FBData> getList(){
        // Returns a copy with the items in no set order.
        return new ArrayList<FBData>(this.list.values());
    }

    @Override
    public FBData getData(int dataID){
        return this.list.get(dataID);
    }

    @Override
    public void updateData(FBData data){
        this.list.put(data.getId(), data);
    }

    @Override
    public void updateData(List<? extends FBData> list){
        for (FBData data : list) {
            updateData(data);
        }
    }

    @Override
    public void refreshData(List<? extends FBData> listData){
        // Starts a new map, so items missing from listData are dropped. For example, ids 1, 2 and
        // 3 refreshed with 2 and 4 leave 2 and 4.
        this.list = new HashMap<Integer, FBData>();
        updateData(listData);
    }

    @Override
    public void deleteData(int dataID){
        this.list.remove(dataID);
    }

    /**
     * Update the list data from the server
     */
    @Override
    public void update() {
        // A source with no manager, made from pushed data or detached by reset, stays as it is.
        if (this.eveManager == null || !this.eveManager.isConnected())
             return;

        EVEvent request = this.eveManager.createRequest(this.moduleName, this.methodName);
        EVEvent response = this.eveManager.sendAndWait(request);
        // A response of type 201 keeps the current data. Any other type replaces it, and a missing
        // whole-list entry leaves the list empty.
        if (response.getMessageType() != 201) {
            this.list = new HashMap<Integer, FBData>();
            ArrayList<FBData> listArray = (ArrayList)response.getZip(FBDataCache.KEY_WHOLE_LIST);
            if (listArray != null) {
                for(FBData fbData : listArray) {
                    this.list.put(fbData.getId(), fbData);
                }
            }
        }
    }

    @Override
    public void setEveManager(EVEManager eveManager) {
        this.eveManager = eveManager;

        // Detaching also empties the data.
        if(eveManager == null){
            this.list = new HashMap<Integer, FBData>();
        }
    }
}
