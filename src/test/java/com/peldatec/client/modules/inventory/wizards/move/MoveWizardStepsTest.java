/*
 * Drives two steps of the inventory move wizard against one MoveData of quantity 2: the note step,
 * shown in a real frame, and the serial step, checked through its check boxes. Each step reads the
 * move when shown and writes it back on onHide.
 */
package com.peldatec.client.modules.inventory.wizards.move;

import static com.peldatec.common.swing.Components.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldatec.common.data.inventory.InvBusinessLogic;
import com.peldatec.common.data.inventory.MoveData;
import com.peldatec.util.Quantity;

import java.awt.KeyboardFocusManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MoveWizardStepsTest {

    /**
     * JUnit builds a new test object per test, so each test gets its own move.
     */
    private final MoveData move = new MoveData(new Quantity(2));

    @Test
    public void noteStepShowsTheNoteFocusesItAndStoresTheEdit() throws Exception {
        move.setNote("from the dock");
        NoteStep step = new NoteStep(new InvBusinessLogic(move, Collections.<String>emptyList(), Collections.<String>emptyList()));
        JFrame frame = new JFrame();
        // Built and shown on the event thread; invokeAndWait returns only after onShow has run
        // there.
        SwingUtilities.invokeAndWait(() -> {
            frame.add(step);
            frame.pack();
            frame.setVisible(true);
            step.onShow();
        });
        try {
            assertEquals("from the dock", step.getNotesTextField().getText());
            // Focus arrives later through the event queue, so the test polls up to 50 times 100
            // ms, five seconds in all.
            for (int i = 0; i < 50 && !step.getNotesTextField().isFocusOwner(); i++) {
                Thread.sleep(100);
            }
            assertEquals(step.getNotesTextField(), KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
            step.getNotesTextField().setText("");
            // An empty note still counts as valid.
            assertTrue(step.isStepValid());
            step.getNotesTextField().setText("to shelf B");
            step.onHide();
            assertEquals("to shelf B", move.getNote());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void serialStepWantsExactlyTheMovedQuantityOfUncommittedSerials() {
        // S2 is committed, so only S1, S3 and S4 get boxes, in list order.
        InvBusinessLogic logic = new InvBusinessLogic(move, Arrays.asList("S1", "S2", "S3", "S4"), Arrays.asList("S2"));
        SerialStep step = new SerialStep(logic);
        step.onShow();
        List<JCheckBox> boxes = find(step, JCheckBox.class);
        assertEquals(3, boxes.size());
        assertEquals("S3", boxes.get(1).getText());

        assertFalse(step.isStepValid());
        assertEquals("You must select the exact number of serial numbers.", step.getInvalidStepReason());
        boxes.get(0).setSelected(true);
        boxes.get(2).setSelected(true);
        assertTrue(step.isStepValid());
        // Three ticked fails just as none did: the count must match the quantity 2 exactly.
        boxes.get(1).setSelected(true);
        assertFalse(step.isStepValid());
        boxes.get(1).setSelected(false);

        step.onHide();
        // onHide saves the ticked serials in box order.
        assertEquals(Arrays.asList("S1", "S4"), move.getSerialList());
    }
}
