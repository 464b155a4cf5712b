/*
 * Checks the Tojeong, new-year, decade and life readings that AppState builds for whichever person
 * the person helper from ReadingsTodayTest set last. Expected strings carry the three-digit index,
 * such as 562, so each check covers both the index arithmetic and which stored text a getter
 * picks. The viewer helper turns an intent's type extra into the text shown.
 */
package net.dorvitia.obfuscated;

import static net.dorvitia.obfuscated.ReadingsTodayTest.person;
import static net.dorvitia.obfuscated.ReadingsTodayTest.viewer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.melvivex.R;
import com.melvivex.activities.contents.BridgeActivity;
import com.melvivex.activities.contents.FortuneListActivity;

import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.TojeongBigyeolLemon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tojeong, the new year, ten years and life. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsTojeongTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppState state = AppState.getInstance(app);

    @Test
    public void tojeongIndexOfKnownPeople() {
        // born lunar 1990-02-19, 37 in 2026 (丙午: 7 + 9): upper (37 + 16) % 8 = 5; the 2nd month of 2026
        // has 29 days and is 辛卯 (7 + 6): middle (29 + 13) % 6 = 0, so 6; lunar 2026-02-19 is 庚戌 (8 + 5):
        // lower (19 + 13) % 3 = 2
        person(app, "홍길동", 1990, 3, 15);
        // The index joins upper 5, middle 6 and lower 2 into 562, and element 0 lists the three
        // parts after a <br>.
        assertEquals("토정 562괘 원문<br>상괘 5 중괘 6 하괘 2", state.getTojeongFortune()[0]);
        // born lunar 1984-11-11, 43: upper 59 % 8 = 3; the 11th month has 30 days and is 庚子 (8 + 9):
        // middle 47 % 6 = 5; lunar 2026-11-11 is 丁卯 (6 + 6): lower 23 % 3 = 2
        person(app, "김철수", 1985, 1, 1);
        assertEquals("토정 352괘 원문<br>상괘 3 중괘 5 하괘 2", state.getTojeongFortune()[0]);
    }

    @Test
    public void tojeongReadingsOfThePerson() {
        ManseUser user = person(app, "홍길동", 1990, 3, 15);
        String[] fortune = state.getTojeongFortune();
        // The {0} is left unfilled here; the viewer puts the name in, as the love check below
        // expects.
        assertEquals("{0}님의 토정 562괘 애정운", fortune[3]);
        // Throws NumberFormatException, failing the test, unless element 2 is a whole number once
        // spaces are trimmed.
        Integer.parseInt(fortune[2].trim());
        assertEquals("토정 562괘 주의할 점", fortune[11]);
        String[] months = state.getTojeongMonthlyFortune();
        for (int m = 1; m <= 12; m++) {
            assertEquals(m + "월 토정 562괘 (" + m + "월) 운세, {0}님", months[m - 1]);
        }
        // lunar 1990-02-19 at 10:20: jami 4, myunggung 10
        TojeongBigyeolLemon inborn = state.getTojeongInborn(user);
        assertEquals("직업 적성 (자미 4, 명궁 10)", inborn.getJob()[0]);
        String love = viewer(app, new Intent().putExtra("type", FortuneType.TOJEONG_LOVE));
        assertTrue(love, love.contains("홍길동님의 토정 562괘 애정운\n") && love.contains("애정 성향 (자미 4, 명궁 10)\n"));
        String monthly = viewer(app, new Intent().putExtra("type", FortuneType.TOJEONG_MONTHLY));
        assertTrue(monthly, monthly.contains("1월 (양력 2월 4일 ~ 3월 4일)\n토정 562괘 (1월) 운세, 홍길동님\n"));
    }

    @Test
    public void newYearBridgePassesMarriageAndJobTypeToTheReadings() {
        person(app, "홍길동", 1990, 3, 15);
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, new Intent(app, BridgeActivity.class)
                .putExtra("type", FortuneType.NEW_YEAR_BUSINESS).putExtra("title", "2026년 신년운세")).setup().get();
        for (int id : new int[]{R.id.bridge_first_rg, R.id.bridge_second_rg}) {
            RadioGroup group = bridge.findViewById(id);
            group.check(group.getChildAt(1).getId()); // 기혼, 사업자
        }
        bridge.findViewById(R.id.bridge_bottom_tv).performClick();
        // Robolectric records the started activity instead of launching it, so the next intent is
        // read from the shadow.
        Intent list = shadowOf(bridge).getNextStartedActivity();
        assertEquals(ContentsType.NEW_YEAR_FORTUNE, list.getSerializableExtra("type"));
        // The list is built from the recorded intent, so the bridge's extras travel on to it.
        FortuneListActivity fortunes = Robolectric.buildActivity(FortuneListActivity.class, list).setup().get();
        ListView rows = fortunes.findViewById(R.id.list_lv);
        rows.performItemClick(null, 1, 0); // 애정운
        String shown = viewer(app, shadowOf(fortunes).getNextStartedActivity());
        // Both the index text and the category monthly with 기혼 and 사업자 must appear, so the two
        // radio choices must pass from the bridge through the list to the viewer.
        assertTrue(shown, shown.contains("신년 562괘 애정운\n") && shown.contains("신년 애정운 기혼 사업자 제1월\n"));
    }

    @Test
    public void newYearReadingsByTheIndexAndTheMonthliesInMonthOrder() {
        person(app, "홍길동", 1990, 3, 15);
        // The category key picks the reading, and the index is this person's Tojeong index, 562.
        String[] love = state.getNewYearFortune("ucc_love");
        assertEquals("신년 562괘 애정운", love[0]);
        // Unlike the Tojeong check there is no trim, so element 1 must be a bare integer.
        Integer.parseInt(love[1]);
        String[] months = state.getNewYearCategoryMonthlyFortune("ucc_job", "기혼", "사업자");
        String[] total = state.getNewYearMonthlyFortune();
        for (int m = 1; m <= 12; m++) {
            assertEquals("신년 직장운 기혼 사업자 제" + m + "월", months[m - 1]);
            // The category monthlies carry no index while the total ones do, and both arrays run
            // from month 1 to 12 in order.
            assertEquals("신년 562괘 총운 제" + m + "월", total[m - 1]);
        }
        person(app, "김철수", 1985, 1, 1);
        assertEquals("신년 352괘 애정운", state.getNewYearFortune("ucc_love")[0]);
    }

    @Test
    public void decadeAndLifeByTheDayPillar() {
        // Every decade and life text is keyed by this person's day pillar, 병인.
        ManseUser user = person(app, "병인", 1999, 11, 10);
        String[] decade = state.getDecadeFortune();
        assertEquals(10, decade.length);
        // Ten yearly entries ending at 2036 begin at 2036 - 9 = 2027, the year the viewer check
        // below looks for.
        assertEquals("병인일주 2036년(병진년) 운세", decade[9]);
        assertTrue(viewer(app, new Intent().putExtra("type", FortuneType.DECADE)).contains("2027년\n병인일주 2027년(정미년) 운세\n"));
        assertArrayEquals(new String[]{"병인일주 초년운", "병인일주 중년운", "병인일주 말년운"}, state.getLifeAgeFortune(user));
        assertTrue(viewer(app, new Intent().putExtra("type", FortuneType.LIFE_AGE)).contains("초년운\n병인일주 초년운\n"));
        assertEquals("병인일주 팔복궁", state.getLifeMoneyFortune(user)[2]);
        assertEquals("병인일주 궁합", state.getLifeLoveFortune(user)[1]);
        // Two days earlier gives 갑자, since day pillars step one a day through the sixty-pair cycle
        // and 갑자 sits two places before 병인.
        ManseUser other = person(app, "갑자", 1999, 11, 8);
        assertEquals("갑자일주 적성운", state.getLifeCharacterFortune(other)[1]);
    }
}
