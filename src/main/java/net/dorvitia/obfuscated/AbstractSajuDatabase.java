/*
 * Keeps one process-wide SQLiteDatabase in a static field, which every subclass instance reads
 * through getDatabase. init must run before any subclass queries; until then getDatabase returns
 * null. Whether to copy is decided by comparing the file's user_version with
 * DbConfig.DATABASE_VERSION. The bundled asset must carry at least that version, or it is copied
 * again on each init that finds no open handle.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melvivex.fortune.config.DbConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the engines that read the prebuilt database (DbConfig.DATABASE_NAME). The app's start
 * calls init once; the engines then reach the open file with no Context.
 */
public abstract class AbstractSajuDatabase {
    private static SQLiteDatabase database;

    /**
     * Copies the asset to the app's database path when the file there is missing or older than
     * DbConfig.DATABASE_VERSION, and opens it read-write.
     */
    public static synchronized void init(Context context) {
        File file = context.getDatabasePath(DbConfig.DATABASE_NAME);
        // Repeated calls return at once while an open handle on the same path exists, so init can
        // be called at every start.
        if (database != null && database.isOpen() && database.getPath().equals(file.getPath())) {
            return;
        }
        // A closed handle, or one on another path, is closed before the file may be overwritten.
        if (database != null) {
            database.close();
        }
        try {
            if (!file.exists() || version(file) < DbConfig.DATABASE_VERSION) {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(DbConfig.DATABASE_NAME);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[65536];
                    // read returns -1 at the end of the stream, which ends the loop. Each chunk is
                    // written with only the bytes actually read.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // The checked IOException becomes an unchecked exception, so a failed copy stops init
            // before any open is tried.
            throw new IllegalStateException("cannot copy " + DbConfig.DATABASE_NAME, e);
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static int version(File file) {
        // Opened read-only and closed by try-with-resources just to read the SQLite user_version
        // value.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return db.getVersion();
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
