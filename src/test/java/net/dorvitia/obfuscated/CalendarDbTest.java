/*
 * Checks calendar lookups against the bundled database. AppState.findManse maps a solar or lunar
 * date to a Manse row, and the test compares that row's year, month and day stem and branch codes.
 * A raw query on the same mansedata table reads the jeolip column stored for a row.
 */
package net.dorvitia.obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.melvivex.fortune.models.Manse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipped melvivex.db read through ManseDb and AppState: known calendar dates. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDbTest {
    /**
     * Reassigned before every test, so each test reads through the instance that getInstance hands
     * back for the current application.
     */
    private AppState app;

    @Before
    public void setUp() {
        app = AppState.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Joins the year, month and day stem-branch pairs, in that order and separated by single
     * spaces, so one string compares all three pillars at once.
     */
    private static String pillars(Manse m) {
        return m.getYearH() + m.getYearE() + " " + m.getMonthH() + m.getMonthE() + " " + m.getDayH() + m.getDayE();
    }

    /**
     * Looks the row up by the Manse's no, which the leap-month test shows is the solar date
     * written as yyyyMMdd. try-with-resources closes the cursor after the value is read.
     */
    private static String jeolip(Manse m) {
        try (Cursor c = new ManseDb().getDatabase().rawQuery("SELECT jeolip FROM mansedata WHERE no = ?", new String[]{m.getNo()})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void dayPillarAndTermBoundaries() {
        // 2024-01-01 is 甲子 day, in the 甲子 month of the 癸卯 year
        assertEquals("J02 A11 A11", pillars(app.findManse(2024, 1, 1, "solar", "0", false)));
        // 입춘 2024-02-04 17:27 KST turns year 癸卯 into 甲辰 and month 乙丑 into 丙寅
        assertEquals("J02 B12 D08", pillars(app.findManse(2024, 2, 3, "solar", "0", false)));
        // On the term day itself the year and month pillars have already turned, and jeolip holds
        // the term time as HHmm: 17:27 reads back as "1727".
        Manse ipchun = app.findManse(2024, 2, 4, "solar", "0", false);
        assertEquals("A03 C01 E09", pillars(ipchun));
        assertEquals("1727", jeolip(ipchun));
        // 경칩 2024-03-05 11:23 KST turns month 丙寅 into 丁卯
        assertEquals("A03 C01 D02", pillars(app.findManse(2024, 3, 4, "solar", "0", false)));
        Manse gyeongchip = app.findManse(2024, 3, 5, "solar", "0", false);
        assertEquals("A03 D02 E03", pillars(gyeongchip));
        assertEquals("1123", jeolip(gyeongchip));
        // The column also holds a value on a day that has no term, here "1" rather than a time.
        assertEquals("1", jeolip(app.findManse(2024, 3, 6, "solar", "0", false)));
        // a birth from 23:30 takes the next day's day pillar, also across a month's end
        assertEquals("J02 B12 B06", pillars(app.findManse(2024, 1, 31, "solar", "0", true)));
        // A date outside the table gives null instead of an exception, so callers must check the
        // result.
        assertNull(app.findManse(2060, 1, 1, "solar", "0", false));
    }

    @Test
    public void leapMonth() {
        // lunar 2023-02-01 is solar 2023-02-20; the leap second month's first day is 2023-03-22
        Manse plain = app.findManse(2023, 2, 1, "lunar", "0", false);
        // The fourth argument "1" asks for the leap month of the same lunar month and day.
        Manse leap = app.findManse(2023, 2, 1, "lunar", "1", false);
        assertEquals("20230220", plain.getNo());
        assertEquals("20230322", leap.getNo());
        // The leap row keeps the bare lunar date 20230201. Only no tells it apart from the plain
        // month's row.
        assertEquals("20230201", leap.getUmdate());
        // Takes the solar date as a "yyyy년 MM월 dd일" string and returns the leap flag of the
        // matching row: "1" inside the leap month, "0" outside it.
        assertEquals("1", app.convertSolarToLunar("2023년 03월 22일"));
        assertEquals("0", app.convertSolarToLunar("2023년 02월 20일"));
    }
}
