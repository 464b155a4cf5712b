package net.dorvitia.obfuscated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuBunsuk;
import com.melvivex.fortune.models.SajuMeongSik;
import com.melvivex.fortune.models.TojeongBigyeolLemon;
import com.melvivex.fortune.models.TraditionalGunghap;
import com.melvivex.fortune.models.TraditionalSaju;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's facade over the people table and the fortune engines: the screens call these members,
 * each one forwards to the engine (AbstractSajuDatabase's subclasses) or reads its own table in
 * melvivex.db for the current person.
 */
public class AppState {
    private static AppState instance;
    private final Context context;
    /** The people table in melvivex.db, one row a person (columns as ManseUser's fields). */
    private static final String USER_TABLE = "manse_user";
    private final ManseDb manseDb = new ManseDb();

    private AppState(Context context) {
        this.context = context;
    }

    /** Prepares melvivex.db (copied from the asset when missing or older) and returns the facade. */
    public static synchronized AppState getInstance(Context context) {
        AbstractSajuDatabase.init(context);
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
        return (int) DatabaseUtils.queryNumEntries(manseDb.getDatabase(), USER_TABLE);
    }

    public List<ManseUser> getUsers() {
        return queryUsers(null, null);
    }

    /** Everyone but the current person: the partners to choose from. */
    public List<ManseUser> getMatchedUsers(int currentUserId) {
        return queryUsers("id <> ?", new String[]{String.valueOf(currentUserId)});
    }

    private List<ManseUser> queryUsers(String selection, String[] args) {
        List<ManseUser> users = new ArrayList<>();
        try (Cursor c = manseDb.getDatabase().query(USER_TABLE, null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                // columns in the table's order: id, the f_* fields as ManseUser lists them, f_flag
                users.add(new ManseUser(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
                        c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15),
                        c.getString(16), c.getString(17), c.getString(18), c.getString(19), c.getString(20), c.getInt(21)));
            }
        }
        return users;
    }

    /** A person's row: f_lunardate and f_solardate are the looked-up day's umdate and no (yyyyMMdd). */
    private ContentValues userValues(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse) {
        ContentValues values = new ContentValues();
        values.put("f_name", name);
        values.put("f_birthdate", birthDate);
        values.put("f_birthtime", birthTime);
        values.put("f_solunar", calendarType);
        values.put("f_youn", lunarType);
        values.put("f_sex", sex);
        values.put("f_year", year);
        values.put("f_month", month);
        values.put("f_day", day);
        values.put("f_hour", hour);
        values.put("f_min", minute);
        values.put("f_year_h", manse.getYearH());
        values.put("f_year_e", manse.getYearE());
        values.put("f_month_h", manse.getMonthH());
        values.put("f_month_e", manse.getMonthE());
        values.put("f_day_h", manse.getDayH());
        values.put("f_day_e", manse.getDayE());
        values.put("f_lunardate", manse.getUmdate());
        values.put("f_solardate", manse.getNo());
        return values;
    }

    public boolean saveUser(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse) {
        return manseDb.getDatabase().insert(USER_TABLE, null,
                userValues(name, birthDate, birthTime, calendarType, lunarType, sex, year, month, day, hour, minute, manse)) != -1;
    }

    public boolean updateUser(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse, int id) {
        return manseDb.getDatabase().update(USER_TABLE,
                userValues(name, birthDate, birthTime, calendarType, lunarType, sex, year, month, day, hour, minute, manse),
                "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public void removeUser(int id) {
        manseDb.getDatabase().delete(USER_TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The leap-month flag ("0"/"1") of the lunar date of a solar date shown as "yyyy년 MM월 dd일". */
    public String convertSolarToLunar(String displayDate) {
        return manseDb.getYoun(displayDate);
    }

    public Manse findManse(int year, int month, int day, String calendarType, String lunarType, boolean isLateNight) {
        return manseDb.findManse(year, month, day, calendarType, lunarType, isLateNight);
    }

    public ManseUser getPartnerManseUser(int partnerId) {
        List<ManseUser> users = queryUsers("id = ?", new String[]{String.valueOf(partnerId)});
        return users.isEmpty() ? null : users.get(0);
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
