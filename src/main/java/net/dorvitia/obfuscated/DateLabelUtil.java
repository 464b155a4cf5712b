package net.dorvitia.obfuscated;

import java.util.Calendar;
import java.util.Locale;

public abstract class DateLabelUtil {
    public static String getTomorrowLabel() {
        Calendar calendar = Calendar.getInstance();
        // Calendar field 5 is DAY_OF_MONTH. add() carries into month and year, so 31 Dec gives 1
        // Jan of the next year.
        calendar.add(5, 1);
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5)));
    }

    public static String getDayLabel(int days) {
        Calendar instance = Calendar.getInstance();
        instance.add(5, days);
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5)));
    }

    public static String getDateLabel(int year, int month, int day) {
        // Month is taken as 1-based here, unlike Calendar's 0-based MONTH.
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
    }

    /**
     * Order does not matter, and partial days are truncated. For example, 129,600,000 ms (1.5
     * days) gives 1.
     */
    public static int daysBetween(long from, long to) {
        return (int) (Math.abs(from - to) / 86400000);
    }
}
