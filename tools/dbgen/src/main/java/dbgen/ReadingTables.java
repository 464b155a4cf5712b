/*
 * For each of the sixty day pillars, write adds ten decade_unse rows and four life_unse rows
 * through two prepared statements opened together. It uses the code helpers of CalendarTables and
 * the pillar and insert helpers of TodayTables.
 */
package dbgen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * AppState's ten-year texts (decade_unse: the person's day pillar and each year from 2027, the
 * first year ViewerActivity labels) and life texts (life_unse: the day pillar and the part, three
 * texts each). Pillars are stored as mansedata codes: stem letter A-J, branch code 01-12.
 */
class ReadingTables {
    /**
     * PARTS and PART_NAMES are parallel: PART_NAMES[p] holds the three headings of part PARTS[p].
     */
    static final String[] PARTS = {"age", "money", "love", "character"};
    static final String[][] PART_NAMES = {{"초년운", "중년운", "말년운"}, {"금전운", "행운", "팔복궁"},
            {"연애운", "궁합", "부부궁"}, {"성격운", "적성운", "직업운"}};

    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            st.execute("CREATE TABLE decade_unse (day_h TEXT, day_e TEXT, year TEXT, text TEXT)");
            st.execute("CREATE TABLE life_unse (day_h TEXT, day_e TEXT, part TEXT, text1 TEXT, text2 TEXT, text3 TEXT)");
        }
        try (PreparedStatement decade = db.prepareStatement("INSERT INTO decade_unse VALUES (?,?,?,?)");
             PreparedStatement life = db.prepareStatement("INSERT INTO life_unse VALUES (?,?,?,?,?,?)")) {
            // i % 10 and i % 12 walk the sixty pillars, giving 600 decade rows and 240 life rows
            // in all.
            for (int i = 0; i < 60; i++) {
                String h = CalendarTables.stemCode(i % 10), e = CalendarTables.branchCode(i % 12);
                String day = TodayTables.pillar(h, e) + "일주";
                for (int year = 2027; year < 2037; year++) {
                    // floorMod(year - 4, 60) is the year's place in the cycle, with index 0
                    // falling on year 4. For 2027, 2023 mod 60 = 43, which gives stem 3 and branch
                    // 7.
                    int y = Math.floorMod(year - 4, 60);
                    String yearPillar = TodayTables.pillar(CalendarTables.stemCode(y % 10), CalendarTables.branchCode(y % 12));
                    TodayTables.insert(decade, h, e, "" + year, day + " " + year + "년(" + yearPillar + "년) 운세");
                }
                for (int p = 0; p < PARTS.length; p++) {
                    String[] n = PART_NAMES[p];
                    TodayTables.insert(life, h, e, PARTS[p], day + " " + n[0], day + " " + n[1], day + " " + n[2]);
                }
            }
        }
    }
}
