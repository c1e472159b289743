/*
 * Defines three SQLite tables with the same layout and connects them to Room at schema version 1.
 * Each row is a contact with a name, a phone, an optional profile image, four integer values and
 * two integer flags, keyed by the name and phone pair. The open helper creates, drops and
 * validates the three tables in the same order, and the invalidation tracker watches all of them.
 * clearAllTables empties all three together in one transaction. One DAO type is exposed, created
 * lazily under a lock on the database object.
 */
package com.ralrarix.data.room.database.coffeegiftevent;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao;
import com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the three coffee gift event contact tables at schema version 1.
 */
public final class CoffeeGiftEventContactDataBase_Impl extends CoffeeGiftEventContactDataBase {
  /**
   * Volatile so the unlocked check in coffeePresentContactDao sees a fully built DAO. Null until
   * first requested.
   */
  private volatile CoffeeGiftEventContactRoomDao _coffeeGiftEventContactRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 with no auto-migrations, so raising it needs a Migration in the configuration or a
    // destructive fallback. The fallback runs dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The key is the (name, phone) pair. Two contacts with the same name but different phones
        // are separate rows, while repeating both values conflicts. profileImage is the only
        // column that may hold NULL, and isPasser and isStarred are kept as INTEGER because SQLite
        // has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coffee_gift_event_recommend_contact` (`name` TEXT NOT NULL, `phone` TEXT NOT NULL, `profileImage` TEXT, `contactScore` INTEGER NOT NULL, `userScore` INTEGER NOT NULL, `eventParticipationScore` INTEGER NOT NULL, `expectedReward` INTEGER NOT NULL, `isPasser` INTEGER NOT NULL, `isStarred` INTEGER NOT NULL, PRIMARY KEY(`name`, `phone`))");
        // Same columns and key as the recommend table. Each table is created and validated
        // separately, so a column change to one does not carry over to the others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coffee_gift_event_normal_contact` (`name` TEXT NOT NULL, `phone` TEXT NOT NULL, `profileImage` TEXT, `contactScore` INTEGER NOT NULL, `userScore` INTEGER NOT NULL, `eventParticipationScore` INTEGER NOT NULL, `expectedReward` INTEGER NOT NULL, `isPasser` INTEGER NOT NULL, `isStarred` INTEGER NOT NULL, PRIMARY KEY(`name`, `phone`))");
        // Third table with the identical layout. The three are distinct tables, so a contact can
        // appear in more than one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coffee_gift_event_not_recommend_contact` (`name` TEXT NOT NULL, `phone` TEXT NOT NULL, `profileImage` TEXT, `contactScore` INTEGER NOT NULL, `userScore` INTEGER NOT NULL, `eventParticipationScore` INTEGER NOT NULL, `expectedReward` INTEGER NOT NULL, `isPasser` INTEGER NOT NULL, `isStarred` INTEGER NOT NULL, PRIMARY KEY(`name`, `phone`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash matches the first string passed to RoomOpenHelper below. Room compares the two
        // on each open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '402d90eefadd88d51d578ed668ce49f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the three contact tables. room_master_table remains and is overwritten by the
        // createAllTables call that follows.
        db.execSQL("DROP TABLE IF EXISTS `coffee_gift_event_recommend_contact`");
        db.execSQL("DROP TABLE IF EXISTS `coffee_gift_event_normal_contact`");
        db.execSQL("DROP TABLE IF EXISTS `coffee_gift_event_not_recommend_contact`");
        // Callbacks hear onDestructiveMigration once all three tables are gone. mCallbacks is null
        // when the builder registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so callbacks see the three empty tables.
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
        // Starts change tracking on this connection for the three tables listed in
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
        // Drops any FTS sync triggers before migrations. None of these tables uses FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the three tables in creation order and returns at the first mismatch, so the
      // failure message names only the first table that differs. Room fails the open when the
      // result is false.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCoffeeGiftEventRecommendContact = new HashMap<String, TableInfo.Column>(9);
        // Key positions give the order inside PRIMARY KEY(name, phone): name is 1 and phone is 2.
        // A file keyed as (phone, name) would give phone position 1 and fail the comparison.
        _columnsCoffeeGiftEventRecommendContact.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false only here, which matches the bare TEXT declaration of profileImage.
        // Adding NOT NULL to the CREATE statement without changing this flag would make validation
        // fail.
        _columnsCoffeeGiftEventRecommendContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("contactScore", new TableInfo.Column("contactScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("userScore", new TableInfo.Column("userScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("eventParticipationScore", new TableInfo.Column("eventParticipationScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("expectedReward", new TableInfo.Column("expectedReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The flag columns are compared as not-null INTEGER, the same as the score columns.
        _columnsCoffeeGiftEventRecommendContact.put("isPasser", new TableInfo.Column("isPasser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventRecommendContact.put("isStarred", new TableInfo.Column("isStarred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the comparison expects no foreign keys or indices on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoffeeGiftEventRecommendContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoffeeGiftEventRecommendContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoffeeGiftEventRecommendContact = new TableInfo("coffee_gift_event_recommend_contact", _columnsCoffeeGiftEventRecommendContact, _foreignKeysCoffeeGiftEventRecommendContact, _indicesCoffeeGiftEventRecommendContact);
        final TableInfo _existingCoffeeGiftEventRecommendContact = TableInfo.read(db, "coffee_gift_event_recommend_contact");
        // Equality covers columns, foreign keys and indices. A table missing from the file reads
        // back with no columns and fails here.
        if (!_infoCoffeeGiftEventRecommendContact.equals(_existingCoffeeGiftEventRecommendContact)) {
          return new RoomOpenHelper.ValidationResult(false, "coffee_gift_event_recommend_contact(com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity).\n"
                  + " Expected:\n" + _infoCoffeeGiftEventRecommendContact + "\n"
                  + " Found:\n" + _existingCoffeeGiftEventRecommendContact);
        }
        // Same nine columns and key positions as the recommend table, checked against
        // coffee_gift_event_normal_contact.
        final HashMap<String, TableInfo.Column> _columnsCoffeeGiftEventNormalContact = new HashMap<String, TableInfo.Column>(9);
        _columnsCoffeeGiftEventNormalContact.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("contactScore", new TableInfo.Column("contactScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("userScore", new TableInfo.Column("userScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("eventParticipationScore", new TableInfo.Column("eventParticipationScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("expectedReward", new TableInfo.Column("expectedReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("isPasser", new TableInfo.Column("isPasser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNormalContact.put("isStarred", new TableInfo.Column("isStarred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoffeeGiftEventNormalContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoffeeGiftEventNormalContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoffeeGiftEventNormalContact = new TableInfo("coffee_gift_event_normal_contact", _columnsCoffeeGiftEventNormalContact, _foreignKeysCoffeeGiftEventNormalContact, _indicesCoffeeGiftEventNormalContact);
        final TableInfo _existingCoffeeGiftEventNormalContact = TableInfo.read(db, "coffee_gift_event_normal_contact");
        if (!_infoCoffeeGiftEventNormalContact.equals(_existingCoffeeGiftEventNormalContact)) {
          return new RoomOpenHelper.ValidationResult(false, "coffee_gift_event_normal_contact(com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity).\n"
                  + " Expected:\n" + _infoCoffeeGiftEventNormalContact + "\n"
                  + " Found:\n" + _existingCoffeeGiftEventNormalContact);
        }
        // Same layout again, checked against coffee_gift_event_not_recommend_contact.
        final HashMap<String, TableInfo.Column> _columnsCoffeeGiftEventNotRecommendContact = new HashMap<String, TableInfo.Column>(9);
        _columnsCoffeeGiftEventNotRecommendContact.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("contactScore", new TableInfo.Column("contactScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("userScore", new TableInfo.Column("userScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("eventParticipationScore", new TableInfo.Column("eventParticipationScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("expectedReward", new TableInfo.Column("expectedReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("isPasser", new TableInfo.Column("isPasser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoffeeGiftEventNotRecommendContact.put("isStarred", new TableInfo.Column("isStarred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoffeeGiftEventNotRecommendContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoffeeGiftEventNotRecommendContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoffeeGiftEventNotRecommendContact = new TableInfo("coffee_gift_event_not_recommend_contact", _columnsCoffeeGiftEventNotRecommendContact, _foreignKeysCoffeeGiftEventNotRecommendContact, _indicesCoffeeGiftEventNotRecommendContact);
        final TableInfo _existingCoffeeGiftEventNotRecommendContact = TableInfo.read(db, "coffee_gift_event_not_recommend_contact");
        if (!_infoCoffeeGiftEventNotRecommendContact.equals(_existingCoffeeGiftEventNotRecommendContact)) {
          return new RoomOpenHelper.ValidationResult(false, "coffee_gift_event_not_recommend_contact(com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity).\n"
                  + " Expected:\n" + _infoCoffeeGiftEventNotRecommendContact + "\n"
                  + " Found:\n" + _existingCoffeeGiftEventNotRecommendContact);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "402d90eefadd88d51d578ed668ce49f3", "5a11c8f0d3aaa231900148146d30decf");
    // A null config.name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these three tables reach observers. A new table also has to be listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coffee_gift_event_recommend_contact","coffee_gift_event_normal_contact","coffee_gift_event_not_recommend_contact");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if one throws, the rollback keeps all three
      // tables' rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `coffee_gift_event_recommend_contact`");
      _db.execSQL("DELETE FROM `coffee_gift_event_normal_contact`");
      _db.execSQL("DELETE FROM `coffee_gift_event_not_recommend_contact`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed. It commits only if
      // setTransactionSuccessful ran.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file before VACUUM rewrites it.
      // The cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped inside an outer transaction because SQLite refuses it there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation declares, for Room to
    // match against the builder's converters.
    _typeConvertersMap.put(CoffeeGiftEventContactRoomDao.class, CoffeeGiftEventContactRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: no auto-migration spec is needed.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so upgrades rely on the configuration alone.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CoffeeGiftEventContactRoomDao coffeePresentContactDao() {
    // Unlocked fast path once the DAO exists. The volatile read guarantees it is fully
    // constructed.
    if (_coffeeGiftEventContactRoomDao != null) {
      return _coffeeGiftEventContactRoomDao;
    } else {
      // Locks on the database object so that concurrent first callers wait for one another.
      synchronized(this) {
        // A thread that waited may find the DAO already built and then returns that instance.
        if(_coffeeGiftEventContactRoomDao == null) {
          _coffeeGiftEventContactRoomDao = new CoffeeGiftEventContactRoomDao_Impl(this);
        }
        return _coffeeGiftEventContactRoomDao;
      }
    }
  }
}
