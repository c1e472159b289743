/*
 * Defines the Room schema for a single `tracking` table and connects it to an open helper that
 * creates, validates and, on a destructive migration, drops that table. The helper's delegate runs
 * inside Room's open sequence. createAllTables runs on a fresh file, onValidateSchema runs on each
 * open, and onOpen hands the database to the invalidation tracker, with registered callbacks told
 * at each stage. The same table name feeds the invalidation tracker and clearAllTables, and the
 * DAO is built lazily once and then shared.
 */
package com.syledex.mkseo.passorder.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syledex.mkseo.passorder.data.dao.TrackingStoreDao;
import com.syledex.mkseo.passorder.data.dao.TrackingStoreDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackingStoreDatabase_Impl extends TrackingStoreDatabase {
  /**
   * Volatile so that a DAO published under the lock in trackingDao is seen fully built by threads
   * that read it without locking.
   */
  private volatile TrackingStoreDao _trackingStoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1 is given to the delegate; the first hash string passed below must equal the
    // one written into room_master_table, or Room treats the stored schema as different.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // storeIdentifier is the sole primary key, so only one row is kept per store; expiredTime
        // is the only column allowed to be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracking` (`storeIdentifier` TEXT NOT NULL, `orderIdentifier` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `expiredTime` INTEGER, PRIMARY KEY(`storeIdentifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that Room reads back on later opens to check that the
        // file's schema matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c69cf2280e9903a6499a06292831321')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs only when Room falls back to a destructive migration; callbacks are told afterwards
        // so they can react to the lost rows.
        db.execSQL("DROP TABLE IF EXISTS `tracking`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection must be stored before the tracker is initialised, because the tracker
        // works through this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTracking = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the column's place in the primary key: 1 marks storeIdentifier as
        // its first and only member, and 0 marks a column outside it.
        _columnsTracking.put("storeIdentifier", new TableInfo.Column("storeIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracking.put("orderIdentifier", new TableInfo.Column("orderIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracking.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracking.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here to match the nullable INTEGER in the CREATE statement; any
        // difference would fail validation.
        _columnsTracking.put("expiredTime", new TableInfo.Column("expiredTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracking = new TableInfo("tracking", _columnsTracking, _foreignKeysTracking, _indicesTracking);
        // Reads the columns, foreign keys and indices that the open file actually has, and the
        // comparison below covers all of them.
        final TableInfo _existingTracking = TableInfo.read(db, "tracking");
        if (!_infoTracking.equals(_existingTracking)) {
          // A false result makes Room's open fail with this message, showing the expected and
          // found table definitions side by side.
          return new RoomOpenHelper.ValidationResult(false, "tracking(com.syledex.mkseo.passorder.data.room.TrackingStoreInfo).\n"
                  + " Expected:\n" + _infoTracking + "\n"
                  + " Found:\n" + _existingTracking);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c69cf2280e9903a6499a06292831321", "95009c7d562dc8829b153d8fa0c04e5c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `tracking` is observed, with no shadow tables or views, so queries that watch it are
    // notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the delete, checkpoint and VACUUM below do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tracking`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint writes WAL content back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was nested in
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it needs, so Room can check that each one was
    // supplied.
    _typeConvertersMap.put(TrackingStoreDao.class, TrackingStoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TrackingStoreDao trackingDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock keeps two threads from each building one.
    if (_trackingStoreDao != null) {
      return _trackingStoreDao;
    } else {
      synchronized(this) {
        if(_trackingStoreDao == null) {
          _trackingStoreDao = new TrackingStoreDao_Impl(this);
        }
        return _trackingStoreDao;
      }
    }
  }
}
