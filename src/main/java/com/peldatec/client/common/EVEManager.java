/*
 * Defines the client's view of the server: building a request, sending it and waiting for the
 * answer, plus access to the list cache and the signed-in user.
 */
package com.peldatec.client.common;

import com.peldatec.client.repository.FBDataCache;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.security.UserCredentials;

/**
 * The client's connection to the EVE server.
 */
public interface EVEManager {

    boolean isConnected();

    /**
     * A request for the named method of the named server module.
     */
    EVEvent createRequest(String moduleName, String methodName);

    /**
     * Builds the request from the module and method names the constant carries.
     */
    default EVEvent createRequest(MethodConst method) {
        return createRequest(method.getModuleName(), method.getMethodName());
    }

    /**
     * Sends the request and blocks until the server answers; message type 201 marks a failure.
     */
    EVEvent sendAndWait(EVEvent request);

    /**
     * The client's cache of the server's lists.
     */
    FBDataCache getCacheFBData();

    /**
     * The signed-in user's credentials, or null before sign-in.
     */
    UserCredentials getUserCredentials();
}
