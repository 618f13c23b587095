package com.peldatec.common.swing.swingutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldatec.common.CacheListType;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.awt.Frame;
import java.util.Collections;

import org.junit.Test;

public class DialogIndeterminateTest {

    private DialogIndeterminate dialog;
    private boolean shownDuringRequest;
    private RuntimeException failure;

    /**
     * A server that takes until the dialog shows to answer.
     */
    private final EVEServerStandIn server = new EVEServerStandIn() {
        public EVEvent sendAndWait(EVEvent request) {
            for (int i = 0; i < 100 && !dialog.isShowing(); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shownDuringRequest = dialog.isShowing();
            if (failure != null) {
                throw failure;
            }
            return super.sendAndWait(request);
        }
    };

    @Test
    public void showsTheModalDialogWhileTheRequestRuns() {
        ServerCache.setCacheList(CacheListType.CURRENCY, Collections.singletonList(CurrencyFpo.getCurrencyDollar()));
        server.start();
        dialog = new DialogIndeterminate((Frame) null, server, "Loading currencies...");
        EVEvent answer = dialog.sendAndWait(server.createRequest(MethodConst.LIST_CURRENCY));
        assertEquals(102, answer.getMessageType());
        assertTrue(shownDuringRequest);
        assertFalse(dialog.isShowing());
        dialog.dispose();
    }

    @Test
    public void aFailureOfTheRequestBecomesA201Answer() {
        failure = new ExceptionMainFree(CodeObjectConst.PRODUCT, CodeErrorConst.DB_RETRIEVE, null, new Object[0]);
        dialog = new DialogIndeterminate((Frame) null, server, "Loading products...");
        EVEvent answer = dialog.sendAndWait(server.createRequest(MethodConst.LIST_PRODUCTS));
        assertEquals(201, answer.getMessageType());
        assertSame(failure, answer.getObject("ExceptionMain"));
        assertTrue(shownDuringRequest);
        dialog.dispose();
    }
}
