/*
 * Implements the Room database for one table of gift contacts keyed by an auto-incremented index.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the table.
 * After validation, onOpen stores the database and starts the invalidation tracker. clearAllTables
 * deletes every row in a transaction and then compacts the file, and giftContactDao hands out one
 * DAO built on first use.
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

import com.ralrarix.data.room.dao.GiftContactRoomDao;
import com.ralrarix.data.room.dao.GiftContactRoomDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the `contact` table at schema version 1.
 */
public final class GiftContactDataBase_Impl extends GiftContactDataBase {
  /**
   * Volatile so the double-checked locking in giftContactDao never lets another thread see a DAO
   * that is not fully built.
   */
  private volatile GiftContactRoomDao _giftContactRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; RoomOpenHelper checks the hashes passed after the
    // delegate against the one in room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // index is quoted because INDEX is an SQL keyword, and AUTOINCREMENT makes SQLite hand out
        // ever-increasing ids that are never reused, even after deletes. Every other column is NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `phone` TEXT NOT NULL, `name` TEXT NOT NULL, `passPointBenefit` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `recommendSortIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row; this hash must match the one given to
        // RoomOpenHelper or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4abcef384ecf75db95cc3ac1401f7a58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration: the table is dropped before each registered callback
        // hears of it; the null check covers a build without callbacks.
        db.execSQL("DROP TABLE IF EXISTS `contact`");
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
        mDatabase = db;
        // mDatabase is assigned first because the tracker reads from it, and user callbacks run
        // last so they find everything set up.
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
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(7);
        // index is key position 1; the other columns use position 0 because they are not part of
        // the key.
        _columnsContact.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("passPointBenefit", new TableInfo.Column("passPointBenefit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("recommendSortIndex", new TableInfo.Column("recommendSortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "contact");
        // TableInfo.read reads the live schema; any difference in columns, keys or indices yields
        // a failed result, which RoomOpenHelper raises as an exception.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.ralrarix.data.room.entity.GiftContactRoomData).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4abcef384ecf75db95cc3ac1401f7a58", "4d60483045f838cbd8ab49112c36e8aa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only contact is tracked for invalidation; the empty maps mean there are no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence untouched, so if the last id
      // was 7, the first row added after clearing gets 8.
      _db.execSQL("DELETE FROM `contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL content into the main file before VACUUM rebuilds it; the cursor
      // is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside one
      // that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GiftContactRoomDao.class, GiftContactRoomDao_Impl.getRequiredConverters());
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
  public GiftContactRoomDao giftContactDao() {
    if (_giftContactRoomDao != null) {
      return _giftContactRoomDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two racing threads from each creating a DAO.
        if(_giftContactRoomDao == null) {
          _giftContactRoomDao = new GiftContactRoomDao_Impl(this);
        }
        return _giftContactRoomDao;
      }
    }
  }
}
