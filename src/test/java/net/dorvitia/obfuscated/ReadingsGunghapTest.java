package net.dorvitia.obfuscated;

import static net.dorvitia.obfuscated.ReadingsSajuTest.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.TraditionalGunghap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The readings of two people or of a pick: compatibility, five elements, stars and blood types. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsGunghapTest {
    private Context app;
    private AppState state;
    // 己卯 day (earth), lunar 1990-02-19; 丙午 day (fire), lunar 1985-09-21; 己巳 day (earth)
    private ManseUser man, woman, otherWoman;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AbstractSajuDatabase.init(app);
        state = AppState.getInstance(app);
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
        TraditionalGunghap reversed = state.getTraditionalGunghap(woman, man);
        assertEquals(94, reversed.getGungHapPoint());
        assertEquals(gunghap.getInYeonPoint(), reversed.getInYeonPoint());
        // the tips are the partner's: a woman's columns for her, a man's for him
        // (lunar 1985-09-21, band 3: jami 8, myunggung 7)
        assertEquals("여성 연애 조언 (자미 8, 명궁 7)", gunghap.getClubText1());
        assertEquals("남성 연애 조언 (자미 4, 명궁 10)", reversed.getClubText1());
        TraditionalGunghap another = state.getTraditionalGunghap(man, otherWoman);
        assertNotEquals(gunghap.getGungHapAnalysis(), another.getGungHapAnalysis());
    }

    @Test
    public void fiveElementCompatibilityIsKeyedByTheMansAndTheWomansDayElement() {
        assertEquals("속궁합 (남 토, 여 화)", state.getOhangCompatibility(man, woman)[0]);
        assertEquals("연애 요령 (남 토, 여 화)", state.getOhangCompatibility(woman, man)[3]);
        assertEquals("속궁합 (남 토, 여 토)", state.getOhangCompatibility(man, otherWoman)[0]);
        assertEquals("운명 특징 (일주 己卯)", state.getOhangGilSinBub(man));
        assertEquals("운명 특징 (일주 丙午)", state.getOhangGilSinBub(woman));
    }

    @Test
    public void starSignTurnsOnItsFirstDay() {
        String[][] births = {{"1990", "1", "19", "염소자리"}, {"1990", "1", "20", "물병자리"}, {"1990", "3", "20", "물고기자리"},
                {"1990", "3", "21", "양자리"}, {"1990", "12", "21", "사수자리"}, {"1990", "12", "22", "염소자리"}};
        for (String[] birth : births) {
            FortuneDatabase.getInstance(app).setCurrentUser(person("정", "M", Integer.parseInt(birth[0]), Integer.parseInt(birth[1]),
                    Integer.parseInt(birth[2]), 12, 0));
            String[] fortune = state.getStarFortune();
            assertEquals(5, fortune.length);
            assertEquals(birth[3] + " 성격", fortune[0]);
        }
    }

    @Test
    public void starCompatibilityPairsTheCurrentSignWithThePickedPartners() {
        FortuneDatabase.getInstance(app).setCurrentUser(man);
        state.saveUser("을", "", "", "solar", "0", "F", "1985", "11", "3", "6", "10", new ManseDb().findManse(1985, 11, 3, "solar", "0", false));
        state.saveUser("병", "", "", "solar", "0", "F", "1992", "8", "21", "14", "0", new ManseDb().findManse(1992, 8, 21, "solar", "0", false));
        assertEquals("별자리 궁합 (물고기자리, 전갈자리)", state.getStarCompatibility(state.getUsers().get(0).getId()));
        assertEquals("별자리 궁합 (물고기자리, 사자자리)", state.getStarCompatibility(state.getUsers().get(1).getId()));
    }

    @Test
    public void bloodTypeReadingsAreKeyedByTypeSexAndTheMansTypeFirst() {
        assertEquals("AB형 여성 운세", state.getBloodFortune("AB", "F"));
        assertEquals("O형 남성 운세", state.getBloodFortune("O", "M"));
        assertEquals("혈액형 궁합 (남 A형, 여 B형)", state.getBloodCompatibility("A", "B"));
        assertEquals("혈액형 궁합 (남 B형, 여 A형)", state.getBloodCompatibility("B", "A"));
    }
}
