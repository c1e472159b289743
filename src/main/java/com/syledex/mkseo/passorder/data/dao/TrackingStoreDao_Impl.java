/*
 * Stores and reads rows of the Room table tracking, each holding a store identifier, an order
 * identifier, a latitude, a longitude and an expiry time kept as a Long through Converters. Writes
 * go through three helpers built once in the constructor: an insert-or-replace adapter, a
 * delete-by-storeIdentifier adapter and a shared delete-all statement. The suspend-style methods
 * hand a Callable to CoroutinesRoom.execute and finish through the Continuation, while the InJava
 * and FromJava methods run on the caller's thread. Each operation opens a Sentry child span when a
 * current span exists and finishes it in a finally block.
 */
package com.syledex.mkseo.passorder.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syledex.mkseo.passorder.data.room.Converters;
import com.syledex.mkseo.passorder.data.room.TrackingStoreInfo;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingStoreDao_Impl implements TrackingStoreDao {
  private final RoomDatabase __db;

  // One Converters instance, used by the insert binding and both loaders, turns expiredTime
  // between Date and epoch Long.
  private final Converters __converters = new Converters();

  // Built once and reused for every insert; it compiles the INSERT OR REPLACE query and binds one
  // entity per execution.
  private final EntityInsertionAdapter<TrackingStoreInfo> __insertionAdapterOfTrackingStoreInfo;

  // Deletes match only on storeIdentifier, so the other fields of the objects passed in have no
  // effect on which rows go.
  private final EntityDeletionOrUpdateAdapter<TrackingStoreInfo> __deletionAdapterOfTrackingStoreInfo;

  // A pooled statement shared across calls; each user must acquire it and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrackingStore;

  public TrackingStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 5 follow the column order in createQuery; a null identifier is bound as
    // SQL NULL instead of a string.
    this.__insertionAdapterOfTrackingStoreInfo = new EntityInsertionAdapter<TrackingStoreInfo>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TrackingStoreInfo value) {
        if (value.getStoreIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreIdentifier());
        }
        if (value.getOrderIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderIdentifier());
        }
        // Latitude and longitude are primitive doubles, so they are bound directly with no null
        // branch.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // The Date becomes a Long first; if the converter returns null, the column is stored as
        // NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getExpiredTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }

      // OR REPLACE means a row that conflicts on a unique key is overwritten instead of failing
      // the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracking` (`storeIdentifier`,`orderIdentifier`,`latitude`,`longitude`,`expiredTime`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTrackingStoreInfo = new EntityDeletionOrUpdateAdapter<TrackingStoreInfo>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TrackingStoreInfo value) {
        if (value.getStoreIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreIdentifier());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tracking` WHERE `storeIdentifier` = ?";
      }
    };
    // Removes every row in tracking with no bound arguments.
    this.__preparedStmtOfDeleteAllTrackingStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracking";
        return _query;
      }
    };
  }

  @Override
  public Object insertTrackingStore(final TrackingStoreInfo trackingStore,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable as a transaction on its own dispatcher, and the
    // Callable opens an explicit transaction inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan yields the current span or null; a child span is made only when one
        // exists, so tracing is skipped otherwise.
        final ISpan _performanceSpan = Sentry.getSpan();
        ISpan _performanceSpan0 = null;
        if (_performanceSpan != null) {
          _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
        }
      // The insert is committed only if setTransactionSuccessful runs; if it throws,
      // endTransaction in finally rolls it back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfTrackingStoreInfo.insert(trackingStore);
        __db.setTransactionSuccessful();
        // The status is set only on the success path, so a failing call finishes the span with no
        // OK status.
        if(_performanceSpan0 != null) {
          _performanceSpan0.setStatus(SpanStatus.OK);
        }
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        if (_performanceSpan0 != null) {
          _performanceSpan0.finish();
        }
      }
      }
    }, $completion);
  }

  @Override
  public Object deleteTrackingStore(final TrackingStoreInfo[] trackingStores,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _performanceSpan = Sentry.getSpan();
        ISpan _performanceSpan0 = null;
        if (_performanceSpan != null) {
          _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
        }
      __db.beginTransaction();
      try {
        // Each array element is deleted in turn inside one transaction, so one failure undoes them
        // all; an empty array deletes nothing.
        __deletionAdapterOfTrackingStoreInfo.handleMultiple(trackingStores);
        __db.setTransactionSuccessful();
        if(_performanceSpan0 != null) {
          _performanceSpan0.setStatus(SpanStatus.OK);
        }
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        if (_performanceSpan0 != null) {
          _performanceSpan0.finish();
        }
      }
      }
    }, $completion);
  }

  // Blocking twin of deleteTrackingStore that runs on the calling thread and must not be called
  // from the main thread.
  @Override
  public void deleteTrackingStoreInJava(TrackingStoreInfo... trackingStores) {
    final ISpan _performanceSpan = Sentry.getSpan();
    ISpan _performanceSpan0 = null;
    if (_performanceSpan != null) {
      _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
    }
    // Guards against running this blocking call inside a suspending Room transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackingStoreInfo.handleMultiple(trackingStores);
      __db.setTransactionSuccessful();
      if(_performanceSpan0 != null) {
        _performanceSpan0.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_performanceSpan0 != null) {
        _performanceSpan0.finish();
      }
    }
  }

  @Override
  public Object deleteAllTrackingStore(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _performanceSpan = Sentry.getSpan();
        ISpan _performanceSpan0 = null;
        if (_performanceSpan != null) {
          _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
        }
      // The statement is taken before the transaction starts and released in the outer finally, so
      // it returns to the pool even when the delete or commit throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrackingStore.acquire();
      try {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; an empty table simply deletes zero rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if(_performanceSpan0 != null) {
            _performanceSpan0.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_performanceSpan0 != null) {
            _performanceSpan0.finish();
          }
        }
      } finally {
        __preparedStmtOfDeleteAllTrackingStore.release(_stmt);
      }
      }
    }, $completion);
  }

  // The query is built before execute, so its arguments (none here) and the cancellation signal
  // are ready before the Callable runs.
  @Override
  public Object loadAllTrackingStores(Continuation<? super List<TrackingStoreInfo>> $completion) {
    final String _sql = "SELECT * FROM tracking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackingStoreInfo>>() {
      @Override
      public List<TrackingStoreInfo> call() throws Exception {
        final ISpan _performanceSpan = Sentry.getSpan();
        ISpan _performanceSpan0 = null;
        if (_performanceSpan != null) {
          _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
        }
      // The false argument asks for a plain cursor, not a copied window.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once; a missing column throws instead of reading
        // the wrong field.
        final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "storeIdentifier");
        final int _cursorIndexOfOrderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdentifier");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredTime");
        // The list is presized to the row count; an empty table yields an empty list, not null.
        final List<TrackingStoreInfo> _result = new ArrayList<TrackingStoreInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TrackingStoreInfo _item;
          final String _tmpStoreIdentifier;
          if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
            _tmpStoreIdentifier = null;
          } else {
            _tmpStoreIdentifier = _cursor.getString(_cursorIndexOfStoreIdentifier);
          }
          final String _tmpOrderIdentifier;
          if (_cursor.isNull(_cursorIndexOfOrderIdentifier)) {
            _tmpOrderIdentifier = null;
          } else {
            _tmpOrderIdentifier = _cursor.getString(_cursorIndexOfOrderIdentifier);
          }
          final double _tmpLatitude;
          // Read with no null check, unlike the string and time columns.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final Date _tmpExpiredTime;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfExpiredTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfExpiredTime);
          }
          // The nullable Long from the cursor goes back through Converters to rebuild the Date.
          _tmpExpiredTime = __converters.fromTimestamp(_tmp);
          _item = new TrackingStoreInfo(_tmpStoreIdentifier,_tmpOrderIdentifier,_tmpLatitude,_tmpLongitude,_tmpExpiredTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed, the span finished and the query returned to its pool whether
        // mapping succeeds or throws; reads finish the span without setting a status.
        _cursor.close();
        if (_performanceSpan0 != null) {
          _performanceSpan0.finish();
        }
        _statement.release();
      }
      }
    }, $completion);
  }

  // Blocking twin of loadAllTrackingStores with the same row mapping, run on the caller's thread
  // with no cancellation signal.
  @Override
  public List<TrackingStoreInfo> loadAllTrackingStoresFromJava() {
    final ISpan _performanceSpan = Sentry.getSpan();
    ISpan _performanceSpan0 = null;
    if (_performanceSpan != null) {
      _performanceSpan0 = _performanceSpan.startChild("db.sql.room", "com.syledex.mkseo.passorder.data.dao.TrackingStoreDao");
    }
    final String _sql = "SELECT * FROM tracking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "storeIdentifier");
      final int _cursorIndexOfOrderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdentifier");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredTime");
      final List<TrackingStoreInfo> _result = new ArrayList<TrackingStoreInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackingStoreInfo _item;
        final String _tmpStoreIdentifier;
        if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
          _tmpStoreIdentifier = null;
        } else {
          _tmpStoreIdentifier = _cursor.getString(_cursorIndexOfStoreIdentifier);
        }
        final String _tmpOrderIdentifier;
        if (_cursor.isNull(_cursorIndexOfOrderIdentifier)) {
          _tmpOrderIdentifier = null;
        } else {
          _tmpOrderIdentifier = _cursor.getString(_cursorIndexOfOrderIdentifier);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpExpiredTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiredTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiredTime);
        }
        _tmpExpiredTime = __converters.fromTimestamp(_tmp);
        _item = new TrackingStoreInfo(_tmpStoreIdentifier,_tmpOrderIdentifier,_tmpLatitude,_tmpLongitude,_tmpExpiredTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_performanceSpan0 != null) {
        _performanceSpan0.finish();
      }
      _statement.release();
    }
  }

  // Empty because __converters is made here by the DAO, so no converter has to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
