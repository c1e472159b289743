/*
 * Stores, clears and reads back gift contact rows in the `contact` table through Room. Each public
 * operation is a suspending call run by CoroutinesRoom.execute, and each is wrapped in an optional
 * Sentry child span named "db.sql.room". Inserts use one reusable insertion adapter and deletes
 * use one shared prepared statement. Both write paths run inside a database transaction, so a
 * failure leaves the table unchanged. Reads map each cursor row into a GiftContactRoomData using
 * the same column set that the insert binds.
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

import com.ralrarix.data.room.entity.GiftContactRoomData;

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
public final class GiftContactRoomDao_Impl implements GiftContactRoomDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding of one entity onto its seven
  // placeholders, and is reused for every insert call.
  private final EntityInsertionAdapter<GiftContactRoomData> __insertionAdapterOfGiftContactRoomData;

  // A single DELETE statement kept across calls; each use must acquire it and then release it so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearGiftContacts;

  public GiftContactRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftContactRoomData = new EntityInsertionAdapter<GiftContactRoomData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an index of 0 as NULL and stores any other index as given. OR
        // REPLACE makes a row that conflicts on a unique key overwrite the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `contact` (`index`,`identifier`,`phone`,`name`,`passPointBenefit`,`isRecommended`,`recommendSortIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftContactRoomData value) {
        // Placeholder positions follow the column list in the query: 1 index, 2 identifier, 3
        // phone, 4 name, 5 passPointBenefit, 6 isRecommended, 7 recommendSortIndex.
        stmt.bindLong(1, value.getIndex());
        // Each nullable text field is bound as SQL NULL when it is null, since bindString is not
        // given a null value.
        if (value.getIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentifier());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getPassPointBenefit());
        // The flag is stored as an integer, with true written as 1 and false as 0;
        // loadGiftContacts reads any non-zero value back as true.
        final int _tmp = value.isRecommended() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getRecommendSortIndex());
      }
    };
    this.__preparedStmtOfClearGiftContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
  }

  @Override
  public Object insertGiftContact(final GiftContactRoomData[] giftContactRoomData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan() is null when nothing is being traced, in which case no child span is
        // created and the later status and finish calls are skipped.
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.GiftContactRoomDao") : null;
        __db.beginTransaction();
        try {
          // The whole array is inserted inside one transaction, so an exception on any element
          // discards all of them; an empty array writes nothing and still commits.
          __insertionAdapterOfGiftContactRoomData.insert(giftContactRoomData);
          // Marking success must come before endTransaction. If insert throws, this line is
          // skipped and endTransaction rolls the transaction back, leaving the span status unset.
          __db.setTransactionSuccessful();
          if (_activespan_ != null) {
            _activespan_.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed and the span
          // always finished.
          __db.endTransaction();
          if (_activespan_ != null) {
            _activespan_.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object clearGiftContacts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.GiftContactRoomDao") : null;
        // The shared statement is taken before the transaction and handed back in the outer
        // finally, so it is released even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGiftContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; on an empty table it affects nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_activespan_ != null) {
              _activespan_.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_activespan_ != null) {
              _activespan_.finish();
            }
          }
        } finally {
          __preparedStmtOfClearGiftContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadGiftContacts(final Continuation<? super List<GiftContactRoomData>> $completion) {
    final String _sql = "SELECT * FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GiftContactRoomData>>() {
      @Override
      public List<GiftContactRoomData> call() throws Exception {
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.GiftContactRoomDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // instead of yielding -1.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPassPointBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "passPointBenefit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfRecommendSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendSortIndex");
          // The list is pre-sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<GiftContactRoomData> _result = new ArrayList<GiftContactRoomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftContactRoomData _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPassPointBenefit;
            _tmpPassPointBenefit = _cursor.getInt(_cursorIndexOfPassPointBenefit);
            final boolean _tmpIsRecommended;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp != 0;
            final int _tmpRecommendSortIndex;
            _tmpRecommendSortIndex = _cursor.getInt(_cursorIndexOfRecommendSortIndex);
            _item = new GiftContactRoomData(_tmpIndex,_tmpIdentifier,_tmpPhone,_tmpName,_tmpPassPointBenefit,_tmpIsRecommended,_tmpRecommendSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_activespan_ != null) {
            _activespan_.finish();
          }
          // The query is released only after the cursor has been read and closed, in this finally
          // block.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
