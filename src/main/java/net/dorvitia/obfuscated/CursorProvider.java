/*
 * Single-method contract that returns a database Cursor for a Uri.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider {
    Cursor query(Uri uri);
}
