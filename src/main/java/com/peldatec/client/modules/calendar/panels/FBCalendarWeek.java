/*
 * Stacks two date areas in one panel, all-day events on top and timed ones below, and stores the
 * date and date range that the view currently shows.
 */
package com.peldatec.client.modules.calendar.panels;

import com.miginfocom.beans.DateAreaBean;
import com.miginfocom.util.dates.DateRange;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JPanel;

/**
 * The calendar's week view: the all-day events above the timed ones, both over the range of
 * dates being viewed.
 */
public class FBCalendarWeek extends JPanel {

    private final DateAreaBean dateAreaBeanAllDay = new DateAreaBean();
    private final DateAreaBean dateAreaBean = new DateAreaBean();
    private Date curViewingDate;
    private DateRange curViewingDateRange;

    public FBCalendarWeek() {
        setLayout(new BorderLayout());
        // NORTH keeps the all-day area at its preferred height, while CENTER gives the timed area
        // all the remaining space.
        add(dateAreaBeanAllDay, BorderLayout.NORTH);
        add(dateAreaBean, BorderLayout.CENTER);
    }

    public DateAreaBean getDateAreaBean() {
        return dateAreaBean;
    }

    public DateAreaBean getDateAreaBeanAllDay() {
        return dateAreaBeanAllDay;
    }

    public void setCurViewingDate(Date curViewingDate) {
        this.curViewingDate = curViewingDate;
    }

    public DateRange getCurViewingDateRange() {
        return curViewingDateRange;
    }

    public void setCurViewingDateRange(DateRange curViewingDateRange) {
        // The range is stored as given and is not checked against curViewingDate.
        this.curViewingDateRange = curViewingDateRange;
    }
}
