/*
 * Creates the per-reading text tables with SajuTables.table and fills each one with
 * SajuTables.rows. Every table's rows are built in a list first and inserted only after the table
 * exists. Keys come from counting loops, from the cycle helpers of SajuTables and from the three
 * constant arrays, and each text is built from its own key. Everything runs on the caller's
 * connection, so the caller does the committing.
 */
package dbgen;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Dang saju (CalendarDataRepository: S045..S058 keyed by DB_express "1".."12", or "1".."10" for
 * S057/S058) and the readings with no engine in the app, read by AppState: five elements by day
 * stem (ohang_fortune), by the man's and the woman's day element (ohang_gunghap) and by day pillar
 * (ohang_gilsinbub, key = stem letter + branch code such as "A11"); star signs (star_fortune,
 * star_gunghap, by sign name; each sign with its first day MMdd); blood types (blood_fortune by type and sex M/F, blood_gunghap by
 * the man's and the woman's type). Each text names its key.
 */
class DangElementStarBloodTables {
    /**
     * STARS and STAR_STARTS are parallel arrays: index i of one belongs to index i of the other.
     * Both must keep the same order and length.
     */
    static final String[] STARS = {"물병자리", "물고기자리", "양자리", "황소자리", "쌍둥이자리", "게자리", "사자자리",
            "처녀자리", "천칭자리", "전갈자리", "사수자리", "염소자리"};
    /** The first day (MMdd) of each sign above, as the star_information screen lists them. */
    static final int[] STAR_STARTS = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1023, 1123, 1222};
    /**
     * Four types give 8 blood_fortune rows, one per sex, and 16 blood_gunghap pairs.
     */
    static final String[] BLOOD = {"A", "B", "O", "AB"};

    static void write(Connection db) throws SQLException {
        for (String name : new String[]{"S045", "S046", "S047", "S048", "S049", "S050", "S055", "S057", "S058"}) {
            SajuTables.table(db, name, "DB_express TEXT, DB_data TEXT");
            List<Object[]> rows = new ArrayList<>();
            // compareTo is a string comparison. S057 and S058 sort at or after "S057" and get keys
            // 1..10, while S045..S055 sort before it and get 1..12. For example,
            // "S055".compareTo("S057") is negative, which gives 12 rows. Any new name that sorts
            // after S057 would also get ten.
            for (int k = 1; k <= (name.compareTo("S057") >= 0 ? 10 : 12); k++) rows.add(new Object[]{String.valueOf(k), name + " 풀이 " + k});
            SajuTables.rows(db, name, rows);
        }
        for (String name : new String[]{"S053", "S056"}) {
            SajuTables.table(db, name, "DB_express TEXT, DB_data_m TEXT, DB_data_w TEXT");
            List<Object[]> rows = new ArrayList<>();
            // Each key 1..12 carries a men's and a women's text in the same row.
            for (int k = 1; k <= 12; k++) rows.add(new Object[]{String.valueOf(k), name + " 남성 풀이 " + k, name + " 여성 풀이 " + k});
            SajuTables.rows(db, name, rows);
        }

        SajuTables.table(db, "ohang_fortune", "day_h TEXT, ohang TEXT, total TEXT, money TEXT, love TEXT, job TEXT, temper TEXT,"
                + " personality TEXT, social TEXT");
        List<Object[]> ohang = new ArrayList<>();
        for (int s = 0; s < 10; s++) {
            // stemElement pairs the stems, so s = 3 gives element 1, the second letter of
            // ELEMENTS. That letter itself is stored in the ohang column.
            String element = String.valueOf(SajuTables.ELEMENTS.charAt(SajuTables.stemElement(s)));
            String key = " (일간 " + SajuTables.stemH(s) + ", " + element + ")";
            ohang.add(new Object[]{SajuTables.letter(s), element, "총평" + key, "재물운" + key, "애정운" + key, "직업과 명예" + key,
                    "기질" + key, "성격" + key, "사회성" + key});
        }
        SajuTables.rows(db, "ohang_fortune", ohang);

        SajuTables.table(db, "ohang_gunghap", "ohang1 TEXT, ohang2 TEXT, inner_text TEXT, outer_text TEXT, type_text TEXT, advice TEXT");
        List<Object[]> gunghap = new ArrayList<>();
        // Every man's element meets every woman's, itself included. That makes 5 x 5 = 25 rows,
        // with the man's element first.
        for (char m : SajuTables.ELEMENTS.toCharArray()) {
            for (char f : SajuTables.ELEMENTS.toCharArray()) {
                String key = " (남 " + m + ", 여 " + f + ")";
                gunghap.add(new Object[]{String.valueOf(m), String.valueOf(f), "속궁합" + key, "겉궁합" + key, "타입 분석" + key, "연애 요령" + key});
            }
        }
        SajuTables.rows(db, "ohang_gunghap", gunghap);

        SajuTables.table(db, "ohang_gilsinbub", "ilju TEXT, content TEXT");
        List<Object[]> gilsin = new ArrayList<>();
        for (int k = 0; k < 60; k++) {
            // Stem and branch advance together, so k % 10 and k % 12 walk the sixty pillars once.
            // For example, k = 13 gives stem 3 with branch 1. A stem and a branch of different
            // parity never meet.
            gilsin.add(new Object[]{SajuTables.letter(k % 10) + SajuTables.code(k % 12),
                    "운명 특징 (일주 " + SajuTables.stemH(k % 10) + SajuTables.branchH(k % 12) + ")"});
        }
        SajuTables.rows(db, "ohang_gilsinbub", gilsin);

        SajuTables.table(db, "star_fortune", "star TEXT, start_day INTEGER, personality TEXT, love TEXT, job TEXT, weakness TEXT, luck TEXT");
        SajuTables.table(db, "star_gunghap", "star1 TEXT, star2 TEXT, content TEXT");
        List<Object[]> stars = new ArrayList<>(), starPairs = new ArrayList<>();
        for (int i = 0; i < STARS.length; i++) {
            String a = STARS[i];
            stars.add(new Object[]{a, STAR_STARTS[i], a + " 성격", a + " 연애와 결혼", a + " 직업과 재물", a + " 단점", a + " 행운"});
            // Each sign is paired with all twelve, itself included, giving 144 rows ordered by the
            // first sign.
            for (String b : STARS) starPairs.add(new Object[]{a, b, "별자리 궁합 (" + a + ", " + b + ")"});
        }
        SajuTables.rows(db, "star_fortune", stars);
        SajuTables.rows(db, "star_gunghap", starPairs);

        SajuTables.table(db, "blood_fortune", "blood TEXT, sex TEXT, content TEXT");
        SajuTables.table(db, "blood_gunghap", "male TEXT, female TEXT, content TEXT");
        List<Object[]> blood = new ArrayList<>(), bloodPairs = new ArrayList<>();
        for (String a : BLOOD) {
            blood.add(new Object[]{a, "M", a + "형 남성 운세"});
            blood.add(new Object[]{a, "F", a + "형 여성 운세"});
            for (String b : BLOOD) bloodPairs.add(new Object[]{a, b, "혈액형 궁합 (남 " + a + "형, 여 " + b + "형)"});
        }
        SajuTables.rows(db, "blood_fortune", blood);
        SajuTables.rows(db, "blood_gunghap", bloodPairs);
    }
}
