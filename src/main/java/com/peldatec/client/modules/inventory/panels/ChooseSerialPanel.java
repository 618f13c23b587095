/*
 * Shows one check box per serial number below a message. It reports the serials whose boxes are
 * ticked and whether their count matches the quantity init was given. Call init before reading a
 * selection; until then the list is empty and the quantity is zero.
 */
package com.peldatec.client.modules.inventory.panels;

import com.peldatec.util.Quantity;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists serial numbers with a check box each, for choosing as many as a quantity asks for.
 */
public class ChooseSerialPanel extends JPanel {

    private final JLabel lblMessage = new JLabel();
    private final JPanel serialsPanel = new JPanel();
    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();
    /**
     * Zero until init, so with no serials and no init, hasAll compares 0 with 0.
     */
    private Quantity quantity = Quantity.quantityZero;

    public ChooseSerialPanel() {
        setLayout(new BorderLayout());
        serialsPanel.setLayout(new BoxLayout(serialsPanel, BoxLayout.Y_AXIS));
        add(lblMessage, BorderLayout.NORTH);
        add(new JScrollPane(serialsPanel), BorderLayout.CENTER);
    }

    /**
     * Shows the serial numbers, none chosen, for the quantity, with a message above them.
     */
    public void init(List<String> serials, Quantity quantity, String message) {
        this.quantity = quantity;
        lblMessage.setText(message);
        // Both the panel and the list are cleared so serials from an earlier init neither show nor
        // count.
        serialsPanel.removeAll();
        boxes.clear();
        for (String serial : serials) {
            JCheckBox box = new JCheckBox(serial);
            boxes.add(box);
            serialsPanel.add(box);
        }
        // Revalidating after the children change makes the layout pick up the new boxes.
        revalidate();
        repaint();
    }

    public List<String> getSelectedSerials() {
        List<String> selected = new ArrayList<String>();
        for (JCheckBox box : boxes) {
            if (box.isSelected()) {
                // A box's text is its serial, so a duplicate serial gives two boxes and can be
                // counted twice.
                selected.add(box.getText());
            }
        }
        return selected;
    }

    /**
     * True when exactly the quantity is chosen.
     */
    public boolean hasAll() {
        // Compares with Quantity.equals: with a quantity of 3, three ticked boxes give true, and
        // two or four give false.
        return new Quantity(getSelectedSerials().size()).equals(quantity);
    }
}
