/*
 * Covers the one-day readings: AppState.getDateFortune, the biorhythm, the zodiac pick on
 * BridgeActivity, tarot, the lotto fortune and LottoGenerator. person saves a user through
 * AppState and makes the last saved one current, so every test sets its person before reading.
 * viewer opens ViewerActivity with an intent and returns every TextView text in its list, and the
 * other readings tests share it. Some expectations come from LocalDate.now, so they are computed
 * at run time rather than fixed.
 */
package net.dorvitia.obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.activities.contents.BridgeActivity;
import com.melvivex.activities.contents.ViewerActivity;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Today's readings: the day-pillar fortune, biorhythm, zodiac, tarot and lotto. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsTodayTest {
    /**
     * Built per test instance, which JUnit creates anew for each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppState state = AppState.getInstance(app);

    /** Registers a person born on a solar date as SignUpActivity does and makes them the current person. */
    static ManseUser person(Context app, String name, int y, int m, int d) {
        AppState state = AppState.getInstance(app);
        Manse manse = state.findManse(y, m, d, "solar", "0", false);
        // The sex is always M and the time 10:20, and the second and third arguments are display
        // strings.
        state.saveUser(name, y + "년", "10:20", "solar", "0", "M", "" + y, "" + m, "" + d, "10", "20", manse);
        List<ManseUser> users = state.getUsers();
        // Takes the last user as the one just saved, which relies on getUsers returning them in
        // saving order.
        ManseUser user = users.get(users.size() - 1);
        FortuneDatabase.getInstance(app).setCurrentUser(user);
        return user;
    }

    @Test
    public void dayPillarFortunePairsThePersonsSixtyCycleIndexWithTheDaysStemGroupedIndex() {
        person(app, "갑자", 1999, 11, 8); // day pillar 甲子: index 0 in the sixty-day cycle
        // 2000-01-01 is 戊午: index 29 in the stem-grouped table, so g = 1 × 30
        assertEquals("S087 SH01 총운", state.getDateFortune(2000, 1, 1)[4]);
        person(app, "병인", 1999, 11, 10); // 丙寅: index 2, so g = 3 × 30 = 90
        String[] fortune = state.getDateFortune(2000, 1, 1);
        // Slots 4 to 7 are the four reading texts.
        assertArrayEquals(new String[]{"S087 JJS01 총운", "S092 JJS01 재물운", "S088 SH15 애정운", "S089 HS01 소망운"},
                new String[]{fortune[4], fortune[5], fortune[6], fortune[7]});
        for (int i = 0; i < 4; i++) {
            // Slots 0 to 3 must parse as numbers; parseFloat throws and fails the test otherwise.
            Float.parseFloat(fortune[i]);
        }
        // 2000-01-02 is 己未: index 35, g = 3 × 36 = 108
        assertEquals("S087 JJJ04 총운", state.getDateFortune(2000, 1, 2)[4]);
    }

    @Test
    public void todayTomorrowAndAChosenDayShowTheirOwnDaysFortune() {
        person(app, "병인", 1999, 11, 10);
        // Both dates come from the system clock, so the expected texts are built from them, not
        // written out.
        LocalDate now = LocalDate.now(), next = now.plusDays(1);
        String today = viewer(app, new Intent().putExtra("type", FortuneType.TODAY_FORTUNE));
        assertTrue(today, today.contains(DateLabelUtil.getDateLabel(now.getYear(), now.getMonthValue(), now.getDayOfMonth()) + " 총운"));
        // Appending the newline makes the whole text line match, not just a prefix of it.
        assertTrue(today.contains(state.getDateFortune(now.getYear(), now.getMonthValue(), now.getDayOfMonth())[4] + "\n"));
        String tomorrow = viewer(app, new Intent().putExtra("type", FortuneType.TOMORROW_FORTUNE));
        assertTrue(tomorrow.contains(state.getDateFortune(next.getYear(), next.getMonthValue(), next.getDayOfMonth())[4] + "\n"));
        // The chosen date goes in as three int extras.
        String chosen = viewer(app, new Intent().putExtra("type", FortuneType.SELECTED_FORTUNE)
                .putExtra("selectedYear", 2000).putExtra("selectedMonth", 1).putExtra("selectedDay", 2));
        // On screen the 총운 text comes first, then the 재물운 heading, then its text, each on its own
        // line.
        assertTrue(chosen, chosen.contains("2000년 01월 02일 총운") && chosen.contains("S087 JJJ04 총운\n재물운\nS092 JJJ04 재물운"));
    }

    @Test
    public void biorhythmValuesFollowTheThreeCyclesAndTheMessageTheRunOfEqualDays() {
        BiorhythmCalculator calculator = new BiorhythmCalculator(app);
        Date birth = date(LocalDate.of(2000, 1, 1));
        // Seven days after birth: 100·sin(7/23·2π) is 94.2, 100·sin(7/28·2π) is 100 and
        // 100·sin(7/33·2π) is 97.2, truncated to 94, 100 and 97 with zero tolerance.
        assertArrayEquals(new float[]{94, 100, 97}, calculator.calculateCycleValues(birth, date(LocalDate.of(2000, 1, 8))), 0);
        // levels 4, 5, 5 on days 8, 9 and 10: a run of one, two and three days gives types A, B and C
        assertEquals("바이오리듬 조합 455 A형 메시지", calculator.getMessage(birth, date(LocalDate.of(2000, 1, 9))));
        assertEquals("바이오리듬 조합 455 B형 메시지", calculator.getMessage(birth, date(LocalDate.of(2000, 1, 10))));
        assertEquals("바이오리듬 조합 455 C형 메시지", calculator.getMessage(birth, date(LocalDate.of(2000, 1, 11))));
        // all three at zero on the day of birth: the transition message
        assertEquals("바이오리듬 전환기 조합 1 메시지", calculator.getMessage(birth, birth));
    }

    @Test
    public void biorhythmsOfThePersonForToday() {
        ManseUser user = person(app, "병인", 1999, 11, 10);
        Object[] result = state.getBiorhythms(user);
        long days = ChronoUnit.DAYS.between(LocalDate.of(1999, 11, 10), LocalDate.now());
        // The int cast truncates toward zero, so the expected value matches the calculator's
        // whole-number value.
        assertEquals((int) (100 * Math.sin(days / 23.0 * 2 * Math.PI)), ((float[]) result[1])[0], 0);
        // result[0] is the message text shown as its own line.
        assertTrue(viewer(app, new Intent().putExtra("type", FortuneType.TODAY_BIORHYTHMS)).contains(result[0] + "\n"));
    }

    @Test
    public void zodiacPickedOnTheBridgeShowsThatAnimalsFortune() {
        person(app, "병인", 1999, 11, 10);
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class,
                new Intent(app, BridgeActivity.class).putExtra("type", FortuneType.TODAY_ZODIAC)).setup().get();
        // Tapping the bottom button starts the viewer for the animal that is checked by default.
        bridge.findViewById(R.id.bridge_bottom_tv).performClick(); // the first animal, 쥐, is checked
        // The intent the bridge tried to start is passed on to viewer, extras included.
        String shown = viewer(app, shadowOf(bridge).getNextStartedActivity());
        assertTrue(shown, shown.contains("쥐띠 운세\nF022 쥐띠(11) 오늘의 운세\n") && shown.contains("1936\nF022 1936년생 쥐띠 운세\n"));
    }

    @Test
    public void taroCardIsKeptForTheDayAndDrawnAnewTheNextDay() {
        person(app, "병인", 1999, 11, 10);
        FortuneDatabase store = FortuneDatabase.getInstance(app);
        int today = LocalDate.now().getDayOfMonth();
        // The stored day is a day of the month, compared with today's day of month.
        store.setTaroDay(today);
        store.setTaroCardCode("7");
        assertTrue(viewer(app, new Intent().putExtra("type", FortuneType.TODAY_TARO)).contains("타로 카드 7번 오늘의 풀이\n"));
        // today % 28 + 1 never equals today and stays within 1 to 28: 28 gives 1 and 31 gives 4.
        store.setTaroDay(today % 28 + 1); // drawn on another day
        store.setTaroCardCode("0");
        String shown = viewer(app, new Intent().putExtra("type", FortuneType.TODAY_TARO));
        int card = Integer.parseInt(store.getTaroCardCode());
        // A new draw is a card from 1 to 47, and the stored day moves to today.
        assertTrue(card >= 1 && card <= 47 && store.getTaroDay() == today);
        assertTrue(shown.contains("타로 카드 " + card + "번 오늘의 풀이\n"));
    }

    @Test
    public void lottoFortuneDependsOnThePersonsDayStem() {
        person(app, "갑자", 1999, 11, 8);
        String[] gap = state.getLottoFortune();
        // Slot 0 opens with the day-stem label and slot 1 ends with the 희망사항 line.
        assertTrue(gap[0], gap[0].startsWith("로또운 갑일간") && gap[1].endsWith("희망사항"));
        assertTrue(viewer(app, new Intent().putExtra("type", FortuneType.LOTTO_FORTUNE)).contains(gap[1] + "\n"));
        person(app, "병인", 1999, 11, 10);
        assertTrue(state.getLottoFortune()[0].startsWith("로또운 병일간"));
    }

    @Test
    public void luckyNumbersAreSixDistinctNumbersFromOneTo45() {
        int[] numbers = LottoGenerator.generateNumbers(7, 7, 0, 46, 45);
        assertEquals(6, numbers.length);
        // Counting the distinct values that fall within 1 to 45 checks range and uniqueness
        // together.
        assertEquals(6, Arrays.stream(numbers).distinct().filter(n -> n >= 1 && n <= 45).count());
        // Checks that the ends of the array are in ascending order.
        assertTrue(numbers[0] < numbers[1] && numbers[4] < numbers[5]);
    }

    /** Opens the reading as the list or bridge does and returns the texts its list shows, one a line. */
    static String viewer(Context app, Intent intent) {
        // setClass redirects any intent to ViewerActivity and keeps its extras, which includes one
        // taken from getNextStartedActivity.
        Activity activity = Robolectric.buildActivity(ViewerActivity.class, intent.setClass(app, ViewerActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.viewer_rv);
        // The 50000-pixel height makes the RecyclerView bind every item at once. A screen-sized
        // height would leave later texts unbound and missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        return texts(list, new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Depth first, a view's own text before its children's. TextView subclasses are read too.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static Date date(LocalDate day) {
        // Midnight in the default time zone, so day differences come out as whole days.
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
