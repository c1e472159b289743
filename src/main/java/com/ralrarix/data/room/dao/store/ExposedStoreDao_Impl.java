/*
 * Stores a set of store identifiers in the exposed_interest_store table, with three suspend
 * operations: insert one identifier, delete every row, and read all rows back as entities. Each
 * operation passes a Callable to CoroutinesRoom.execute, which runs it away from the caller and
 * resumes the given Continuation with its result. The two writes pass true so they run inside a
 * Room transaction, while the read passes false plus a cancellation signal. Around each database
 * call a Sentry child span is opened when a parent span is active, and it is finished once the
 * work ends.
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

import com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity;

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
public final class ExposedStoreDao_Impl implements ExposedStoreDao {
  private final RoomDatabase __db;

  // Insert adapter built once per instance; its single placeholder receives the entity's store id.
  private final EntityInsertionAdapter<ExposedInterestStoreEntity> __insertionAdapterOfExposedInterestStoreEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExposedInterestStore;

  public ExposedStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExposedInterestStoreEntity = new EntityInsertionAdapter<ExposedInterestStoreEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a uniqueness constraint
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `exposed_interest_store` (`store_identifier`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          ExposedInterestStoreEntity value) {
        // A null id is bound explicitly with bindNull, so the column receives SQL NULL.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
      }
    };
    // One shared compiled DELETE statement; each caller must acquire it and hand it back with
    // release so later calls can reuse it.
    this.__preparedStmtOfDeleteAllExposedInterestStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exposed_interest_store";
        return _query;
      }
    };
  }

  @Override
  public Object addExposedInterestStore(final ExposedInterestStoreEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {

        // A child span is created only when a span is already active in the current Sentry scope;
        // otherwise span stays null and every span call below is skipped.
        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.ExposedStoreDao");
        }__db.beginTransaction();
        try {
          __insertionAdapterOfExposedInterestStoreEntity.insert(entity);
          // Marking success before endTransaction is what makes endTransaction commit; if insert
          // throws, this line is skipped and the transaction is rolled back.
          __db.setTransactionSuccessful();
          // OK is set only on the success path, so a failed insert still finishes the span, but
          // without this status.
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
  public Object deleteAllExposedInterestStore(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {

        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.ExposedStoreDao");
        }final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExposedInterestStore.acquire();
        // The statement is acquired before the transaction starts and released in the outer
        // finally, after endTransaction, so it goes back to the shared holder whether the delete
        // succeeded or threw.
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the affected-row count it returns is dropped and the caller only
            // receives Unit.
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
          __preparedStmtOfDeleteAllExposedInterestStore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllExposedInterestStore(
      final Continuation<? super List<ExposedInterestStoreEntity>> $completion) {
    final String _sql = "SELECT * FROM exposed_interest_store";
    // Pooled query holder with zero bind arguments; it is released in the finally block once the
    // read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExposedInterestStoreEntity>>() {
      @Override
      public List<ExposedInterestStoreEntity> call() throws Exception {

        ISpan parent = Sentry.getSpan();
    ISpan span = null;
        if (parent != null) {
            span = parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.store.ExposedStoreDao");
        }final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "store_identifier");
          // The row count presizes the list: for three rows the list gets capacity three and ends
          // with three entities in cursor order, while an empty table gives an empty list, never
          // null.
          final List<ExposedInterestStoreEntity> _result = new ArrayList<ExposedInterestStoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExposedInterestStoreEntity _item;
            final String _tmpStoreIdentifier;
            // A NULL store_identifier becomes a null id rather than an error, matching how inserts
            // bind a null id.
            if (_cursor.isNull(_cursorIndexOfStoreIdentifier)) {
              _tmpStoreIdentifier = null;
            } else {
              _tmpStoreIdentifier = _cursor.getString(_cursorIndexOfStoreIdentifier);
            }
            _item = new ExposedInterestStoreEntity(_tmpStoreIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor close, span finish and query release all run here whether mapping succeeded or
          // threw.
          _cursor.close();
          if(span != null) {
                    span.finish();
          }

          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed because the only column is plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
