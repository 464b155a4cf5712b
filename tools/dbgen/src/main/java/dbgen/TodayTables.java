/*
 * Creates today's-reading tables on the given JDBC connection and fills them with generated rows
 * whose text names the table and key. write issues every CREATE TABLE first, then fills one table
 * after another through prepared statements and insert, which binds strings by position and runs
 * one row at a time. expressKeys and score supply keys and scores for the four day-pillar tables,
 * and the lotto rows take stem letters and codes from CalendarTables. The CREATE statements have
 * no IF NOT EXISTS, so they fail if the tables already exist.
 */
package dbgen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Today's readings: the day-pillar texts (S087, S088, S089, S092) under DayPillarFortune's 181
 * expression keys, the zodiac texts (F022) under its twelve animal codes, the biorhythm messages,
 * and AppState's tarot and lotto tables. Each text names its table and key; scores vary with the key.
 */
class TodayTables {
    /**
     * Index 0 is code 01; the F022 loop also ties each index to birth years 1902 + index + 12k.
     */
    static final String[] ANIMALS = {"호랑이", "토끼", "용", "뱀", "말", "양", "원숭이", "닭", "개", "돼지", "쥐", "소"};

    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            // S087 keeps its score in DB_tot02 while the other three use DB_jum; insert fills both
            // by position.
            st.execute("CREATE TABLE S087 (DB_express TEXT PRIMARY KEY, DB_data TEXT, DB_tot02 TEXT)");
            for (String t : new String[] {"S088", "S089", "S092"}) {
                st.execute("CREATE TABLE " + t + " (DB_express TEXT PRIMARY KEY, DB_data TEXT, DB_jum TEXT)");
            }
            st.execute("CREATE TABLE F022 (DB_express TEXT PRIMARY KEY, DB_data TEXT)");
            st.execute("CREATE TABLE biorhythm_messages (combination_code TEXT, message_type TEXT, message TEXT)");
            st.execute("CREATE TABLE biorhythm_transition_messages (transition_code TEXT PRIMARY KEY, message TEXT)");
            st.execute("CREATE TABLE taro_unse (card_code TEXT PRIMARY KEY, card_name TEXT, card_text TEXT)");
            st.execute("CREATE TABLE lotto_unse (day_h TEXT, week TEXT, ucc_lotto TEXT, ucc_wish TEXT)");
        }
        // names and tables are parallel by index t.
        String[] names = {"총운", "애정운", "소망운", "재물운"};
        String[] tables = {"S087", "S088", "S089", "S092"};
        for (int t = 0; t < 4; t++) {
            try (PreparedStatement ps = db.prepareStatement("INSERT INTO " + tables[t] + " VALUES (?,?,?)")) {
                int i = 0;
                // expressKeys returns the same order for every table, so i runs 0 to 180 and the
                // first key SS01 in S087 gets score(0, 0) = 50.
                for (String key : expressKeys()) {
                    insert(ps, key, tables[t] + " " + key + " " + names[t], score(i++, t));
                }
            }
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO F022 VALUES (?,?)")) {
            for (int code = 1; code <= 12; code++) {
                String animal = ANIMALS[code - 1], text = "F022 " + animal + "띠(" + code + ") 오늘의 운세";
                // one "yy : text" part per birth year 1930-1999 of that animal (寅 years are 1902 + 12k)
                for (int year = 1902 + (code - 1); year <= 1999; year += 12) {
                    // Only years 1930 to 1999 remain, so year % 100 is always two digits; code 1
                    // skips 1902, 1914 and 1926 and adds 1938 through 1998, six parts joined by
                    // "#".
                    if (year >= 1930) text += "#" + (year % 100) + " : F022 " + year + "년생 " + animal + "띠 운세";
                }
                // Keys are zero-padded, "01" to "12".
                insert(ps, String.format("%02d", code), text);
            }
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO biorhythm_messages VALUES (?,?,?)")) {
            // combination code = physical, emotional and intellectual levels (1-5) as three digits
            for (int code = 111; code <= 555; code++) {
                // The range fixes the hundreds digit to 1-5; this skips codes whose tens or units
                // digit falls outside 1-5, such as 120 or 161, leaving 125 codes and 375 rows.
                if (code / 10 % 10 < 1 || code / 10 % 10 > 5 || code % 10 < 1 || code % 10 > 5) continue;
                for (String type : new String[] {"A", "B", "C"}) {
                    insert(ps, "" + code, type, "바이오리듬 조합 " + code + " " + type + "형 메시지");
                }
            }
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO biorhythm_transition_messages VALUES (?,?)")) {
            // Transition codes, and below the tarot card numbers and weeks, are not zero-padded.
            for (int code = 1; code <= 19; code++) insert(ps, "" + code, "바이오리듬 전환기 조합 " + code + " 메시지");
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO taro_unse VALUES (?,?,?)")) {
            for (int card = 1; card <= 47; card++) insert(ps, "" + card, "타로 카드 " + card + "번", "타로 카드 " + card + "번 오늘의 풀이");
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO lotto_unse VALUES (?,?,?,?)")) {
            for (int stem = 0; stem < 10; stem++) {
                for (int week = 1; week <= 53; week++) {
                    // 10 stems times 53 weeks gives 530 rows.
                    String who = CalendarTables.STEMS.charAt(stem) + "일간 " + week + "주차";
                    insert(ps, CalendarTables.stemCode(stem), "" + week, "로또운 " + who + " 주간 운세", "로또운 " + who + " 희망사항");
                }
            }
        }
    }

    /** DayPillarFortune's skeynamearray: 12 groups of 15 keys, then HH16. */
    static String[] expressKeys() {
        String[] groups = {"SS", "SJ", "SH", "JSS", "JSJ", "JSH", "JJS", "JJJ", "JJH", "HS", "HJ", "HH"};
        String[] keys = new String[181];
        // i / 15 picks the group and i % 15 + 1 the number, so i = 16 gives SJ02 and i = 179 gives
        // HH15.
        for (int i = 0; i < 180; i++) keys[i] = groups[i / 15] + String.format("%02d", i % 15 + 1);
        keys[180] = "HH16";
        return keys;
    }

    /** A score of 50-100 that varies with the key's position and the table. */
    static String score(int key, int table) {
        // The remainder is 0 to 50, so scores run 50 to 100; key 2 in table 1 gives (74 + 13) % 51
        // = 36, so 86.
        return "" + (50 + (key * 37 + table * 13) % 51);
    }

    /** A pillar in Hangul from the stored codes: stem letter A-J and branch code 01-12 (01 = 인). */
    static String pillar(String stem, String branch) {
        // Stem A maps to index 0; the branch code is shifted by one place: "01" reads index 2,
        // "11" index 0, "12" index 1. A non-numeric branch makes parseInt throw
        // NumberFormatException.
        return "" + CalendarTables.STEMS.charAt(stem.charAt(0) - 'A') + CalendarTables.BRANCHES.charAt((Integer.parseInt(branch) + 1) % 12);
    }

    static void insert(PreparedStatement ps, String... values) throws SQLException {
        // Parameters are 1-based and the number of values must match the statement's placeholders;
        // each call runs its own executeUpdate without batching.
        for (int i = 0; i < values.length; i++) ps.setString(i + 1, values[i]);
        ps.executeUpdate();
    }
}
