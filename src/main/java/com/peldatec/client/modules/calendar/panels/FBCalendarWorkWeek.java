/*
 * Narrows a week view to Monday through Friday of the week holding the viewed date, and gives that
 * range to both date areas.
 */
package com.peldatec.client.modules.calendar.panels;

import com.peldatec.util.DateUtil;
import com.miginfocom.util.dates.DateRange;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FBCalendarWorkWeek extends FBCalendarWeek {

    public void setCurViewingDateAndRange(Date newViewingDate) {
        setCurViewingDate(newViewingDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newViewingDate);
        // Setting DAY_OF_WEEK stays inside the current week, which starts on the default locale's
        // first day. For a Sunday, Monday is the next day in a Sunday-first locale but six days
        // earlier in a Monday-first one.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date dateStart = calendar.getTime();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        Date dateEnd = calendar.getTime();

        setCurViewingDateRange(new DateRange(
                DateUtil.getStartOfDay(dateStart), DateUtil.getEndOfDay(dateEnd), false, TimeZone.getDefault(), Locale.getDefault()));

        // The timed and all-day areas get the same range, so both show the same days.
        getDateAreaBean().getDateArea().setVisibleDateRange(getCurViewingDateRange());
        getDateAreaBeanAllDay().getDateArea().setVisibleDateRange(getCurViewingDateRange());

    }
}
