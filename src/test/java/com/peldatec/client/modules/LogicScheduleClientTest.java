/*
 * Checks that LogicScheduleClient builds a six-field cron string and finds the next run after a
 * given time, and that a string with too few fields throws.
 */
package com.peldatec.client.modules;

import static org.junit.Assert.assertEquals;

import com.peldatec.client.modules.logic.LogicScheduleClient;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LogicScheduleClientTest {

    private final LogicScheduleClient client = new LogicScheduleClient();

    @Test
    public void nextRunOfAWeekdayScheduleAfterAFridayRunIsMonday() {
        String cron = client.getCronString("30", "2", "*", "MON-FRI");
        // The four parts become six fields: a leading 0 for seconds and one more "*" besides the
        // given one.
        assertEquals("0 30 2 * * MON-FRI", cron);
        Calendar friday = new GregorianCalendar(2026, Calendar.DECEMBER, 11, 2, 30);
        Calendar monday = new GregorianCalendar(2026, Calendar.DECEMBER, 14, 2, 30);
        // A run at the exact scheduled time isn't returned again; the weekend is skipped, landing
        // on Monday.
        assertEquals(monday.getTime(), client.getDateNextScheduled(cron, friday.getTime()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aMalformedCronStringThrows() {
        client.getDateNextScheduled("0 30 2 *", new GregorianCalendar(2026, Calendar.DECEMBER, 11).getTime());
    }
}
