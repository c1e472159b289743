/*
 * Defines six SQLite tables and connects them to Room's open, migrate and validate lifecycle at
 * schema version 13. createOpenHelper gives Room a delegate that creates, drops and checks exactly
 * these tables. The delegate also writes the schema's identity string into room_master_table, so a
 * later open can tell whether the schema has changed. createInvalidationTracker names the same six
 * tables so observers hear of writes to them, and clearAllTables empties all six in one
 * transaction. Each DAO is created on first request, once per database object, under a lock on
 * that object.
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

import com.ralrarix.data.room.dao.store.ExposedStoreDao;
import com.ralrarix.data.room.dao.store.ExposedStoreDao_Impl;
import com.ralrarix.data.room.dao.store.StoreVisitedDateDao;
import com.ralrarix.data.room.dao.store.StoreVisitedDateDao_Impl;
import com.ralrarix.data.room.dao.news.StoreNewsDao;
import com.ralrarix.data.room.dao.news.StoreNewsDao_Impl;
import com.ralrarix.data.room.dao.RoomRestockDao;
import com.ralrarix.data.room.dao.RoomRestockDao_Impl;
import com.ralrarix.data.room.dao.RoomReopenDao;
import com.ralrarix.data.room.dao.RoomReopenDao_Impl;
import com.ralrarix.data.room.dao.RoomLocalDao;
import com.ralrarix.data.room.dao.RoomLocalDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the six local tables at schema version 13.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter only ever sees a
   * fully constructed DAO. A field stays null until its getter is first called.
   */
  private volatile ExposedStoreDao _exposedStoreDao;

  private volatile StoreVisitedDateDao _storeVisitedDateDao;

  private volatile StoreNewsDao _storeNewsDao;

  private volatile RoomRestockDao _roomRestockDao;

  private volatile RoomReopenDao _roomReopenDao;

  private volatile RoomLocalDao _roomLocalDao;

  /**
   * Room calls this while building the database. The returned helper does not open the file yet;
   * the delegate's callbacks run when a readable or writable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 13 is the schema version stored in the file. Opening a file with a lower version makes Room
    // look for Migration objects in the configuration, because getAutoMigrations below supplies
    // none. Without a matching path, a destructive fallback runs dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat run harmless on a file that already has the table. Each of
        // the first five tables is keyed by a single TEXT column, so a second row with the same
        // identifier conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exposed_interest_store` (`store_identifier` TEXT NOT NULL, PRIMARY KEY(`store_identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_visited_date` (`store_identifier` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`store_identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_news_visited_date` (`store_identifier` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, PRIMARY KEY(`store_identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `restock` (`foodIdentifier` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`foodIdentifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reopen` (`storeIdentifier` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`storeIdentifier`))");
        // An insert that leaves id out, or passes NULL, gets the next id. AUTOINCREMENT stops the
        // ids of deleted rows from being handed out again. x and y are stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localNickName` TEXT NOT NULL, `localName` TEXT NOT NULL, `localAddress` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL)");
        // room_master_table keeps one row, id 42, and INSERT OR REPLACE overwrites it. Its
        // identity_hash is the same literal as the first string passed to RoomOpenHelper below,
        // which Room compares on each open. Changing one without the other makes Room treat the
        // schema as changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb296de2bc99266ac35f95ceee427fdd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the six data tables are dropped. room_master_table stays and is rewritten by the
        // createAllTables call that follows a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `exposed_interest_store`");
        db.execSQL("DROP TABLE IF EXISTS `store_visited_date`");
        db.execSQL("DROP TABLE IF EXISTS `store_news_visited_date`");
        db.execSQL("DROP TABLE IF EXISTS `restock`");
        db.execSQL("DROP TABLE IF EXISTS `reopen`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. Each callback hears onDestructiveMigration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so registered callbacks see the empty tables
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection on the database object before the tracker and the callbacks
        // below use it.
        mDatabase = db;
        // Sets up change tracking on this connection for the six tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any Room full-text-search sync triggers before migrations run. No table here
        // uses FTS, and onPostMigrate below has nothing to do.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table, reads the actual shape from the file with
      // TableInfo.read, and stops at the first mismatch. Room runs this after creating or
      // migrating and fails the open when the result is false. The failure message names the
      // table, its entity class and both shapes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsExposedInterestStore = new HashMap<String, TableInfo.Column>(1);
        // The Column arguments are name, type, not-null, primary-key position, default and origin.
        // Position 1 makes store_identifier the only key column, and position 0 marks a column as
        // outside the key.
        _columnsExposedInterestStore.put("store_identifier", new TableInfo.Column("store_identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the comparison expects this table to have no
        // foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExposedInterestStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExposedInterestStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExposedInterestStore = new TableInfo("exposed_interest_store", _columnsExposedInterestStore, _foreignKeysExposedInterestStore, _indicesExposedInterestStore);
        final TableInfo _existingExposedInterestStore = TableInfo.read(db, "exposed_interest_store");
        // Equality covers the name, columns, foreign keys and indices. A missing table reads back
        // with no columns, so it also fails here.
        if (!_infoExposedInterestStore.equals(_existingExposedInterestStore)) {
          return new RoomOpenHelper.ValidationResult(false, "exposed_interest_store(com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity).\n"
                  + " Expected:\n" + _infoExposedInterestStore + "\n"
                  + " Found:\n" + _existingExposedInterestStore);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreVisitedDate = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreVisitedDate.put("store_identifier", new TableInfo.Column("store_identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreVisitedDate.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreVisitedDate.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table names its third date part date, while store_news_visited_date uses day.
        // Validation matches column names exactly, so renaming either one needs a version bump and
        // a migration.
        _columnsStoreVisitedDate.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreVisitedDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreVisitedDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreVisitedDate = new TableInfo("store_visited_date", _columnsStoreVisitedDate, _foreignKeysStoreVisitedDate, _indicesStoreVisitedDate);
        final TableInfo _existingStoreVisitedDate = TableInfo.read(db, "store_visited_date");
        if (!_infoStoreVisitedDate.equals(_existingStoreVisitedDate)) {
          return new RoomOpenHelper.ValidationResult(false, "store_visited_date(com.ralrarix.data.room.entity.store.StoreVisitedDateEntity).\n"
                  + " Expected:\n" + _infoStoreVisitedDate + "\n"
                  + " Found:\n" + _existingStoreVisitedDate);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreNewsVisitedDate = new HashMap<String, TableInfo.Column>(6);
        _columnsStoreNewsVisitedDate.put("store_identifier", new TableInfo.Column("store_identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreNewsVisitedDate.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreNewsVisitedDate.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreNewsVisitedDate.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreNewsVisitedDate.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreNewsVisitedDate.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreNewsVisitedDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreNewsVisitedDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreNewsVisitedDate = new TableInfo("store_news_visited_date", _columnsStoreNewsVisitedDate, _foreignKeysStoreNewsVisitedDate, _indicesStoreNewsVisitedDate);
        final TableInfo _existingStoreNewsVisitedDate = TableInfo.read(db, "store_news_visited_date");
        if (!_infoStoreNewsVisitedDate.equals(_existingStoreNewsVisitedDate)) {
          return new RoomOpenHelper.ValidationResult(false, "store_news_visited_date(com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity).\n"
                  + " Expected:\n" + _infoStoreNewsVisitedDate + "\n"
                  + " Found:\n" + _existingStoreNewsVisitedDate);
        }
        // The restock and reopen checks follow the same pattern: one TEXT key at position 1 and a
        // NOT NULL TEXT date.
        final HashMap<String, TableInfo.Column> _columnsRestock = new HashMap<String, TableInfo.Column>(2);
        _columnsRestock.put("foodIdentifier", new TableInfo.Column("foodIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestock.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestock = new TableInfo("restock", _columnsRestock, _foreignKeysRestock, _indicesRestock);
        final TableInfo _existingRestock = TableInfo.read(db, "restock");
        if (!_infoRestock.equals(_existingRestock)) {
          return new RoomOpenHelper.ValidationResult(false, "restock(com.ralrarix.data.room.entity.RestockHistoryEntity).\n"
                  + " Expected:\n" + _infoRestock + "\n"
                  + " Found:\n" + _existingRestock);
        }
        final HashMap<String, TableInfo.Column> _columnsReopen = new HashMap<String, TableInfo.Column>(2);
        _columnsReopen.put("storeIdentifier", new TableInfo.Column("storeIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReopen.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReopen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReopen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReopen = new TableInfo("reopen", _columnsReopen, _foreignKeysReopen, _indicesReopen);
        final TableInfo _existingReopen = TableInfo.read(db, "reopen");
        if (!_infoReopen.equals(_existingReopen)) {
          return new RoomOpenHelper.ValidationResult(false, "reopen(com.ralrarix.data.room.entity.ReopenHistoryEntity).\n"
                  + " Expected:\n" + _infoReopen + "\n"
                  + " Found:\n" + _existingReopen);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(6);
        // id is checked only as an INTEGER key at position 1. TableInfo records no AUTOINCREMENT
        // flag, so that part of the CREATE statement is not compared.
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("localNickName", new TableInfo.Column("localNickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("localName", new TableInfo.Column("localName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("localAddress", new TableInfo.Column("localAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.ralrarix.data.room.entity.LocalBannerEntity).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb296de2bc99266ac35f95ceee427fdd", "f7595fea317b53dc63270b2208dc75e5");
    // config.name becomes the database file name. SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no view is defined over
    // these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these six named tables reach observers. A table added to createAllTables must
    // also be listed here, or observers will not hear of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exposed_interest_store","store_visited_date","store_news_visited_date","restock","reopen","location");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because the deletes
    // and VACUUM below do file I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction: if one DELETE throws, the rollback keeps every
      // table's rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exposed_interest_store`");
      _db.execSQL("DELETE FROM `store_visited_date`");
      _db.execSQL("DELETE FROM `store_news_visited_date`");
      _db.execSQL("DELETE FROM `restock`");
      _db.execSQL("DELETE FROM `reopen`");
      _db.execSQL("DELETE FROM `location`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file before VACUUM rewrites it.
      // The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method runs inside an outer
      // transaction, the deletes stay pending in it and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares. Room matches
    // these against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExposedStoreDao.class, ExposedStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreVisitedDateDao.class, StoreVisitedDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreNewsDao.class, StoreNewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRestockDao.class, RoomRestockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomReopenDao.class, RoomReopenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomLocalDao.class, RoomLocalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration here needs a spec object.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so every upgrade path comes from the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ExposedStoreDao exposedStoreDao() {
    // Unlocked fast path once the DAO exists. The volatile read guarantees the object returned is
    // fully constructed.
    if (_exposedStoreDao != null) {
      return _exposedStoreDao;
    } else {
      // Locks on the database object, the same monitor every DAO getter uses, so two threads
      // racing on first use get one shared instance.
      synchronized(this) {
        // A thread that waited for the lock may find the DAO already built and must not replace
        // it.
        if(_exposedStoreDao == null) {
          _exposedStoreDao = new ExposedStoreDao_Impl(this);
        }
        return _exposedStoreDao;
      }
    }
  }

  @Override
  public StoreVisitedDateDao storeVisitedDateDao() {
    // Same double-checked lazy creation as exposedStoreDao, here for the visit-date DAO.
    if (_storeVisitedDateDao != null) {
      return _storeVisitedDateDao;
    } else {
      synchronized(this) {
        if(_storeVisitedDateDao == null) {
          _storeVisitedDateDao = new StoreVisitedDateDao_Impl(this);
        }
        return _storeVisitedDateDao;
      }
    }
  }

  @Override
  public StoreNewsDao storeNewsDao() {
    // Same double-checked pattern; the first caller builds the DAO inside the lock.
    if (_storeNewsDao != null) {
      return _storeNewsDao;
    } else {
      synchronized(this) {
        if(_storeNewsDao == null) {
          _storeNewsDao = new StoreNewsDao_Impl(this);
        }
        return _storeNewsDao;
      }
    }
  }

  @Override
  public RoomRestockDao restockDao() {
    // Same double-checked pattern for the restock DAO.
    if (_roomRestockDao != null) {
      return _roomRestockDao;
    } else {
      synchronized(this) {
        if(_roomRestockDao == null) {
          _roomRestockDao = new RoomRestockDao_Impl(this);
        }
        return _roomRestockDao;
      }
    }
  }

  @Override
  public RoomReopenDao reopenDao() {
    // Same double-checked pattern for the reopen DAO.
    if (_roomReopenDao != null) {
      return _roomReopenDao;
    } else {
      synchronized(this) {
        if(_roomReopenDao == null) {
          _roomReopenDao = new RoomReopenDao_Impl(this);
        }
        return _roomReopenDao;
      }
    }
  }

  @Override
  public RoomLocalDao localDao() {
    // Same double-checked pattern for the location DAO, the last of the six getters.
    if (_roomLocalDao != null) {
      return _roomLocalDao;
    } else {
      synchronized(this) {
        if(_roomLocalDao == null) {
          _roomLocalDao = new RoomLocalDao_Impl(this);
        }
        return _roomLocalDao;
      }
    }
  }
}
