package net.dorvitia.obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuBunsuk;
import com.melvivex.fortune.models.SajuMeongSik;
import com.melvivex.fortune.models.TraditionalSaju;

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
        AbstractSajuDatabase.init(app);
        state = AppState.getInstance(app);
    }

    /** A person as registration stores one: pillars and lunar date from mansedata for the solar birth day. */
    static ManseUser person(String name, String sex, int y, int m, int d, int hour, int min) {
        Manse manse = new ManseDb().findManse(y, m, d, "solar", "0", false);
        return new ManseUser(1, name, "", "", "solar", new ManseDb().getYoun(manse.getNo()), sex, "" + y, "" + m, "" + d, "" + hour, "" + min,
                manse.getYearH(), manse.getYearE(), manse.getMonthH(), manse.getMonthE(), manse.getDayH(), manse.getDayE(), "",
                manse.getUmdate(), manse.getNo(), 0);
    }

    /** Makes the person the current one, as choosing them in the people list does. */
    ManseUser choose(ManseUser user) {
        FortuneDatabase.getInstance(app).setCurrentUser(user);
        return user;
    }

    @Test
    public void chartHasTheFourPillarsAndTenGodsOfAKnownBirth() {
        // 1990-03-15 10:20: 庚午 year, 己卯 month (after 경칩), 己卯 day, 己巳 hour
        SajuMeongSik chart = state.getSajuMeongSik(choose(person("갑", "M", 1990, 3, 15, 10, 20)));
        assertArrayEquals(new String[]{"己", "己", "己", "庚"}, new String[]{chart.hourCheonGan.getHanza(), chart.dayCheonGan.getHanza(),
                chart.monthCheonGan.getHanza(), chart.yearCheonGan.getHanza()});
        assertArrayEquals(new String[]{"巳", "卯", "卯", "午"}, new String[]{chart.hourJiji.getHanza(), chart.dayJiji.getHanza(),
                chart.monthJiji.getHanza(), chart.yearJiji.getHanza()});
        assertArrayEquals(new String[]{"비견", "비견", "상관"}, new String[]{chart.hourCheonGan.getJijanggan(),
                chart.monthCheonGan.getJijanggan(), chart.yearCheonGan.getJijanggan()});
        assertArrayEquals(new String[]{"정인", "편관", "편관", "편인"}, new String[]{chart.hourJiji.getJijanggan(), chart.dayJiji.getJijanggan(),
                chart.monthJiji.getJijanggan(), chart.yearJiji.getJijanggan()});
        // 卯 hides 甲 and 乙 (no middle stem): 정관 and 편관 against 己
        assertEquals("정관 [甲]", chart.dayJijanggan.getTop());
        assertEquals("", chart.dayJijanggan.getMiddle());
        // a man with a yang year stem counts forward: 庚辰, 辛巳, ...
        assertArrayEquals(new String[]{"庚", "辰"}, chart.daeunArray[0].getHanzaPair());
        assertArrayEquals(new String[]{"辛", "巳"}, chart.daeunArray[1].getHanzaPair());
        // 21 days to 청명 (1990-04-05): 21 / 3 = 7
        assertEquals("7", chart.daeunArray[0].getAgeStart());
        SajuMeongSik other = state.getSajuMeongSik(choose(person("을", "F", 1985, 11, 3, 6, 10)));
        assertEquals("丙", other.dayCheonGan.getHanza());
        assertEquals("辛", other.hourCheonGan.getHanza());
    }

    @Test
    public void hourPillarFollowsTheTwoHourBandsFromHalfPast() {
        BaziCalculator bazi = new BaziCalculator(app);
        // a 甲 day starts at 甲子; bands begin at :30 and 23:30 is 子 again
        assertArrayEquals(new String[]{"A", "11"}, bazi.lookupHourGanji("A", "0129"));
        assertArrayEquals(new String[]{"B", "12"}, bazi.lookupHourGanji("A", "0130"));
        assertArrayEquals(new String[]{"F", "04"}, bazi.lookupHourGanji("A", "1020"));
        assertArrayEquals(new String[]{"B", "10"}, bazi.lookupHourGanji("A", "2329"));
        assertArrayEquals(new String[]{"A", "11"}, bazi.lookupHourGanji("A", "2330"));
        // 丙 and 辛 days start at 戊子
        assertArrayEquals(new String[]{"E", "11"}, bazi.lookupHourGanji("C", "0000"));
        assertArrayEquals(new String[]{"H", "02"}, bazi.lookupHourGanji("H", "0610"));
    }

    @Test
    public void analysisScoresTheChartAndGivesTheSamjaeYears() {
        SajuBunsuk first = state.getSajuBunsuk(choose(person("갑", "M", 1990, 3, 15, 10, 20)));
        // 午 year: 寅午戌 meet samjae in 申酉戌
        assertArrayEquals(new String[]{"신년(申)", "유년(酉)", "술년(戌)"}, first.getSamjaes());
        assertEquals(8, first.getLifeFlowPoints().length);
        assertTrue(first.getSajuPoint() > 0 && first.getSajuPoint() <= 100);
        SajuBunsuk second = state.getSajuBunsuk(choose(person("을", "F", 1985, 11, 3, 6, 10)));
        // 丑 year: 巳酉丑 meet samjae in 亥子丑
        assertArrayEquals(new String[]{"해년(亥)", "자년(子)", "축년(丑)"}, second.getSamjaes());
        assertNotEquals(first.getSajuMessage(), second.getSajuMessage());
    }

    @Test
    public void traditionalSajuReadsTheJamiAndMyunggungOfTheBirth() {
        // lunar 1990-02-19, 10:20 (band 5): jami 4, myunggung 10
        TraditionalSaju saju = state.getTraditionalFortune(choose(person("갑", "M", 1990, 3, 15, 10, 20)));
        assertTrue(saju.getMoney()[0], saju.getMoney()[0].endsWith("(자미 4, 명궁 10)"));
        assertTrue(saju.getLove()[4], saju.getLove()[4].startsWith("남성"));
        assertTrue(saju.getFamily()[0].contains("그래프 13-1, 남성"));
        // lunar 1985-09-21, 06:10 (band 3), a woman
        TraditionalSaju other = state.getTraditionalFortune(choose(person("을", "F", 1985, 11, 3, 6, 10)));
        assertNotEquals(saju.getMoney()[0], other.getMoney()[0]);
        assertTrue(other.getLove()[4].startsWith("여성"));
        assertTrue(other.getFamily()[0].contains("그래프 13-2, 여성"));
    }

    @Test
    public void dangAndFiveElementReadingsDifferByPerson() {
        ManseUser a = person("갑", "M", 1990, 3, 15, 10, 20), b = person("을", "F", 1985, 11, 3, 6, 10);
        String[] total = state.getDangTotalFortune(a);
        assertEquals(4, total.length);
        for (String text : total) assertTrue(text, text.matches("S0\\d\\d .*풀이 \\d+"));
        assertNotEquals(String.join("", state.getDangFamilyFortune(a)), String.join("", state.getDangFamilyFortune(b)));
        assertEquals(3, state.getDangPastFortune(b).length);
        assertEquals("총평 (일간 己, 토)", state.getOhangTotalFortune(a)[0]);
        assertEquals("직업과 명예 (일간 丙, 화)", state.getOhangJobFortune(b)[0]);
        assertEquals("사회성 (일간 丙, 화)", state.getOhangSocialFortune(b)[1]);
    }
}
