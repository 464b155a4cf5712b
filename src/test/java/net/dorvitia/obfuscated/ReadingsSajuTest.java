/*
 * Checks the single-person saju computations. These are AppState.getSajuMeongSik's four-pillar
 * chart, BaziCalculator's hour-pillar and sinsal lookups, and SajuRepository's chart scores and
 * daeun points. It also checks the text each saju screen shows for the current person. person
 * builds a ManseUser straight from the calendar row without saving it, choose makes it current in
 * FortuneDatabase for the screens to read, and ReadingsGunghapTest reuses person.
 */
package net.dorvitia.obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuMeongSik;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saju readings (chart, analysis, traditional, Dang, five elements) for fixed people, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsSajuTest {
    private Context app;
    private AppState state;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        state = AppState.getInstance(app);
    }

    /** A person as registration stores one: pillars and lunar date from mansedata for the solar birth day. */
    static ManseUser person(String name, String sex, int y, int m, int d, int hour, int min) {
        // Looks up the solar, non-leap row with no late-night shift. A date the table does not
        // cover gives null here, so this only works for covered dates.
        Manse manse = new ManseDb().findManse(y, m, d, "solar", "0", false);
        // The id is always 1, and the leap flag comes from getYoun on the row's no. Birth fields
        // are stored as strings, and the pillar codes, lunar date and row key are copied from the
        // row.
        return new ManseUser(1, name, "", "", "solar", new ManseDb().getYoun(manse.getNo()), sex, "" + y, "" + m, "" + d, "" + hour, "" + min,
                manse.getYearH(), manse.getYearE(), manse.getMonthH(), manse.getMonthE(), manse.getDayH(), manse.getDayE(), "",
                manse.getUmdate(), manse.getNo(), 0);
    }

    /** Makes the person the current one, as choosing them in the people list does. */
    ManseUser choose(ManseUser user) {
        FortuneDatabase.getInstance(app).setCurrentUser(user);
        // Returns the person so that a call can be nested inside the call that reads the chart.
        return user;
    }

    @Test
    public void chartHasTheFourPillarsAndTenGodsOfAKnownBirth() {
        // 1990-03-15 10:20: 庚午 year, 己卯 month (after 경칩), 己卯 day, 己巳 hour
        SajuMeongSik chart = state.getSajuMeongSik(choose(person("갑", "M", 1990, 3, 15, 10, 20)));
        // Arrays run hour, day, month, year, the order the chart is read right to left.
        assertArrayEquals(new String[]{"己", "己", "己", "庚"}, new String[]{chart.hourCheonGan.getHanza(), chart.dayCheonGan.getHanza(),
                chart.monthCheonGan.getHanza(), chart.yearCheonGan.getHanza()});
        assertArrayEquals(new String[]{"巳", "卯", "卯", "午"}, new String[]{chart.hourJiji.getHanza(), chart.dayJiji.getHanza(),
                chart.monthJiji.getHanza(), chart.yearJiji.getHanza()});
        // The day stem is left out because the ten gods of the other stems are counted against it.
        assertArrayEquals(new String[]{"비견", "비견", "상관"}, new String[]{chart.hourCheonGan.getJijanggan(),
                chart.monthCheonGan.getJijanggan(), chart.yearCheonGan.getJijanggan()});
        assertArrayEquals(new String[]{"정인", "편관", "편관", "편인"}, new String[]{chart.hourJiji.getJijanggan(), chart.dayJiji.getJijanggan(),
                chart.monthJiji.getJijanggan(), chart.yearJiji.getJijanggan()});
        // 卯 hides 甲 and 乙 (no middle stem): 정관 and 편관 against 己
        assertEquals("정관 [甲]", chart.dayJijanggan.getTop());
        // An empty string, not null, marks a branch with no middle hidden stem.
        assertEquals("", chart.dayJijanggan.getMiddle());
        // a man with a yang year stem counts forward: 庚辰, 辛巳, ...
        assertArrayEquals(new String[]{"庚", "辰"}, chart.daeunArray[0].getHanzaPair());
        assertArrayEquals(new String[]{"辛", "巳"}, chart.daeunArray[1].getHanzaPair());
        // 21 days to 청명 (1990-04-05): 21 / 3 = 7
        assertEquals("7", chart.daeunArray[0].getAgeStart());
        // A woman born 1985-11-03 at 06:10 gets a 丙 day and a 辛 hour stem.
        SajuMeongSik other = state.getSajuMeongSik(choose(person("을", "F", 1985, 11, 3, 6, 10)));
        assertEquals("丙", other.dayCheonGan.getHanza());
        assertEquals("辛", other.hourCheonGan.getHanza());
    }

    @Test
    public void hourPillarFollowsTheTwoHourBandsFromHalfPast() {
        // The day stem goes in as its code and the time as a four-digit HHmm string, and a pair of
        // stem and branch codes comes back.
        BaziCalculator bazi = new BaziCalculator(app);
        // a 甲 day starts at 甲子; bands begin at :30 and 23:30 is 子 again
        assertArrayEquals(new String[]{"A", "11"}, bazi.lookupHourGanji("A", "0129"));
        assertArrayEquals(new String[]{"B", "12"}, bazi.lookupHourGanji("A", "0130"));
        // 10:20 falls in the sixth band, 09:30 to 11:29.
        assertArrayEquals(new String[]{"F", "04"}, bazi.lookupHourGanji("A", "1020"));
        assertArrayEquals(new String[]{"B", "10"}, bazi.lookupHourGanji("A", "2329"));
        // 23:29 is the last band of the day, and 23:30 wraps to the first.
        assertArrayEquals(new String[]{"A", "11"}, bazi.lookupHourGanji("A", "2330"));
        // 丙 and 辛 days start at 戊子
        assertArrayEquals(new String[]{"E", "11"}, bazi.lookupHourGanji("C", "0000"));
        assertArrayEquals(new String[]{"H", "02"}, bazi.lookupHourGanji("H", "0610"));
    }

    @Test
    public void sinsalFollowTheirRulesOnEveryPillar() {
        BaziCalculator bazi = new BaziCalculator(app);
        // pillar string: month, year, hour, day branches; month, year, hour, day stems; sex
        assertEquals("지살", bazi.getSinsalByPillar("子,子,寅,午,甲,甲,甲,甲,M", "h")[0]);
        // Each result has a fixed slot per sinsal, here 7, 9, 15 and 19, so a rule is checked by
        // reading its slot.
        String[] month = bazi.getSinsalByPillar("巳,子,子,子,甲,甲,甲,甲,M", "m");
        assertEquals("문창", month[7]);
        assertEquals("관귀학관", month[9]);
        assertEquals("백호살", bazi.getSinsalByPillar("子,子,子,未,甲,甲,甲,乙,M", "d")[15]);
        assertEquals("양인살", bazi.getSinsalByPillar("午,子,子,子,甲,甲,甲,丙,M", "m")[19]);
    }

    @Test
    public void chartScoresTheMetalTrioAndTheDaeunPointsFollowTheSupportRule() {
        // computeSajuChart takes a lunar date and time as zero-padded strings and returns a flat
        // array of chart values.
        SajuRepository repo = new SajuRepository(app);
        // lunar 2021-08-11 10:00 is solar 2021-09-17: 辛丑 year, 丁酉 month, 戊辰 day, 丁巳 hour, so 巳酉丑 is complete
        assertEquals("5.0", repo.computeSajuChart("2021", "08", "11", "10", "00")[37]);
        // a date before the calendar table has no day stem
        assertEquals("", repo.computeSajuChart("1800", "01", "01", "10", "00")[10]);
        // metal controls wood (3), the same element supports it (8), as the branch point table has it
        assertEquals(3, repo.getDayDaeunELikePoint("甲", "申"));
        // For this pair the plain point and the like point agree.
        assertEquals(repo.getDayDaeunEPoint("甲", "申"), repo.getDayDaeunELikePoint("甲", "申"));
        assertEquals(8, repo.getDayDaeunELikePoint("甲", "寅"));
    }

    @Test
    public void screensShowEachSajuReadingOfTheCurrentPerson() {
        // type, what the man (己卯 day, void 申酉; 午 year, jami 4 / myunggung 10) sees, what the woman (丙午 day, void 寅卯; 丑 year, jami 8 / 7) sees
        String[][] expected = {{"SAJU_MEONGSIK", "申酉", "寅卯"}, {"SAJU_ANALYSIS", "신년(申)", "해년(亥)"},
                {"TRADITIONAL_MONEY", "부자 가능성 (자미 4, 명궁 10)", "부자 가능성 (자미 8, 명궁 7)"},
                {"TRADITIONAL_LOVE", "남성 연애 조언 (자미 4", "여성 연애 조언 (자미 8"}, {"TRADITIONAL_FAMILY", "13-1, 남성", "13-2, 여성"},
                {"DANG_TOTAL", "S045 풀이 5", "S045 풀이 12"}, {"DANG_FAMILY", "S056 남성 풀이 1", "S056 여성 풀이 9"},
                {"DANG_PAST", "S057 풀이 1", "S057 풀이 9"}, {"OHANG_TOTAL", "총평 (일간 己, 토)", "총평 (일간 丙, 화)"},
                {"OHANG_JOB", "기질 (일간 己", "기질 (일간 丙"}, {"OHANG_SOCIAL", "사회성 (일간 己", "사회성 (일간 丙"}};
        // The man is index 0 and the woman index 1. Column 1 + p holds what person p must see and
        // column 2 - p what they must not.
        ManseUser[] people = {person("갑", "M", 1990, 3, 15, 10, 20), person("을", "F", 1985, 11, 3, 6, 10)};
        for (int p = 0; p < 2; p++) {
            choose(people[p]);
            for (String[] row : expected) {
                // Each row name goes through valueOf, so it must match a FortuneType constant
                // exactly or valueOf throws.
                String shown = ReadingsTodayTest.viewer(app, new Intent().putExtra("type", FortuneType.valueOf(row[0])).putExtra("title", "t"));
                // Requiring the other person's text to be absent catches a screen that reads a
                // stale or wrong person.
                assertTrue(row[0] + " " + p + ":\n" + shown, shown.contains(row[1 + p]) && !shown.contains(row[2 - p]));
            }
        }
    }
}
