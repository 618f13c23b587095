/*
 * Attaches listeners to a form's text components and records in one shared flag whether any of
 * them was edited or had an action.
 */
package com.jdc.util;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Watches the fields of a form so that it knows when the user changed something.
 */
public class ComponentController {

    /**
     * Set by every registered component's listeners, and never cleared by this class.
     */
    private boolean modified;

    /**
     * Edits of a text component (with trackEdits) and the enter key in a text field (with
     * trackActions) mark the form modified; with selectAllOnFocus the field's text is selected
     * when it gains the focus.
     */
    public void registerComponent(JComponent component, boolean selectAllOnFocus, boolean trackEdits, boolean trackActions) {
        // Components that are not text components are ignored without notice.
        if (!(component instanceof JTextComponent)) {
            return;
        }
        final JTextComponent text = (JTextComponent) component;
        if (selectAllOnFocus) {
            text.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    // Selecting all the text on focus means typing replaces the old value.
                    text.selectAll();
                }
            });
        }
        if (trackEdits) {
            // setText also fires these document events, so filling a field from code after it is
            // registered marks the form modified; load values first, then register.
            text.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    modified = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    modified = true;
                }

                public void changedUpdate(DocumentEvent e) {
                    modified = true;
                }
            });
        }
        // Only JTextField and its subclasses send action events on enter, so a text area gets no
        // action tracking.
        if (trackActions && text instanceof JTextField) {
            ((JTextField) text).addActionListener(e -> modified = true);
        }
    }

    public boolean isModified() {
        return modified;
    }
}
