/*
 * Builds two reports from the SQLite database reached through getDatabase: a per-user
 * TraditionalSaju and a two-user TraditionalGunghap. Both begin with computeManseInfo, which finds
 * the user's row in the manse table by birth date, turns birth hour and minute into a band, and
 * chains small arithmetic helpers into two indices, jami and myunggung. Those indices key
 * single-row lookups in other tables. The text columns from those rows get a <br> replacement or
 * go through cleanMarkup before being packed into the model. Graph text comes from buildGraphText,
 * which picks one of three bar texts per jami_graph row using two-digit scores cut from
 * percent_bar strings. branchOrder writes the shared branchWeight field.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;

import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.TraditionalGunghap;
import com.melvivex.fortune.models.TraditionalSaju;

/**
 * Every query runs synchronously through rawQuery, and each cursor opened here is closed in the
 * same method once its first row, or all rows for graphs, has been read.
 */
public class SajuReportBuilder extends AbstractSajuDatabase {
    // Weight of the last branch matched in branchOrder
    private double branchWeight;

    /**
     * Reads one row from jami_sangbi3 and one from jami_rich2 for the user's jami and myunggung.
     * It then groups text columns and graph text into six arrays, in the order the TraditionalSaju
     * constructor takes them. Every graph call passes bar9 as the second score string, so the
     * type-specific slices inside buildGraphText all come from bar9.
     */
    public TraditionalSaju buildSaju(ManseUser user) {
        String saju1 = "";
        String saju4 = "";
        String sajuB = "";
        String sajuD = "";
        String sajuE = "";
        String sajuL = "";
        String sajuN = "";
        String sajuM = "";
        String bar1 = "";
        String bar2 = "";
        String bar3 = "";
        String bar4 = "";
        String bar6 = "";
        String bar7 = "";
        String bar8 = "";
        String bar9 = "";
        String bar12 = "";
        // Index 0 of the result is jami and index 1 is myunggung, both already shifted to
        // zero-based values by computeManseInfo.
        Object[] manseInfo = computeManseInfo(user);
        int jami = (int) manseInfo[0];
        int myunggung = (int) manseInfo[1];
        // Only the first matching row is read; when none matches, every text and bar value keeps
        // its empty-string default.
        Cursor manseCursor = getDatabase().rawQuery(" SELECT *, replace(saju_e, '\r\n', '\n') as saju_ee FROM jami_sangbi3 WHERE jami='" + jami + "' and myunggung='" + myunggung + "' ", null);
        if (manseCursor != null) {
            int index01 = manseCursor.getColumnIndex("saju1");
            int index04 = manseCursor.getColumnIndex("saju4");
            int indexB = manseCursor.getColumnIndex("saju_b");
            int indexD = manseCursor.getColumnIndex("saju_d");
            int indexE = manseCursor.getColumnIndex("saju_e");
            int indexL = manseCursor.getColumnIndex("saju_l");
            int indexN = manseCursor.getColumnIndex("saju_n");
            int indexM = manseCursor.getColumnIndex("saju_m");
            int indexBar1 = manseCursor.getColumnIndex("percent_bar1");
            int indexBar2 = manseCursor.getColumnIndex("percent_bar2");
            int indexBar3 = manseCursor.getColumnIndex("percent_bar3");
            int indexBar4 = manseCursor.getColumnIndex("percent_bar4");
            int indexBar6 = manseCursor.getColumnIndex("percent_bar6");
            int indexBar7 = manseCursor.getColumnIndex("percent_bar7");
            int indexBar8 = manseCursor.getColumnIndex("percent_bar8");
            int indexBar9 = manseCursor.getColumnIndex("percent_bar9");
            int indexBar12 = manseCursor.getColumnIndex("percent_bar12");
            if (manseCursor.moveToFirst()) {
                saju1 = manseCursor.getString(index01);
                saju4 = manseCursor.getString(index04);
                sajuB = manseCursor.getString(indexB);
                sajuD = manseCursor.getString(indexD);
                sajuE = manseCursor.getString(indexE);
                sajuL = manseCursor.getString(indexL);
                sajuN = manseCursor.getString(indexN);
                sajuM = manseCursor.getString(indexM);
                bar1 = manseCursor.getString(indexBar1);
                bar2 = manseCursor.getString(indexBar2);
                bar3 = manseCursor.getString(indexBar3);
                bar4 = manseCursor.getString(indexBar4);
                bar6 = manseCursor.getString(indexBar6);
                bar7 = manseCursor.getString(indexBar7);
                bar8 = manseCursor.getString(indexBar8);
                bar9 = manseCursor.getString(indexBar9);
                bar12 = manseCursor.getString(indexBar12);
            }
            manseCursor.close();
        }
        // Slots are null until assigned: strArr stays all null when jami_rich2 has no matching
        // row, and strArr2[4] and [5] stay null when club_dash has none.
        String[] strArr = new String[4];
        String[] strArr2 = new String[6];
        Cursor cursor = getDatabase().rawQuery(" SELECT * FROM jami_rich2 WHERE jami='" + jami + "' and myunggung='" + myunggung + "' ", null);
        if (cursor != null) {
            int indexC2 = cursor.getColumnIndex("saju_c");
            int indexE2 = cursor.getColumnIndex("saju_e");
            int indexB2 = cursor.getColumnIndex("saju_b");
            int indexF2 = cursor.getColumnIndex("saju_f");
            if (cursor.moveToFirst()) {
                // replaceAll treats "<br>" as a regular expression, which here matches the literal
                // tag since it holds no metacharacters.
                strArr[0] = cursor.getString(indexC2).replaceAll("<br>", "\n");
                strArr[1] = cursor.getString(indexE2).replaceAll("<br>", "\n");
                // Slot 2 joins saju_b and saju_f as two headed sections with a blank line between
                // them.
                strArr[2] = "☞저축과 재테크 지침 \n\n" + cursor.getString(indexB2).replaceAll("<br>", "\n") + "\n\n";
                strArr[2] = strArr[2] + "☞투자 지침 \n\n" + cursor.getString(indexF2).replaceAll("<br>", "\n");
                // Type 5 uses bar3 as its own scores and appends bar9 characters 20 to 23 twice,
                // giving eight more characters, that is four more two-digit scores.
                strArr[3] = buildGraphText(user.getF_sex(), 5, bar3, bar9);
            }
            cursor.close();
        }
        strArr2[0] = sajuL.replaceAll("<br>", "\n");
        strArr2[1] = sajuM.replaceAll("<br>", "\n");
        strArr2[2] = sajuN.replaceAll("<br>", "\n");
        // Type 3 has no case of its own in buildGraphText, so only bar3 supplies scores, one
        // jami_graph row per two digits.
        strArr2[3] = buildGraphText(user.getF_sex(), 3, bar3, bar9);
        // The type-9 graph is scored from the first 20 characters of bar9 itself, followed by bar9
        // characters 18 and 19 twice, so bar9 must be at least 20 characters long.
        String[] strArr3 = {sajuD.replaceAll("<br>", "\n"), sajuE.replaceAll("<br>", "\n"), buildGraphText(user.getF_sex(), 9, bar9.substring(0, 20), bar9), buildGraphText(user.getF_sex(), 7, bar7, bar9)};
        String[] strArr4 = {sajuB.replaceAll("<br>", "\n"), buildGraphText(user.getF_sex(), 1, bar1, bar9), saju1.replaceAll("<br>", "\n"), buildGraphText(user.getF_sex(), 8, bar8, bar9)};
        String[] strArr5 = {saju4.replaceAll("<br>", "\n"), buildGraphText(user.getF_sex(), 6, bar6, bar9)};
        // Type 13 is the one graph call that reads bar12; its extra scores come from bar9
        // characters 14 to 17 and 23 to 26.
        String[] strArr6 = {buildGraphText(user.getF_sex(), 13, bar12, bar9), buildGraphText(user.getF_sex(), 4, bar4, bar9), buildGraphText(user.getF_sex(), 2, bar2, bar9)};
        Cursor cursor5 = getDatabase().rawQuery(" select * from club_dash where jami='" + jami + "'  and myunggung='" + myunggung + "' ", null);
        if (cursor5 != null) {
            int indexA = cursor5.getColumnIndex("saju_a");
            int indexC = cursor5.getColumnIndex("saju_c");
            int indexB3 = cursor5.getColumnIndex("saju_b");
            int indexD2 = cursor5.getColumnIndex("saju_d");
            if (cursor5.moveToFirst()) {
                // Unlike loadClubDashSaju, which tests only "M", this test also accepts "m" and
                // "남"; any other value reads the saju_b and saju_d columns.
                if (user.getF_sex().equals("M") || user.getF_sex().equals("m") || user.getF_sex().equals("남")) {
                    strArr2[4] = cleanMarkup(cursor5.getString(indexA));
                    strArr2[5] = cleanMarkup(cursor5.getString(indexC));
                } else {
                    strArr2[4] = cleanMarkup(cursor5.getString(indexB3));
                    strArr2[5] = cleanMarkup(cursor5.getString(indexD2));
                }
            }
            cursor5.close();
        }
        return new TraditionalSaju(strArr, strArr2, strArr3, strArr4, strArr5, strArr6);
    }

    /**
     * Runs computeManseInfo for both users, then combines their results through several tables.
     * saju_liebe, keyed by two goe codes, gives the score and most texts. saju_side_nhn, keyed by
     * the two users' lookupElementByCode results, gives one text and a point. jami_kimsaju_love
     * gives each user's own texts, and club_dash gives user2's three tips. Which user's value goes
     * into each key depends on the sex fields, so swapping user1 and user2 can change the result.
     */
    public TraditionalGunghap buildGunghap(ManseUser user1, ManseUser user2) {
        // The pair table is rebuilt on each call; its cells are read with a stemIndex value as row
        // and a branchIndex value as column.
        String[][] table = buildPairTable();
        Object[] manse1 = computeManseInfo(user1);
        // Index 4 is the ilju column and index 5 the ganji column of the matched manse row; both
        // are empty strings when no row matched.
        String ilju1 = (String) manse1[4];
        String ganji1 = (String) manse1[5];
        // Sixty two-character entries; ilju is parsed as a decimal index into this array, so it
        // must be an integer from 0 to 59.
        String[] sixty = {"甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳", "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑", "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"};
        String lemonToInterLife = lookupElementByCode(ilju1);
        stemOrder(sixty[Integer.parseInt(ilju1)].substring(0, 1), "1");
        // Besides returning an order, this call overwrites branchWeight with the weight for the
        // entry's second character.
        branchOrder(sixty[Integer.parseInt(ilju1)].substring(1, 2), "2");
        // stemIndex reads the first character of ganji and branchIndex the second, so ganji must
        // hold at least two characters.
        int stemIndex1 = stemIndex(ganji1);
        int branchIndex1 = branchIndex(ganji1);
        String secondElement = "";
        // The cursor only gates the assignment below; a user1 sex of "M", "m" or "남" fills
        // tableElement1, and any other value fills secondElement.
        Cursor inoutLoveCursor1 = getDatabase().rawQuery(" select * from saju_inoutlove where saju_idx1='1' and saju_idx2='" + (stemIndex1 + 1) + "' ", null);
        String tableElement1 = "";
        if (inoutLoveCursor1 != null) {
            if (user1.getF_sex().equals("M") || user1.getF_sex().equals("m") || user1.getF_sex().equals("남")) {
                tableElement1 = table[stemIndex1][branchIndex1];
            } else {
                secondElement = table[stemIndex1][branchIndex1];
            }
            inoutLoveCursor1.close();
        }
        int jami1 = (int) manse1[0];
        int myunggung1 = (int) manse1[1];
        // Code per (myunggung, jami) pair, matched against saju_liebe goe1/goe2
        int[] goeCodes = {4, 8, 1, 5, 4, 8, 1, 5, 4, 8, 1, 5, 6, 2, 7, 3, 6, 2, 7, 3, 6, 2, 7, 3, 1, 5, 4, 8, 1, 5, 4, 8, 1,
                5, 4, 8, 7, 3, 6, 2, 7, 3, 6, 2, 7, 3, 6, 2, 4, 8, 1, 5, 4, 8, 1, 5, 4, 8, 1, 5, 6, 2, 7, 3, 6, 2, 7, 3,
                6, 2, 7, 3, 1, 5, 4, 8, 1, 5, 4, 8, 1, 5, 4, 8, 7, 3, 6, 2, 7, 3, 6, 2, 7, 3, 6, 2, 4, 8, 1, 5, 4, 8, 1,
                5, 4, 8, 1, 5, 6, 2, 7, 3, 6, 2, 7, 3, 6, 2, 7, 3, 1, 5, 4, 8, 1, 5, 4, 8, 1, 5, 4, 8, 7, 3, 6, 2, 7, 3,
                6, 2, 7, 3, 6, 2};
        // The table has 144 entries, twelve per myunggung, so both indices must lie in 0 to 11;
        // the +1 and -1 cancel. For example myunggung 2 and jami 5 give index 29, which holds 5.
        int value1 = goeCodes[myunggung1 * 12 + ((jami1 + 1) - 1)];
        Cursor cursor4 = getDatabase().rawQuery("select * from jami_kimsaju_love where jami='" + jami1 + "' and myunggung='" + myunggung1 + "' ", null);
        String sajuA1 = "";
        String sajuD1 = "";
        String sajuText1 = "";
        if (cursor4 != null) {
            int index1 = cursor4.getColumnIndex("saju_a");
            int index4 = cursor4.getColumnIndex("saju_d");
            int index3 = cursor4.getColumnIndex("saju1");
            int index2 = cursor4.getColumnIndex("saju2");
            if (cursor4.moveToFirst()) {
                sajuA1 = cursor4.getString(index1);
                sajuD1 = cursor4.getString(index4);
                // A sex value other than "M", "m" or "남" reads saju2; those three read saju1.
                sajuText1 = !user1.getF_sex().equals("M") && !user1.getF_sex().equals("m") && !user1.getF_sex().equals("남") ? cursor4.getString(index2) : cursor4.getString(index3);
            }
            cursor4.close();
        }
        Object[] manse2 = computeManseInfo(user2);
        String ilju2 = (String) manse2[4];
        String ganji2 = (String) manse2[5];
        String lemonToInterLife2 = lookupElementByCode(ilju2);
        stemOrder(sixty[Integer.parseInt(ilju2)].substring(0, 1), "1");
        branchOrder(sixty[Integer.parseInt(ilju2)].substring(1, 2), "2");
        int stemIndex2 = stemIndex(ganji2);
        int branchIndex2 = branchIndex(ganji2);
        int jami2 = (int) manse2[0];
        int myunggung2 = (int) manse2[1];
        // Reads the saju_a, saju_c and saju_e columns only for an exact "M"; user2 values such as
        // "m" or "남" read saju_b, saju_d and saju_f.
        String[] clubDashValues = loadClubDashSaju(user2.getF_sex(), jami2, myunggung2);
        Cursor inoutLoveCursor2 = getDatabase().rawQuery("select * from saju_inoutlove where saju_idx1='1' and saju_idx2='" + (stemIndex2 + 1) + "' ", null);
        if (inoutLoveCursor2 != null) {
            // When user2 is in the "M" set, tableElement1 becomes user2's cell; if user1 is also
            // in that set, secondElement takes user1's stem row with user2's branch column.
            // Otherwise secondElement becomes user2's cell, and tableElement1 is replaced with
            // column 0 of user1's stem row only when user1 is "F", "f" or "여".
            if (user2.getF_sex().equals("남") || user2.getF_sex().equals("M") || user2.getF_sex().equals("m")) {
                tableElement1 = table[stemIndex2][branchIndex2];
                if (user1.getF_sex().equals("M") || user1.getF_sex().equals("m") || user1.getF_sex().equals("남")) {
                    secondElement = table[stemIndex1][branchIndex2];
                }
            } else {
                if (user1.getF_sex().equals("F") || user1.getF_sex().equals("f") || user1.getF_sex().equals("여")) {
                    tableElement1 = table[stemIndex1][0];
                }
                secondElement = table[stemIndex2][branchIndex2];
            }
            inoutLoveCursor2.close();
        }
        // Either key may still be the empty string when no branch above assigned it.
        String query2 = "select * from saju_inoutlove_nhn where ohaeng1='" + tableElement1 + "'  and ohaeng2='" + secondElement + "' ";
        Cursor loveNhnCursor2 = getDatabase().rawQuery(query2, null);
        if (loveNhnCursor2 != null) {
            int indexText2 = loveNhnCursor2.getColumnIndex("saju_text");
            int indexPT2 = loveNhnCursor2.getColumnIndex("saju_point");
            if (loveNhnCursor2.moveToFirst()) {
                loveNhnCursor2.getString(indexText2);
                loveNhnCursor2.getInt(indexPT2);
            }
            loveNhnCursor2.close();
        }
        // Reads a fixed row rather than one keyed by either user; its saju_point becomes n4, which
        // is later added into pointSum.
        Cursor inoutLoveCursor3 = getDatabase().rawQuery("select * from saju_inoutlove where saju_idx1='4' and saju_idx2='0' and saju_idx3='0' ", null);
        int n4 = 0;
        if (inoutLoveCursor3 != null) {
            int indexText3 = inoutLoveCursor3.getColumnIndex("saju_text3");
            int indexP3 = inoutLoveCursor3.getColumnIndex("saju_point");
            if (inoutLoveCursor3.moveToFirst()) {
                inoutLoveCursor3.getString(indexText3);
                n4 = inoutLoveCursor3.getInt(indexP3);
            }
            inoutLoveCursor3.close();
        }
        // Same indexing as value1, using user2's myunggung and jami.
        int value2 = goeCodes[myunggung2 * 12 + ((jami2 + 1) - 1)];
        Cursor cursor3 = getDatabase().rawQuery(" select * from jami_kimsaju_love where jami='" + jami2 + "' and myunggung='" + myunggung2 + "' ", null);
        String partnerSajuA = "";
        String partnerSajuText = "";
        String partnerSajuB = "";
        if (cursor3 != null) {
            int index12 = cursor3.getColumnIndex("saju_b");
            int index21 = cursor3.getColumnIndex("saju_e");
            int index11 = cursor3.getColumnIndex("saju1");
            int index13 = cursor3.getColumnIndex("saju_c");
            int index22 = cursor3.getColumnIndex("saju_f");
            int index14 = cursor3.getColumnIndex("saju2");
            if (cursor3.moveToFirst()) {
                // For a user2 in the "M" set the three partner values come from saju_b, saju1 and
                // saju_e; otherwise they come from saju_c, saju2 and saju_f.
                if (user2.getF_sex().equals("M") || user2.getF_sex().equals("m") || user2.getF_sex().equals("남")) {
                    partnerSajuA = cursor3.getString(index12);
                    partnerSajuText = cursor3.getString(index11);
                    partnerSajuB = cursor3.getString(index21);
                } else {
                    partnerSajuA = cursor3.getString(index13);
                    partnerSajuText = cursor3.getString(index14);
                    partnerSajuB = cursor3.getString(index22);
                }
            }
            cursor3.close();
        }
        String element1;
        String element2;
        // A user1 in the "M" set puts user1's element first; otherwise user2's element is first.
        // So when exactly one user is in that set, that user's element leads whichever argument
        // order is used.
        if (user1.getF_sex().equals("M") || user1.getF_sex().equals("m") || user1.getF_sex().equals("남")) {
            element1 = lemonToInterLife;
            element2 = lemonToInterLife2;
        } else {
            element1 = lemonToInterLife2;
            element2 = lemonToInterLife;
        }
        Cursor elementCursor = getDatabase().rawQuery("select * from saju_side_nhn where ohaeng1='" + element1 + "' and ohaeng2='" + element2 + "' ", null);
        String str7 = "";
        int n5 = 0;
        if (elementCursor != null) {
            int indexText4 = elementCursor.getColumnIndex("saju_text");
            int indexP4 = elementCursor.getColumnIndex("saju_point");
            if (elementCursor.moveToFirst()) {
                str7 = cleanMarkup(elementCursor.getString(indexText4));
                // saju_point is read as text and parsed with Integer.parseInt, which throws
                // NumberFormatException on non-numeric text.
                n5 = Integer.parseInt(elementCursor.getString(indexP4));
            }
            elementCursor.close();
        }
        String goe1;
        String goe2;
        // Traced for the two mixed orders: user1 "M" with user2 "F" gives goe1 = value2 and goe2 =
        // value1, and user1 "F" with user2 "M" gives goe1 = value1 and goe2 = value2. In both,
        // goe1 holds the "F" user's code and goe2 the "M" user's.
        if (!user1.getF_sex().equals("M") && !user1.getF_sex().equals("m") && !user1.getF_sex().equals("남")) {
            goe1 = Integer.toString(value1);
        } else {
            goe1 = Integer.toString(value2);
        }
        if (!user2.getF_sex().equals("F") && !user2.getF_sex().equals("f") && !user2.getF_sex().equals("여")) {
            goe2 = Integer.toString(value2);
        } else {
            goe2 = Integer.toString(value1);
        }
        cleanMarkup(clubDashValues[0]);
        cleanMarkup(clubDashValues[1]);
        cleanMarkup(clubDashValues[2]);
        // Both keys are goeCodes values written as decimal strings, so each is a single digit from
        // 1 to 8.
        Cursor loveCursor1 = getDatabase().rawQuery("select * from saju_liebe where goe1='" + goe1 + "' and goe2='" + goe2 + "' ", null);
        int liebeScore = 0;
        int pointSum = 0;
        String liebeD = "";
        String liebeE = "";
        String liebeF = "";
        String liebeA = "";
        String myLoveA = "";
        String partnerLove = "";
        String liebeN = "";
        String liebeM = "";
        String liebeT = "";
        String liebeS = "";
        String liebeZ = "";
        String liebeY = "";
        String liebeW = "";
        String liebeV = "";
        String liebeQ = "";
        String liebeP = "";
        String liebeH = "";
        String liebeI = "";
        String liebeJ = "";
        if (loveCursor1 != null) {
            int indexC1 = loveCursor1.getColumnIndex("saju_c");
            int indexN1 = loveCursor1.getColumnIndex("saju_n");
            int indexT1 = loveCursor1.getColumnIndex("saju_t");
            int indexW1 = loveCursor1.getColumnIndex("saju_w");
            int indexP1 = loveCursor1.getColumnIndex("saju_p");
            int indexV1 = loveCursor1.getColumnIndex("saju_v");
            int indexS1 = loveCursor1.getColumnIndex("saju_s");
            int indexM1 = loveCursor1.getColumnIndex("saju_m");
            int indexA1 = loveCursor1.getColumnIndex("saju_a");
            int indexF1 = loveCursor1.getColumnIndex("saju_f");
            int indexE1 = loveCursor1.getColumnIndex("saju_e");
            int indexD11 = loveCursor1.getColumnIndex("saju_d");
            int indexG1 = loveCursor1.getColumnIndex("saju_g");
            int indexI1 = loveCursor1.getColumnIndex("saju_i");
            int indexJ1 = loveCursor1.getColumnIndex("saju_j");
            int indexZ1 = loveCursor1.getColumnIndex("saju_z");
            int indexY1 = loveCursor1.getColumnIndex("saju_y");
            int indexQ1 = loveCursor1.getColumnIndex("saju_q");
            int indexH1 = loveCursor1.getColumnIndex("saju_h");
            if (loveCursor1.moveToFirst()) {
                // saju_g is read as text and parsed, so a non-numeric value throws
                // NumberFormatException.
                liebeScore = Integer.parseInt(loveCursor1.getString(indexG1));
                liebeD = cleanMarkup(loveCursor1.getString(indexD11));
                liebeE = cleanMarkup(loveCursor1.getString(indexE1));
                liebeF = cleanMarkup(loveCursor1.getString(indexF1));
                // pointSum is the saju_side_nhn point plus the fixed saju_inoutlove point. It
                // stays 0 when saju_liebe has no matching row, even if those points were read.
                pointSum = n5 + n4;
                liebeA = cleanMarkup(loveCursor1.getString(indexA1));
                // myLoveA and partnerLove are filled only inside this block, so they stay empty
                // when saju_liebe has no row even if jami_kimsaju_love had one.
                myLoveA = cleanMarkup(sajuA1);
                partnerLove = cleanMarkup(partnerSajuA);
                liebeN = cleanMarkup(loveCursor1.getString(indexN1));
                liebeM = cleanMarkup(loveCursor1.getString(indexM1));
                liebeT = cleanMarkup(loveCursor1.getString(indexT1));
                liebeS = cleanMarkup(loveCursor1.getString(indexS1));
                liebeZ = cleanMarkup(loveCursor1.getString(indexZ1));
                liebeY = cleanMarkup(loveCursor1.getString(indexY1));
                liebeW = cleanMarkup(loveCursor1.getString(indexW1));
                liebeV = cleanMarkup(loveCursor1.getString(indexV1));
                liebeQ = cleanMarkup(loveCursor1.getString(indexQ1));
                liebeP = cleanMarkup(loveCursor1.getString(indexP1));
                liebeH = cleanMarkup(loveCursor1.getString(indexH1));
                liebeI = cleanMarkup(loveCursor1.getString(indexI1));
                liebeJ = cleanMarkup(loveCursor1.getString(indexJ1));
                loveCursor1.getInt(indexC1);
                loveCursor1.getInt(indexN1);
                loveCursor1.getInt(indexT1);
                loveCursor1.getInt(indexW1);
            }
            loveCursor1.close();
        }
        // Arguments are positional. sajuD1 and sajuText1 come from user1's love row and
        // partnerSajuB and partnerSajuText from user2's, all passed without cleanMarkup.
        return new TraditionalGunghap(liebeScore, liebeD, liebeE, liebeF, clubDashValues[0], clubDashValues[1], clubDashValues[2], pointSum, liebeA, str7, myLoveA, partnerLove, liebeN, liebeM, liebeT, liebeS, liebeZ, liebeY, liebeW, liebeV, liebeQ, liebeP, liebeH, liebeI, liebeJ, sajuD1, partnerSajuB, sajuText1, partnerSajuText);
    }

    /**
     * Builds a 10-by-12 grid of digit strings. Each of the 30 pattern digits is written to a cell
     * and its down-right diagonal neighbour, then the position moves two rows (mod 10) and two
     * columns (mod 12). Because 30 is the least common multiple of the 5 row pairs and 6 column
     * pairs, every cell whose row and column share parity is written exactly once. Other cells
     * keep what the first loop left. For example digit 0 ('4') goes to [0][0] and [1][1], and
     * digit 5 ('6') to [0][10] and [1][11].
     */
    private String[][] buildPairTable() {
        char[] pattern = {'4', '6', '3', '5', '4', '6', '2', '5', '4', '3', '2', '5', '6', '3', '2', '4', '6', '3', '5', '4', '6', '2', '5', '4', '3', '2', '5', '6', '3', '2'};
        String[][] collapsed = new String[10][12];
        for (int i2 = 0; i2 < 9; i2++) {
            for (int j = 0; j < 11; j++) {
                collapsed[i2][j] = "0";
            }
        }
        int row = 0;
        int col = 0;
        char[] digits = pattern;
        int len3 = pattern.length;
        for (int k = 0; k < len3; k++) {
            collapsed[row][col] = String.valueOf(digits[k]);
            collapsed[row + 1][col + 1] = String.valueOf(digits[k]);
            row = (row + 2) % 10;
            col = (col + 2) % 12;
        }
        return collapsed;
    }

    /**
     * Pads a one-character code with a leading zero, so 7 becomes 07, and reads inter_a for it
     * from lemontointerlife. The letters A to J are then folded in pairs onto five Hangul
     * syllables. A missing row gives "", and any other value is returned unchanged.
     */
    private String lookupElementByCode(String input) {
        String result = "";
        String code;
        if (input.length() == 1) {
            code = "0" + input;
        } else {
            code = input;
        }
        Cursor cursor = getDatabase().rawQuery(" SELECT * FROM lemontointerlife WHERE lemon='" + code + "'", null);
        if (cursor != null) {
            int index = cursor.getColumnIndex("inter_a");
            if (cursor.moveToFirst()) {
                result = cursor.getString(index);
            }
            cursor.close();
        }
        // The value set here matches none of the letters tested below, so the return chain passes
        // it through unchanged.
        if (result.equals("A") || result.equals("B")) {
            result = "목";
        }
        return result.equals("C") || result.equals("D") ? "화" : result.equals("E") || result.equals("F") ? "토" : result.equals("G") || result.equals("H") ? "금" : result.equals("I") || result.equals("J") ? "수" : result;
    }

    /**
     * Maps the ten stem characters, in the order tested, to 0 to 9. Any prefix other than "1", and
     * any unlisted character, returns 0, the same as the first character.
     */
    private int stemOrder(String stemName, String prefix) {
        int order = 0;
        if (!prefix.equals("1")) {
            return order;
        }
        if (stemName.equals("甲")) {
            order = 0;
        } else if (stemName.equals("乙")) {
            order = 1;
        } else if (stemName.equals("丙")) {
            order = 2;
        } else if (stemName.equals("丁")) {
            order = 3;
        } else if (stemName.equals("戊")) {
            order = 4;
        } else if (stemName.equals("己")) {
            order = 5;
        } else if (stemName.equals("庚")) {
            order = 6;
        } else if (stemName.equals("辛")) {
            order = 7;
        } else if (stemName.equals("壬")) {
            order = 8;
        } else if (stemName.equals("癸")) {
            order = 9;
        }
        return order;
    }

    /**
     * Maps twelve branch characters to 0 to 11 and sets branchWeight for each. A prefix other than
     * "2" or an unlisted character returns 0 and leaves branchWeight as it was; the first
     * character also returns 0 but sets the weight to 1.0.
     */
    private int branchOrder(String branchName, String prefix) {
        int order = 0;
        if (!prefix.equals("2")) {
            return order;
        }
        if (branchName.equals("子")) {
            branchWeight = 1.0;
        } else if (branchName.equals("丑")) {
            branchWeight = 0.1;
            order = 1;
        } else if (branchName.equals("寅")) {
            branchWeight = 0.7;
            order = 2;
        } else if (branchName.equals("卯")) {
            branchWeight = 0.5;
            order = 3;
        } else if (branchName.equals("辰")) {
            branchWeight = 0.6;
            order = 4;
        } else if (branchName.equals("巳")) {
            branchWeight = 0.9;
            order = 5;
        } else if (branchName.equals("午")) {
            branchWeight = 1.2;
            order = 6;
        } else if (branchName.equals("未")) {
            branchWeight = 0.8;
            order = 7;
        } else if (branchName.equals("申")) {
            branchWeight = 0.2;
            order = 8;
        } else if (branchName.equals("酉")) {
            branchWeight = 0.4;
            order = 9;
        } else if (branchName.equals("戌")) {
            branchWeight = 0.3;
            order = 10;
        } else if (branchName.equals("亥")) {
            branchWeight = 1.1;
            order = 11;
        }
        return order;
    }

    /**
     * Maps the first character to 0 to 9 from ten Hangul syllables, and unmatched characters give
     * 0. The syllable 신 maps to 7 here and to 8 in branchIndex, which reads the second character
     * instead.
     */
    private int stemIndex(String ganji) {
        char ch = ganji.charAt(0);
        return String.valueOf(ch).equals("갑") ? 0 : String.valueOf(ch).equals("을") ? 1 : String.valueOf(ch).equals("병") ? 2 : String.valueOf(ch).equals("정") ? 3 : String.valueOf(ch).equals("무") ? 4 : String.valueOf(ch).equals("기") ? 5 : String.valueOf(ch).equals("경") ? 6 : String.valueOf(ch).equals("신") ? 7 : String.valueOf(ch).equals("임") ? 8 : String.valueOf(ch).equals("계") ? 9 : 0;
    }

    /**
     * Maps the second character to 0 to 11 from twelve Hangul syllables, returning 0 for anything
     * unmatched.
     */
    private int branchIndex(String ganji) {
        char ch = ganji.charAt(1);
        return String.valueOf(ch).equals("자") ? 0 : String.valueOf(ch).equals("축") ? 1 : String.valueOf(ch).equals("인") ? 2 : String.valueOf(ch).equals("묘") ? 3 : String.valueOf(ch).equals("진") ? 4 : String.valueOf(ch).equals("사") ? 5 : String.valueOf(ch).equals("오") ? 6 : String.valueOf(ch).equals("미") ? 7 : String.valueOf(ch).equals("신") ? 8 : String.valueOf(ch).equals("유") ? 9 : String.valueOf(ch).equals("술") ? 10 : String.valueOf(ch).equals("해") ? 11 : 0;
    }

    /**
     * Turns an hour and minute into a band string "0" to "11" of two-hour windows, packing the
     * digits as 1HHMM, so hour "7" and minute "5" give 10705. With a num value outside 19803 to
     * 22501, 10705 falls in [10530, 10730) and gives "3". Inside that range it falls in (10700,
     * 10900] and gives "4". Times past the last window wrap to "0", and line and the padded parts
     * must parse as integers.
     */
    private String calcAgeBand(String line, String s1, String s2) {
        String s3 = "0";
        String s4 = "1";
        // Padding to two characters keeps the packed number fixed-width; without it hour 1 minute
        // 5 would pack as 115 instead of 10105.
        if (s1.length() < 2) {
            s1 = "0" + s1;
        }
        if (s2.length() < 2) {
            s2 = "0" + s2;
        }
        int n3 = Integer.parseInt(s4 + s1 + s2);
        // Rows in this range use hour boundaries on the full hour instead of the half hour
        if (Integer.parseInt(line) >= 19803 && Integer.parseInt(line) <= 22501) {
            if (n3 >= 10000 && n3 <= 10100) {
                return s3;
            }
            // Values in (10100, 10300] skip this block and reach the return of "1" below.
            if (n3 <= 10100 || n3 > 10300) {
                if (n3 > 10300 && n3 <= 10500) {
                    return "2";
                }
                if (n3 > 10500 && n3 <= 10700) {
                    return "3";
                }
                if (n3 > 10700 && n3 <= 10900) {
                    return "4";
                }
                if (n3 > 10900 && n3 <= 11100) {
                    return "5";
                }
                if (n3 > 11100 && n3 <= 11300) {
                    return "6";
                }
                if (n3 > 11300 && n3 <= 11500) {
                    return "7";
                }
                if (n3 > 11500 && n3 <= 11700) {
                    return "8";
                }
                if (n3 > 11700 && n3 <= 11900) {
                    return "9";
                }
                if (n3 > 11900 && n3 <= 12100) {
                    return "10";
                }
                if (n3 > 12100 && n3 <= 12300) {
                    return "11";
                }
                return s3;
            }
            return s4;
        }
        if (n3 >= 10000 && n3 < 10130) {
            return s3;
        }
        // The empty branch is how the window [10130, 10330) yields "1": it skips the else block
        // and falls to the final return.
        if (n3 >= 10130 && n3 < 10330) {
        } else {
            if (n3 >= 10330 && n3 < 10530) {
                return "2";
            }
            if (n3 >= 10530 && n3 < 10730) {
                return "3";
            }
            if (n3 >= 10730 && n3 < 10930) {
                return "4";
            }
            if (n3 >= 10930 && n3 < 11130) {
                return "5";
            }
            if (n3 >= 11130 && n3 < 11330) {
                return "6";
            }
            if (n3 >= 11330 && n3 < 11530) {
                return "7";
            }
            if (n3 >= 11530 && n3 < 11730) {
                return "8";
            }
            if (n3 >= 11730 && n3 < 11930) {
                return "9";
            }
            if (n3 >= 11930 && n3 < 12130) {
                return "10";
            }
            if (n3 >= 12130 && n3 < 12330) {
                return "11";
            }
            return s3;
        }
        return "1";
    }

    /**
     * Subtracts hourIdx from the month, adds 12 when the difference is negative, then adds 3.
     * Month "02" with hourIdx 5 gives -3, then 9, then 12; month "12" with hourIdx 1 gives 14,
     * which the caller reduces modulo 12 to 2.
     */
    private int calcMonthBranch(String lunarMonth, int hourIdx) {
        int n3;
        int n2 = Integer.parseInt(lunarMonth) - hourIdx;
        if (n2 >= 0) {
            n3 = Integer.parseInt(lunarMonth) - hourIdx;
        } else {
            n3 = Integer.parseInt(lunarMonth) - hourIdx + 12;
        }
        return n3 + 3;
    }

    /**
     * Adds stem+5, or stem-5 when the stem exceeds 5, to the stem number: stem 3 gives 11 and stem
     * 7 gives 9. It then adds the number formed by writing the branch's odd-even pair side by
     * side, so branch 3 or 4 gives 34 and branch 12 gives 1112. The sum is looked up in pairs:
     * stem 3 with branch 3 sums to 45, which maps to 3. A sum that is not listed returns 0.
     */
    private int calcLunarCode(int branchNo, int stemNo) {
        int n2 = stemNo;
        n2 += n2 > 5 ? n2 - 5 : n2 + 5;
        String lunarString = branchNo % 2 != 0 ? Integer.toString(branchNo) + Integer.toString(branchNo + 1) : Integer.toString(branchNo - 1) + Integer.toString(branchNo);
        n2 += Integer.parseInt(lunarString);
        String[] pairs = {"19,2", "21,6", "23,5", "25,3", "27,4", "41,6", "43,5", "45,3", "47,4", "49,2", "63,3", "65,4", "67,2", "69,6", "71,5", "85,5", "87,3", "89,4", "91,2", "93,6", "917,4", "919,2", "921,6", "923,5", "925,3", "1119,6", "1121,5", "1123,3", "1125,4", "1127,2"};
        int code = 0;
        // The bound 30 equals the number of entries in pairs, and the first matching key wins.
        for (int idx = 0; idx < 30; idx++) {
            String[] parts4 = pairs[idx].split(",");
            if (parts4[0].equals(Integer.toString(n2))) {
                code = Integer.parseInt(parts4[1]);
                break;
            }
        }
        return code;
    }

    /**
     * Derives a number from 1 to 12 from the day number and code. Day 15 with code 3 leaves
     * remainder 0, giving 15/3 + 2 = 7. Day 10 leaves a gap of 2 to the next multiple; an even gap
     * is added to the rounded-up quotient 4 plus 2, giving 8. Day 11 has gap 1, odd, so it is
     * subtracted: 4 - 1 + 2 = 5. The final modulo maps multiples of 12 and negative values to 12.
     */
    private int calcSolarBranch(String solarDate, int lunarCode) {
        int n4;
        int i2 = Integer.parseInt(solarDate);
        int i3 = i2 % lunarCode;
        if (i3 < 1) {
            n4 = (i2 / lunarCode) + 2;
            if (n4 > 12) {
                n4 -= 12;
            }
        } else {
            int i4 = lunarCode - i3;
            int i5 = (i2 / lunarCode) + 1;
            // With a positive code the gap is positive, so i4 % 2 % 2 equals i4 % 2 and this tests
            // whether the gap is odd.
            if (i4 % 2 % 2 == 1) {
                n4 = (i5 - i4) + 2;
                if (n4 < 1) {
                    n4 += 12;
                }
            } else {
                n4 = (i5 + i4) + 2;
                if (n4 > 12) {
                    n4 -= 12;
                }
            }
        }
        int n5 = n4 % 12;
        if (n5 < 1) {
            n5 = 12;
        }
        return n5;
    }

    /**
     * Counts back from 2044 in a cycle of ten. An input 24 below 2044 gives remainder 4, wrapIndex
     * 6 and result 7, and results range from 1 to 10.
     */
    private int calcYearStem(String year) {
        return wrapIndex(10, 2044 - Integer.parseInt(year)) + 1;
    }

    /**
     * Returns cycle minus the remainder, counting any remainder below 1, including every negative
     * one, as a full cycle, so results lie in 0 to cycle-1. For cycle 10, idx 24 gives 6 and idx
     * 30 gives 0.
     */
    private int wrapIndex(int cycle, int idx) {
        int n2 = idx % cycle;
        return cycle - (n2 < 1 ? cycle : n2);
    }

    /**
     * Selects jami_graph rows for the type and returns the chosen bar text of each used row,
     * followed by a blank line. A score of 80 or more picks bar_text1, 70 to 79 picks bar_text2,
     * and anything lower bar_text3. Sex is matched exactly against "M" and "F", so other values
     * return "". With scores "8572", "M" gets bar_text1 of row 0 and "F" gets bar_text2 of row 1.
     */
    private String buildGraphText(String sex, int type, String idx1, String idx2) {
        String query;
        String scores;
        // In these fixed queries AND binds tighter than OR, so rows in the parenthesised group
        // match without the no_eng='sangbi3' condition.
        if (type == 1) {
            scores = idx1 + idx2.substring(18, 20) + idx2.substring(18, 20);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='1' Or(no_idx1='10' and no_idx2='11') order by no_idx2";
        } else if (type == 2) {
            scores = idx1 + idx2.substring(18, 20) + idx2.substring(18, 20);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='2' Or(no_idx1='12' and no_idx2 ='6') order by no_idx1,no_idx2";
        } else if (type == 13) {
            // Sorting no_idx1 descending puts the type's own rows, scored by idx1, before the
            // no_idx1 12 rows scored by the bar9 slices.
            scores = idx1 + idx2.substring(14, 18) + idx2.substring(23, 27);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='13' Or(no_idx1='12' and no_idx2 ='1') order by no_idx1 desc,no_idx2";
        } else if (type == 5) {
            scores = idx1 + idx2.substring(20, 24) + idx2.substring(20, 24);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='5' Or(no_idx1='12' and no_idx2 in('4','5')) order by no_idx1,no_idx2";
        } else if (type == 6) {
            scores = idx1 + idx2.substring(20, 22) + idx2.substring(20, 22);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='6' Or(no_idx1='10' and no_idx2 ='3') order by no_idx1,no_idx2";
        } else if (type == 7) {
            scores = idx1 + idx2.substring(20, 22) + idx2.substring(20, 22);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='7' Or(no_idx1='10' and no_idx2 ='7') order by no_idx1,no_idx2";
        } else if (type == 8) {
            scores = idx1 + idx2.substring(20, 22) + idx2.substring(20, 22);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='8' Or(no_idx1='10' and no_idx2='4') order by no_idx1,no_idx2";
        } else if (type == 9) {
            scores = idx1 + idx2.substring(18, 20) + idx2.substring(18, 20);
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='9' Or(no_idx1='10' and no_idx2 ='5') order by no_idx1,no_idx2";
        } else {
            scores = idx1;
            // Other types read only their own no_idx1 rows, ordered by no_idx2, and use idx1 alone
            // as scores.
            query = "select * from jami_graph where no_eng='sangbi3' and no_idx1='" + type + "' order by no_idx2";
        }
        Cursor cursor = getDatabase().rawQuery(query, null);
        String result = "";
        if (cursor != null) {
            int cnt = 0;
            int index1 = cursor.getColumnIndex("bar_text1");
            int index2 = cursor.getColumnIndex("bar_text2");
            int index3 = cursor.getColumnIndex("bar_text3");
            // Each row takes the next two digits of scores; even rows are for men, odd rows for women
            while (cursor.moveToNext()) {
                int n3 = cnt % 2;
                // scores must hold two digits for every row returned; a shorter string makes
                // substring throw, and parseInt needs both characters to be digits.
                int score = Integer.parseInt(scores.substring(cnt * 2, cnt * 2 + 2));
                if (sex.equals("M") && n3 == 0) {
                    if (score >= 80) {
                        result = result + cursor.getString(index1) + "\n\n";
                    } else if (score >= 70) {
                        result = result + cursor.getString(index2) + "\n\n";
                    } else {
                        result = result + cursor.getString(index3) + "\n\n";
                    }
                } else if (sex.equals("F")) {
                    if (n3 == 1) {
                        if (score >= 80) {
                            result = result + cursor.getString(index1) + "\n\n";
                        } else if (score >= 70) {
                            result = result + cursor.getString(index2) + "\n\n";
                        } else {
                            result = result + cursor.getString(index3) + "\n\n";
                        }
                    }
                }
                cnt++;
            }
            cursor.close();
        }
        return result;
    }

    /**
     * Returns three club_dash texts for the pair, or three nulls when no row matches. Only an
     * exact "M" reads saju_a, saju_c and saju_e; every other value, including "m", reads saju_b,
     * saju_d and saju_f.
     */
    private String[] loadClubDashSaju(String sex, int jami, int myunggung) {
        String[] tips = new String[3];
        String sql = " select * from club_dash where jami='" + jami + "'  and myunggung='" + myunggung + "' ";
        Cursor cursor = getDatabase().rawQuery(sql, null);
        if (cursor != null) {
            int mi1 = cursor.getColumnIndex("saju_a");
            int mi2 = cursor.getColumnIndex("saju_c");
            int mi3 = cursor.getColumnIndex("saju_e");
            int wi1 = cursor.getColumnIndex("saju_b");
            int wi2 = cursor.getColumnIndex("saju_d");
            int wi3 = cursor.getColumnIndex("saju_f");
            if (cursor.moveToFirst()) {
                if (sex.equals("M")) {
                    tips[0] = cursor.getString(mi1);
                    tips[1] = cursor.getString(mi2);
                    tips[2] = cursor.getString(mi3);
                } else {
                    tips[0] = cursor.getString(wi1);
                    tips[1] = cursor.getString(wi2);
                    tips[2] = cursor.getString(wi3);
                }
            }
            cursor.close();
        }
        return tips;
    }

    /**
     * Dates are yyyyMMdd strings cut by splitDate, so lunarDate and solarDate hold years. Lunar
     * users are looked up by lunar_date plus a lunar_yun flag: getF_youn "0" gives '0' and any
     * other value '1'. Solar users, and one fixed lunar date, are looked up by solar_date. The
     * result is jami, myunggung, num, lunar_date, ilju and ganji in that order. jami is
     * calcSolarBranch minus 1, so 0 to 11.
     */
    private Object[] computeManseInfo(ManseUser user) {
        String lunarYear = user.getF_lunardate();
        String solarYear = user.getF_solardate();
        String lunarDate = splitDate(lunarYear)[0];
        String lunarMonth = splitDate(lunarYear)[1];
        String lunarDay = splitDate(lunarYear)[2];
        String solarDate = splitDate(solarYear)[0];
        String solarMonth = splitDate(solarYear)[1];
        String solarDay = splitDate(solarYear)[2];
        String query2;
        String queryDate;
        if (user.getF_solunar().equals("lunar")) {
            String lunarDateStr2 = lunarDate + "-" + lunarMonth + "-" + lunarDay;
            if (lunarDateStr2.equals("2021-07-09")) {
                query2 = " solar_date = ?";
                queryDate = solarDate + "-" + solarMonth + "-" + solarDay;
            } else {
                query2 = user.getF_youn().equals("0")
                        ? " lunar_date = ? AND lunar_yun='0' "
                        : " lunar_date = ? AND lunar_yun='1' ";
                queryDate = lunarDateStr2;
            }
        } else {
            query2 = " solar_date = ? ";
            queryDate = solarDate + "-" + solarMonth + "-" + solarDay;
        }
        // rawQuery binds queryDate to the single ? placeholder, so the date text is not spliced
        // into the SQL.
        Cursor cursor1 = getDatabase().rawQuery(" select * from manse where " + query2, new String[]{queryDate});
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String gj1 = "";
        if (cursor1 != null) {
            int ni1 = cursor1.getColumnIndex("num");
            int li1 = cursor1.getColumnIndex("lunar_date");
            cursor1.getColumnIndex("lunar_yun");
            cursor1.getColumnIndex("div_hour");
            cursor1.getColumnIndex("div_minute");
            int il2 = cursor1.getColumnIndex("ilju");
            int gj2 = cursor1.getColumnIndex("ganji");
            if (cursor1.moveToFirst()) {
                str2 = cursor1.getString(ni1);
                str3 = cursor1.getString(li1);
                str4 = cursor1.getString(il2);
                gj1 = cursor1.getString(gj2);
            }
            cursor1.close();
        }
        // When no manse row matched, num is "" and calcAgeBand's Integer.parseInt of it throws
        // NumberFormatException.
        String han3 = calcAgeBand(str2, user.getF_hour(), user.getF_min());
        int stem6 = calcYearStem(lunarDate);
        // The band 0 to 11 becomes hourIdx 1 to 12 for calcMonthBranch.
        int branch7 = calcMonthBranch(lunarMonth, Integer.parseInt(han3) + 1);
        // Maps multiples of 12 to 12, so for months 1 to 12 branch7 lies in 1 to 12 and myunggung
        // in 0 to 11; month 12 with hourIdx 1 gives 14, then 2.
        branch7 = branch7 % 12 == 0 ? 12 : branch7 % 12;
        int code8 = calcLunarCode(branch7, stem6);
        // The lunar day, not the solar day, is passed as the day number, reduced by the code from
        // calcLunarCode.
        int day6 = calcSolarBranch(lunarDay, code8);
        return new Object[]{day6 - 1, branch7 - 1, str2, str3, str4, gj1};
    }

    /**
     * Each replaceAll argument is a regular expression. The first matches the four-character text
     * backslash r backslash n and runs before the second, which matches backslash n, so an escaped
     * pair becomes one newline with no stray backslash r left behind. Then <br> becomes a newline,
     * and one font opening tag and two spellings of its closing tag are removed. A null text
     * throws NullPointerException.
     */
    public String cleanMarkup(String text) {
        return text.replaceAll("\\\\r\\\\n", "\n").replaceAll("\\\\n", "\n").replaceAll("<br>", "\n").replaceAll("<font color=0064cb>", "").replaceAll("</font>", "").replaceAll("</ font>", "");
    }

    /**
     * Cuts a yyyyMMdd string into year (first four characters), month (next two) and the rest as
     * day. Inputs shorter than six characters throw StringIndexOutOfBoundsException.
     */
    public String[] splitDate(String fullDate) {
        String year = fullDate.substring(0, 4);
        String month = fullDate.substring(4, 6);
        String day = fullDate.substring(6);
        return new String[]{year, month, day};
    }
}
