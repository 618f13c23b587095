/*
 * Checks that giving FBCalendarWorkWeek a mid-week afternoon shows Monday midnight through Friday
 * 23:59:59.999 of that week on both of its date areas.
 */
package com.peldatec.client.modules.calendar.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.miginfocom.util.dates.DateRange;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class FBCalendarWorkWeekTest {

    @Test
    public void aViewingDateShowsMondayToFridayOfItsWeek() {
        FBCalendarWorkWeek week = new FBCalendarWorkWeek();
        week.setCurViewingDateAndRange(new GregorianCalendar(2026, Calendar.DECEMBER, 16, 15, 30).getTime());
        DateRange range = week.getCurViewingDateRange();
        // The start drops the time of day; a GregorianCalendar built without hours is midnight.
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 14).getTime(), range.getStart());
        Calendar friday = new GregorianCalendar(2026, Calendar.DECEMBER, 18, 23, 59, 59);
        friday.set(Calendar.MILLISECOND, 999);
        assertEquals(friday.getTime(), range.getEnd());
        // Both areas hold this very range object, not a copy.
        assertSame(range, week.getDateAreaBean().getDateArea().getVisibleDateRange());
        assertSame(range, week.getDateAreaBeanAllDay().getDateArea().getVisibleDateRange());
    }
}
