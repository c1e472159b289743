/*
 * Implements RoomRestockDao on a Room database, storing and reading rows of the restock table,
 * each holding a food identifier and a date as text. The bulk insert and the delete-all run inside
 * a database transaction. They run either as suspending calls through CoroutinesRoom.execute or,
 * for the delete, as a blocking call on the current thread. Reads come either as a Flow that
 * re-runs the query when the restock table changes or as a blocking list. Each database call opens
 * a Sentry child span named db.sql.room when a span is already active and finishes it in a finally
 * block.
 */
package com.ralrarix.data.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.domain.room.RoomRestock;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRestockDao_Impl implements RoomRestockDao {
  private final RoomDatabase __db;

  // Reuses one compiled INSERT OR REPLACE statement, so a row that collides on a unique or primary
  // key of restock is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<RoomRestock> __insertionAdapterOfRoomRestock;

  // One delete-all statement is shared by the suspending and the blocking delete; every acquire
  // must be paired with a release so the compiled statement goes back to the shared slot.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public RoomRestockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRestock = new EntityInsertionAdapter<RoomRestock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `restock` (`foodIdentifier`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRestock entity) {
        // bindString does not accept null, so a missing value is bound as SQL NULL instead;
        // indexes 1 and 2 follow the column order in the INSERT above.
        if (entity.getFoodIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodIdentifier());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM restock";
        return _query;
      }
    };
  }

  @Override
  public Object insertRestockFood(final RoomRestock[] restockFood,
      final Continuation<? super Unit> $completion) {
    // Passing true marks this as a transactional call for Room, and the caller suspends until the
    // callable returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        // The span is created only when a parent span is active; with no parent the work runs
        // untraced.
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomRestockDao") : null;
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction: if any row throws, setTransactionSuccessful
          // is skipped and endTransaction rolls back the entire batch. An empty array commits an
          // empty transaction.
          __insertionAdapterOfRoomRestock.insert(restockFood);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // endTransaction runs before the span finishes, so the span covers the commit; on
          // failure the span finishes without an OK status.
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomRestockDao") : null;
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even if beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (span != null) span.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (span != null) span.finish();
          }
        } finally {
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllDataInJava() {
    ISpan iSpan = Sentry.getSpan();
    ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomRestockDao") : null;
    // Fails fast when called from within a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (span != null) span.setStatus(SpanStatus.OK);
      } finally {
        __db.endTransaction();
        if (span != null) span.finish();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public Flow<List<RoomRestock>> loadAllRestockFood() {
    final String _sql = "SELECT * FROM restock";
    // The query has no bind arguments, hence zero slots; the same query object serves every re-run
    // of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable when collected and again each time Room reports a change to the
    // restock table; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"restock"}, new Callable<List<RoomRestock>>() {
      @Override
      public List<RoomRestock> call() throws Exception {
        ISpan iSpan = Sentry.getSpan();
        ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomRestockDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "foodIdentifier");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Capacity comes from the row count; an empty table yields an empty list, never null.
          final List<RoomRestock> _result = new ArrayList<RoomRestock>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomRestock _item;
            final String _tmpFoodIdentifier;
            if (_cursor.isNull(_cursorIndexOfFoodIdentifier)) {
              _tmpFoodIdentifier = null;
            } else {
              _tmpFoodIdentifier = _cursor.getString(_cursorIndexOfFoodIdentifier);
            }
            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RoomRestock(_tmpFoodIdentifier,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query object stays open because the Flow
          // may call this again.
          _cursor.close();
          if (span != null) span.finish();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable object is garbage-collected, since
        // it must outlive every emission of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public List<RoomRestock> loadAllRestockFoodInJava() {
    ISpan iSpan = Sentry.getSpan();
    ISpan span = iSpan != null ? iSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomRestockDao") : null;
    final String _sql = "SELECT * FROM restock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until all rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "foodIdentifier");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RoomRestock> _result = new ArrayList<RoomRestock>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomRestock _item;
        final String _tmpFoodIdentifier;
        if (_cursor.isNull(_cursorIndexOfFoodIdentifier)) {
          _tmpFoodIdentifier = null;
        } else {
          _tmpFoodIdentifier = _cursor.getString(_cursorIndexOfFoodIdentifier);
        }
        String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RoomRestock(_tmpFoodIdentifier,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) span.finish();
      // Here the query is released right after the cursor closes, because it serves a single read.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns map directly to strings.
    return Collections.emptyList();
  }
}
