/*
 * Holds static Swing helpers.
 */
package com.fbi.gui.util;

import javax.swing.JOptionPane;

/**
 * Swing helpers.
 */
public class UtilGui {

    /**
     * The private constructor means the class is only used through its static methods and is never
     * instantiated.
     */
    private UtilGui() {}

    /**
     * Shows a modal message with no owner window; messageType is one of JOptionPane's.
     */
    public static void showMessageDialog(String message, String title, int messageType) {
        JOptionPane.showMessageDialog(null, message, title, messageType);
    }
}
