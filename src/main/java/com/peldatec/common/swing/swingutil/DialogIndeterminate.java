package com.peldatec.common.swing.swingutil;

import com.peldatec.client.common.EVEManager;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.fbi.util.exception.ExceptionMainFree;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Wrapper dialog for the {@link EVEManager#sendAndWait(EVEvent)} method; shows a
 * modal waiting dialog while the request runs on a background thread, so it can be
 * used from within the Swing event thread.
 */
public class DialogIndeterminate extends JDialog {
    // The actual EVEManager to delegate the sendAndWait() method to.
    private EVEManager eveManager;
    /** The response to the submitted request. */
    private EVEvent response;
    /** Any other failure of the submitted request, thrown again to the caller. */
    private RuntimeException failure;

    /**
     * Constructs the dialog.
     * 
     * @param owner     the <code>Frame</code> from which this <code>Dialog</code> is
     *                  displayed.
     * @param eveManager  the eveManager to delegate to.
     * @param text      the text to display
     */
    public DialogIndeterminate(Frame owner, EVEManager eveManager, String text) {
        super(owner);
        initComponents();
        this.eveManager = eveManager;
        lblText.setText(text);
    }

    /**
     * Constructs the dialog.
     * 
     * @param owner     the <code>Dialog</code> from which this <code>Dialog</code> is
     *                  displayed.
     * @param eveManager  the eveManager to delegate to.
     * @param text      the text to display
     */
    public DialogIndeterminate(Dialog owner, EVEManager eveManager, String text) {
        super(owner);
        initComponents();
        this.eveManager = eveManager;
        lblText.setText(text);
    }

    /**
     * Makes the {@link EVEManager#sendAndWait(EVEvent)} call on the delegate manager.  Will be called from Swing event thread.
     * @param request    the request to be submitted and waited for.
     * @return the response to the request.
     */
    public EVEvent sendAndWait(final EVEvent request) {
        // The request runs on its own thread because setVisible(true) on this modal dialog blocks
        // the caller until the dialog is hidden. Swing keeps dispatching events meanwhile, so
        // calling this from the event thread does not freeze the UI.
        failure = null;
        Thread sendAndWaitThread = new Thread(new Runnable() {
            public void run() {
                try {
                    response = eveManager.sendAndWait(request);
                } catch (ExceptionMainFree e) {
                    // Only ExceptionMainFree is turned into a response: message type 201 with the
                    // exception stored under "ExceptionMain". Callers then get an event back
                    // instead of an exception.
                    response = new EVEventImpl();
                    response.setMessageType(201);
                    response.addObject("ExceptionMain", e);
                } catch (RuntimeException e) {
                    // Any other failure reaches the caller as the delegate threw it.
                    failure = e;
                } finally {
                    // This is in finally so the dialog is hidden on success and on failure alike.
                    // It is hidden on the event thread, which runs this only once setVisible(true)
                    // below has shown the dialog, however quick the answer. Hiding it is what lets
                    // setVisible(true) return.
                    SwingUtilities.invokeLater(() -> setVisible(false));
                }
            }
        });
        sendAndWaitThread.start();
        // This blocks until the event thread hides the dialog for the worker, and only then is
        // response read.
        setVisible(true);
        if (failure != null) {
            throw failure;
        }
        return response;
    }

    /**
     * Packs and displays the dialog.
     * @param b if <code>true</code> the dialog is shown, else the dialog is hidden.
     */
    public void setVisible(boolean b) {
        // Packing on every show or hide sizes the dialog to the label text, which the constructors
        // set after initComponents has already packed once.
        this.pack();
        super.setVisible(b);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        final JProgressBar barBouncy = new JProgressBar();

        lblText = new JLabel();

        //======== this ========
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Modal, with closing disabled just above, so only the end of the request can dismiss the
        // dialog. Modality is what makes setVisible(true) block in sendAndWait.
        setModal(true);
        setResizable(false);
        setName("this");
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        ((GridBagLayout)contentPane.getLayout()).columnWidths = new int[] {0, 0};
        ((GridBagLayout)contentPane.getLayout()).rowHeights = new int[] {0, 0, 0};
        ((GridBagLayout)contentPane.getLayout()).columnWeights = new double[] {1.0, 1.0E-4};
        ((GridBagLayout)contentPane.getLayout()).rowWeights = new double[] {0.0, 0.0, 1.0E-4};

        //---- lblText ----
        lblText.setName("lblText");
        contentPane.add(lblText, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(10, 10, 5, 10), 0, 0));

        //---- barBouncy ----
        barBouncy.setIndeterminate(true);
        barBouncy.setName("barBouncy");
        contentPane.add(barBouncy, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 10, 10, 10), 0, 0));
        pack();
        // The position is computed from this first pack. Later packs resize the dialog but keep
        // its top-left corner.
        setLocationRelativeTo(getOwner());
    }//GEN-END:initComponents

    private JLabel lblText;
}
