/*
 * Tests that DialogIndeterminate.sendAndWait shows its modal dialog while a request runs and
 * closes it when the answer comes, even when the answer comes before the dialog shows. The server
 * subclass delays its answer until the dialog is showing, records whether it was, and can throw a
 * preset failure instead of answering. Calls run on the Swing event thread through send, where a
 * modal dialog blocks until it closes.
 */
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
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingUtilities;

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
            // Waits up to about five seconds in 50 ms steps, so a dialog that never shows still
            // lets the request finish and the test fail on its assertion.
            for (int i = 0; i < 100 && !dialog.isShowing(); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the caller can still see
                    // it.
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
    public void showsTheModalDialogWhileTheRequestRuns() throws Exception {
        ServerCache.setCacheList(CacheListType.CURRENCY, Collections.singletonList(CurrencyFpo.getCurrencyDollar()));
        server.start();
        dialog = new DialogIndeterminate((Frame) null, server, "Loading currencies...");
        EVEvent answer = send(dialog, server.createRequest(MethodConst.LIST_CURRENCY));
        assertEquals(102, answer.getMessageType());
        assertTrue(shownDuringRequest);
        assertFalse(dialog.isShowing());
        dialog.dispose();
    }

    @Test
    public void aFailureOfTheRequestBecomesA201Answer() throws Exception {
        // Thrown from the server call; the dialog must turn it into a 201 answer that carries this
        // exception under ExceptionMain.
        failure = new ExceptionMainFree(CodeObjectConst.PRODUCT, CodeErrorConst.DB_RETRIEVE, null, new Object[0]);
        dialog = new DialogIndeterminate((Frame) null, server, "Loading products...");
        EVEvent answer = send(dialog, server.createRequest(MethodConst.LIST_PRODUCTS));
        assertEquals(201, answer.getMessageType());
        assertSame(failure, answer.getObject("ExceptionMain"));
        assertTrue(shownDuringRequest);
        dialog.dispose();
    }

    @Test
    public void anAnswerBeforeTheDialogShowsStillClosesIt() throws Exception {
        ServerCache.setCacheList(CacheListType.CURRENCY, Collections.singletonList(CurrencyFpo.getCurrencyDollar()));
        EVEServerStandIn quick = new EVEServerStandIn();
        quick.start();
        DialogIndeterminate quickDialog = new DialogIndeterminate((Frame) null, quick, "Loading currencies...");
        // Thirty quick rounds make it likely that some answers arrive before the dialog shows, and
        // each must still return rather than leave the dialog open.
        for (int i = 0; i < 30; i++) {
            assertEquals(102, send(quickDialog, quick.createRequest(MethodConst.LIST_CURRENCY)).getMessageType());
        }
        quickDialog.dispose();
    }

    /**
     * Calls sendAndWait on the Swing event thread, as the client does. Fails if the call has not
     * returned within ten seconds, the dialog being still open, and then closes the dialog.
     */
    private static EVEvent send(DialogIndeterminate dialog, EVEvent request) throws Exception {
        // The FutureTask carries the result or the thrown exception back from the event thread to
        // the test thread.
        FutureTask<EVEvent> call = new FutureTask<EVEvent>(() -> dialog.sendAndWait(request));
        SwingUtilities.invokeLater(call);
        try {
            return call.get(10, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // Closing the stuck dialog frees the event thread so later tests are not blocked
            // behind it.
            dialog.dispose();
            throw e;
        }
    }
}
