/*
 * Declares the Room database that stores AdConfig rows at schema version 3, converting field types
 * through AdConfigTypeConverters; PellafenDatabase_Impl provides getAdConfigDao.
 */
package io.pellafen.sdk.android.cores.http;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import io.pellafen.obfuscated.AdConfigDao;
import io.pellafen.obfuscated.AdConfigTypeConverters;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;

@Database(entities = {AdConfig.class}, version = 3)
@TypeConverters(AdConfigTypeConverters.class)
public abstract class PellafenDatabase extends RoomDatabase {
    public abstract AdConfigDao getAdConfigDao();
}
