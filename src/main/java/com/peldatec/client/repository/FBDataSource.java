/*
 * Describes one cached server list, named by the module and method that load it, with lookup by
 * record ID and changes by record or by list.
 */
package com.peldatec.client.repository;

import com.peldatec.client.common.EVEManager;
import com.fbi.fbdata.FBData;

import java.util.List;

/**
 * One cached server list, loaded by the server method it names.
 */
public interface FBDataSource {

    String getMethodName();

    String getModuleName();

    List<FBData> getList();

    FBData getData(int dataID);

    void updateData(FBData data);

    void updateData(List<? extends FBData> list);

    /**
     * Replaces the whole list.
     */
    void refreshData(List<? extends FBData> list);

    void deleteData(int dataID);

    /**
     * Loads the list again from the server.
     */
    void update();

    void setEveManager(EVEManager eveManager);
}
