/*
 * Room DAO for the friendshipnickname table, whose rows pair an identifier with two nickname
 * strings. insertFriendship writes one row through a reusable insertion adapter, inside an
 * explicit transaction on Room's transaction executor. loadFriendshipDataList reads every row that
 * matches an identifier into an array through a cancellable query. Both methods open a child
 * Sentry span under the current span when one exists and finish it in a finally block.
 */
package com.ralrarix.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.data.room.entity.FriendshipNicknameRoomData;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendshipNicknameRoomDao_Impl implements FriendshipNicknameRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendshipNicknameRoomData> __insertionAdapterOfFriendshipNicknameRoomData;

  public FriendshipNicknameRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendshipNicknameRoomData = new EntityInsertionAdapter<FriendshipNicknameRoomData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FriendshipNicknameRoomData value) {
        // Bind positions 1 to 3 follow the column order in createQuery; changing either the column
        // list or this order on its own would store values in the wrong columns. Each null field
        // is bound as SQL NULL.
        if (value.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdentifier());
        }
        if (value.getMyNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMyNickName());
        }
        if (value.getFriendNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFriendNickName());
        }
      }

      @Override
      protected String createQuery() {
        // A row that clashes with an existing one on a unique or primary key replaces the old row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `friendshipnickname` (`identifier`,`myNickName`,`friendNickName`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insertFriendship(final FriendshipNicknameRoomData friendship,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
                final ISpan _sentry_tracing_span = Sentry.getSpan();
                final ISpan _sentry_tracing_child = _sentry_tracing_span != null ? _sentry_tracing_span.startChild("db.sql.room", "com.ralrarix.data.room.dao.FriendshipNicknameRoomDao") : null;
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back; the
        // span is finished either way but is marked OK only on success.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendshipNicknameRoomData.insert(friendship);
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
  public Object loadFriendshipDataList(final String friendshipIdentifier,
      final Continuation<? super FriendshipNicknameRoomData[]> $completion) {
    final String _sql = "SELECT * FROM friendshipnickname WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier is bound as NULL, and because identifier = NULL is never true in SQL, such
    // a call returns an empty array rather than the rows whose identifier is null.
    if (friendshipIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendshipIdentifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read is not transactional, and cancelling the calling coroutine triggers the signal and
    // aborts the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FriendshipNicknameRoomData[]>() {
      @Override
      public FriendshipNicknameRoomData[] call() throws Exception {
                final ISpan _sentry_tracing_span = Sentry.getSpan();
                final ISpan _sentry_tracing_child = _sentry_tracing_span != null ? _sentry_tracing_span.startChild("db.sql.room", "com.ralrarix.data.room.dao.FriendshipNicknameRoomDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfMyNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "myNickName");
          final int _cursorIndexOfFriendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickName");
          // The array is sized from the row count before the loop, so the loop fills every slot.
          // For example, three matching rows give length three with indexes 0 to 2, and no match
          // gives an empty array, never null.
          final FriendshipNicknameRoomData[] _result = new FriendshipNicknameRoomData[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final FriendshipNicknameRoomData _item;
            final String _tmpIdentifier;
            // Each column is checked with isNull first, so a NULL column becomes a null field.
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpMyNickName;
            if (_cursor.isNull(_cursorIndexOfMyNickName)) {
              _tmpMyNickName = null;
            } else {
              _tmpMyNickName = _cursor.getString(_cursorIndexOfMyNickName);
            }
            final String _tmpFriendNickName;
            if (_cursor.isNull(_cursorIndexOfFriendNickName)) {
              _tmpFriendNickName = null;
            } else {
              _tmpFriendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
            }
            _item = new FriendshipNicknameRoomData(_tmpIdentifier,_tmpMyNickName,_tmpFriendNickName);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are released on both normal return and exception.
          _cursor.close();
          if (_sentry_tracing_child!= null) {
            _sentry_tracing_child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // The entity needs no type converters, since all three columns bind as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
