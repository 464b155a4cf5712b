/*
 * Holds the cycle arithmetic the other groups call (letter, code, stemElement, tenGod, stage,
 * relation, branchRelation). It also holds the SQL helpers table, insert, row and rows, which
 * every group uses to create and fill tables. write fills the chart tables straight from the
 * constant arrays and these formulas. writeLifeTables derives the point tables by grouping stems
 * and branches by ten god, element relation or branch relation and giving each group a point.
 * Differences go through Math.floorMod, so negative steps still land in 0..4, 0..9 or 0..11.
 */
package dbgen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * The chart tables of BaziCalculator and the point tables of SajuRepository, made by the rules of
 * the sexagenary cycle. Stems 甲..癸 are 0..9 (letters A..J), branches 子..亥 are 0..11 (codes 01..12
 * from 寅, as in mansedata); elements 0..4 are 목 화 토 금 수.
 * six_gabja: the cycle, no = 1 for 甲子, repeated from -59 to 120 so that eight months can be read on
 * either side of any month. tojung_table_new: the sixty pillars keyed by lower-case stem letter and
 * unpadded branch code, with hanja, reading, polarity (+/-) and element of stem and branch. to_Si: the
 * hour pillar ("A,11") of each hour band ts1 (子) .. ts12 (亥) by day stem. jijanggan: hidden stems
 * (initial, middle or NULL, main). sipsin: the ten god of each stem letter and branch code (by its
 * main hidden stem) against a day stem, with a point. tojung_life_calculate*: points of a daeun's
 * stem and branch against the day stem and month branch (hanja keys). tojung_choice_samje: the three
 * samjae years of a year branch code.
 */
class SajuTables {
    static final String STEM_HANJA = "甲乙丙丁戊己庚辛壬癸", STEM_KO = "갑을병정무기경신임계";
    static final String BRANCH_HANJA = "子丑寅卯辰巳午未申酉戌亥", BRANCH_KO = "자축인묘진사오미신유술해";
    static final String ELEMENTS = "목화토금수";
    /**
     * This is the element index 0..4 of each branch, indexed by branch 0..11.
     */
    static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    /** Hidden stems of each branch: initial, middle (-1 = none), main. */
    static final int[][] HIDDEN = {{8, -1, 9}, {9, 7, 5}, {4, 2, 0}, {0, -1, 1}, {1, 9, 4}, {4, 6, 2},
            {2, 5, 3}, {3, 1, 5}, {4, 8, 6}, {6, -1, 7}, {7, 3, 4}, {4, 0, 8}};
    static final String[] TEN_GODS = {"비견", "겁재", "식신", "상관", "편재", "정재", "편관", "정관", "편인", "정인"};
    static final String[] STAGES = {"장생", "목욕", "관대", "건록", "제왕", "쇠", "병", "사", "묘", "절", "태", "양"};
    /** Branch of 장생 for each stem. */
    static final int[] BIRTH = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};

    static String letter(int stem) {
        return CalendarTables.stemCode(stem);
    }

    static String code(int branch) {
        return CalendarTables.branchCode(branch);
    }

    static String stemH(int s) {
        return String.valueOf(STEM_HANJA.charAt(s));
    }

    static String branchH(int b) {
        return String.valueOf(BRANCH_HANJA.charAt(b));
    }

    /**
     * Stems pair up by element: 0 and 1 give 0, and 8 and 9 give 4.
     */
    static int stemElement(int s) {
        return s / 2;
    }

    /** Ten god (0..9) of stem other against day stem day. */
    static int tenGod(int day, int other) {
        // The element step from day to other picks the god pair, and matching polarity picks its
        // first member. Day 0 against other 6 gives floorMod(3 - 0, 5) = 3 with the same parity,
        // so 6 (편관). Other 7 differs in parity, so it gives 7 (정관).
        int relation = Math.floorMod(stemElement(other) - stemElement(day), 5);
        return relation * 2 + (day % 2 == other % 2 ? 0 : 1);
    }

    /** Life stage (0..11) of a stem at a branch: yang stems go forward from 장생, yin stems back. */
    static int stage(int stem, int branch) {
        // Stem 0, whose BIRTH is 11, at branch 3 gives floorMod(3 - 11, 12) = 4, which is 제왕. Yin
        // stem 1, whose BIRTH is 6, at branch 5 gives floorMod(6 - 5, 12) = 1, which is 목욕.
        return Math.floorMod(stem % 2 == 0 ? branch - BIRTH[stem] : BIRTH[stem] - branch, 12);
    }

    /** Element relation 0..4 of element e to the day's element d: same, produced by d, controlled by d, controls d, produces d. */
    static int relation(int d, int e) {
        return Math.floorMod(e - d, 5);
    }

    static void write(Connection db) throws SQLException {
        table(db, "six_gabja", "no INTEGER, chun_month TEXT, ji_month TEXT");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO six_gabja VALUES (?,?,?)")) {
            // This writes 180 rows. k = floorMod(no - 1, 60) maps no = -59, 1 and 61 all to k = 0,
            // so numbers 60 apart always hold the same pillar.
            for (int no = -59; no <= 120; no++) {
                int k = Math.floorMod(no - 1, 60);
                insert(ps, no, letter(k % 10), code(k % 12));
            }
        }
        table(db, "tojung_table_new", "no1 TEXT, no2 TEXT, cn1 TEXT, kn1 TEXT, uy1 TEXT, oh1 TEXT, cn2 TEXT, kn2 TEXT, uy2 TEXT, oh2 TEXT");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO tojung_table_new VALUES (?,?,?,?,?,?,?,?,?,?)")) {
            for (int k = 0; k < 60; k++) {
                int s = k % 10, b = k % 12;
                // The key uses the lower-case letter and the branch code parsed as a number, which
                // drops any leading zero. Polarity follows index parity: even is +, odd is -.
                insert(ps, letter(s).toLowerCase(), String.valueOf(Integer.parseInt(code(b))),
                        stemH(s), String.valueOf(STEM_KO.charAt(s)), s % 2 == 0 ? "+" : "-", String.valueOf(ELEMENTS.charAt(stemElement(s))),
                        branchH(b), String.valueOf(BRANCH_KO.charAt(b)), b % 2 == 0 ? "+" : "-", String.valueOf(ELEMENTS.charAt(BRANCH_ELEMENT[b])));
            }
        }
        table(db, "to_Si", "day_gan TEXT, ts1 TEXT, ts2 TEXT, ts3 TEXT, ts4 TEXT, ts5 TEXT, ts6 TEXT, ts7 TEXT, ts8 TEXT, ts9 TEXT, ts10 TEXT, ts11 TEXT, ts12 TEXT");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO to_Si VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            for (int d = 0; d < 10; d++) {
                Object[] row = new Object[13];
                row[0] = letter(d);
                for (int b = 0; b < 12; b++) {
                    // The hour stem starts at (d % 5) x 2 for branch 0 and advances one per
                    // branch, wrapping at 10. For example, d = 1, b = 3 gives stem 5. Day stems
                    // five apart get identical rows.
                    row[b + 1] = letter(((d % 5) * 2 + b) % 10) + "," + code(b);
                }
                insert(ps, row);
            }
        }
        table(db, "jijanggan", "jiji TEXT, jijanggan01 TEXT, jijanggan02 TEXT, jijanggan03 TEXT");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO jijanggan VALUES (?,?,?,?)")) {
            for (int b = 0; b < 12; b++) {
                // A -1 middle entry is stored as SQL NULL.
                insert(ps, code(b), letter(HIDDEN[b][0]), HIDDEN[b][1] < 0 ? null : letter(HIDDEN[b][1]), letter(HIDDEN[b][2]));
            }
        }
        table(db, "sipsin", "day_h TEXT, flag_data TEXT, result TEXT, point INTEGER");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO sipsin VALUES (?,?,?,?)")) {
            for (int d = 0; d < 10; d++) {
                for (int s = 0; s < 10; s++) {
                    // Points are the ten god index + 1, so 1..10. Each day stem gets ten rows
                    // keyed by stem letter and twelve keyed by branch code in the same flag_data
                    // column, 220 rows in all. A branch is judged by its main hidden stem
                    // HIDDEN[b][2].
                    insert(ps, letter(d), letter(s), TEN_GODS[tenGod(d, s)], tenGod(d, s) + 1);
                }
                for (int b = 0; b < 12; b++) {
                    insert(ps, letter(d), code(b), TEN_GODS[tenGod(d, HIDDEN[b][2])], tenGod(d, HIDDEN[b][2]) + 1);
                }
            }
        }
        writeLifeTables(db);
        table(db, "tojung_choice_samje", "t_year_e TEXT, samyear1 TEXT, samyear2 TEXT, samyear3 TEXT");
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO tojung_choice_samje VALUES (?,?,?,?)")) {
            for (int b = 0; b < 12; b++) {
                // the three years that follow the branch group's 삼합 element: 申子辰 -> 寅卯辰, 寅午戌 -> 申酉戌, ...
                int first = Math.floorMod(b % 4 * 9 + 2, 12);
                insert(ps, code(b), year(first), year(first + 1), year(first + 2));
            }
        }
    }

    static String year(int b) {
        // This wraps first + 1 and first + 2 past 11 back into the twelve branches.
        b = Math.floorMod(b, 12);
        return BRANCH_KO.charAt(b) + "년(" + BRANCH_HANJA.charAt(b) + ")";
    }

    /** The SajuRepository point tables; points grow with the support the daeun gives the day stem. */
    static void writeLifeTables(Connection db) throws SQLException {
        // how much each element relation helps the day stem: same, produced, controlled, controls, produces
        int[] help = {8, 5, 6, 3, 10};
        StringBuilder cols = new StringBuilder("day_h TEXT");
        // This adds twelve daeun_eNN columns, 01..12, one per branch code.
        for (int c = 1; c <= 12; c++) cols.append(String.format(", daeun_e%02d TEXT", c));
        table(db, "tojung_life_calculate1", cols.toString());
        table(db, "tojung_life_calculate1_point", "p_unsung TEXT, p_point INTEGER");
        // FA..FJ are one column per day stem letter, in stem order.
        String godCols = "sibsin TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT, FG TEXT, FH TEXT, FI TEXT, FJ TEXT";
        table(db, "tojung_life_calculate2", godCols);
        table(db, "tojung_life_calculate2_point", "p_sibsin TEXT, p_point INTEGER");
        table(db, "tojung_life_calculate3", godCols);
        table(db, "tojung_life_calculate3_point", "p_sibsin TEXT, p_point INTEGER");
        table(db, "tojung_life_calculate4", "day_h TEXT, daeun_h TEXT, point INTEGER");
        StringBuilder noCols = new StringBuilder("Fno TEXT");
        // This adds one F-prefixed column per branch code, in branch order 0..11.
        for (int b = 0; b < 12; b++) noCols.append(", F").append(code(b)).append(" TEXT");
        table(db, "tojung_life_calculate5", noCols.toString());
        table(db, "tojung_life_calculate5_point", "p_no TEXT, p_point INTEGER");
        table(db, "tojung_life_calculate6", "day_h TEXT, daeun_e TEXT, point INTEGER");
        table(db, "tojung_life_calculate7", "month_e TEXT, daeun TEXT, point INTEGER");
        table(db, "tojung_life_calculate8", "month_e TEXT, daeun_h TEXT, point INTEGER");
        table(db, "tojung_life_calculate9", "day_h TEXT, daeun_e TEXT, point INTEGER");
        table(db, "tojung_life_calculate10", "day_h TEXT, daeun_e TEXT, point INTEGER");
        // Points follow life stage index in STAGES order; tojung_life_calculate10 reuses them as 5
        // + point.
        int[] stagePoints = {8, 5, 7, 9, 10, 5, 3, 2, 4, 1, 4, 6};
        for (int i = 0; i < 12; i++) row(db, "tojung_life_calculate1_point", STAGES[i], stagePoints[i]);
        int[] godPoints = {6, 4, 7, 5, 8, 9, 3, 8, 5, 9};
        for (int g = 0; g < 10; g++) {
            Object[] byStem = new Object[11], byBranch = new Object[11];
            byStem[0] = byBranch[0] = TEN_GODS[g];
            for (int d = 0; d < 10; d++) {
                StringBuilder stems = new StringBuilder(), branches = new StringBuilder();
                // For day d, the cell lists every stem whose ten god is g, and each god gets
                // exactly one stem because element step and parity fix it. Branch cells can hold
                // two branches, because 丑 and 未 share main stem 5 and 辰 and 戌 share stem 4.
                for (int s = 0; s < 10; s++) if (tenGod(d, s) == g) stems.append(stemH(s));
                for (int b = 0; b < 12; b++) if (tenGod(d, HIDDEN[b][2]) == g) branches.append(branchH(b));
                byStem[d + 1] = stems.toString();
                byBranch[d + 1] = branches.toString();
            }
            row(db, "tojung_life_calculate2", byStem);
            row(db, "tojung_life_calculate3", byBranch);
            row(db, "tojung_life_calculate2_point", TEN_GODS[g], godPoints[g]);
            // Integer division halves the point, so 7 gives 10 - 3 = 7 and 9 gives 10 - 4 = 6.
            row(db, "tojung_life_calculate3_point", TEN_GODS[g], 10 - godPoints[g] / 2);
        }
        // branch relations: same, 육합, 삼합, 충, the rest
        int[] relationPoints = {6, 9, 8, 2, 5};
        // This writes one row per relation code 1..5, which is branchRelation + 1. The cell for
        // month branch m lists every branch with that relation to m.
        for (int r = 0; r < 5; r++) {
            Object[] row = new Object[13];
            row[0] = String.valueOf(r + 1);
            for (int m = 0; m < 12; m++) {
                StringBuilder branches = new StringBuilder();
                for (int b = 0; b < 12; b++) if (branchRelation(m, b) == r) branches.append(branchH(b));
                row[m + 1] = branches.toString();
            }
            row(db, "tojung_life_calculate5", row);
            row(db, "tojung_life_calculate5_point", String.valueOf(r + 1), relationPoints[r]);
        }
        for (int d = 0; d < 10; d++) {
            Object[] stages = new Object[13];
            stages[0] = stemH(d);
            for (int b = 0; b < 12; b++) {
                // The column is chosen by the branch code parsed as a number, not by branch index,
                // so daeun_eNN lines up with code NN.
                stages[Integer.parseInt(code(b))] = STAGES[stage(d, b)];
                int rel = relation(stemElement(d), BRANCH_ELEMENT[b]);
                // calculate9 scores the branch element against the day element through help.
                // calculate10 scores the life stage as 5 + its stage point, so 6..15.
                row(db, "tojung_life_calculate9", stemH(d), branchH(b), help[rel]);
                row(db, "tojung_life_calculate10", stemH(d), branchH(b), 5 + stagePoints[stage(d, b)]);
            }
            row(db, "tojung_life_calculate1", stages);
            for (int rel = 0; rel < 5; rel++) {
                StringBuilder stems = new StringBuilder(), branches = new StringBuilder();
                for (int s = 0; s < 10; s++) if (relation(stemElement(d), stemElement(s)) == rel) stems.append(stemH(s));
                for (int b = 0; b < 12; b++) if (relation(stemElement(d), BRANCH_ELEMENT[b]) == rel) branches.append(branchH(b));
                // Each row keys a day stem and the concatenated hanja of all stems (calculate4) or
                // all branches (calculate6) that share one element relation with it, pointed by
                // help.
                row(db, "tojung_life_calculate4", stemH(d), stems.toString(), help[rel]);
                row(db, "tojung_life_calculate6", stemH(d), branches.toString(), help[rel]);
            }
        }
        for (int m = 0; m < 12; m++) {
            for (int b = 0; b < 12; b++) {
                // calculate7 scores the month branch against the daeun branch by branchRelation.
                // calculate8 scores the stem's element against the month branch's element with the
                // same help table.
                row(db, "tojung_life_calculate7", branchH(m), branchH(b), relationPoints[branchRelation(m, b)]);
            }
            for (int s = 0; s < 10; s++) {
                row(db, "tojung_life_calculate8", branchH(m), stemH(s), help[relation(BRANCH_ELEMENT[m], stemElement(s))]);
            }
        }
    }

    /** 0 same, 1 육합 (子丑 寅亥 ...), 2 삼합 (four apart), 3 충 (six apart), 4 other. */
    static int branchRelation(int a, int b) {
        if (a == b) return 0;
        // Sums of 1 or 13 are the 육합 pairs, such as 0 + 1 (子丑), 2 + 11 (寅亥) and 6 + 7 (午未).
        if ((a + b) % 12 == 1) return 1;
        int gap = Math.floorMod(a - b, 12);
        // a = 0, b = 4 gives floorMod(-4, 12) = 8, a 삼합 pair. a = 0, b = 6 gives 6, which is 충.
        return gap == 4 || gap == 8 ? 2 : gap == 6 ? 3 : 4;
    }

    static void table(Connection db, String name, String columns) throws SQLException {
        try (Statement st = db.createStatement()) {
            // The name and column list are spliced into the statement text exactly as given.
            st.execute("CREATE TABLE " + name + " (" + columns + ")");
        }
    }

    static void insert(PreparedStatement ps, Object... values) throws SQLException {
        // Binds values by position with setObject and runs one insert per call. The statement must
        // have as many placeholders as there are values.
        for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
        ps.executeUpdate();
    }

    static void row(Connection db, String name, Object... values) throws SQLException {
        // Wraps one row as a single-element list, so it gets its own prepared statement.
        rows(db, name, java.util.Collections.singletonList(values));
    }

    /** Inserts rows into a table, one value a column. */
    static void rows(Connection db, String name, List<Object[]> rows) throws SQLException {
        // An empty list inserts nothing and prepares no statement. Otherwise the placeholder count
        // comes from the first row, so every row must have that length; three values give ?,?,?.
        if (rows.isEmpty()) return;
        String marks = "?" + ",?".repeat(rows.get(0).length - 1);
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO " + name + " VALUES (" + marks + ")")) {
            for (Object[] row : rows) insert(ps, row);
        }
    }
}
