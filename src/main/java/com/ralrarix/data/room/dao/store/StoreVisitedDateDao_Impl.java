/*
 * Keeps one visited date per store in the store_visited_date table, as separate integer year,
 * month and day columns keyed by a store identifier string. Three suspend operations are offered:
 * insert or replace one entry, clear the whole table, and look up a single entry by identifier.
 * Writes run through CoroutinesRoom.execute as Room transactions; the lookup runs without a
 * transaction and can be cancelled along with its coroutine. Each operation opens a Sentry child
 * span only when a parent span is active and finishes it after the database work, whether that
 * work succeeded or threw.
 */
package com.ralrarix.data.room.dao.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.data.room.entity.store.StoreVisitedDateEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreVisitedDateDao_Impl implements StoreVisitedDateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreVisitedDateEntity> __insertionAdapterOfStoreVisitedDateEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearStatement;

  public StoreVisitedDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreVisitedDateEntity = new EntityInsertionAdapter<StoreVisitedDateEntity>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders in column order; bind fills them as 1 to 4, and conflicting rows are
        // replaced instead of causing an error.
        return "INSERT OR REPLACE INTO `store_visited_date` (`store_identifier`,`year`,`month`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoreVisitedDateEntity value) {
        // A null store id is bound as SQL NULL through bindNull.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
        // Year, month and day are bound as integers with no range check here, so any int value is
        // stored as given; the entity's day goes into the column named date.
        stmt.bindLong(2, value.getYear());
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getDay());
      }
    };
    // Shared compiled DELETE with no WHERE clause, so each run empties the whole table.
    this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_visited_date";
        return _query;
      }
    };
  }

  @Override
  public Object addStoreVisitedDate(final StoreVisitedDateEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {

        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.StoreVisitedDateDao");
        }__db.beginTransaction();
        // The insert runs inside an explicit transaction; setTransactionSuccessful is reached only
        // if insert returns, so a throw leaves endTransaction to roll back.
        try {
          __insertionAdapterOfStoreVisitedDateEntity.insert(entity);
          __db.setTransactionSuccessful();
          if(span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if(span != null) {
                    span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoreVisitedDate(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {

        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.StoreVisitedDateDao");
        }final SupportSQLiteStatement _stmt = __preparedStmtOfClearStatement.acquire();
        // Outer try guarantees the shared statement is released after the transaction ends, on
        // success and on failure alike.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded; callers only see Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if(span != null) {
              span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if(span != null) {
                      span.finish();
            }
          }
        } finally {
          __preparedStmtOfClearStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getVisitedDateById(final String storeIdentifier,
      final Continuation<? super StoreVisitedDateEntity> $completion) {
    final String _sql = "SELECT * FROM store_visited_date WHERE store_identifier = ?";
    // Pooled query holder sized for one bind argument, the identifier at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier is bound as NULL, and since store_identifier = NULL matches no row in SQL,
    // such a lookup always returns null.
    if (storeIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeIdentifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction for this read; the signal lets a cancelled coroutine abort the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreVisitedDateEntity>() {
      @Override
      public StoreVisitedDateEntity call() throws Exception {

        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.StoreVisitedDateDao");
        }final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "store_identifier");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          // The column named date is read into the entity's day field, mirroring how the insert
          // binds day into date.
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final StoreVisitedDateEntity _result;
          // Only the first row is mapped: extra rows with the same identifier are ignored, and
          // when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreIdentifier);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _result = new StoreVisitedDateEntity(_tmpStoreId,_tmpYear,_tmpMonth,_tmpDay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor close, span finish and query release run in this order whether mapping
          // succeeded or threw.
          _cursor.close();
          if(span != null) {
                    span.finish();
          }

          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed; every column maps straight to a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
