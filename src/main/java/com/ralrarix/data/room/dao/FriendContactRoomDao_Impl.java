/*
 * Room DAO for the friend_contact table, whose rows hold a contact map that MapTypeConverter
 * serializes to JSON. Inserts and clears each run inside an explicit transaction on Room's
 * coroutine executor. Reads run as a cancellable query. Each operation opens a child Sentry span
 * under the current span, if one exists, and finishes it in a finally block.
 * clearAndInsertContacts runs the interface's default body inside one withTransaction call. The
 * adapter, the delete statement and the converter are created once and reused.
 */
package com.ralrarix.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.data.room.entity.FriendContactRoomData;
import com.ralrarix.data.room.entity.MapTypeConverter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendContactRoomDao_Impl implements FriendContactRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendContactRoomData> __insertionAdapterOfFriendContactRoomData;

  // One converter instance handles both writing (mapToJson) and reading (jsonToMap), so both
  // directions use the same JSON format.
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearGiftContacts;

  public FriendContactRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendContactRoomData = new EntityInsertionAdapter<FriendContactRoomData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FriendContactRoomData value) {
        // The whole map is stored as a single JSON string in the contact column; a null JSON
        // result is bound as SQL NULL rather than as a string.
        final String _tmp = __mapTypeConverter.mapToJson(value.getContact());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `friend_contact` (`contact`) VALUES (?)";
      }
    };
    this.__preparedStmtOfClearGiftContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friend_contact";
        return _query;
      }
    };
  }

  @Override
  public Object insertGiftContact(final FriendContactRoomData friendContactRoomData,
      Continuation<? super Unit> $completion) {
    // The true flag marks this work as transactional, so Room dispatches it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
                final ISpan _sentry_tracing_span = Sentry.getSpan();
                // The child span is created only under an active Sentry span; otherwise the null
                // checks skip all tracing.
                final ISpan _sentry_tracing_child = _sentry_tracing_span != null ? _sentry_tracing_span.startChild("db.sql.room", "com.ralrarix.data.room.dao.FriendContactRoomDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendContactRoomData.insert(friendContactRoomData);
          // Marking success before endTransaction is what commits. If insert throws, this is
          // skipped, endTransaction rolls back, and the span gets no OK status.
          __db.setTransactionSuccessful();
          if (_sentry_tracing_child != null) {
            _sentry_tracing_child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
                      if (_sentry_tracing_child != null) {
                         _sentry_tracing_child.finish();
                      }
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAndInsertContacts(final FriendContactRoomData friendContactRoomData,
      Continuation<? super Unit> $completion) {
    // Any DAO calls made by the default body share this single transaction, so if it throws, all
    // of its writes are rolled back together.
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
     return FriendContactRoomDao.DefaultImpls.clearAndInsertContacts(this, friendContactRoomData, continuation); 
    }, $completion);
  }

  @Override
  public Object clearGiftContacts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
                final ISpan _sentry_tracing_span = Sentry.getSpan();
                final ISpan _sentry_tracing_child = _sentry_tracing_span != null ? _sentry_tracing_span.startChild("db.sql.room", "com.ralrarix.data.room.dao.FriendContactRoomDao") : null;
        // The compiled DELETE is borrowed from the shared statement and returned in the outer
        // finally, even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGiftContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tracing_child != null) {
              _sentry_tracing_child.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tracing_child != null) {
               _sentry_tracing_child.finish();
            }
          }
        } finally {
          __preparedStmtOfClearGiftContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadGiftContacts(final Continuation<? super FriendContactRoomData> $completion) {
    final String _sql = "SELECT * FROM friend_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is used; the cancellation signal lets cancelling the calling
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FriendContactRoomData>() {
      @Override
      public FriendContactRoomData call() throws Exception {
                final ISpan _sentry_tracing_span = Sentry.getSpan();
                final ISpan _sentry_tracing_child = _sentry_tracing_span != null ? _sentry_tracing_span.startChild("db.sql.room", "com.ralrarix.data.room.dao.FriendContactRoomDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no contact column, so a schema mismatch fails loudly.
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final FriendContactRoomData _result;
          // Only the first row is read. Any further rows are ignored, and an empty table yields
          // null.
          if (_cursor.moveToFirst()) {
            final HashMap<String, String> _tmpContact;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContact);
            }
            // A NULL column reaches jsonToMap as null; what map, if any, comes back is up to the
            // converter.
            _tmpContact = __mapTypeConverter.jsonToMap(_tmp);
            _result = new FriendContactRoomData(_tmpContact);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_child!= null) {
            _sentry_tracing_child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // The database does not have to supply any converters, because MapTypeConverter is created
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
