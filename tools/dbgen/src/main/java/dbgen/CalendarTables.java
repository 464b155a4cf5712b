/*
 * Fills the two calendar tables described below in a single pass over the days. For each date it
 * takes the day's local window in Julian days and the sun's longitude at the window's end for the
 * year and month pillars. It takes the day number for the day pillar, any solar-term crossing
 * inside the window for the term and its time, and an ICU DangiCalendar for the lunar date.
 * SolarTerms supplies the astronomy, both rows of a day share one key, and the indexes come only
 * after every row.
 */
package dbgen;

import com.ibm.icu.util.DangiCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;

/**
 * The two calendar tables, one row a day from 1929-12-01 to 2050-12-31.
 * mansedata: no = solar yyyyMMdd, umdate = lunar yyyyMMdd (a leap month repeats the keys of its
 * month, with higher numbers), youn = '1' in a leap month, pillars as stem letters A-J (甲..癸) and
 * branch codes 01-12 (寅..丑), jeolip = HHmm of the one of the twelve 절 that falls on the day, else '1'.
 * manse: solar_date and lunar_date as yyyy-MM-dd, lunar_yun '0'/'1', ganji = the lunar year's
 * stem and branch in Hangul, yunju/wolju/ilju = the year, month and day pillars as 0..59 (甲子 = 0),
 * month_24, div_hour and div_minute = the solar term of the day and its time.
 * number and num count days, 1 = 1900-01-01. Year pillars turn at 입춘 and month pillars at each 절;
 * a day's row holds the pillars in force at its end. Times are Korean legal time: UTC+9, and
 * UTC+8:30 from 1954-03-21 to 1961-08-09.
 */
class CalendarTables {
    static final String STEMS = "갑을병정무기경신임계", BRANCHES = "자축인묘진사오미신유술해";
    static final String[] TERMS = {"춘분", "청명", "곡우", "입하", "소만", "망종", "하지", "소서", "대서", "입추", "처서", "백로",
            "추분", "한로", "상강", "입동", "소설", "대설", "동지", "소한", "대한", "입춘", "우수", "경칩"};
    static final LocalDate FIRST = LocalDate.of(1929, 12, 1), LAST = LocalDate.of(2050, 12, 31);

    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            st.execute("CREATE TABLE mansedata (number INTEGER PRIMARY KEY, no INTEGER, umdate TEXT, youn TEXT,"
                    + " year_h TEXT, year_e TEXT, month_h TEXT, month_e TEXT, day_h TEXT, day_e TEXT, jeolip TEXT)");
            st.execute("CREATE TABLE manse (num INTEGER PRIMARY KEY, solar_date TEXT, lunar_date TEXT, lunar_yun TEXT,"
                    + " ganji TEXT, month_24 TEXT, yunju INTEGER, wolju INTEGER, ilju INTEGER, div_hour TEXT, div_minute TEXT)");
        }
        // One calendar in the GMT zone serves every day; each pass resets its time before any
        // field is read.
        DangiCalendar lunar = new DangiCalendar(TimeZone.GMT_ZONE, ULocale.KOREA);
        try (PreparedStatement md = db.prepareStatement("INSERT INTO mansedata VALUES (?,?,?,?,?,?,?,?,?,?,?)");
             PreparedStatement ms = db.prepareStatement("INSERT INTO manse VALUES (?,?,?,?,?,?,?,?,?,?,?)")) {
            for (LocalDate day = FIRST; !day.isAfter(LAST); day = day.plusDays(1)) {
                double jd = SolarTerms.julianDay(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
                LocalDate next = day.plusDays(1);
                // the day's window, moved back half a minute so that term times round to the minute
                double halfMinute = 0.5 / 1440;
                // jdn below takes jd + 0.5, so jd is the date's 0h UT and jd - offset/24 is local
                // midnight. The end uses the next day's offset, so the windows abut: 1954-03-20
                // spans 24.5 hours and 1961-08-09 spans 23.5.
                double start = jd - offsetHours(day) / 24 - halfMinute, end = jd + 1 - offsetHours(next) / 24 - halfMinute;
                double lambda = SolarTerms.longitude(end);
                // the month since 입춘 in force at the end of the day (1 = 寅 .. 12 = 丑) and its 입춘 year
                int month = (int) (SolarTerms.ahead(315, lambda) / 30) + 1;
                // lambda is also below 315 from spring to late autumn, so the month test limits
                // the step back to January and February before 입춘. A late-January day with lambda
                // near 300 in 2024 counts as 2023.
                int year = day.getYear() - (day.getMonthValue() <= 2 && lambda < 315 ? 1 : 0);
                // Index 0 is 甲 and 子: 1984 gives 1980 mod 10 = 0 and 1980 mod 12 = 0.
                int yearStem = Math.floorMod(year - 4, 10), yearBranch = Math.floorMod(year - 4, 12);
                // In a 甲 (0) year, month 1 gets stem (0 + 1 + 1) % 10 = 2, 丙, with branch 2, 寅.
                // Month 11 gets branch 0 (子) and month 12 gets branch 1 (丑).
                int monthStem = (2 * yearStem + 1 + month) % 10, monthBranch = (month + 1) % 12;
                long jdn = (long) (jd + 0.5);
                // For example, jdn 2451545 gives 2451594 % 60 = 54, which is stem 4 and branch 6.
                int dayIndex = (int) ((jdn + 49) % 60);
                int number = (int) (jdn - 2415021 + 1);

                // On a day that no term crosses, month_24, div_hour and div_minute stay null and
                // jeolip stays '1'.
                String term = null, hour = null, minute = null, jeolip = "1";
                // NaN means no term longitude falls inside this day's window.
                double t = SolarTerms.crossing(start, end);
                if (!Double.isNaN(t)) {
                    // Rounding absorbs a longitude a hair off its multiple of 15, and % 24 folds
                    // 360 back to 0. A longitude of 359.9999 rounds to 24 and becomes 0, 춘분.
                    int target = (int) Math.round(SolarTerms.longitude(t) / 15) % 24;
                    term = TERMS[target];
                    // A crossing at 10:29.6 local lies 630.1 minutes past the shifted start, so
                    // floor gives 630, which is 10:30. A crossing in the last half-minute before
                    // midnight falls into the next day's window as 00:00.
                    int minutes = (int) Math.floor((t - start) * 1440); // rounded minutes since local midnight
                    hour = String.format("%02d", minutes / 60);
                    minute = String.format("%02d", minutes % 60);
                    if (target % 2 == 1) jeolip = hour + minute; // odd multiples of 15 degrees are the 절
                }

                // jd + 0.5 - 2440587.5 counts days from the Unix epoch to noon UT on the date. In
                // the GMT zone that noon lies on the same date, so the fields give that solar
                // day's lunar date.
                lunar.setTimeInMillis(Math.round((jd + 0.5 - 2440587.5) * 86400000L));
                int lunarYear = lunar.get(DangiCalendar.EXTENDED_YEAR); // the Gregorian year the lunar year starts in
                // ICU numbers months from 0, hence the + 1.
                int lunarMonth = lunar.get(DangiCalendar.MONTH) + 1, lunarDay = lunar.get(DangiCalendar.DAY_OF_MONTH);
                // IS_LEAP_MONTH reads 0 or 1, so both tables store the text '0' or '1'.
                String leap = String.valueOf(lunar.get(DangiCalendar.IS_LEAP_MONTH));

                md.setInt(1, number);
                // 2024-02-10 becomes 20240210.
                md.setInt(2, day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth());
                md.setString(3, String.format("%04d%02d%02d", lunarYear, lunarMonth, lunarDay));
                md.setString(4, leap);
                md.setString(5, stemCode(yearStem));
                md.setString(6, branchCode(yearBranch));
                md.setString(7, stemCode(monthStem));
                md.setString(8, branchCode(monthBranch));
                md.setString(9, stemCode(dayIndex % 10));
                md.setString(10, branchCode(dayIndex % 12));
                md.setString(11, jeolip);
                md.executeUpdate();

                ms.setInt(1, number);
                ms.setString(2, day.toString());
                ms.setString(3, String.format("%04d-%02d-%02d", lunarYear, lunarMonth, lunarDay));
                ms.setString(4, leap);
                // floorMod keeps the index in 0..59 for any year. The index 0 gives 갑자.
                int lunarYearIndex = Math.floorMod(lunarYear - 4, 60);
                ms.setString(5, "" + STEMS.charAt(lunarYearIndex % 10) + BRANCHES.charAt(lunarYearIndex % 12));
                ms.setString(6, term);
                ms.setInt(7, Math.floorMod(year - 4, 60));
                // The result is the cycle index whose remainders mod 10 and mod 12 are this stem
                // and branch. That only works when the two share parity, which holds here because
                // both equal month + 1 mod 2. For 丙寅 (2, 2): 12 - 10 = 2.
                ms.setInt(8, Math.floorMod(6 * monthStem - 5 * monthBranch, 60));
                ms.setInt(9, dayIndex);
                ms.setString(10, hour);
                ms.setString(11, minute);
                ms.executeUpdate();
            }
        }
        // The indexes are built after the inserts, so the inserts never maintain them.
        // mansedata_no can be unique because each solar date has one row; umdate cannot, because a
        // leap month repeats the keys of its month.
        try (Statement st = db.createStatement()) {
            st.execute("CREATE UNIQUE INDEX mansedata_no ON mansedata (no)");
            st.execute("CREATE INDEX mansedata_umdate ON mansedata (umdate)");
            st.execute("CREATE INDEX manse_solar ON manse (solar_date)");
            st.execute("CREATE INDEX manse_lunar ON manse (lunar_date, lunar_yun)");
        }
    }

    /** Korean legal time in hours east of UTC on that day. */
    static double offsetHours(LocalDate day) {
        // Both bounds use strict comparisons, so 1954-03-21 through 1961-08-09 inclusive get 8.5.
        return day.isBefore(LocalDate.of(1954, 3, 21)) || day.isAfter(LocalDate.of(1961, 8, 9)) ? 9 : 8.5;
    }

    /** 甲..癸 (0..9) as A..J. */
    static String stemCode(int stem) {
        return String.valueOf((char) ('A' + stem));
    }

    /** 子..亥 (0..11) as the codes 01..12 that start at 寅. */
    static String branchCode(int branch) {
        // 寅 (2) gives "01", 子 (0) gives floorMod(-2, 12) + 1 = 11, and 丑 (1) gives "12".
        return String.format("%02d", Math.floorMod(branch - 2, 12) + 1);
    }
}
