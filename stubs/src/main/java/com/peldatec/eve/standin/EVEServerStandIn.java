package com.peldatec.eve.standin;

import com.peldatec.client.common.EVEManager;
import com.peldatec.client.common.Keys;
import com.peldatec.client.repository.FBDataCache;
import com.peldatec.client.repository.FBDataCacheImpl;
import com.peldatec.client.repository.UpdateRequestManager;
import com.peldatec.common.CacheListType;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.event.EventLocation;
import com.peldatec.eve.security.UserCredentials;

import java.util.ArrayList;

/**
 * Stand-in for the EVE server, which is not part of these sources. It plays the server that the
 * client parts talk to through their EVEManager, in the same JVM, and answers each request with
 * the project's own server-side code: a CacheListType's register method with that type's
 * ServerCache list (or, for an ObjectSource's request, the entry with its record ID),
 * GET_PROPERTY_KEYS with Keys.getServerInstance(), anything else with message type 201. Sign-in
 * is a stand-in too: it holds the credentials it was given and grants no paid subscription, which
 * only a test's own sign-in sets.
 */
public class EVEServerStandIn implements EVEManager {

    private final FBDataCache cacheFBData = new FBDataCacheImpl(this);
    private volatile boolean connected;
    private UserCredentials userCredentials;

    /**
     * Until started the client is not connected.
     */
    public void start() {
        connected = true;
    }

    public void signIn(UserCredentials userCredentials) {
        this.userCredentials = userCredentials;
    }

    public boolean isConnected() {
        return connected;
    }

    public EVEvent createRequest(String moduleName, String methodName) {
        return new EVEventImpl(new EventLocation(null, "client", "client"),
                new EventLocation("EVE", moduleName, methodName), 101, 1);
    }

    public EVEvent sendAndWait(EVEvent request) {
        String module = request.getDestination().getModule();
        String method = request.getDestination().getHandler();
        EVEvent response = new EVEventImpl(request.getDestination(), null, 102, 1);
        if (isMethod(MethodConst.GET_PROPERTY_KEYS, module, method)) {
            response.addObject(Keys.KEY_KEY_INFO, Keys.getServerInstance());
            return response;
        }
        for (CacheListType type : CacheListType.values()) {
            if (isMethod(type.getRegisterMethod(), module, method)) {
                if (request.contains(UpdateRequestManager.KEY_RECORD_ID)) {
                    response.addObject(UpdateRequestManager.KEY_REPOSITORY_DATA,
                            ServerCache.getCacheObject(type, request.getInt(UpdateRequestManager.KEY_RECORD_ID)));
                } else {
                    response.addZip(FBDataCache.KEY_WHOLE_LIST, new ArrayList<Object>(ServerCache.getCacheList(type)));
                }
                return response;
            }
        }
        response.setMessageType(201);
        return response;
    }

    public FBDataCache getCacheFBData() {
        return cacheFBData;
    }

    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    private static boolean isMethod(MethodConst methodConst, String module, String method) {
        return methodConst.getModuleName().equals(module) && methodConst.getMethodName().equals(method);
    }
}
