/*
 * Creates the manse_user table with one statement and inserts no rows. Ids are assigned by
 * AUTOINCREMENT, and f_flag falls back to 0 when an insert leaves it out.
 */
package dbgen;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/** The registered people, one row a person; the columns mirror ManseUser's fields. Shipped empty. */
class PeopleTable {
    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            // All birth, pillar and date parts are TEXT columns; only id and f_flag are integers.
            st.execute("CREATE TABLE manse_user (id INTEGER PRIMARY KEY AUTOINCREMENT, f_name TEXT, f_birthdate TEXT,"
                    + " f_birthtime TEXT, f_solunar TEXT, f_youn TEXT, f_sex TEXT, f_year TEXT, f_month TEXT, f_day TEXT,"
                    + " f_hour TEXT, f_min TEXT, f_year_h TEXT, f_year_e TEXT, f_month_h TEXT, f_month_e TEXT,"
                    + " f_day_h TEXT, f_day_e TEXT, f_timeset TEXT, f_lunardate TEXT, f_solardate TEXT,"
                    + " f_flag INTEGER DEFAULT 0)");
        }
    }
}
