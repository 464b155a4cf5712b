package net.dorvitia.obfuscated;

import android.content.Context;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuBunsuk;
import com.melvivex.fortune.models.SajuMeongSik;
import com.melvivex.fortune.models.TojeongBigyeolLemon;
import com.melvivex.fortune.models.TraditionalGunghap;
import com.melvivex.fortune.models.TraditionalSaju;

import java.util.List;

/**
 * The app's facade over the people table and the fortune engines: the screens call these members,
 * each one forwards to the engine (AbstractSajuDatabase's subclasses) or reads its own table in
 * melvivex.db for the current person.
 */
public class AppState {
    private static AppState instance;
    private final Context context;

    private AppState(Context context) {
        this.context = context;
    }

    public static synchronized AppState getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppState(context.getApplicationContext());
        }
        return instance;
    }

    /** The current person, as the screens chose it. */
    private ManseUser currentUser() {
        return FortuneDatabase.getInstance(context).getManseUser();
    }

    public int getUserCount() {
        throw new UnsupportedOperationException("not yet");
    }

    public List<ManseUser> getUsers() {
        throw new UnsupportedOperationException("not yet");
    }

    public List<ManseUser> getMatchedUsers(int currentUserId) {
        throw new UnsupportedOperationException("not yet");
    }

    public boolean saveUser(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse) {
        throw new UnsupportedOperationException("not yet");
    }

    public boolean updateUser(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse, int id) {
        throw new UnsupportedOperationException("not yet");
    }

    public void removeUser(int id) {
        throw new UnsupportedOperationException("not yet");
    }

    public String convertSolarToLunar(String displayDate) {
        throw new UnsupportedOperationException("not yet");
    }

    public Manse findManse(int year, int month, int day, String calendarType, String lunarType, boolean isLateNight) {
        throw new UnsupportedOperationException("not yet");
    }

    public ManseUser getPartnerManseUser(int partnerId) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDailyFortune(boolean tomorrow) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDateFortune(int year, int month, int day) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getZodiacFortune(String zodiacName) {
        throw new UnsupportedOperationException("not yet");
    }

    public Object[] getBiorhythms(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String drawTaroCard() {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getTaroFortune(String cardCode) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getLottoFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getNewYearFortune(String column) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getNewYearMonthlyFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getNewYearCategoryMonthlyFortune(String column, String marriage, String jobType) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getTojeongFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getTojeongMonthlyFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public TojeongBigyeolLemon getTojeongInborn(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDecadeFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getLifeAgeFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getLifeMoneyFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getLifeLoveFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getLifeCharacterFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public TraditionalSaju getTraditionalFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDangTotalFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDangFamilyFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getDangPastFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getOhangTotalFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getOhangJobFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getOhangSocialFortune(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public SajuMeongSik getSajuMeongSik(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public SajuBunsuk getSajuBunsuk(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public TraditionalGunghap getTraditionalGunghap(ManseUser user, ManseUser other) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getOhangCompatibility(ManseUser user, ManseUser other) {
        throw new UnsupportedOperationException("not yet");
    }

    public String getOhangGilSinBub(ManseUser user) {
        throw new UnsupportedOperationException("not yet");
    }

    public String[] getStarFortune() {
        throw new UnsupportedOperationException("not yet");
    }

    public String getStarCompatibility(int partnerId) {
        throw new UnsupportedOperationException("not yet");
    }

    public String getBloodFortune(String bloodType, String sex) {
        throw new UnsupportedOperationException("not yet");
    }

    public String getBloodCompatibility(String maleBloodType, String femaleBloodType) {
        throw new UnsupportedOperationException("not yet");
    }
}
