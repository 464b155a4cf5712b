/*
 * Queries the database handle inherited from AbstractSajuDatabase.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;

/**
 * The dream dictionary in melvivex.db: table dream (no, category, keyword, subject,
 * interpretation).
 */
public class DreamDataSource extends AbstractSajuDatabase {

    /** The entries whose keyword contains the word, in dictionary order. */
    public Cursor searchByKeyword(String word) {
        // The word is bound as a parameter and wrapped in % for a substring match; a % or _ inside
        // the word still acts as a wildcard. The caller must close the returned Cursor.
        return getDatabase().rawQuery("SELECT no, category, keyword, subject, interpretation FROM dream"
                + " WHERE keyword LIKE ? ORDER BY no", new String[]{"%" + word + "%"});
    }
}
