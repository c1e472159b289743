/*
 * Implements StoreNewsDao over Room for the store_news_visited_date table, which records, per
 * store identifier, a visit time split into year, month, day, hour and minute integer columns.
 * Saving a visit and clearing the table are suspending writes, each run inside a database
 * transaction through CoroutinesRoom.execute. Lookup by store identifier is a suspending
 * single-row read. Each database call opens a Sentry child span named db.sql.room when a span is
 * already active and finishes it in a finally block.
 */
package com.ralrarix.data.room.dao.news;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreNewsDao_Impl implements StoreNewsDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so saving a visit that collides on a unique or primary key of the
  // table overwrites the old time instead of failing.
  private final EntityInsertionAdapter<StoreNewsVisitedDateEntity> __insertionAdapterOfStoreNewsVisitedDateEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearStoreNewsVisitedDate;

  public StoreNewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreNewsVisitedDateEntity = new EntityInsertionAdapter<StoreNewsVisitedDateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `store_news_visited_date` (`store_identifier`,`year`,`month`,`day`,`hour`,`minute`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreNewsVisitedDateEntity entity) {
        // Only the store identifier can be null; the five time fields are ints widened to long for
        // bindLong, e.g. a month of 7 is bound as 7L at index 3.
        if (entity.getStoreId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoreId());
        }
        statement.bindLong(2, entity.getYear());
        statement.bindLong(3, entity.getMonth());
        statement.bindLong(4, entity.getDay());
        statement.bindLong(5, entity.getHour());
        statement.bindLong(6, entity.getMinute());
      }
    };
    this.__preparedStmtOfClearStoreNewsVisitedDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM store_news_visited_date";
        return _query;
      }
    };
  }

  @Override
  public Object addStoreNewsVisitedDate(final StoreNewsVisitedDateEntity visitedDate,
      final Continuation<? super Unit> $completion) {
    // The caller suspends until the callable has committed; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.news.StoreNewsDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoreNewsVisitedDateEntity.insert(visitedDate);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoreNewsVisitedDate(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.news.StoreNewsDao") : null;
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even when beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoreNewsVisitedDate.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row, whatever the store; the affected-row count returned by
            // executeUpdateDelete is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (span != null) span.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (span != null) span.finish();
          }
        } finally {
          __preparedStmtOfClearStoreNewsVisitedDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getStoreNewsVisitedDateById(final String storeId,
      final Continuation<? super StoreNewsVisitedDateEntity> $completion) {
    // The query is bound here, on the calling thread before dispatch, and released at the end of
    // call, so each query object serves a single execution.
    final String _sql = "SELECT * FROM store_news_visited_date WHERE store_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null storeId binds SQL NULL; because a comparison with NULL is never true, the query then
    // matches no row and the result is null.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    // CoroutinesRoom.execute receives the signal so it can cancel it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreNewsVisitedDateEntity>() {
      @Override
      public StoreNewsVisitedDateEntity call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.news.StoreNewsDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_identifier");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final StoreNewsVisitedDateEntity _result;
          // Only the first row is mapped; with no matching row the continuation resumes with null.
          if (_cursor.moveToFirst()) {
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            // Constructor arguments follow the table columns: identifier, then year, month, day,
            // hour and minute.
            _result = new StoreNewsVisitedDateEntity(_tmpStoreId,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (span != null) span.finish();
          // Released after the cursor closes, so the pooled query is returned on both success and
          // failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a string or an int.
    return Collections.emptyList();
  }
}
