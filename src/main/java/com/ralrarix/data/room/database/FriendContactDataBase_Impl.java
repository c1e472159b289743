/*
 * Implements the Room database for a single table of contact strings. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the table. On opening, validation runs
 * before onOpen stores the database and starts the invalidation tracker. clearAllTables empties
 * the table in a transaction and then compacts the file, and friendContactDao hands out one lazily
 * built DAO shared by all callers.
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

import com.ralrarix.data.room.dao.FriendContactRoomDao;
import com.ralrarix.data.room.dao.FriendContactRoomDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the `friend_contact` table at schema version 1.
 */
public final class FriendContactDataBase_Impl extends FriendContactDataBase {
  /**
   * Volatile so the double-checked locking in friendContactDao never lets another thread see a
   * half-built DAO.
   */
  private volatile FriendContactRoomDao _friendContactRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; the hashes after the delegate are checked against the one
    // stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // contact is the whole primary key, so each contact string can be stored only once and
        // never as null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `friend_contact` (`contact` TEXT NOT NULL, PRIMARY KEY(`contact`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row; this hash must match the one passed to
        // RoomOpenHelper or opening the file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6c0f1c3251c5ab66f63c0a336ac4dc3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration: the table is dropped first, then each registered callback
        // is told; the null check covers builds without callbacks.
        db.execSQL("DROP TABLE IF EXISTS `friend_contact`");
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
        // mDatabase is set first because the tracker works on it, and user callbacks run last so
        // they see a ready database.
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
        final HashMap<String, TableInfo.Column> _columnsFriendContact = new HashMap<String, TableInfo.Column>(1);
        // The arguments are name, type, not-null and primary key position, so contact is TEXT,
        // required and the first key column.
        _columnsFriendContact.put("contact", new TableInfo.Column("contact", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendContact = new TableInfo("friend_contact", _columnsFriendContact, _foreignKeysFriendContact, _indicesFriendContact);
        final TableInfo _existingFriendContact = TableInfo.read(db, "friend_contact");
        // TableInfo.read reads the live schema; any difference in columns, keys or indices returns
        // a failed result, which RoomOpenHelper turns into an exception.
        if (!_infoFriendContact.equals(_existingFriendContact)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_contact(com.ralrarix.data.room.entity.FriendContactRoomData).\n"
                  + " Expected:\n" + _infoFriendContact + "\n"
                  + " Found:\n" + _existingFriendContact);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6c0f1c3251c5ab66f63c0a336ac4dc3", "9d4ee995865aa15f4890620b70776ac6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only friend_contact is observed; the empty maps mean there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "friend_contact");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friend_contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing writes the WAL back into the main file before VACUUM rebuilds it; the cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in one
      // that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendContactRoomDao.class, FriendContactRoomDao_Impl.getRequiredConverters());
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
  public FriendContactRoomDao friendContactDao() {
    if (_friendContactRoomDao != null) {
      return _friendContactRoomDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two racing threads from each building a DAO.
        if(_friendContactRoomDao == null) {
          _friendContactRoomDao = new FriendContactRoomDao_Impl(this);
        }
        return _friendContactRoomDao;
      }
    }
  }
}
