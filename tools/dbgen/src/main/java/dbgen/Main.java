package dbgen;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Writes the prebuilt database that the app ships as src/main/assets/melvivex.db.
 * Each table group is one class with a static write(Connection); to add tables, write such a
 * class and add one line to the list below.
 */
public class Main {
    /** DbConfig.DATABASE_VERSION of the app: the app copies the asset again when its file is older. */
    static final int DATABASE_VERSION = 93;

    public static void main(String[] args) throws Exception {
        // An optional first argument overrides the output path.
        File out = new File(args.length > 0 ? args[0] : "src/main/assets/melvivex.db");
        out.getParentFile().mkdirs();
        // The old file is removed because the groups issue plain CREATE TABLE statements, which
        // fail on tables that already exist.
        out.delete();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + out.getPath())) {
            // With auto-commit off, rows become permanent only at the commit below. An exception
            // from any group leaves the try block and closes the connection without committing.
            db.setAutoCommit(false);
            // Table groups, one line each.
            CalendarTables.write(db);
            PeopleTable.write(db);
            DreamAdviceTables.write(db);
            TodayTables.write(db);
            TojeongTables.write(db);
            ReadingTables.write(db);
            SajuTables.write(db);
            JamiTables.write(db);
            DangElementStarBloodTables.write(db);

            db.commit();
            // SQLite refuses VACUUM inside a transaction, so auto-commit is turned back on first.
            db.setAutoCommit(true);
            try (Statement st = db.createStatement()) {
                st.execute("PRAGMA user_version = " + DATABASE_VERSION);
                st.execute("VACUUM");
            }
        }
        System.out.println("wrote " + out.getCanonicalPath() + " (" + out.length() + " bytes)");
    }
}
