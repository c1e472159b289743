/*
 * Implements the Room database for one table of friendship nickname rows. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the table. Validation runs before
 * onOpen stores the database and starts the invalidation tracker. clearAllTables empties the table
 * in a transaction and then compacts the file, and friendshipNicknameDao returns a single DAO that
 * is built on first use and shared afterwards.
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

import com.ralrarix.data.room.dao.FriendshipNicknameRoomDao;
import com.ralrarix.data.room.dao.FriendshipNicknameRoomDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the `friendshipnickname` table at schema version 1.
 */
public final class FriendshipDatabase_Impl extends FriendshipDatabase {
  /**
   * Volatile so the double-checked locking in friendshipNicknameDao never exposes a partly
   * constructed DAO to another thread.
   */
  private volatile FriendshipNicknameRoomDao _friendshipNicknameRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; RoomOpenHelper compares the hashes after the delegate
    // with the one stored in room_master_table when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The key spans all three columns, so one identifier may hold several nickname pairs; a
        // row counts as a duplicate only when identifier, myNickName and friendNickName all match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `friendshipnickname` (`identifier` TEXT NOT NULL, `myNickName` TEXT NOT NULL, `friendNickName` TEXT NOT NULL, PRIMARY KEY(`identifier`, `myNickName`, `friendNickName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row; this hash has to equal the one given to
        // RoomOpenHelper or opening the file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9610dec2829b5fdc41da17ab6eb3dd0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used by destructive migration: the table is dropped, then every registered callback is
        // notified; callbacks may be null when none were added.
        db.execSQL("DROP TABLE IF EXISTS `friendshipnickname`");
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
        // mDatabase must be set before the tracker starts, since the tracker queries it, and user
        // callbacks come last so they see a ready database.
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
        final HashMap<String, TableInfo.Column> _columnsFriendshipnickname = new HashMap<String, TableInfo.Column>(3);
        _columnsFriendshipnickname.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 to 3 follow the column order in the PRIMARY KEY clause; a table with the
        // key columns in another order would fail validation.
        _columnsFriendshipnickname.put("myNickName", new TableInfo.Column("myNickName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendshipnickname.put("friendNickName", new TableInfo.Column("friendNickName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendshipnickname = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendshipnickname = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendshipnickname = new TableInfo("friendshipnickname", _columnsFriendshipnickname, _foreignKeysFriendshipnickname, _indicesFriendshipnickname);
        final TableInfo _existingFriendshipnickname = TableInfo.read(db, "friendshipnickname");
        // TableInfo.read reads the schema actually on disk; any difference from the expected
        // columns, keys or indices gives a failed result, which RoomOpenHelper turns into an
        // exception.
        if (!_infoFriendshipnickname.equals(_existingFriendshipnickname)) {
          return new RoomOpenHelper.ValidationResult(false, "friendshipnickname(com.ralrarix.data.room.entity.FriendshipNicknameRoomData).\n"
                  + " Expected:\n" + _infoFriendshipnickname + "\n"
                  + " Found:\n" + _existingFriendshipnickname);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9610dec2829b5fdc41da17ab6eb3dd0", "e8517824012d13b3a9c9bcfc37c06e54");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only friendshipnickname is watched for changes; the empty maps mean there are no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "friendshipnickname");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Should the delete throw, setTransactionSuccessful never runs and endTransaction rolls the
      // change back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friendshipnickname`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies WAL content into the main file before VACUUM rebuilds it; the cursor
      // is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped when this call ran within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendshipNicknameRoomDao.class, FriendshipNicknameRoomDao_Impl.getRequiredConverters());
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
  public FriendshipNicknameRoomDao friendshipNicknameDao() {
    if (_friendshipNicknameRoomDao != null) {
      return _friendshipNicknameRoomDao;
    } else {
      synchronized(this) {
        // Checking again under the lock keeps two threads that both saw null from building two
        // DAOs.
        if(_friendshipNicknameRoomDao == null) {
          _friendshipNicknameRoomDao = new FriendshipNicknameRoomDao_Impl(this);
        }
        return _friendshipNicknameRoomDao;
      }
    }
  }
}
