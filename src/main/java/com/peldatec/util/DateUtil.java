/*
 * Both methods copy the date's day into a default-zone Calendar, overwrite its four time fields
 * and return a new Date, leaving the argument unchanged.
 */
package com.peldatec.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Day boundaries in the default time zone.
 */
public class DateUtil {

    private DateUtil() {}

    /**
     * The date at 00:00:00.000.
     */
    public static Date getStartOfDay(Date date) {
        return atTime(date, 0, 0, 0, 0);
    }

    /**
     * The date at 23:59:59.999.
     */
    public static Date getEndOfDay(Date date) {
        return atTime(date, 23, 59, 59, 999);
    }

    private static Date atTime(Date date, int hour, int minute, int second, int millisecond) {
        // A fresh Calendar per call, so nothing is shared between callers and the day is read in
        // the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }
}
