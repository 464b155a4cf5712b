package net.dorvitia.obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The shipped melvivex.db read through ManseDb and AppState: known calendar dates and the people table. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDbTest {
    private AppState app;

    @Before
    public void setUp() {
        app = AppState.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String pillars(Manse m) {
        return m.getYearH() + m.getYearE() + " " + m.getMonthH() + m.getMonthE() + " " + m.getDayH() + m.getDayE();
    }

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
        Manse ipchun = app.findManse(2024, 2, 4, "solar", "0", false);
        assertEquals("A03 C01 E09", pillars(ipchun));
        assertEquals("1727", jeolip(ipchun));
        // 경칩 2024-03-05 11:23 KST turns month 丙寅 into 丁卯
        assertEquals("A03 C01 D02", pillars(app.findManse(2024, 3, 4, "solar", "0", false)));
        Manse gyeongchip = app.findManse(2024, 3, 5, "solar", "0", false);
        assertEquals("A03 D02 E03", pillars(gyeongchip));
        assertEquals("1123", jeolip(gyeongchip));
        assertEquals("1", jeolip(app.findManse(2024, 3, 6, "solar", "0", false)));
        // a birth from 23:30 takes the next day's day pillar, also across a month's end
        assertEquals("J02 B12 B06", pillars(app.findManse(2024, 1, 31, "solar", "0", true)));
        assertNull(app.findManse(2060, 1, 1, "solar", "0", false));
    }

    @Test
    public void leapMonth() {
        // lunar 2023-02-01 is solar 2023-02-20; the leap second month's first day is 2023-03-22
        Manse plain = app.findManse(2023, 2, 1, "lunar", "0", false);
        Manse leap = app.findManse(2023, 2, 1, "lunar", "1", false);
        assertEquals("20230220", plain.getNo());
        assertEquals("20230322", leap.getNo());
        assertEquals("20230201", leap.getUmdate());
        assertEquals("1", app.convertSolarToLunar("2023년 03월 22일"));
        assertEquals("0", app.convertSolarToLunar("2023년 02월 20일"));
    }

    @Test
    public void people() {
        assertEquals(0, app.getUserCount());
        Manse m1 = app.findManse(1990, 3, 15, "solar", "0", false);
        Manse m2 = app.findManse(2023, 2, 1, "lunar", "1", false);
        assertTrue(app.saveUser("홍길동", "1990년 03월 15일", "10시 20분", "solar", "0", "M", "1990", "3", "15", "10", "20", m1));
        assertTrue(app.saveUser("성춘향", "2023년 02월 01일", "09시 05분", "lunar", "1", "F", "2023", "2", "1", "9", "5", m2));
        List<ManseUser> users = app.getUsers();
        assertEquals(2, app.getUserCount());
        ManseUser first = users.get(0), second = users.get(1);
        assertEquals("홍길동", first.getF_name());
        assertEquals("G05", first.getF_year_h() + first.getF_year_e());
        assertEquals("19900219", first.getF_lunardate());
        assertEquals("20230322", second.getF_solardate());
        assertEquals("1", second.getF_youn());

        List<ManseUser> partners = app.getMatchedUsers(first.getId());
        assertEquals(1, partners.size());
        assertEquals(second.getId(), partners.get(0).getId());
        assertEquals("성춘향", app.getPartnerManseUser(second.getId()).getF_name());

        assertTrue(app.updateUser("이몽룡", "1990년 03월 15일", "10시 20분", "solar", "0", "M", "1990", "3", "15", "10", "20", m1, first.getId()));
        assertEquals("이몽룡", app.getPartnerManseUser(first.getId()).getF_name());

        app.removeUser(first.getId());
        assertEquals(1, app.getUserCount());
        assertNull(app.getPartnerManseUser(first.getId()));
    }
}
