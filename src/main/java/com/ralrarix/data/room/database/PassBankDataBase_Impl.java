/*
 * Defines one SQLite table at schema version 1 and connects it to Room's open, migrate and
 * validate lifecycle. The table holds bank account rows keyed by the account text, with code, name
 * and creation date also stored as text. The open helper creates, drops and checks that table, and
 * the invalidation tracker watches it. clearAllTables empties it, and a single DAO is created
 * lazily on first request.
 */
package com.ralrarix.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrarix.data.room.dao.RecentRemittanceBankDao;
import com.ralrarix.data.room.dao.RecentRemittanceBankDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the `passbank` table at schema version 1.
 */
public final class PassBankDataBase_Impl extends PassBankDataBase {
  /**
   * Volatile so the unlocked check in recentRemittanceDao sees a fully built DAO. Null until first
   * requested.
   */
  private volatile RecentRemittanceBankDao _recentRemittanceBankDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 with no auto-migrations, so a later version bump needs a Migration in the
    // configuration or a destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // bankAccount is the primary key, so a second row for the same account conflicts with the
        // first. All four columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `passbank` (`bankAccount` TEXT NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `createdDate` TEXT NOT NULL, PRIMARY KEY(`bankAccount`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first string passed to RoomOpenHelper below, because
        // Room compares the two on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcefa0bbfa3b49c120d93d7b89eb721c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `passbank`");
        // Callbacks hear onDestructiveMigration after the table is dropped. mCallbacks is null
        // when the builder registered none.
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
        // Stores the connection before the tracker and the callbacks use it.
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
        // Drops any FTS sync triggers before migrations run. The passbank table uses no FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected passbank shape and compares it with what the file holds. On a
      // mismatch, Room fails the open with both shapes in the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPassbank = new HashMap<String, TableInfo.Column>(4);
        // Primary-key position 1 on bankAccount and 0 on the other three columns, all of them
        // not-null TEXT.
        _columnsPassbank.put("bankAccount", new TableInfo.Column("bankAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbank.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbank.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbank.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassbank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassbank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassbank = new TableInfo("passbank", _columnsPassbank, _foreignKeysPassbank, _indicesPassbank);
        final TableInfo _existingPassbank = TableInfo.read(db, "passbank");
        if (!_infoPassbank.equals(_existingPassbank)) {
          return new RoomOpenHelper.ValidationResult(false, "passbank(com.ralrarix.data.room.entity.RecentBankAccountRoomData).\n"
                  + " Expected:\n" + _infoPassbank + "\n"
                  + " Found:\n" + _existingPassbank);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bcefa0bbfa3b49c120d93d7b89eb721c", "3f4d8747c00ae5794236ce121343d338");
    // A null config.name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to passbank reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "passbank");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction that is committed only after setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `passbank`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the WAL into the main file so that VACUUM compacts the up-to-date contents.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentRemittanceBankDao.class, RecentRemittanceBankDao_Impl.getRequiredConverters());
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
  public RecentRemittanceBankDao recentRemittanceDao() {
    // Unlocked fast path once the DAO exists.
    if (_recentRemittanceBankDao != null) {
      return _recentRemittanceBankDao;
    } else {
      // The lock on the database object plus the second null check ensure only one DAO is built.
      synchronized(this) {
        if(_recentRemittanceBankDao == null) {
          _recentRemittanceBankDao = new RecentRemittanceBankDao_Impl(this);
        }
        return _recentRemittanceBankDao;
      }
    }
  }
}
