/*
 * Tests the two-person readings and the star-sign reading. It first calls AppState directly with
 * fixed people built by ReadingsSajuTest.person, then checks the same readings on ViewerActivity
 * after picking people in UserListActivity. The screen test relies on state shared in
 * FortuneDatabase, namely the current person id and the partner id, so the order of taps matters.
 * The current person is chosen first, then a partner, and choosing a current person again resets
 * the partner to -1.
 */
package net.dorvitia.obfuscated;

import static net.dorvitia.obfuscated.ReadingsSajuTest.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.activities.contents.ViewerActivity;
import com.melvivex.activities.settings.UserListActivity;

import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.TraditionalGunghap;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The readings of two people or of a pick: compatibility, five elements, stars and blood types. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsGunghapTest {
    /**
     * Robolectric's application context; the views, FortuneDatabase and AppState here all use it.
     */
    private Context app;
    private AppState state;
    // 己卯 day (earth), lunar 1990-02-19; 丙午 day (fire), lunar 1985-09-21; 己巳 day (earth)
    private ManseUser man, woman, otherWoman;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        state = AppState.getInstance(app);
        // Arguments are name, sex, solar year, month, day, hour and minute. These three are not
        // saved, and only the screen test saves them.
        man = person("갑", "M", 1990, 3, 15, 10, 20);
        woman = person("을", "F", 1985, 11, 3, 6, 10);
        otherWoman = person("병", "F", 1992, 8, 21, 14, 0);
    }

    @Test
    public void traditionalCompatibilityScoresAKnownPairWithTheManFirst() {
        TraditionalGunghap gunghap = state.getTraditionalGunghap(man, woman);
        // saju_side_nhn (man 토, woman 화) gives 54, plus the base 40 of saju_inoutlove
        assertEquals(94, gunghap.getGungHapPoint());
        assertEquals("궁합 분석 토(남)-화(여)", gunghap.getGungHapAnalysis());
        // Swapping the arguments leaves the score and the 인연 point unchanged, so sex decides which
        // side is the man, not argument order.
        TraditionalGunghap reversed = state.getTraditionalGunghap(woman, man);
        assertEquals(94, reversed.getGungHapPoint());
        assertEquals(gunghap.getInYeonPoint(), reversed.getInYeonPoint());
        // the tips are the partner's: a woman's columns for her, a man's for him
        // (lunar 1985-09-21, band 3: jami 8, myunggung 7)
        assertEquals("여성 연애 조언 (자미 8, 명궁 7)", gunghap.getClubText1());
        // With the man as the partner, the tips use his columns, jami 4 and myunggung 10.
        assertEquals("남성 연애 조언 (자미 4, 명궁 10)", reversed.getClubText1());
        TraditionalGunghap another = state.getTraditionalGunghap(man, otherWoman);
        // Changing only the partner's day element changes the analysis text; the man with
        // otherWoman reads 토(남)-토(여), as the screen test later shows.
        assertNotEquals(gunghap.getGungHapAnalysis(), another.getGungHapAnalysis());
    }

    @Test
    public void fiveElementCompatibilityIsKeyedByTheMansAndTheWomansDayElement() {
        // Slot 0 of the result is the 속궁합 text and slot 3 the 연애 요령 text. Both are labelled man
        // first whichever person is passed first.
        assertEquals("속궁합 (남 토, 여 화)", state.getOhangCompatibility(man, woman)[0]);
        assertEquals("연애 요령 (남 토, 여 화)", state.getOhangCompatibility(woman, man)[3]);
        assertEquals("속궁합 (남 토, 여 토)", state.getOhangCompatibility(man, otherWoman)[0]);
    }

    @Test
    public void starSignTurnsOnItsFirstDay() {
        // Each row is year, month, day and the expected sign. The dates sit on both sides of a
        // sign change, so a boundary off by one day fails here.
        String[][] births = {{"1990", "1", "19", "염소자리"}, {"1990", "1", "20", "물병자리"}, {"1990", "3", "20", "물고기자리"},
                {"1990", "3", "21", "양자리"}, {"1990", "11", "22", "전갈자리"}, {"1990", "11", "23", "사수자리"}, {"1990", "12", "22", "염소자리"}};
        for (String[] birth : births) {
            // getStarFortune takes no person and reads the current one, so that person has to be
            // set before each call.
            FortuneDatabase.getInstance(app).setCurrentUser(person("정", "M", Integer.parseInt(birth[0]), Integer.parseInt(birth[1]),
                    Integer.parseInt(birth[2]), 12, 0));
            String[] fortune = state.getStarFortune();
            // The reading always has five parts, and the first is the sign's personality heading.
            assertEquals(5, fortune.length);
            assertEquals(birth[3] + " 성격", fortune[0]);
        }
    }

    /** Taps row position of the people list, opened for the partner pick or to choose the current person. */
    private void tapPerson(boolean fromGungHap, int position) {
        // Builds a new list activity for every tap, so each tap sees the session state left by the
        // tap before it.
        Activity list = Robolectric.buildActivity(UserListActivity.class,
                new Intent(app, UserListActivity.class).putExtra("isFromGungHap", fromGungHap)).setup().get();
        // Runs pending main-thread work so the adapter binds its rows. Without it
        // findViewHolderForAdapterPosition would have no holder to return.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.user_list_rv);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void assertShows(String expected, FortuneType type, String... extras) {
        Intent intent = new Intent().putExtra("type", type).putExtra("title", "t");
        // Extras come in key and value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        String shown = ReadingsTodayTest.viewer(app, intent);
        assertTrue(type + " should show " + expected + ":\n" + shown, shown.contains(expected));
    }

    @Test
    public void compatibilityScreensReadThePartnerPickedInTheList() {
        for (ManseUser user : new ManseUser[]{man, woman, otherWoman}) {
            // Saves the three people in the order man, woman, otherWoman. Their list rows follow
            // that order, which the positions tapped below rely on.
            state.saveUser(user.getF_name(), "", "", "solar", "0", user.getF_sex(), user.getF_year(), user.getF_month(), user.getF_day(),
                    user.getF_hour(), user.getF_min(), new ManseDb().findManse(Integer.parseInt(user.getF_year()),
                            Integer.parseInt(user.getF_month()), Integer.parseInt(user.getF_day()), "solar", "0", false));
        }
        List<ManseUser> people = state.getUsers();
        FortuneDatabase session = FortuneDatabase.getInstance(app);
        // Row 0 of the plain list is the man, who becomes the current person.
        tapPerson(false, 0);
        assertEquals(people.get(0).getId(), session.getCurrentUserId());
        // the partner list leaves out the current person
        tapPerson(true, 0);
        // With the man left out, partner row 0 is the woman, people.get(1).
        assertEquals(people.get(1).getId(), session.getPartner());
        // The screen shows the same 94 the direct call gave for this pair.
        assertShows("94", FortuneType.TRADITIONAL_COMPATIBILITY);
        assertShows("궁합 분석 토(남)-화(여)", FortuneType.TRADITIONAL_COMPATIBILITY);
        assertShows("여성 연애 조언 (자미 8, 명궁 7)", FortuneType.INYEON_GUNGHAP);
        assertShows("궁합 h (괴", FortuneType.BREAK_UP_GUNGHAP);
        assertShows("여성 결혼운 (자미 8, 명궁 7)", FortuneType.WEDDING_COMPATIBILITY);
        assertShows("궁합 m (괴", FortuneType.LIFE_GUNGHAP);
        assertShows("속궁합 (남 토, 여 화)", FortuneType.OHANG_COMPATIBILITY);
        assertShows("운명 특징 (일주 己卯)", FortuneType.OHANG_MAN);
        assertShows("운명 특징 (일주 丙午)", FortuneType.OHANG_WOMEN);
        assertShows("별자리 궁합 (물고기자리, 전갈자리)", FortuneType.STAR_COMPATIBILITY);
        // another partner, another result
        tapPerson(true, 1);
        assertShows("궁합 분석 토(남)-토(여)", FortuneType.TRADITIONAL_COMPATIBILITY);
        // The man born in mid-March stays 물고기자리, and otherWoman, born 21 August, reads 사자자리.
        assertShows("별자리 궁합 (물고기자리, 사자자리)", FortuneType.STAR_COMPATIBILITY);
        // choosing a current person clears the partner
        tapPerson(false, 1);
        assertEquals(people.get(1).getId(), session.getCurrentUserId());
        assertEquals(-1, session.getPartner());
    }

    @Test
    public void starAndBloodScreensShowThePickAndTheSign() {
        FortuneDatabase.getInstance(app).setCurrentUser(woman);
        assertShows("전갈자리 연애와 결혼", FortuneType.STAR_FORTUNE);
        // BLOOD_FORTUNE uses only myBloodType, shown with the current person's sex.
        assertShows("AB형 여성 운세", FortuneType.BLOOD_FORTUNE, "myBloodType", "AB");
        // a woman's own type is the second argument
        assertShows("혈액형 궁합 (남 B형, 여 A형)", FortuneType.BLOOD_COMPATIBILITY, "myBloodType", "A", "otherBloodType", "B");
        FortuneDatabase.getInstance(app).setCurrentUser(man);
        // The same extras give the opposite labels for a man, since his own type fills the man's
        // side.
        assertShows("혈액형 궁합 (남 A형, 여 B형)", FortuneType.BLOOD_COMPATIBILITY, "myBloodType", "A", "otherBloodType", "B");
        // STAR_INFORMATION is opened with no title extra. The close icon must finish the activity.
        Activity info = Robolectric.buildActivity(ViewerActivity.class,
                new Intent(app, ViewerActivity.class).putExtra("type", FortuneType.STAR_INFORMATION)).setup().get();
        info.findViewById(R.id.viewer_close_iv).performClick();
        assertTrue(info.isFinishing());
    }
}
