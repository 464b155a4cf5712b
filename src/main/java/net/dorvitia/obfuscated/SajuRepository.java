/*
 * Looks up scoring points and chart data in SQLite tables through the inherited getDatabase(), and
 * builds a four-pillar chart from a birth date and time. Each point getter runs one parameterized
 * query, reads the column aliased p from the first row if there is one, closes the cursor and
 * otherwise returns 0. computeSajuChart finds the birth day's row in mansedata by its yyyyMMdd
 * key. It may step back one row for February births before the jeolip time, then reads the year
 * and month codes from the chosen row. It turns letter and two-digit codes into characters and
 * HTML-marked labels, derives the hour branch and hour stem, and packs the season score and
 * combination bonuses into a 38-slot string array. The two private counters serve only that bonus
 * scoring.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.database.Cursor;

/**
 * Every query in this class goes through the inherited getDatabase(), so the subclass adds only
 * lookups and chart arithmetic.
 */
public class SajuRepository extends AbstractSajuDatabase {
    /**
     * Holds whatever FortuneDatabase.getInstance returned for the context passed to the
     * constructor. Nothing else in this class reassigns it.
     */
    private FortuneDatabase helper;

    public SajuRepository(Context context) {
        this.helper = FortuneDatabase.getInstance(context);
    }

    /**
     * Joins the four branch values with commas, splits tokErang on commas, and counts how many
     * list entries occur anywhere in the joined text through indexOf. It counts list entries, not
     * pillars, so a branch repeated across pillars is counted once. Example: pillars X,Y,X,Z
     * against list "X,Y,W" gives 2, so a three-entry trio needs three distinct entries present. An
     * empty pillar such as an empty hour_ji only adds an extra comma and matches nothing on its
     * own.
     */
    private int countBranchHits(String yeonji, String wolji, String ilji, String siji, String tokErang) {
        String s = yeonji + "," + wolji + "," + ilji + "," + siji;
        String[] temp = tokErang.split(",");
        int cnt = 0;
        for (String t : temp) {
            int chk = s.indexOf(t);
            if (chk > -1) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Same counting as countBranchHits, applied to the four stem values. Callers compare the
     * result with the list length (2) to mean that both stems of a pair appear somewhere among the
     * four pillars.
     */
    private int countStemHits(String yeongan, String wolgan, String ilgan, String sigan, String tokErang) {
        String s = yeongan + "," + wolgan + "," + ilgan + "," + sigan;
        String[] temp = tokErang.split(",");
        int cnt = 0;
        for (String t : temp) {
            int chk = s.indexOf(t);
            if (chk > -1) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Clamps an age into the range 30..99 inclusive. For example, 25 gives 30, 120 gives 99 and 45
     * gives 45. The upper bound is checked first, but the two bounds cannot conflict.
     */
    public int clampAge(int inAge) {
        if (inAge > 99) {
            return 99;
        }
        return inAge < 30 ? 30 : inAge;
    }

    /**
     * The inner select picks the column named daeun_e followed by the column suffix for the row
     * whose day_h matches. The outer select looks up that value in p_unsung, and IFNULL turns a
     * null p_point into 0. The suffix is spliced into the SQL text, not bound, so it must complete
     * an existing column name or rawQuery fails. If no row matches at either level, the cursor is
     * empty and the method returns 0.
     */
    public int getUnsungPoint(String dayH, String column) {
        int nPoint = 0;
        String query = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate1_point WHERE p_unsung = (SELECT daeun_e" + column + " as v FROM tojung_life_calculate1 WHERE day_h=?) ";
        // String.valueOf on a null String yields the text "null", so a null dayH binds that
        // literal word instead of SQL NULL and simply finds no row.
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(dayH)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            // moveToFirst returns false on an empty result, which leaves nPoint at its default of
            // 0. Only the first row is read even if several match.
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }
        return nPoint;
    }

    /**
     * Exact match on both day_h and daeun_e in tojung_life_calculate10. Without an ORDER BY, the
     * row read when several match is whatever SQLite returns first. This has the same shape as
     * getDayDaeunEPoint, which reads tojung_life_calculate9.
     */
    public int getDayDaeunPoint(String dayH, String dayE) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate10 WHERE day_h = ? AND daeun_e = ? ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(dayH), String.valueOf(dayE)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * The column argument is prefixed with F to form the lookup column in tojung_life_calculate2.
     * Its sibsin value then keys p_sibsin in the point table. A scalar subquery that matches
     * several rows uses only the first of them.
     */
    public int getSibsinExactPoint(String column, String value) {
        int nPoint = 0;
        String query = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate2_point WHERE p_sibsin = (SELECT sibsin FROM tojung_life_calculate2 WHERE F" + column + "=?) ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(value)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Like getSibsinExactPoint, but against tojung_life_calculate3 with a contains match. '%' || ?
     * || '%' matches any row whose column holds value as a substring. An empty value therefore
     * matches every non-null row, and % or _ inside value act as wildcards.
     */
    public int getSibsinLikePoint(String column, String value) {
        int nPoint = 0;
        String query = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate3_point WHERE p_sibsin = (SELECT sibsin FROM tojung_life_calculate3 WHERE F" + column + " LIKE '%' || ? || '%') ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(value)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * day_h must match exactly while daeun_h only has to contain daeunHanja. When several rows
     * qualify, the first one SQLite returns supplies the point.
     */
    public int getDayDaeunHanjaPoint(String dayH, String daeunHanja) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate4 WHERE day_h = ? AND daeun_h LIKE '%' || ? || '%' ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(dayH), String.valueOf(daeunHanja)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Contains-match on the F-prefixed column of tojung_life_calculate5 yields an Fno. That Fno
     * then selects p_point by p_no, and a null point reads as 0 through IFNULL.
     */
    public int getNoLikePoint(String column, String value) {
        int nPoint = 0;
        String query = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate5_point WHERE p_no = (SELECT Fno FROM tojung_life_calculate5 WHERE F" + column + " LIKE '%' || ? || '%') ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(value)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Same shape as getDayDaeunHanjaPoint but on tojung_life_calculate6, matching daeun_e by
     * substring instead of daeun_h.
     */
    public int getDayDaeunELikePoint(String dayH, String daeunE) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate6 WHERE day_h = ? AND daeun_e LIKE '%' || ? || '%' ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(dayH), String.valueOf(daeunE)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * A row qualifies when month_e matches and daeun equals either of the two candidates. Passing
     * the same value twice behaves like a single exact match.
     */
    public int getMonthDaeunPoint(String monthE, String daeun1, String daeun2) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate7 WHERE month_e = ? AND (daeun = ? OR daeun = ?) ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(monthE), String.valueOf(daeun1), String.valueOf(daeun2)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Exact match on month_e and daeun_h in tojung_life_calculate8. It returns 0 when no row
     * exists.
     */
    public int getMonthDaeunHanjaPoint(String monthE, String daeunHanja) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate8 WHERE month_e = ? AND daeun_h = ? ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(monthE), String.valueOf(daeunHanja)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Exact match on day_h and daeun_e in tojung_life_calculate9, the same query form as
     * getDayDaeunPoint.
     */
    public int getDayDaeunEPoint(String dayH, String daeunE) {
        int nPoint = 0;
        String query = "SELECT point as p FROM tojung_life_calculate9 WHERE day_h = ? AND daeun_e = ? ";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(dayH), String.valueOf(daeunE)});
        if (cursor != null) {
            int point = cursor.getColumnIndex("p");
            if (cursor.moveToFirst()) {
                nPoint = cursor.getInt(point);
            }
            cursor.close();
        }

        return nPoint;
    }

    /**
     * Returns exactly three entries, from samyear1, samyear2 and samyear3 of the row whose
     * t_year_e matches. When no row matches, all three entries are null, so callers must handle
     * null elements.
     */
    public String[] getSamjeYears(String tyeare) {
        String sam1 = null;
        String sam2 = null;
        String sam3 = null;
        Cursor cursor = getDatabase().rawQuery("select samyear1 as a,samyear2 as b,samyear3 as c from tojung_choice_samje where t_year_e=?", new String[]{String.valueOf(tyeare)});
        if (cursor != null) {
            int a = cursor.getColumnIndex("a");
            int b = cursor.getColumnIndex("b");
            int c = cursor.getColumnIndex("c");
            if (cursor.moveToFirst()) {
                sam1 = cursor.getString(a);
                sam2 = cursor.getString(b);
                sam3 = cursor.getString(c);
            }

            cursor.close();
        }

        String[] samjeDate = new String[3];
        samjeDate[0] = sam1;
        samjeDate[1] = sam2;
        samjeDate[2] = sam3;
        return samjeDate;
    }

    /**
     * Splits a yyyyMMdd string into year, month and day. For example, "19850312" gives "1985",
     * "03" and "12". The day part takes every character after index 6, and input shorter than 6
     * characters throws StringIndexOutOfBoundsException.
     */
    public String[] splitDateParts(String birthyday) {
        String year = birthyday.substring(0, 4);
        String month = birthyday.substring(4, 6);
        String day = birthyday.substring(6);
        return new String[]{year, month, day};
    }

    /**
     * Returns the 38-slot chart array. Arguments are string pieces that are concatenated, so year,
     * month and day must form the mansedata umdate key, and hour and minute must be two digits
     * each.
     */
    public String[] computeSajuChart(String year, String month, String day, String hour, String minute) {
        // Five 12-entry stem tables indexed by hour_code 0..11, one for each pair of day stems.
        // Each table is the previous one shifted left by two positions, for example ieArray[0]
        // equals gapArray[2]. In every table, entries 10 and 11 repeat entries 0 and 1, because
        // ten stems wrap across twelve hour slots.
        String[] gapArray = {"\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678", "\u7532", "\u4e59"};
        String[] ieArray = {"\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678", "\u7532", "\u4e59", "\u4e19", "\u4e01"};
        String[] bingArray = {"\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678", "\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1"};
        String[] jeongArray = {"\u5e9a", "\u8f9b", "\u58ec", "\u7678", "\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b"};
        String[] musArray = {"\u58ec", "\u7678", "\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678"};
        // The key is plain concatenation, so "1985" + "03" + "12" gives "19850312". A month or day
        // without a leading zero produces a key that matches no row.
        String umdate = year + month + day;
        // The time is read as an HHmm number: "07" + "45" gives 745. Single-digit parts shift the
        // value, for example "7" + "5" gives 75, which lands in the first hour slot. Non-digit
        // input throws NumberFormatException.
        int iNowtime = Integer.parseInt(hour + minute);
        // Every code string starts empty. If a lookup finds nothing, the equals chains below match
        // no case and the matching result slots stay empty.
        int iIljinumber = 0;
        String day_h = "";
        String day_e = "";
        String year_h = "";
        String year_e = "";
        String month_h = "";
        String month_e = "";
        String year_gan_code = "";
        String year_gan_hangul = "";
        String month_gan_code = "";
        String month_gan_hangul = "";
        String day_gan_code = "";
        String day_gan_hangul = "";
        String year_ji_code = "";
        String year_ji_hangul = "";
        String month_ji_code = "";
        String month_ji_hangul = "";
        String day_ji_code = "";
        String day_ji_hangul = "";
        String hour_ji;
        String hour_ji_code;
        String hour_ji_hangul;
        String hour_code;
        String hour_gan_code = "";
        String hour_gan_hangul = "";
        String hour_h1;
        String hour_h2;
        String hour_h3;
        String day_h1 = "";
        String day_h2 = "";
        String day_h3 = "";
        String year_h1 = "";
        String year_h2 = "";
        String year_h3 = "";
        String month_h1 = "";
        String month_h2 = "";
        String month_h3 = "";
        String day_judge = "";

        // The first lookup reads the birth date's own row: its sequence number, day stem and
        // branch codes, and the jeolip value used by the February check.
        String sql = "SELECT number, day_h, day_e, jeolip FROM mansedata WHERE umdate = ?";
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{umdate});
        if (cursor != null) {
            int number = cursor.getColumnIndex("number");
            int _day_h = cursor.getColumnIndex("day_h");
            int _day_e = cursor.getColumnIndex("day_e");
            int _jeolip = cursor.getColumnIndex("jeolip");
            if (cursor.moveToFirst()) {
                iIljinumber = cursor.getInt(number);
                day_h = cursor.getString(_day_h);
                day_e = cursor.getString(_day_e);
                day_judge = cursor.getString(_jeolip);
            }
            cursor.close();
        }

        // In February, a birth time before the solar term (jeolip) belongs to the previous day's year/month pillars
        if (day_judge != null && day_judge.length() == 4) {
            // The step-back applies only when month is exactly "02" and jeolip holds four
            // characters, read as an HHmm time.
            if (month.equals("02")) {
                int jeolipTime = Integer.parseInt(day_judge);
                // Example: jeolip "1530" and a birth time of 0945 give 1530 > 945, so the row
                // number drops by one. A birth at exactly the jeolip time is not stepped back.
                // This check runs before the midnight adjustment below, so a "0000" birth is
                // compared as 0 here.
                if (jeolipTime > iNowtime) {
                    iIljinumber--;
                }
            }
        }

        // Only year and month codes come from this possibly shifted row. day_h and day_e keep the
        // values from the birth date's own row. If the first lookup found nothing, the number is
        // still 0 and the codes stay empty unless a row numbered 0 exists.
        String quey = "SELECT year_h, year_e, month_h, month_e FROM mansedata WHERE number = " + iIljinumber;
        Cursor cll = getDatabase().rawQuery(quey, null);

        if (cll != null) {
            int indexyear_h = cll.getColumnIndex("year_h");
            int indexyear_e = cll.getColumnIndex("year_e");
            int indexmonth_h = cll.getColumnIndex("month_h");
            int indexmonth_e = cll.getColumnIndex("month_e");
            if (cll.moveToFirst()) {
                year_h = cll.getString(indexyear_h);
                year_e = cll.getString(indexyear_e);
                month_h = cll.getString(indexmonth_h);
                month_e = cll.getString(indexmonth_e);
            }
            cll.close();
        }

        if (year_h.equals("A")) {
            year_h = "\u7532";
            year_gan_code = "A";
            year_gan_hangul = "<font color=red><b>+</b></font>\ubaa9";
        }

        if (year_h.equals("B")) {
            year_h = "\u4e59";
            year_gan_code = "B";
            year_gan_hangul = "<font color=blue><b>-</b></font>\ubaa9";
        }

        if (year_h.equals("C")) {
            year_h = "\u4e19";
            year_gan_code = "C";
            year_gan_hangul = "<font color=red><b>+</b></font>\ud654";
        }

        if (year_h.equals("D")) {
            year_h = "\u4e01";
            year_gan_code = "D";
            year_gan_hangul = "<font color=blue><b>-</b></font>\ud654";
        }

        if (year_h.equals("E")) {
            year_h = "\u620a";
            year_gan_code = "E";
            year_gan_hangul = "<font color=red><b>+</b></font>\ud1a0";
        }

        if (year_h.equals("F")) {
            year_h = "\u5df1";
            year_gan_code = "F";
            year_gan_hangul = "<font color=blue><b>-</b></font>\ud1a0";
        }

        if (year_h.equals("G")) {
            year_h = "\u5e9a";
            year_gan_code = "G";
            year_gan_hangul = "<font color=red><b>+</b></font>\uae08";
        }

        if (year_h.equals("H")) {
            year_h = "\u8f9b";
            year_gan_code = "H";
            year_gan_hangul = "<font color=blue><b>-</b></font>\uae08";
        }

        if (year_h.equals("I")) {
            year_h = "\u58ec";
            year_gan_code = "I";
            year_gan_hangul = "<font color=red><b>+</b></font>\uc218";
        }

        if (year_h.equals("J")) {
            year_h = "\u7678";
            year_gan_code = "J";
            year_gan_hangul = "<font color=blue><b>-</b></font>\uc218";
        }

        // The month stem uses the same letter table as the year stem, so month_gan_code and the
        // label follow identical rules.
        if (month_h.equals("A")) {
            month_h = "\u7532";
            month_gan_code = "A";
            month_gan_hangul = "<font color=red><b>+</b></font>\ubaa9";
        }

        if (month_h.equals("B")) {
            month_h = "\u4e59";
            month_gan_code = "B";
            month_gan_hangul = "<font color=blue><b>-</b></font>\ubaa9";
        }

        if (month_h.equals("C")) {
            month_h = "\u4e19";
            month_gan_code = "C";
            month_gan_hangul = "<font color=red><b>+</b></font>\ud654";
        }

        if (month_h.equals("D")) {
            month_h = "\u4e01";
            month_gan_code = "D";
            month_gan_hangul = "<font color=blue><b>-</b></font>\ud654";
        }

        if (month_h.equals("E")) {
            month_h = "\u620a";
            month_gan_code = "E";
            month_gan_hangul = "<font color=red><b>+</b></font>\ud1a0";
        }

        if (month_h.equals("F")) {
            month_h = "\u5df1";
            month_gan_code = "F";
            month_gan_hangul = "<font color=blue><b>-</b></font>\ud1a0";
        }

        if (month_h.equals("G")) {
            month_h = "\u5e9a";
            month_gan_code = "G";
            month_gan_hangul = "<font color=red><b>+</b></font>\uae08";
        }

        if (month_h.equals("H")) {
            month_h = "\u8f9b";
            month_gan_code = "H";
            month_gan_hangul = "<font color=blue><b>-</b></font>\uae08";
        }

        if (month_h.equals("I")) {
            month_h = "\u58ec";
            month_gan_code = "I";
            month_gan_hangul = "<font color=red><b>+</b></font>\uc218";
        }

        if (month_h.equals("J")) {
            month_h = "\u7678";
            month_gan_code = "J";
            month_gan_hangul = "<font color=blue><b>-</b></font>\uc218";
        }

        // Midnight "0000" becomes 2400. That still falls in the first hour slot, since the slot
        // test accepts values of 2330 and above. The change happens after the February comparison
        // has already used the raw value.
        if (iNowtime == 0) {
            iNowtime = 2400;
        }

        // The day stem is translated last among the stems, using the same table. The hour-stem
        // choice and the season score both read the converted day_h and day_gan_hangul below.
        if (day_h.equals("A")) {
            day_h = "\u7532";
            day_gan_code = "A";
            day_gan_hangul = "<font color=red><b>+</b></font>\ubaa9";
        }

        if (day_h.equals("B")) {
            day_h = "\u4e59";
            day_gan_code = "B";
            day_gan_hangul = "<font color=blue><b>-</b></font>\ubaa9";
        }

        if (day_h.equals("C")) {
            day_h = "\u4e19";
            day_gan_code = "C";
            day_gan_hangul = "<font color=red><b>+</b></font>\ud654";
        }

        if (day_h.equals("D")) {
            day_h = "\u4e01";
            day_gan_code = "D";
            day_gan_hangul = "<font color=blue><b>-</b></font>\ud654";
        }

        if (day_h.equals("E")) {
            day_h = "\u620a";
            day_gan_code = "E";
            day_gan_hangul = "<font color=red><b>+</b></font>\ud1a0";
        }

        if (day_h.equals("F")) {
            day_h = "\u5df1";
            day_gan_code = "F";
            day_gan_hangul = "<font color=blue><b>-</b></font>\ud1a0";
        }

        if (day_h.equals("G")) {
            day_h = "\u5e9a";
            day_gan_code = "G";
            day_gan_hangul = "<font color=red><b>+</b></font>\uae08";
        }

        if (day_h.equals("H")) {
            day_h = "\u8f9b";
            day_gan_code = "H";
            day_gan_hangul = "<font color=blue><b>-</b></font>\uae08";
        }

        if (day_h.equals("I")) {
            day_h = "\u58ec";
            day_gan_code = "I";
            day_gan_hangul = "<font color=red><b>+</b></font>\uc218";
        }

        if (day_h.equals("J")) {
            day_h = "\u7678";
            day_gan_code = "J";
            day_gan_hangul = "<font color=blue><b>-</b></font>\uc218";
        }

        // Two-digit branch codes 01..12 map to branch characters. ji_code keeps the code, and the
        // label is a red + for odd codes or a blue - for even codes plus an element character. h1,
        // h2 and h3 receive three label characters, and h3 is empty for codes 02, 08 and 11.
        if (year_e.equals("01")) {
            year_e = "\u5bc5";
            year_ji_code = "01";
            year_ji_hangul = "<font color=red><b>+</b></font>\ubaa9";
            year_h1 = "\ubb34";
            year_h2 = "\uac11";
            year_h3 = "\ubcd1";
        }

        if (year_e.equals("02")) {
            year_e = "\u536f";
            year_ji_code = "02";
            year_ji_hangul = "<font color=blue><b>-</b></font>\ubaa9";
            year_h1 = "\uac11";
            year_h2 = "\uc744";
            year_h3 = "";
        }

        if (year_e.equals("03")) {
            year_e = "\u8fb0";
            year_ji_code = "03";
            year_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            year_h1 = "\uc744";
            year_h2 = "\ubb34";
            year_h3 = "\uacc4";
        }

        if (year_e.equals("04")) {
            year_e = "\u5df3";
            year_ji_code = "04";
            year_ji_hangul = "<font color=blue><b>-</b></font>\ud654";
            year_h1 = "\ubb34";
            year_h2 = "\ubcd1";
            year_h3 = "\uacbd";
        }

        if (year_e.equals("05")) {
            year_e = "\u5348";
            year_ji_code = "05";
            year_ji_hangul = "<font color=red><b>+</b></font>\ud654";
            year_h1 = "\ubcd1";
            year_h2 = "\uc815";
            year_h3 = "\uae30";
        }

        if (year_e.equals("06")) {
            year_e = "\u672a";
            year_ji_code = "06";
            year_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            year_h1 = "\uc815";
            year_h2 = "\uae30";
            year_h3 = "\uc744";
        }

        if (year_e.equals("07")) {
            year_e = "\u7533";
            year_ji_code = "07";
            year_ji_hangul = "<font color=red><b>+</b></font>\uae08";
            year_h1 = "\ubb34";
            year_h2 = "\uacbd";
            year_h3 = "\uc784";
        }

        if (year_e.equals("08")) {
            year_e = "\u9149";
            year_ji_code = "08";
            year_ji_hangul = "<font color=blue><b>-</b></font>\uae08";
            year_h1 = "\uacbd";
            year_h2 = "\uc2e0";
            year_h3 = "";
        }

        if (year_e.equals("09")) {
            year_e = "\u620c";
            year_ji_code = "09";
            year_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            year_h1 = "\uc2e0";
            year_h2 = "\ubb34";
            year_h3 = "\uc815";
        }

        if (year_e.equals("10")) {
            year_e = "\u4ea5";
            year_ji_code = "10";
            year_ji_hangul = "<font color=blue><b>-</b></font>\uc218";
            year_h1 = "\ubb34";
            year_h2 = "\uc784";
            year_h3 = "\uac11";
        }

        if (year_e.equals("11")) {
            year_e = "\u5b50";
            year_ji_code = "11";
            year_ji_hangul = "<font color=red><b>+</b></font>\uc218";
            year_h1 = "\uc784";
            year_h2 = "\uacc4";
            year_h3 = "";
        }

        if (year_e.equals("12")) {
            year_e = "\u4e11";
            year_ji_code = "12";
            year_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            year_h1 = "\uacc4";
            year_h2 = "\uae30";
            year_h3 = "\uc2e0";
        }

        // month_e must be converted to its character here because the season score and the
        // branch-trio checks compare against characters, not codes.
        if (month_e.equals("01")) {
            month_e = "\u5bc5";
            month_ji_code = "01";
            month_ji_hangul = "<font color=red><b>+</b></font>\ubaa9";
            month_h1 = "\ubb34";
            month_h2 = "\uac11";
            month_h3 = "\ubcd1";
        }

        if (month_e.equals("02")) {
            month_e = "\u536f";
            month_ji_code = "02";
            month_ji_hangul = "<font color=blue><b>-</b></font>\ubaa9";
            month_h1 = "\uac11";
            month_h2 = "\uc744";
            month_h3 = "";
        }

        if (month_e.equals("03")) {
            month_e = "\u8fb0";
            month_ji_code = "03";
            month_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            month_h1 = "\uc744";
            month_h2 = "\ubb34";
            month_h3 = "\uacc4";
        }

        if (month_e.equals("04")) {
            month_e = "\u5df3";
            month_ji_code = "04";
            month_ji_hangul = "<font color=blue><b>-</b></font>\ud654";
            month_h1 = "\ubb34";
            month_h2 = "\ubcd1";
            month_h3 = "\uacbd";
        }

        if (month_e.equals("05")) {
            month_e = "\u5348";
            month_ji_code = "05";
            month_ji_hangul = "<font color=red><b>+</b></font>\ud654";
            month_h1 = "\ubcd1";
            month_h2 = "\uc815";
            month_h3 = "\uae30";
        }

        if (month_e.equals("06")) {
            month_e = "\u672a";
            month_ji_code = "06";
            month_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            month_h1 = "\uc815";
            month_h2 = "\uae30";
            month_h3 = "\uc744";
        }

        if (month_e.equals("07")) {
            month_e = "\u7533";
            month_ji_code = "07";
            month_ji_hangul = "<font color=red><b>+</b></font>\uae08";
            month_h1 = "\ubb34";
            month_h2 = "\uacbd";
            month_h3 = "\uc784";
        }

        if (month_e.equals("08")) {
            month_e = "\u9149";
            month_ji_code = "08";
            month_ji_hangul = "<font color=blue><b>-</b></font>\uae08";
            month_h1 = "\uacbd";
            month_h2 = "\uc2e0";
            month_h3 = "";
        }

        if (month_e.equals("09")) {
            month_e = "\u620c";
            month_ji_code = "09";
            month_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            month_h1 = "\uc2e0";
            month_h2 = "\ubb34";
            month_h3 = "\uc815";
        }

        if (month_e.equals("10")) {
            month_e = "\u4ea5";
            month_ji_code = "10";
            month_ji_hangul = "<font color=blue><b>-</b></font>\uc218";
            month_h1 = "\ubb34";
            month_h2 = "\uc784";
            month_h3 = "\uac11";
        }

        if (month_e.equals("11")) {
            month_e = "\u5b50";
            month_ji_code = "11";
            month_ji_hangul = "<font color=red><b>+</b></font>\uc218";
            month_h1 = "\uc784";
            month_h2 = "\uacc4";
            month_h3 = "";
        }

        if (month_e.equals("12")) {
            month_e = "\u4e11";
            month_ji_code = "12";
            month_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            month_h1 = "\uacc4";
            month_h2 = "\uae30";
            month_h3 = "\uc2e0";
        }

        // Day branches use the same code table. The converted day_e feeds result slot 1 and the
        // branch counters.
        if (day_e.equals("01")) {
            day_e = "\u5bc5";
            day_ji_code = "01";
            day_ji_hangul = "<font color=red><b>+</b></font>\ubaa9";
            day_h1 = "\ubb34";
            day_h2 = "\uac11";
            day_h3 = "\ubcd1";
        }

        if (day_e.equals("02")) {
            day_e = "\u536f";
            day_ji_code = "02";
            day_ji_hangul = "<font color=blue><b>-</b></font>\ubaa9";
            day_h1 = "\uac11";
            day_h2 = "\uc744";
            day_h3 = "";
        }

        if (day_e.equals("03")) {
            day_e = "\u8fb0";
            day_ji_code = "03";
            day_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            day_h1 = "\uc744";
            day_h2 = "\ubb34";
            day_h3 = "\uacc4";
        }

        if (day_e.equals("04")) {
            day_e = "\u5df3";
            day_ji_code = "04";
            day_ji_hangul = "<font color=blue><b>-</b></font>\ud654";
            day_h1 = "\ubb34";
            day_h2 = "\ubcd1";
            day_h3 = "\uacbd";
        }

        if (day_e.equals("05")) {
            day_e = "\u5348";
            day_ji_code = "05";
            day_ji_hangul = "<font color=red><b>+</b></font>\ud654";
            day_h1 = "\ubcd1";
            day_h2 = "\uc815";
            day_h3 = "\uae30";
        }

        if (day_e.equals("06")) {
            day_e = "\u672a";
            day_ji_code = "06";
            day_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            day_h1 = "\uc815";
            day_h2 = "\uae30";
            day_h3 = "\uc744";
        }

        if (day_e.equals("07")) {
            day_e = "\u7533";
            day_ji_code = "07";
            day_ji_hangul = "<font color=red><b>+</b></font>\uae08";
            day_h1 = "\ubb34";
            day_h2 = "\uacbd";
            day_h3 = "\uc784";
        }

        if (day_e.equals("08")) {
            day_e = "\u9149";
            day_ji_code = "08";
            day_ji_hangul = "<font color=blue><b>-</b></font>\uae08";
            day_h1 = "\uacbd";
            day_h2 = "\uc2e0";
            day_h3 = "";
        }

        if (day_e.equals("09")) {
            day_e = "\u620c";
            day_ji_code = "09";
            day_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            day_h1 = "\uc2e0";
            day_h2 = "\ubb34";
            day_h3 = "\uc815";
        }

        if (day_e.equals("10")) {
            day_e = "\u4ea5";
            day_ji_code = "10";
            day_ji_hangul = "<font color=blue><b>-</b></font>\uc218";
            day_h1 = "\ubb34";
            day_h2 = "\uc784";
            day_h3 = "\uac11";
        }

        if (day_e.equals("11")) {
            day_e = "\u5b50";
            day_ji_code = "11";
            day_ji_hangul = "<font color=red><b>+</b></font>\uc218";
            day_h1 = "\uc784";
            day_h2 = "\uacc4";
            day_h3 = "";
        }

        if (day_e.equals("12")) {
            day_e = "\u4e11";
            day_ji_code = "12";
            day_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            day_h1 = "\uacc4";
            day_h2 = "\uae30";
            day_h3 = "\uc2e0";
        }

        // Hour branch from the time of day (HHmm), in two-hour slots starting at 23:30
        if (iNowtime < 30 || iNowtime > 29 && iNowtime < 130 || iNowtime >= 2330) {
            hour_ji = "\u5b50";
            hour_code = "0";
            hour_ji_code = "11";
            hour_ji_hangul = "<font color=red><b>+</b></font>\uc218";
            hour_h1 = "\uc784";
            hour_h2 = "\uacc4";
            hour_h3 = "";
        } else if (iNowtime >= 130 && iNowtime < 330) {
            hour_ji = "\u4e11";
            hour_code = "1";
            hour_ji_code = "12";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            hour_h1 = "\uacc4";
            hour_h2 = "\uae30";
            hour_h3 = "\uc2e0";
        } else if (iNowtime >= 330 && iNowtime < 530) {
            hour_ji = "\u5bc5";
            hour_code = "2";
            hour_ji_code = "01";
            hour_ji_hangul = "<font color=red><b>+</b></font>\ubaa9";
            hour_h1 = "\ubb34";
            hour_h2 = "\uac11";
            hour_h3 = "\ubcd1";
        } else if (iNowtime >= 530 && iNowtime < 730) {
            hour_ji = "\u536f";
            hour_code = "3";
            hour_ji_code = "02";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\ubaa9";
            hour_h1 = "\uac11";
            hour_h2 = "\uc744";
            hour_h3 = "";
        } else if (iNowtime >= 730 && iNowtime < 930) {
            hour_ji = "\u8fb0";
            hour_code = "4";
            hour_ji_code = "03";
            hour_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            hour_h1 = "\uc744";
            hour_h2 = "\ubb34";
            hour_h3 = "\uacc4";
        } else if (iNowtime >= 930 && iNowtime < 1130) {
            hour_ji = "\u5df3";
            hour_code = "5";
            hour_ji_code = "04";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\ud654";
            hour_h1 = "\ubb34";
            hour_h2 = "\ubcd1";
            hour_h3 = "\uacbd";
        } else if (iNowtime >= 1130 && iNowtime < 1330) {
            hour_ji = "\u5348";
            hour_code = "6";
            hour_ji_code = "05";
            hour_ji_hangul = "<font color=red><b>+</b></font>\ud654";
            hour_h1 = "\ubcd1";
            hour_h2 = "\uc815";
            hour_h3 = "\uae30";
        } else if (iNowtime >= 1330 && iNowtime < 1530) {
            hour_ji = "\u672a";
            hour_code = "7";
            hour_ji_code = "06";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\ud1a0";
            hour_h1 = "\uc815";
            hour_h2 = "\uae30";
            hour_h3 = "\uc744";
        } else if (iNowtime >= 1530 && iNowtime < 1730) {
            hour_ji = "\u7533";
            hour_code = "8";
            hour_ji_code = "07";
            hour_ji_hangul = "<font color=red><b>+</b></font>\uae08";
            hour_h1 = "\ubb34";
            hour_h2 = "\uacbd";
            hour_h3 = "\uc784";
        } else if (iNowtime >= 1730 && iNowtime < 1930) {
            hour_ji = "\u9149";
            hour_code = "9";
            hour_ji_code = "08";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\uae08";
            hour_h1 = "\uacbd";
            hour_h2 = "\uc2e0";
            hour_h3 = "";
        } else if (iNowtime >= 1930 && iNowtime < 2130) {
            hour_ji = "\u620c";
            hour_code = "10";
            hour_ji_code = "09";
            hour_ji_hangul = "<font color=red><b>+</b></font>\ud1a0";
            hour_h1 = "\uc2e0";
            hour_h2 = "\ubb34";
            hour_h3 = "\uc815";
        } else if (iNowtime >= 2130 && iNowtime < 2330) {
            hour_ji = "\u4ea5";
            hour_code = "11";
            hour_ji_code = "10";
            hour_ji_hangul = "<font color=blue><b>-</b></font>\uc218";
            hour_h1 = "\ubb34";
            hour_h2 = "\uc784";
            hour_h3 = "\uac11";
        } else {
            hour_ji = "";
            hour_code = "";
            hour_ji_code = "";
            hour_ji_hangul = "";
            hour_h1 = "";
            hour_h2 = "";
            hour_h3 = "";
        }

        // Hour stem depends on the day stem and the hour slot
        String hour_gan = "";
        // The pairs tested correspond to day stem codes A/F, B/G, C/H, D/I and E/J. Example: day
        // code C and time 0845 give hour_code "4", and bingArray[4] is the stem that the next
        // chain codes as I. If day_h matched none of the ten, hour_gan stays empty and so do its
        // code and label.
        if (day_h.equals("\u7532") || day_h.equals("\u5df1")) {
            hour_gan = gapArray[Integer.parseInt(hour_code)];
        }

        if (day_h.equals("\u4e59") || day_h.equals("\u5e9a")) {
            hour_gan = ieArray[Integer.parseInt(hour_code)];
        }

        if (day_h.equals("\u4e19") || day_h.equals("\u8f9b")) {
            hour_gan = bingArray[Integer.parseInt(hour_code)];
        }

        if (day_h.equals("\u4e01") || day_h.equals("\u58ec")) {
            hour_gan = jeongArray[Integer.parseInt(hour_code)];
        }

        if (day_h.equals("\u620a") || day_h.equals("\u7678")) {
            hour_gan = musArray[Integer.parseInt(hour_code)];
        }

        // Turns the hour stem character back into its letter code and HTML label, using the same
        // table as the other stems.
        if (hour_gan.equals("\u7532")) {
            hour_gan_code = "A";
            hour_gan_hangul = "<font color=red><b>+</b></font>\ubaa9";
        }

        if (hour_gan.equals("\u4e59")) {
            hour_gan_code = "B";
            hour_gan_hangul = "<font color=blue><b>-</b></font>\ubaa9";
        }

        if (hour_gan.equals("\u4e19")) {
            hour_gan_code = "C";
            hour_gan_hangul = "<font color=red><b>+</b></font>\ud654";
        }

        if (hour_gan.equals("\u4e01")) {
            hour_gan_code = "D";
            hour_gan_hangul = "<font color=blue><b>-</b></font>\ud654";
        }

        if (hour_gan.equals("\u620a")) {
            hour_gan_code = "E";
            hour_gan_hangul = "<font color=red><b>+</b></font>\ud1a0";
        }

        if (hour_gan.equals("\u5df1")) {
            hour_gan_code = "F";
            hour_gan_hangul = "<font color=blue><b>-</b></font>\ud1a0";
        }

        if (hour_gan.equals("\u5e9a")) {
            hour_gan_code = "G";
            hour_gan_hangul = "<font color=red><b>+</b></font>\uae08";
        }

        if (hour_gan.equals("\u8f9b")) {
            hour_gan_code = "H";
            hour_gan_hangul = "<font color=blue><b>-</b></font>\uae08";
        }

        if (hour_gan.equals("\u58ec")) {
            hour_gan_code = "I";
            hour_gan_hangul = "<font color=red><b>+</b></font>\uc218";
        }

        if (hour_gan.equals("\u7678")) {
            hour_gan_code = "J";
            hour_gan_hangul = "<font color=blue><b>-</b></font>\uc218";
        }

        // Element of the day stem, rated against the season of the month branch
        String temp2 = day_gan_hangul.isEmpty() ? "" : day_gan_hangul.substring(day_gan_hangul.length() - 1);
        int season = 0;
        // Months are grouped by branch code: 01/02, 10/11, 04/05, 03/06/09/12 and 07/08. Each
        // group gives the five elements the distinct scores 11..15. Example: day code A in month
        // 01 or 02 scores 15, while day code E in the same months scores 11. A month_e that
        // matched no branch code leaves season at 0.
        if (month_e.equals("\u5bc5") || month_e.equals("\u536f")) {
            if (temp2.equals("\ubaa9")) {
                season += 15;
            }

            if (temp2.equals("\ud654")) {
                season += 14;
            }

            if (temp2.equals("\ud1a0")) {
                season += 11;
            }

            if (temp2.equals("\uae08")) {
                season += 12;
            }

            if (temp2.equals("\uc218")) {
                season += 13;
            }
        } else if (month_e.equals("\u4ea5") || month_e.equals("\u5b50")) {
            if (temp2.equals("\ubaa9")) {
                season += 14;
            }

            if (temp2.equals("\ud654")) {
                season += 11;
            }

            if (temp2.equals("\ud1a0")) {
                season += 12;
            }

            if (temp2.equals("\uae08")) {
                season += 13;
            }

            if (temp2.equals("\uc218")) {
                season += 15;
            }
        } else if (month_e.equals("\u5df3") || month_e.equals("\u5348")) {
            if (temp2.equals("\ubaa9")) {
                season += 13;
            }

            if (temp2.equals("\ud654")) {
                season += 15;
            }

            if (temp2.equals("\ud1a0")) {
                season += 14;
            }

            if (temp2.equals("\uae08")) {
                season += 11;
            }

            if (temp2.equals("\uc218")) {
                season += 12;
            }
        } else if (month_e.equals("\u4e11") || month_e.equals("\u8fb0") || month_e.equals("\u672a") || month_e.equals("\u620c")) {
            if (temp2.equals("\ubaa9")) {
                season += 12;
            }

            if (temp2.equals("\ud654")) {
                season += 13;
            }

            if (temp2.equals("\ud1a0")) {
                season += 15;
            }

            if (temp2.equals("\uae08")) {
                season += 14;
            }

            if (temp2.equals("\uc218")) {
                season += 11;
            }
        } else if (month_e.equals("\u7533") || month_e.equals("\u9149")) {
            if (temp2.equals("\ubaa9")) {
                season += 11;
            }

            if (temp2.equals("\ud654")) {
                season += 12;
            }

            if (temp2.equals("\ud1a0")) {
                season += 13;
            }

            if (temp2.equals("\uae08")) {
                season += 15;
            }

            if (temp2.equals("\uc218")) {
                season += 14;
            }
        }

        // Bonus points for full branch trios, branch pairs and stem pairs found across the four pillars
        int egcharge = 0;
        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5bc5,\u536f,\u8fb0") == 3) {
            egcharge += 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5df3,\u5348,\u672a") == 3) {
            egcharge += 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u7533,\u9149,\u620c") == 3) {
            egcharge += 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u4ea5,\u5b50,\u4e11") == 3) {
            egcharge += 5;
        }

        // These trios are codes 01-05-09, 10-02-06, 07-11-03 and 04-08-12. The value is assigned,
        // not added, so egcharge1 is 0 or 5 regardless of how many trios match.
        int egcharge1 = 0;
        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5bc5,\u5348,\u620c") == 3) {
            egcharge1 = 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u4ea5,\u536f,\u672a") == 3) {
            egcharge1 = 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u7533,\u5b50,\u8fb0") == 3) {
            egcharge1 = 5;
        }

        if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5df3,\u9149,\u4e11") == 3) {
            egcharge1 = 5;
        }

        double egcharge2 = 0.0;
        // Pairs are checked only when no trio above matched. Each pair is two members of one of
        // those trios: 01+05, 05+09, 10+02, 02+06, 07+11, 11+03, 04+08 and 08+12. Assignment again
        // caps the value at 2.5, so branches 01 and 05 without 09 give 2.5.
        if (egcharge1 < 4) {
            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5bc5,\u5348") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5348,\u620c") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u4ea5,\u536f") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u536f,\u672a") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u7533,\u5b50") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5b50,\u8fb0") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u5df3,\u9149") == 2) {
                egcharge2 = 2.5;
            }

            if (countBranchHits(year_e, month_e, day_e, hour_ji, "\u9149,\u4e11") == 2) {
                egcharge2 = 2.5;
            }
        }

        // Stem pairs are codes A/F, B/G, C/H, D/I and E/J, the same pairing used to choose the
        // hour stem. Any one present pair sets egcharge3 to 5, and several present pairs still
        // give 5.
        int egcharge3 = 0;
        if (countStemHits(year_h, month_h, day_h, hour_gan, "\u7532,\u5df1") == 2) {
            egcharge3 = 5;
        }

        if (countStemHits(year_h, month_h, day_h, hour_gan, "\u4e59,\u5e9a") == 2) {
            egcharge3 = 5;
        }

        if (countStemHits(year_h, month_h, day_h, hour_gan, "\u4e19,\u8f9b") == 2) {
            egcharge3 = 5;
        }

        if (countStemHits(year_h, month_h, day_h, hour_gan, "\u4e01,\u58ec") == 2) {
            egcharge3 = 5;
        }

        if (countStemHits(year_h, month_h, day_h, hour_gan, "\u620a,\u7678") == 2) {
            egcharge3 = 5;
        }

        // The array order is fixed for callers. Note that each pillar stores h1, then h3, then h2
        // at slots 14-16, 20-22, 25-27 and 30-32. Slot 36 holds the season score and slot 37 the
        // bonus total.
        String[] result = new String[38];
        String strTongPoint = Integer.toString(season) + "";
        // egcharge2 is a double, so the sum is a double and always prints with a decimal part. For
        // example, 5 + 0 + 2.5 + 5 gives "12.5" and no bonuses gives "0.0". egcharge1 and
        // egcharge2 cannot both be nonzero, so the largest total is "15.0".
        String tot = "" + (egcharge + egcharge1 + egcharge2 + egcharge3);
        result[0] = day_h;
        result[1] = day_e;
        result[2] = year_h;
        result[3] = year_e;
        result[4] = month_h;
        result[5] = month_e;
        result[6] = year_gan_code;
        result[7] = year_gan_hangul;
        result[8] = month_gan_code;
        result[9] = month_gan_hangul;
        result[10] = day_gan_code;
        result[11] = day_gan_hangul;
        result[12] = day_ji_code;
        result[13] = day_ji_hangul;
        result[14] = day_h1;
        result[15] = day_h3;
        result[16] = day_h2;
        result[17] = hour_ji;
        result[18] = hour_ji_code;
        result[19] = hour_ji_hangul;
        result[20] = hour_h1;
        result[21] = hour_h3;
        result[22] = hour_h2;
        result[23] = year_ji_code;
        result[24] = year_ji_hangul;
        result[25] = year_h1;
        result[26] = year_h3;
        result[27] = year_h2;
        result[28] = month_ji_code;
        result[29] = month_ji_hangul;
        result[30] = month_h1;
        result[31] = month_h3;
        result[32] = month_h2;
        result[33] = hour_gan;
        result[34] = hour_gan_code;
        result[35] = hour_gan_hangul;
        result[36] = strTongPoint;
        result[37] = tot;
        return result;
    }


}
