/*
 * Implements RoomReopenDao on a RoomDatabase, keeping RoomReopen rows in the reopen table as two
 * text columns, storeIdentifier and date. The constructor creates one insertion adapter and one
 * shared DELETE statement, and both are reused. Inserts, deletes and loads each come in two forms:
 * a suspending one run through CoroutinesRoom and a blocking one run on the caller's thread. Each
 * operation opens a child Sentry span when one is active, sets it OK only after success, and
 * finishes it in a finally block. The write transactions roll back whenever the work throws before
 * being marked successful.
 */
package com.ralrarix.data.room.dao;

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

import com.ralrarix.domain.room.RoomReopen;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomReopenDao_Impl implements RoomReopenDao {
  private final RoomDatabase __db;

  // Shared by insertReopenStore and insertReopenStoreInJava, so both write rows the same way.
  private final EntityInsertionAdapter<RoomReopen> __insertionAdapterOfRoomReopen;

  // Used by both delete methods; each one acquires it and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public RoomReopenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomReopen = new EntityInsertionAdapter<RoomReopen>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces that row instead of
        // failing the batch. Which columns form the key is set by the table, not here.
        return "INSERT OR REPLACE INTO `reopen` (`storeIdentifier`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomReopen entity) {
        // Both fields may be null and are then bound as SQL NULL. Positions 1 and 2 follow the
        // column list in createQuery.
        if (entity.getStoreIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoreIdentifier());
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
      public String createQuery() {
        final String _query = "DELETE FROM reopen";
        return _query;
      }
    };
  }

  @Override
  public Object insertReopenStore(final RoomReopen[] reopenStore,
      Continuation<? super Unit> $completion) {
    // The true flag runs the insert on Room's transaction executor, and completion is reported
    // through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
        __db.beginTransaction();
        try {
          // The whole array is written in one transaction, so either every row lands or, on a
          // throw, none do.
          __insertionAdapterOfRoomReopen.insert(reopenStore);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction before finishing the span, on both the success path and the
          // failure path.
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public void insertReopenStoreInJava(final RoomReopen... reopenStore) {
    ISpan _currentSpan = Sentry.getSpan();
    ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
    // Throws rather than run this blocking write inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomReopen.insert(reopenStore);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
        // Acquired before the transaction begins so the outer finally can return it for reuse
        // whatever the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row in reopen; the returned count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentrySpan != null) {
              _sentrySpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentrySpan != null) {
              _sentrySpan.finish();
            }
          }
        } finally {
          // Released only after the transaction has ended and the span is finished.
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllDataInJava() {
    ISpan _currentSpan = Sentry.getSpan();
    ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
    // The check runs before the statement is acquired, so a failed check leaves the shared
    // statement untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentrySpan != null) {
          _sentrySpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentrySpan != null) {
          _sentrySpan.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public Object loadAllReopenStore(final Continuation<? super List<RoomReopen>> $completion) {
    final String _sql = "SELECT * FROM reopen";
    // The query has zero bind arguments, and the pooled query is released inside the callable once
    // the read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine can cancel the query through this signal. The false flag
    // runs the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomReopen>>() {
      @Override
      public List<RoomReopen> call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws before any row is read.
          final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "storeIdentifier");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Pre-sized to the row count; an empty table returns an empty list, not null.
          final List<RoomReopen> _result = new ArrayList<RoomReopen>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomReopen _item;
            final String _tmpStoreIdentifier;
            // NULL cells become null fields instead of being read as strings.
            if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
              _tmpStoreIdentifier = null;
            } else {
              _tmpStoreIdentifier = _cursor.getString(_cursorIndexOfStoreIdentifier);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RoomReopen(_tmpStoreIdentifier,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor, the span and the pooled query are all cleaned up on every exit, including
          // a throw.
          _cursor.close();
          if(_sentrySpan != null) _sentrySpan.finish();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<RoomReopen> loadAllReopenInJava() {
    ISpan _currentSpan = Sentry.getSpan();
    ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomReopenDao") : null;
    final String _sql = "SELECT * FROM reopen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "storeIdentifier");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<RoomReopen> _result = new ArrayList<RoomReopen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomReopen _item;
        final String _tmpStoreIdentifier;
        if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
          _tmpStoreIdentifier = null;
        } else {
          _tmpStoreIdentifier = _cursor.getString(_cursorIndexOfStoreIdentifier);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new RoomReopen(_tmpStoreIdentifier,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentrySpan != null) _sentrySpan.finish();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because both columns are plain strings that need no type converter.
    return Collections.emptyList();
  }
}
