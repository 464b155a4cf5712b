/*
 * Builds the jami tables from one pass over the 144 (jami, myunggung) keys, filling four row lists
 * at once. It then writes the graph, day-stem, element-pair and goe-pair tables in turn. Text
 * columns are built from their keys, and score columns come from scores(), whose output depends
 * only on its arguments, so rerunning yields identical rows. Each table is created with
 * SajuTables.table before SajuTables.rows inserts its list, and every row's value count must match
 * its table's columns.
 */
package dbgen;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The texts of the traditional saju and compatibility readings (SajuReportBuilder, FortuneDataLoader):
 * one row for each of the 144 (jami, myunggung) keys 0..11, the 60 day pillars, the element pairs
 * and the 8x8 goe pairs. Each text names its key; scores are two-digit numbers 50..99 that vary
 * with the key. percent_barN hold two scores (men, women); percent_bar9 holds 27 digits, read at
 * fixed offsets. jami_graph has a men's and a women's row for each graph and extra row, and ten
 * rows for graph 9, so that every query reads as many score pairs as its percent bars hold.
 */
class JamiTables {
    static void write(Connection db) throws SQLException {
        SajuTables.table(db, "jami_sangbi3", "jami TEXT, myunggung TEXT, saju1 TEXT, saju4 TEXT, saju_b TEXT, saju_d TEXT,"
                + " saju_e TEXT, saju_l TEXT, saju_m TEXT, saju_n TEXT, percent_bar1 TEXT, percent_bar2 TEXT, percent_bar3 TEXT,"
                + " percent_bar4 TEXT, percent_bar6 TEXT, percent_bar7 TEXT, percent_bar8 TEXT, percent_bar9 TEXT, percent_bar12 TEXT");
        SajuTables.table(db, "jami_rich2", "jami TEXT, myunggung TEXT, saju_b TEXT, saju_c TEXT, saju_e TEXT, saju_f TEXT");
        SajuTables.table(db, "club_dash", "jami TEXT, myunggung TEXT, saju_a TEXT, saju_b TEXT, saju_c TEXT, saju_d TEXT, saju_e TEXT, saju_f TEXT");
        SajuTables.table(db, "jami_kimsaju_love", "jami TEXT, myunggung TEXT, saju_a TEXT, saju_b TEXT, saju_c TEXT, saju_d TEXT,"
                + " saju_e TEXT, saju_f TEXT, saju1 TEXT, saju2 TEXT");
        List<Object[]> sangbi = new ArrayList<>(), rich = new ArrayList<>(), club = new ArrayList<>(), love = new ArrayList<>();
        for (int jami = 0; jami < 12; jami++) {
            for (int gung = 0; gung < 12; gung++) {
                String key = " (자미 " + jami + ", 명궁 " + gung + ")";
                // seed = jami * 12 + gung is distinct for each of the 144 keys (0..143) and drives
                // every score of that key.
                int seed = jami * 12 + gung;
                // The row holds 19 values: the two keys, eight texts and nine percent bars, in the
                // column order of jami_sangbi3.
                Object[] row = new Object[19];
                row[0] = String.valueOf(jami);
                row[1] = String.valueOf(gung);
                String[] fields = {"성격 풀이 1", "건강 풀이", "성격 풀이", "직업 적성", "맞는 분야", "애정 성향", "애정 능력", "애정 개선"};
                for (int i = 0; i < fields.length; i++) row[2 + i] = fields[i] + key;
                // Bar indexes 0..6 fill percent_bar1, 2, 3, 4, 6, 7 and 8 with two scores each,
                // making a four-digit string.
                for (int i = 0; i < 7; i++) row[10 + i] = scores(seed, i, 2);
                // Thirteen scores give 26 digits and seed % 10 appends one more, 27 in all. For
                // seed 0 the first score is 50 + floorMod(8 * 31, 50) = 98 and the last digit is
                // 0.
                row[17] = scores(seed, 8, 13) + (seed % 10);
                // percent_bar12 uses bar index 9, so its digits differ from those of the seven
                // bars above for the same key.
                row[18] = scores(seed, 9, 2);
                sangbi.add(row);
                // The other three tables reuse the two key strings of the sangbi row.
                rich.add(new Object[]{row[0], row[1], "저축 지침" + key, "부자 가능성" + key, "소비 성향" + key, "투자 지침" + key});
                club.add(new Object[]{row[0], row[1], "남성 연애 조언" + key, "여성 연애 조언" + key, "남성 연애 TIP" + key,
                        "여성 연애 TIP" + key, "남성 연애 감정" + key, "여성 연애 감정" + key});
                love.add(new Object[]{row[0], row[1], "궁합 성향" + key, "남성 궁합 성향" + key, "여성 궁합 성향" + key, "바람기" + key,
                        "남성 바람기" + key, "여성 바람기" + key, "남성 결혼운" + key, "여성 결혼운" + key});
            }
        }
        SajuTables.rows(db, "jami_sangbi3", sangbi);
        SajuTables.rows(db, "jami_rich2", rich);
        SajuTables.rows(db, "club_dash", club);
        SajuTables.rows(db, "jami_kimsaju_love", love);

        SajuTables.table(db, "jami_graph", "no_eng TEXT, no_idx1 TEXT, no_idx2 TEXT, bar_text1 TEXT, bar_text2 TEXT, bar_text3 TEXT");
        List<Object[]> graph = new ArrayList<>();
        // Odd idx2 rows are labelled men's and even ones women's. Graph 9 gets idx2 1..10 (five
        // pairs) and the others get 1..2, so this loop writes 9 x 2 + 10 = 28 rows.
        for (int idx1 : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 13}) {
            for (int idx2 = 1; idx2 <= (idx1 == 9 ? 10 : 2); idx2++) {
                graph.add(graphRow(idx1, idx2, idx2 % 2 == 1 ? "남성" : "여성"));
            }
        }
        for (int[] extra : new int[][]{{10, 3}, {10, 4}, {10, 5}, {10, 7}, {10, 11}, {12, 1}, {12, 4}, {12, 5}, {12, 6}}) {
            // Each extra key is written twice with identical content, so it too yields two rows.
            // The nine keys add 18 rows.
            graph.add(graphRow(extra[0], extra[1], "공통"));
            graph.add(graphRow(extra[0], extra[1], "공통"));
        }
        SajuTables.rows(db, "jami_graph", graph);

        SajuTables.table(db, "lemontointerlife", "lemon TEXT, inter_a TEXT");
        List<Object[]> lemon = new ArrayList<>();
        // Keys run 00..59 with zero padding. Each maps to the stem letter of k % 10, so 00, 10, 20
        // and so on share one letter.
        for (int k = 0; k < 60; k++) lemon.add(new Object[]{String.format("%02d", k), SajuTables.letter(k % 10)});
        SajuTables.rows(db, "lemontointerlife", lemon);

        SajuTables.table(db, "saju_inoutlove", "saju_idx1 TEXT, saju_idx2 TEXT, saju_idx3 TEXT, saju_text3 TEXT, saju_point INTEGER");
        List<Object[]> inout = new ArrayList<>();
        // This writes ten rows with saju_idx1 1 and saju_idx2 1..10, carrying points 31..40. Then
        // one row with saju_idx1 4 and point 40 follows.
        for (int s = 1; s <= 10; s++) inout.add(new Object[]{"1", String.valueOf(s), "0", "천간 " + s + " 궁합", 30 + s});
        inout.add(new Object[]{"4", "0", "0", "기본 궁합 점수", 40});
        SajuTables.rows(db, "saju_inoutlove", inout);

        SajuTables.table(db, "saju_inoutlove_nhn", "ohaeng1 TEXT, ohaeng2 TEXT, saju_text TEXT, saju_point INTEGER");
        List<Object[]> nhn = new ArrayList<>();
        for (String a : new String[]{"0", "2", "3", "4", "5", "6"}) {
            for (String b : new String[]{"0", "2", "3", "4", "5", "6"}) {
                // Six codes on each side give 36 rows. The point reads the two codes as digits, so
                // a = 3, b = 5 gives 35.
                nhn.add(new Object[]{a, b, "속궁합 " + a + "-" + b, 10 * Integer.parseInt(a) + Integer.parseInt(b)});
            }
        }
        SajuTables.rows(db, "saju_inoutlove_nhn", nhn);

        SajuTables.table(db, "saju_side_nhn", "ohaeng1 TEXT, ohaeng2 TEXT, saju_text TEXT, saju_point TEXT");
        List<Object[]> side = new ArrayList<>();
        for (int m = 0; m < 5; m++) {
            for (int f = 0; f < 5; f++) {
                String pair = SajuTables.ELEMENTS.charAt(m) + "(남)-" + SajuTables.ELEMENTS.charAt(f) + "(여)";
                side.add(new Object[]{String.valueOf(SajuTables.ELEMENTS.charAt(m)), String.valueOf(SajuTables.ELEMENTS.charAt(f)),
                        "궁합 분석 " + pair, String.valueOf(20 + 8 * Math.floorMod(f - m, 5) + m)});
            }
        }
        SajuTables.rows(db, "saju_side_nhn", side);

        // Nineteen saju_ columns follow goe1 and goe2, so each saju_liebe row has 21 values.
        String[] liebeCols = {"a", "c", "d", "e", "f", "g", "h", "i", "j", "m", "n", "p", "q", "s", "t", "v", "w", "y", "z"};
        StringBuilder cols = new StringBuilder("goe1 TEXT, goe2 TEXT");
        for (String c : liebeCols) cols.append(", saju_").append(c).append(" TEXT");
        SajuTables.table(db, "saju_liebe", cols.toString());
        // Columns whose letter occurs in this string hold numbers. All seven letters are among
        // liebeCols, so seven columns are numeric and twelve hold text. contains works as a
        // membership test because every column letter is a single character.
        String numbers = "cgntwqz";
        List<Object[]> liebe = new ArrayList<>();
        for (int g1 = 1; g1 <= 8; g1++) {
            for (int g2 = 1; g2 <= 8; g2++) {
                Object[] row = new Object[2 + liebeCols.length];
                row[0] = String.valueOf(g1);
                row[1] = String.valueOf(g2);
                for (int i = 0; i < liebeCols.length; i++) {
                    String c = liebeCols[i];
                    // A numeric cell is 50 + floorMod(g1 x 7 + g2 x 3 + i x 5, 50), which stays
                    // within 50..99. For example, g1 = 1, g2 = 1 and i = 1 (column c) give 7 + 3 +
                    // 5 = 15, so the cell is 65.
                    row[2 + i] = numbers.contains(c) ? String.valueOf(50 + Math.floorMod(g1 * 7 + g2 * 3 + i * 5, 50))
                            : "궁합 " + c + " (괴 " + g1 + "-" + g2 + ")";
                }
                liebe.add(row);
            }
        }
        SajuTables.rows(db, "saju_liebe", liebe);
    }

    static Object[] graphRow(int idx1, int idx2, String who) {
        String key = " (그래프 " + idx1 + "-" + idx2 + ", " + who + ")";
        // Every graph row is filed under no_eng sangbi3, and bar_text1..3 carry the 높음, 보통 and 낮음
        // texts of the key.
        return new Object[]{"sangbi3", String.valueOf(idx1), String.valueOf(idx2), "높음" + key, "보통" + key, "낮음" + key};
    }

    /** count two-digit scores 50..99 for a key. */
    static String scores(int seed, int bar, int count) {
        StringBuilder s = new StringBuilder();
        // Each score lies in 50..99, so the string always has 2 x count digits. With seed 0, bar 0
        // and count 2, i = 0 gives 50 and i = 1 gives 50 + 13 = 63, returning 5063.
        for (int i = 0; i < count; i++) s.append(50 + Math.floorMod(seed * 17 + bar * 31 + i * 13, 50));
        return s.toString();
    }
}
