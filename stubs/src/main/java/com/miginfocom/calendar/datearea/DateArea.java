package com.miginfocom.calendar.datearea;

import com.miginfocom.util.dates.DateRange;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the date area of the commercial calendar component, which is not served: a plain
 * panel that shows the range of dates it was given.
 */
public class DateArea extends JPanel {

    private final JLabel lblRange = new JLabel();
    private DateRange visibleDateRange;

    public DateArea() {
        super(new BorderLayout());
        add(lblRange, BorderLayout.NORTH);
    }

    public DateRange getVisibleDateRange() {
        return visibleDateRange;
    }

    public void setVisibleDateRange(DateRange visibleDateRange) {
        this.visibleDateRange = visibleDateRange;
        lblRange.setText(visibleDateRange.toString());
    }
}
