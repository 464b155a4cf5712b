/*
 * Creates the Tojeong and new-year tables and fills them with generated texts keyed by the
 * three-digit index. One nested pass visits all 144 upper, middle and lower combinations, writing
 * one unsedata row, twelve rows each to ucc_month_unse and newyear_month_unse, and six
 * newyear_unse rows per index through four statements held open together. A second pass fills
 * newyear_category_unse, which does not depend on the index. The lookup indexes are created only
 * after all rows are inserted. Rows go in through TodayTables.insert and take scores from
 * TodayTables.score.
 */
package dbgen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The Tojeong texts of FortuneDataLoader (unsedata, ucc_month_unse) and AppState's new-year texts
 * (newyear_unse, newyear_month_unse), keyed by the Tojeong index: upper (1-8), middle (1-6) and
 * lower (1-3) numbers as three digits, 144 keys; {0} stands for the person's name. The new year's
 * monthly texts of each category (newyear_category_unse) are keyed by marriage and job type.
 */
class TojeongTables {
    /** The values BridgeActivity sends as "marriage" and "jobType". */
    static final String[] MARRIAGES = {"미혼", "기혼"}, JOB_TYPES = {"직장인", "사업자", "학생", "기타"};
    /**
     * COLUMNS and COLUMN_NAMES are parallel; index 0 is the overall column, which the category
     * pass skips.
     */
    static final String[] COLUMNS = {"ucc_chongun", "ucc_love", "ucc_money", "ucc_business", "ucc_job", "ucc_people"};
    static final String[] COLUMN_NAMES = {"총운", "애정운", "재물운", "사업운", "직장운", "대인운"};

    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            // Thirteen columns, matching the thirteen placeholders of the unse statement.
            st.execute("CREATE TABLE unsedata (ucc_idx TEXT PRIMARY KEY, ucc_saju TEXT, ucc_chongun TEXT, ucc_ejung TEXT,"
                    + " ucc_jemul TEXT, ucc_job TEXT, ucc_health TEXT, ucc_notice TEXT, ucc_luck TEXT, ejung_month TEXT,"
                    + " jemulmonth TEXT, jobmonth TEXT, healthmonth TEXT)");
            st.execute("CREATE TABLE ucc_month_unse (ucc_idx TEXT, ucc_month TEXT, ucc_monthunse TEXT)");
            st.execute("CREATE TABLE newyear_unse (ucc_idx TEXT, ucc_column TEXT, ucc_point TEXT, ucc_text TEXT)");
            st.execute("CREATE TABLE newyear_month_unse (ucc_idx TEXT, ucc_month TEXT, ucc_monthunse TEXT)");
            st.execute("CREATE TABLE newyear_category_unse (ucc_column TEXT, marriage TEXT, job_type TEXT, ucc_month TEXT,"
                    + " ucc_monthunse TEXT)");
        }
        try (PreparedStatement unse = db.prepareStatement("INSERT INTO unsedata VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
             PreparedStatement month = db.prepareStatement("INSERT INTO ucc_month_unse VALUES (?,?,?)");
             PreparedStatement year = db.prepareStatement("INSERT INTO newyear_unse VALUES (?,?,?,?)");
             PreparedStatement yearMonth = db.prepareStatement("INSERT INTO newyear_month_unse VALUES (?,?,?)")) {
            // n counts indexes 0 to 143 in visiting order and gives score its key position; it
            // advances together with lower.
            int n = 0;
            for (int upper = 1; upper <= 8; upper++) {
                for (int middle = 1; middle <= 6; middle++) {
                    for (int lower = 1; lower <= 3; lower++, n++) {
                        // The leading "" forces string concatenation: upper 2, middle 3, lower 1
                        // gives "231", not the sum 6.
                        String idx = "" + upper + middle + lower, gua = "토정 " + idx + "괘 ";
                        // The last four columns take score(n, 0) to score(n, 3); for n = 0 these
                        // are 50, 63, 76 and 89.
                        TodayTables.insert(unse, idx, gua + "원문<br>상괘 " + upper + " 중괘 " + middle + " 하괘 " + lower,
                                "{0}님의 " + gua + "총운", "{0}님의 " + gua + "애정운", "{0}님의 " + gua + "재물운",
                                "{0}님의 " + gua + "직업운", "{0}님의 " + gua + "건강운", gua + "주의할 점", gua + "행운 요소",
                                TodayTables.score(n, 0), TodayTables.score(n, 1), TodayTables.score(n, 2), TodayTables.score(n, 3));
                        for (int m = 1; m <= 12; m++) {
                            // the viewer drops the leading "N월 " and shows the month in its own label
                            TodayTables.insert(month, idx, "" + m, m + "월 " + gua + "(" + m + "월) 운세, {0}님");
                            // Each index gets twelve rows in each month table, 1728 rows per
                            // table, with unpadded months "1" to "12".
                            TodayTables.insert(yearMonth, idx, "" + m, "신년 " + idx + "괘 총운 제" + m + "월");
                        }
                        for (int c = 0; c < COLUMNS.length; c++) {
                            // Six rows per index, 864 in all, each scored score(n, c).
                            TodayTables.insert(year, idx, COLUMNS[c], TodayTables.score(n, c), "신년 " + idx + "괘 " + COLUMN_NAMES[c]);
                        }
                    }
                }
            }
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO newyear_category_unse VALUES (?,?,?,?,?)")) {
            // 5 columns times 2 marriages times 4 job types times 12 months gives 480 rows.
            for (int c = 1; c < COLUMNS.length; c++) {
                for (String marriage : MARRIAGES) {
                    for (String job : JOB_TYPES) {
                        for (int m = 1; m <= 12; m++) {
                            TodayTables.insert(ps, COLUMNS[c], marriage, job, "" + m,
                                    "신년 " + COLUMN_NAMES[c] + " " + marriage + " " + job + " 제" + m + "월");
                        }
                    }
                }
            }
        }
        try (Statement st = db.createStatement()) {
            // These indexes cover the columns the rows are keyed by.
            st.execute("CREATE INDEX ucc_month_unse_idx ON ucc_month_unse (ucc_idx)");
            st.execute("CREATE INDEX newyear_unse_idx ON newyear_unse (ucc_idx, ucc_column)");
            st.execute("CREATE INDEX newyear_month_unse_idx ON newyear_month_unse (ucc_idx)");
        }
    }
}
