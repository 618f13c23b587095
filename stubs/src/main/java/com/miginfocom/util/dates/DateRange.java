package com.miginfocom.util.dates;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the date range of the commercial calendar component, which is not served: a span
 * of time from its start to its end, in a time zone and locale.
 */
public class DateRange {

    private final Date start;
    private final Date end;
    private final boolean endExclusive;
    private final TimeZone timeZone;
    private final Locale locale;

    public DateRange(Date start, Date end, boolean endExclusive, TimeZone timeZone, Locale locale) {
        this.start = start;
        this.end = end;
        this.endExclusive = endExclusive;
        this.timeZone = timeZone;
        this.locale = locale;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    @Override
    public String toString() {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
        format.setTimeZone(timeZone);
        return format.format(start) + (endExclusive ? " to before " : " to ") + format.format(end);
    }
}
