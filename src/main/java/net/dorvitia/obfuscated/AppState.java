/*
 * Gives the reading screens one process-wide object. User rows are read and written in manse_user,
 * and many readings are a single parameterised query on that reading's own table. The remaining
 * readings are handed to helper objects that are built fresh on each call. The current person is
 * looked up through FortuneDatabase on every call and never stored here. readRow returns one row
 * and column returns one column of all rows. tojeongIndex with pillarNumber turns a lunar birth
 * date into the three-digit key the Tojeong and new-year tables share.
 */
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The app's facade over the people table and the fortune engines: the screens call these members,
 * each one forwards to the engine (AbstractSajuDatabase's subclasses) or reads its own table in
 * melvivex.db for the current person.
 */
public class AppState {
    /**
     * There is one shared instance, created and replaced only inside the synchronized getInstance.
     */
    private static AppState instance;
    private final Context context;
    /** The people table in melvivex.db, one row a person (columns as ManseUser's fields). */
    private static final String USER_TABLE = "manse_user";
    /**
     * Every query in this class runs on manseDb.getDatabase(). The same object also answers
     * findManse and getYoun.
     */
    private final ManseDb manseDb = new ManseDb();
    /** The sign whose first day (MMdd) is the last one on or before the bound day; before 01-20 it is the last sign of the year. */
    private static final String STAR_SIGN = "(SELECT star FROM star_fortune ORDER BY start_day <= CAST(? AS INTEGER) DESC, start_day DESC LIMIT 1)";
    /** The year of the Tojeong and new-year readings, as the main screen's titles name it. */
    private static final int READING_YEAR = 2026;

    /**
     * The constructor is private, so getInstance is the only way to obtain the object.
     */
    private AppState(Context context) {
        this.context = context;
    }

    /** Prepares melvivex.db (copied from the asset when missing or older) and returns the facade. */
    public static synchronized AppState getInstance(Context context) {
        // init runs on every call, before the instance check, so the database is readied even when
        // the existing instance is returned.
        AbstractSajuDatabase.init(context);
        // The instance is rebuilt only if it was made with a different application context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppState(context.getApplicationContext());
        }
        return instance;
    }

    /** The current person, as the screens chose it. */
    private ManseUser currentUser() {
        // The person is read afresh at each reading, so a change of person takes effect
        // immediately.
        return FortuneDatabase.getInstance(context).getManseUser();
    }

    public int getUserCount() {
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(manseDb.getDatabase(), USER_TABLE);
    }

    public List<ManseUser> getUsers() {
        // A null selection returns all rows, ordered by id.
        return queryUsers(null, null);
    }

    /** Everyone but the current person: the partners to choose from. */
    public List<ManseUser> getMatchedUsers(int currentUserId) {
        // If no row has the given id, every user is returned.
        return queryUsers("id <> ?", new String[]{String.valueOf(currentUserId)});
    }

    private List<ManseUser> queryUsers(String selection, String[] args) {
        List<ManseUser> users = new ArrayList<>();
        // A null column list returns all columns in table order, which the positional reads below
        // rely on. The try-with-resources block closes the cursor even when a read throws.
        try (Cursor c = manseDb.getDatabase().query(USER_TABLE, null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                // columns in the table's order: id, the f_* fields as ManseUser lists them, f_flag
                users.add(new ManseUser(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
                        c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15),
                        c.getString(16), c.getString(17), c.getString(18), c.getString(19), c.getString(20), c.getInt(21)));
            }
        }
        // The list is empty when the query matches no rows.
        return users;
    }

    /** A person's row: f_lunardate and f_solardate are the looked-up day's umdate and no (yyyyMMdd). */
    private ContentValues userValues(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse) {
        // The name, date and time strings are stored exactly as given. The stem and branch codes
        // come from the looked-up Manse.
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
        // insert returns -1 on failure, so true means a row was added.
        return manseDb.getDatabase().insert(USER_TABLE, null,
                userValues(name, birthDate, birthTime, calendarType, lunarType, sex, year, month, day, hour, minute, manse)) != -1;
    }

    public boolean updateUser(String name, String birthDate, String birthTime, String calendarType, String lunarType, String sex, String year, String month, String day, String hour, String minute, Manse manse, int id) {
        // update returns the number of changed rows, so the result is false when no row has this
        // id.
        return manseDb.getDatabase().update(USER_TABLE,
                userValues(name, birthDate, birthTime, calendarType, lunarType, sex, year, month, day, hour, minute, manse),
                "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public void removeUser(int id) {
        // Deleting an id that does not exist changes nothing and reports nothing.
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
        // This reuses the same column mapping as getUsers, filtered to one id.
        List<ManseUser> users = queryUsers("id = ?", new String[]{String.valueOf(partnerId)});
        // The result is null when no person has this id.
        return users.isEmpty() ? null : users.get(0);
    }

    public String[] getDailyFortune(boolean tomorrow) {
        // A new DayPillarFortune is built on each call.
        return new DayPillarFortune(context).getTodayOrTomorrowFortune(tomorrow);
    }

    public String[] getDateFortune(int year, int month, int day) {
        return new DayPillarFortune(context).getDateFortune(year, month, day);
    }

    public String[] getZodiacFortune(String zodiacName) {
        // F022 under the animal's branch code: [0] the text, then one "yy : text" a birth year
        return new DayPillarFortune(context).getFortuneParts(DayPillarFortune.toNumericCode(zodiacName));
    }

    public Object[] getBiorhythms(ManseUser user) {
        // The solar date is yyyyMMdd. A value ending in 0315 sets month index 2, because Calendar
        // counts months from 0, and day 15. clear() beforehand zeroes the time fields, so the
        // birth moment is midnight.
        String solar = user.getF_solardate();
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(Integer.parseInt(solar.substring(0, 4)), Integer.parseInt(solar.substring(4, 6)) - 1, Integer.parseInt(solar.substring(6, 8)));
        BiorhythmCalculator calculator = new BiorhythmCalculator(context);
        Date today = new Date();
        // [0] is the message and [1] the cycle values, so callers cast each slot.
        return new Object[]{calculator.getMessage(birth.getTime(), today), calculator.calculateCycleValues(birth.getTime(), today)};
    }

    public String drawTaroCard() {
        // nextInt(47) yields 0..46, so the card codes run from "1" to "47" as strings, matching
        // the card_code that getTaroFortune binds.
        return String.valueOf(new Random().nextInt(47) + 1);
    }

    public String[] getTaroFortune(String cardCode) {
        // The row is [card_name, card_text], with both null for an unknown code.
        return readRow("SELECT card_name, card_text FROM taro_unse WHERE card_code = ?", cardCode);
    }

    public String[] getLottoFortune() {
        // The row is keyed by the current person's day stem and by WEEK_OF_YEAR of the device's
        // default Calendar, whose week numbering depends on the locale.
        return readRow("SELECT ucc_lotto, ucc_wish FROM lotto_unse WHERE day_h = ? AND week = ?",
                currentUser().getF_day_h(), String.valueOf(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)));
    }

    public String[] getNewYearFortune(String column) {
        // The column argument selects a section, and the row is [text, point] for the current
        // person's Tojeong index.
        return readRow("SELECT ucc_text, ucc_point FROM newyear_unse WHERE ucc_idx = ? AND ucc_column = ?",
                tojeongIndex(currentUser()), column);
    }

    public String[] getNewYearMonthlyFortune() {
        // Casting the month to an integer sorts 10 after 9, where string order would place it
        // after 1.
        return column("SELECT ucc_monthunse FROM newyear_month_unse WHERE ucc_idx = ? ORDER BY cast(ucc_month as integer)",
                tojeongIndex(currentUser()));
    }

    public String[] getNewYearCategoryMonthlyFortune(String column, String marriage, String jobType) {
        // This reading does not depend on the person: the rows depend only on section, marriage
        // status and job type.
        return column("SELECT ucc_monthunse FROM newyear_category_unse WHERE ucc_column = ? AND marriage = ? AND job_type = ?"
                + " ORDER BY cast(ucc_month as integer)", column, marriage, jobType);
    }

    public String[] getTojeongFortune() {
        // The loader receives the same index string that the new-year queries use.
        return new FortuneDataLoader().getSajuDetails(tojeongIndex(currentUser()));
    }

    public String[] getTojeongMonthlyFortune() {
        return new FortuneDataLoader().getMonthUnse(tojeongIndex(currentUser()));
    }

    public TojeongBigyeolLemon getTojeongInborn(ManseUser user) {
        // This uses the given user, not the current one.
        return new FortuneDataLoader().buildResult(user);
    }

    public String[] getDecadeFortune() {
        // one text a year from 2027, the first year the viewer labels
        ManseUser user = currentUser();
        // Each row gives one entry, in year order.
        return column("SELECT text FROM decade_unse WHERE day_h = ? AND day_e = ? ORDER BY year", user.getF_day_h(), user.getF_day_e());
    }

    public String[] getLifeAgeFortune(ManseUser user) {
        // The four life readings differ only in the part literal. Each returns [text1, text2,
        // text3], all null when the stem and branch pair has no row.
        return readRow("SELECT text1, text2, text3 FROM life_unse WHERE day_h = ? AND day_e = ? AND part = ?", user.getF_day_h(), user.getF_day_e(), "age");
    }

    public String[] getLifeMoneyFortune(ManseUser user) {
        return readRow("SELECT text1, text2, text3 FROM life_unse WHERE day_h = ? AND day_e = ? AND part = ?", user.getF_day_h(), user.getF_day_e(), "money");
    }

    public String[] getLifeLoveFortune(ManseUser user) {
        return readRow("SELECT text1, text2, text3 FROM life_unse WHERE day_h = ? AND day_e = ? AND part = ?", user.getF_day_h(), user.getF_day_e(), "love");
    }

    public String[] getLifeCharacterFortune(ManseUser user) {
        return readRow("SELECT text1, text2, text3 FROM life_unse WHERE day_h = ? AND day_e = ? AND part = ?", user.getF_day_h(), user.getF_day_e(), "character");
    }

    /** The first column of every row of a query on the reading tables. */
    private String[] column(String sql, String... args) {
        try (Cursor c = manseDb.getDatabase().rawQuery(sql, args)) {
            // The array is sized from the row count and each row is written at its own cursor
            // position. A query with no rows gives an empty array.
            String[] column = new String[c.getCount()];
            while (c.moveToNext()) {
                column[c.getPosition()] = c.getString(0);
            }
            return column;
        }
    }

    /**
     * The person's Tojeong index (the key of the Tojeong and new-year texts) for READING_YEAR, from the
     * lunar birth date: upper = (age + the year's pillar number) mod 8, middle = (days of the birth month
     * that year + that month's pillar number) mod 6, lower = (birth day + the pillar number of that day
     * that year) mod 3, a remainder of 0 counting as 8, 6 and 3.
     */
    private String tojeongIndex(ManseUser user) {
        // The lunar date is yyyyMMdd. A first-month birth gives the month key READING_YEAR
        // followed by "01".
        String lunar = user.getF_lunardate(), month = READING_YEAR + lunar.substring(4, 6);
        int m = Integer.parseInt(lunar.substring(4, 6)), d = Integer.parseInt(lunar.substring(6, 8));
        // This counts the non-leap days of the birth month in READING_YEAR, typically 29 or 30.
        int days = (int) DatabaseUtils.longForQuery(manseDb.getDatabase(),
                "SELECT count(*) FROM mansedata WHERE umdate LIKE ? AND youn = '0'", new String[]{month + "%"});
        // Someone born on the 30th of a month that has 29 days in READING_YEAR is read on the
        // 29th, so the lookup always finds a row.
        String[] day = readRow("SELECT day_h, day_e FROM mansedata WHERE umdate = ? AND youn = '0'", month + String.format("%02d", Math.min(d, days)));
        // For READING_YEAR 2026, stem = 2022 % 10 = 2 and branch = 2022 % 12 = 6, that is 丙 and 午
        // counted from 甲 and 子.
        int stem = (READING_YEAR - 4) % 10, branch = (READING_YEAR - 4) % 12;
        // Age counts the birth year as 1, so a birth 36 years before READING_YEAR gives 37. With
        // pillarNumber(2, 6) = 16, (37 + 16) % 8 gives 5.
        int upper = (READING_YEAR - Integer.parseInt(lunar.substring(0, 4)) + 1 + pillarNumber(stem, branch)) % 8;
        // The month stem follows from the year stem. In READING_YEAR, month 1 gives stem (2 * 2 +
        // 1 + 1) % 10 = 6 (庚) and branch 2 (寅). pillarNumber(6, 2) = 8 + 7 = 15, so a 30-day month
        // gives (30 + 15) % 6 = 3.
        int middle = (days + pillarNumber((stem % 5 * 2 + 1 + m) % 10, (m + 1) % 12)) % 6;
        // The day stem letter minus 'A' gives the stem index, and day_e parsed as a number plus
        // one gives the branch. Stem 'C' with day_e "05" gives pillarNumber(2, 6) = 16, and a
        // birth day of 15 gives (15 + 16) % 3 = 1.
        int lower = (d + pillarNumber(day[0].charAt(0) - 'A', Integer.parseInt(day[1]) + 1)) % 3;
        // The three digits are joined, so the examples above give "531". A zero is replaced, which
        // keeps the digits within 1..8, 1..6 and 1..3.
        return "" + (upper == 0 ? 8 : upper) + (middle == 0 ? 6 : middle) + (lower == 0 ? 3 : lower);
    }

    /** Stem 0-9 from 甲 and branch from 子: 甲己 9, 乙庚 8, 丙辛 7, 丁壬 6, 戊癸 5, plus 子午 9 .. 巳亥 4. */
    private static int pillarNumber(int stem, int branch) {
        // For 丙午, stem 2 and branch 6 give (9 - 2) + (9 - 0) = 16. Both stem % 5 and branch % 6
        // wrap, so paired stems and paired branches share a number.
        return 9 - stem % 5 + 9 - branch % 6;
    }

    public TraditionalSaju getTraditionalFortune(ManseUser user) {
        return new SajuReportBuilder().buildSaju(user);
    }

    public String[] getDangTotalFortune(ManseUser user) {
        CalendarDataRepository dang = new CalendarDataRepository();
        // The screens read the results by position: year, lunar month, cycle, then the text for
        // the person's sex.
        return new String[]{dang.getYearDescription(user), dang.getLunarMonthText(user), dang.getCycleText(user), dang.getDayTextBySex(user)};
    }

    public String[] getDangFamilyFortune(ManseUser user) {
        CalendarDataRepository dang = new CalendarDataRepository();
        return new String[]{dang.getSectionRemarkBySex(user), dang.getSectionNote(user), dang.getSectionDetail(user)};
    }

    public String[] getDangPastFortune(ManseUser user) {
        CalendarDataRepository dang = new CalendarDataRepository();
        return new String[]{dang.getFirstSectionText(user), dang.getSecondSectionText(user), dang.getSectionSummary(user)};
    }

    public String[] getOhangTotalFortune(ManseUser user) {
        // All three ohang readings use the same row, keyed by day stem only. Each selects its own
        // subset of columns.
        return readRow("SELECT total, money, love FROM ohang_fortune WHERE day_h = ?", user.getF_day_h());
    }

    public String[] getOhangJobFortune(ManseUser user) {
        return readRow("SELECT job, temper FROM ohang_fortune WHERE day_h = ?", user.getF_day_h());
    }

    public String[] getOhangSocialFortune(ManseUser user) {
        return readRow("SELECT personality, social FROM ohang_fortune WHERE day_h = ?", user.getF_day_h());
    }

    public SajuMeongSik getSajuMeongSik(ManseUser user) {
        String solar = user.getF_solardate();
        // The stored solar date is looked up again as solar, non-leap and not late night, so these
        // pillars do not depend on how the person was entered.
        Manse manse = manseDb.findManse(Integer.parseInt(solar.substring(0, 4)), Integer.parseInt(solar.substring(4, 6)),
                Integer.parseInt(solar.substring(6, 8)), "solar", "0", false);
        return new BaziCalculator(context).buildSaju(manse);
    }

    public SajuBunsuk getSajuBunsuk(ManseUser user) {
        SajuRepository repo = new SajuRepository(context);
        String[] lunar = repo.splitDateParts(user.getF_lunardate());
        // [0] day stem, [1] day branch, [5] month branch (hanja), [10] day stem letter, [28] month branch code
        String[] chart = repo.computeSajuChart(lunar[0], lunar[1], lunar[2], String.format("%02d", Integer.parseInt(user.getF_hour())),
                String.format("%02d", Integer.parseInt(user.getF_min())));
        // For example, chart[36] "5", chart[37] "12.5" and a day-daeun point of 20 give 20 + 12.5
        // + 20 = 52.5. Any sum above 100 is capped at 100.
        float point = Math.min(100f, 4 * Integer.parseInt(chart[36]) + Float.parseFloat(chart[37]) + repo.getDayDaeunPoint(chart[0], chart[1]));
        // This builds the whole SajuMeongSik again only to read its decade pillars.
        SajuMeongSik.DaeUn[] daeuns = getSajuMeongSik(user).daeunArray;
        int[] flow = new int[daeuns.length];
        for (int i = 0; i < flow.length; i++) {
            String stem = daeuns[i].getHanzaPair()[0], branch = daeuns[i].getHanzaPair()[1];
            // Branches are coded from 寅 as "01", so 子 becomes "11" and 丑 becomes "12". A character
            // not in the string gives indexOf -1, which becomes "00".
            String branchCode = String.format("%02d", "寅卯辰巳午未申酉戌亥子丑".indexOf(branch) + 1);
            // Each decade starts at 10 points, adds the lookups of its stem and branch against the
            // day and month cells of the chart, and is capped at 100.
            flow[i] = Math.min(100, 10 + repo.getUnsungPoint(chart[0], branchCode) + repo.getSibsinExactPoint(chart[10], stem)
                    + repo.getSibsinLikePoint(chart[10], branch) + repo.getDayDaeunHanjaPoint(chart[0], stem) + repo.getNoLikePoint(chart[28], branch)
                    + repo.getDayDaeunELikePoint(chart[0], branch) + repo.getMonthDaeunPoint(chart[5], stem, branch)
                    + repo.getMonthDaeunHanjaPoint(chart[5], stem) + repo.getDayDaeunEPoint(chart[0], branch));
        }
        String message = chart[0] + chart[1] + "일주 " + chart[5] + "월생: 계절 점수 " + chart[36] + ", 합 점수 " + chart[37];
        // The samje years are looked up from the person's year branch.
        return new SajuBunsuk(point, message, flow, repo.getSamjeYears(user.getF_year_e()));
    }

    public TraditionalGunghap getTraditionalGunghap(ManseUser user, ManseUser other) {
        return new SajuReportBuilder().buildGunghap(user, other);
    }

    public String[] getOhangCompatibility(ManseUser user, ManseUser other) {
        // When the two sexes differ, the man is bound first as ohang1. When they are the same, the
        // current user goes first. User F with other M gives false; both F gives true.
        boolean userIsMan = !"M".equals(other.getF_sex()) || "M".equals(user.getF_sex());
        return readRow("SELECT inner_text, outer_text, type_text, advice FROM ohang_gunghap WHERE ohang1 = ? AND ohang2 = ?",
                dayElement(userIsMan ? user : other), dayElement(userIsMan ? other : user));
    }

    public String getOhangGilSinBub(ManseUser user) {
        // ilju is the day stem code followed by the day branch code. The result is null when no
        // row matches.
        return readRow("SELECT content FROM ohang_gilsinbub WHERE ilju = ?", user.getF_day_h() + user.getF_day_e())[0];
    }

    public String[] getStarFortune() {
        // STAR_SIGN's placeholder takes the person's MMdd, for example 0315 from a solar date
        // ending in 0315.
        return readRow("SELECT personality, love, job, weakness, luck FROM star_fortune WHERE star = " + STAR_SIGN, monthDay(currentUser()));
    }

    public String getStarCompatibility(int partnerId) {
        // Each STAR_SIGN subquery has its own placeholder, bound in order: the current person
        // first, then the partner.
        return readRow("SELECT content FROM star_gunghap WHERE star1 = " + STAR_SIGN + " AND star2 = " + STAR_SIGN,
                monthDay(currentUser()), monthDay(getPartnerManseUser(partnerId)))[0];
    }

    public String getBloodFortune(String bloodType, String sex) {
        return readRow("SELECT content FROM blood_fortune WHERE blood = ? AND sex = ?", bloodType, sex)[0];
    }

    public String getBloodCompatibility(String maleBloodType, String femaleBloodType) {
        // The order matters, because the table is keyed by the male type first and the female type
        // second.
        return readRow("SELECT content FROM blood_gunghap WHERE male = ? AND female = ?", maleBloodType, femaleBloodType)[0];
    }

    private static String monthDay(ManseUser user) {
        // These are characters 4 to 7 of yyyyMMdd, that is MMdd.
        return user.getF_solardate().substring(4, 8);
    }

    /** The element (목 화 토 금 수) of a person's day stem letter A..J. */
    private static String dayElement(ManseUser user) {
        return String.valueOf("목화토금수".charAt("ABCDEFGHIJ".indexOf(user.getF_day_h()) / 2));
    }

    /** The first row of a query over a reading's own table, one String a column (nulls when there is no row). */
    private String[] readRow(String sql, String... args) {
        try (Cursor cursor = manseDb.getDatabase().rawQuery(sql, args)) {
            // The column count is known even when there are no rows, so the array always matches
            // the SELECT list.
            String[] row = new String[cursor.getColumnCount()];
            if (cursor.moveToFirst()) {
                // Only the first row is copied, and any later rows are ignored.
                for (int i = 0; i < row.length; i++) row[i] = cursor.getString(i);
            }
            return row;
        }
    }
}
