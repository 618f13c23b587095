package com.miginfocom.beans;

import com.miginfocom.calendar.datearea.DateArea;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Stand-in for the date-area bean of the commercial calendar component, which is not served: a
 * panel holding one date area.
 */
public class DateAreaBean extends JPanel {

    private final DateArea dateArea = new DateArea();

    public DateAreaBean() {
        super(new BorderLayout());
        add(dateArea, BorderLayout.CENTER);
    }

    public DateArea getDateArea() {
        return dateArea;
    }
}
