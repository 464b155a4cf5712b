/*
 * Formats dates as Korean year-month-day labels, with zero-padded month and day, using
 * Locale.KOREAN. The relative labels start from the current date and shift it with Calendar
 * arithmetic. The last helper converts a millisecond gap into whole days.
 */
package net.dorvitia.obfuscated;

import java.util.Calendar;
import java.util.Locale;

public abstract class DateLabelUtil {
    public static String getTomorrowLabel() {
        Calendar calendar = Calendar.getInstance();
        // add() carries into month and year, so 31 Dec gives 1 Jan of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH counts from 0, so 1 is added; January prints as 01.
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getDayLabel(int days) {
        Calendar instance = Calendar.getInstance();
        // A negative days value moves backwards, with the same carry across month and year
        // boundaries.
        instance.add(Calendar.DAY_OF_MONTH, days);
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
    }

    public static String getDateLabel(int year, int month, int day) {
        // The month is printed exactly as given, so the caller must pass 1 for January.
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", year, month, day);
    }

    public static int daysBetween(long from, long to) {
        // The order of the arguments does not matter, and partial days are dropped: a 36-hour gap
        // (129,600,000 ms) gives 1.
        return (int) (Math.abs(from - to) / 86400000);
    }
}
