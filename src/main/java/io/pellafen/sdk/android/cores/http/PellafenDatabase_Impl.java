/*
 * Implements PellafenDatabase for its single AdConfig table. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops and validates that table at schema version 3, and
 * forwards create, open and destructive-migration events to registered callbacks; the open helper
 * itself comes from the configuration's factory. createInvalidationTracker registers AdConfig for
 * change observation, clearAllTables empties it away from the main thread, and getAdConfigDao
 * lazily builds one AdConfigDao_Impl bound to this database.
 */
package io.pellafen.sdk.android.cores.http;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.pellafen.obfuscated.AdConfigDao;
import io.pellafen.obfuscated.AdConfigDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PellafenDatabase_Impl extends PellafenDatabase {
  /**
   * Cached DAO, volatile so the unlocked null check in getAdConfigDao sees an instance fully
   * published by another thread.
   */
  public volatile AdConfigDao _adConfigDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 must match the @Database version on PellafenDatabase, and the first hash
    // passed after the delegate must equal the one createAllTables stores, because RoomOpenHelper
    // compares it with room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here must be marked notNull in onValidateSchema, and the
        // PRIMARY KEY order here fixes the key positions 1 to 3 used there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdConfig` (`publisherUid` TEXT NOT NULL, `placementUid` TEXT NOT NULL, `mediaUid` TEXT NOT NULL, `publisherName` TEXT, `categories` TEXT, `domain` TEXT, `longitude` TEXT, `latitude` TEXT, `ip` TEXT, `isCoppaEnabled` INTEGER NOT NULL, `isOptoutEnabled` INTEGER NOT NULL, `isSecureEnabled` INTEGER NOT NULL, `optoutLandingUrl` TEXT, `optoutImgUrl` TEXT, `isReloadAd` INTEGER NOT NULL, `maxReloadInterval` INTEGER NOT NULL, `minRequestInterval` INTEGER NOT NULL, `fillRequestInterval` INTEGER NOT NULL, `isCacheEnabled` INTEGER NOT NULL, `maxCacheAge` INTEGER NOT NULL, `maxResponseTimeoutSec` INTEGER NOT NULL, `maxAdExposureTime` INTEGER NOT NULL, `isEffectiveRenderingAvailable` INTEGER NOT NULL, `bidFloor` REAL NOT NULL, `bidFloorCur` TEXT, `auctionType` INTEGER NOT NULL, `disableBackKeyDurationMS` INTEGER NOT NULL, `adClass` TEXT, `resultCode` INTEGER NOT NULL, `resultMessage` TEXT, `exceptionClass` TEXT, `expireCacheTimeMS` INTEGER NOT NULL, PRIMARY KEY(`publisherUid`, `placementUid`, `mediaUid`))");
        // room_master_table keeps the schema identity in the row with id 42; INSERT OR REPLACE
        // leaves a single row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca79634bb75b75182187fa9a2aea3e24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only AdConfig is dropped; the callbacks then learn through onDestructiveMigration that
        // its stored rows are gone.
        _db.execSQL("DROP TABLE IF EXISTS `AdConfig`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks see the table already created, because RoomOpenHelper calls createAllTables
        // before this method.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries already has change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and drops FTS sync triggers; the AdConfig table declared here is
      // not an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live AdConfig table with the expected shape; a false result carries both
      // descriptions so the mismatch can be read from the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 32 matches the 32 columns put below.
        final HashMap<String, TableInfo.Column> _columnsAdConfig = new HashMap<String, TableInfo.Column>(32);
        // Arguments are name, SQL type, notNull, primary-key position and default; publisherUid is
        // key column 1, placementUid 2 and mediaUid 3, as in the PRIMARY KEY of createAllTables.
        _columnsAdConfig.put("publisherUid", new TableInfo.Column("publisherUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("placementUid", new TableInfo.Column("placementUid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("mediaUid", new TableInfo.Column("mediaUid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable TEXT columns pass notNull false and position 0, meaning they are not part of
        // the key.
        _columnsAdConfig.put("publisherName", new TableInfo.Column("publisherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isCoppaEnabled", new TableInfo.Column("isCoppaEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isOptoutEnabled", new TableInfo.Column("isOptoutEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isSecureEnabled", new TableInfo.Column("isSecureEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("optoutLandingUrl", new TableInfo.Column("optoutLandingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("optoutImgUrl", new TableInfo.Column("optoutImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isReloadAd", new TableInfo.Column("isReloadAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("maxReloadInterval", new TableInfo.Column("maxReloadInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("minRequestInterval", new TableInfo.Column("minRequestInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("fillRequestInterval", new TableInfo.Column("fillRequestInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isCacheEnabled", new TableInfo.Column("isCacheEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("maxCacheAge", new TableInfo.Column("maxCacheAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("maxResponseTimeoutSec", new TableInfo.Column("maxResponseTimeoutSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("maxAdExposureTime", new TableInfo.Column("maxAdExposureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("isEffectiveRenderingAvailable", new TableInfo.Column("isEffectiveRenderingAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("bidFloor", new TableInfo.Column("bidFloor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("bidFloorCur", new TableInfo.Column("bidFloorCur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("auctionType", new TableInfo.Column("auctionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("disableBackKeyDurationMS", new TableInfo.Column("disableBackKeyDurationMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("adClass", new TableInfo.Column("adClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("resultCode", new TableInfo.Column("resultCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("resultMessage", new TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("exceptionClass", new TableInfo.Column("exceptionClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfig.put("expireCacheTimeMS", new TableInfo.Column("expireCacheTimeMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present in the live table would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdConfig = new TableInfo("AdConfig", _columnsAdConfig, _foreignKeysAdConfig, _indicesAdConfig);
        // TableInfo.read inspects the table as it exists in the opened file; any difference in a
        // column's type, nullability or key position makes equals false.
        final TableInfo _existingAdConfig = TableInfo.read(_db, "AdConfig");
        if (! _infoAdConfig.equals(_existingAdConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AdConfig(io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig).\n"
                  + " Expected:\n" + _infoAdConfig + "\n"
                  + " Found:\n" + _existingAdConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca79634bb75b75182187fa9a2aea3e24", "103f873c8c007ab80d3e02c05fec3f40");
    // The configuration name selects the database file, and the callback above lets the created
    // helper run Room's create, upgrade and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so only AdConfig itself is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the delete
    // and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits as one step inside a Room transaction, and endTransaction in finally
      // closes it even if execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves written pages into the main file,
      // and VACUUM runs only outside an enclosing transaction because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // AdConfigDao maps to an empty list, so the builder needs no caller-supplied type converters
    // for it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdConfigDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AdConfigDao getAdConfigDao() {
    // The fast path returns the cached DAO without locking, and the second null check inside the
    // lock stops two threads each creating an AdConfigDao_Impl.
    if (_adConfigDao != null) {
      return _adConfigDao;
    } else {
      synchronized(this) {
        if(_adConfigDao == null) {
          _adConfigDao = new AdConfigDao_Impl(this);
        }
        return _adConfigDao;
      }
    }
  }
}
