/*
 * Keeps a list of recent bank accounts in the `passbank` table through Room. Inserts and a full
 * clear run as transactional suspending calls. The same SELECT is offered in two forms: a Flow
 * that re-emits whenever the table changes, and a one-shot suspending read. Every operation opens
 * an optional Sentry child span named "db.sql.room", marks it OK only after a successful write,
 * and finishes it whether or not the call succeeded. Insert and read use the same four nullable
 * text columns: bankAccount, bankCode, bankName and createdDate.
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

import com.ralrarix.data.room.entity.RecentBankAccountRoomData;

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
public final class RecentRemittanceBankDao_Impl implements RecentRemittanceBankDao {
  private final RoomDatabase __db;

  // Holds the insert statement and its bind logic, and is reused for every insertRecentBank call.
  private final EntityInsertionAdapter<RecentBankAccountRoomData> __insertionAdapterOfRecentBankAccountRoomData;

  // A shared DELETE statement; each use must acquire it and then release it so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearPassBankTable;

  public RecentRemittanceBankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentBankAccountRoomData = new EntityInsertionAdapter<RecentBankAccountRoomData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique key overwrite
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `passbank` (`bankAccount`,`bankCode`,`bankName`,`createdDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentBankAccountRoomData value) {
        // Placeholders 1 to 4 follow the column order in the query above, and each value is bound
        // as SQL NULL when it is absent.
        if (value.getBankAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBankAccount());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfClearPassBankTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passbank";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecentBank(final RecentBankAccountRoomData[] bankInfo,
      final Continuation<? super Unit> $completion) {
    // The Callable runs off the caller's thread in a write transaction context, and its Unit
    // result resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // When no Sentry span is active, _activespan_ stays null and all the tracing steps below
        // are skipped.
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.RecentRemittanceBankDao") : null;
        __db.beginTransaction();
        try {
          // All entries are written in one transaction. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back the entries already
          // written as well.
          __insertionAdapterOfRecentBankAccountRoomData.insert(bankInfo);
          __db.setTransactionSuccessful();
          if (_activespan_ != null) {
            _activespan_.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction and finishes the span, on both a normal return and an
          // exception.
          __db.endTransaction();
          if (_activespan_ != null) {
            _activespan_.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPassBankTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.RecentRemittanceBankDao") : null;
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is handed back even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPassBankTable.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes all rows, so collectors of loadRecentRemittanceBankList then receive a new,
            // empty list.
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
          __preparedStmtOfClearPassBankTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecentBankAccountRoomData>> loadRecentRemittanceBankList() {
    final String _sql = "SELECT * FROM passbank";
    // The statement is acquired once per Flow and reused on every re-query, which is why it is
    // released in finalize and not at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "passbank" makes the Callable run again after each committed change to that table,
    // emitting a fresh list each time; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"passbank"}, new Callable<List<RecentBankAccountRoomData>>() {
      @Override
      public List<RecentBankAccountRoomData> call() throws Exception {
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.RecentRemittanceBankDao") : null;
        // The cursor is closed and the span finished in the finally block, but the statement is
        // kept alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name; if any of them is missing, getColumnIndexOrThrow throws
          // and this emission fails.
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // The list is sized to the row count, and a table with no rows gives an empty list.
          final List<RecentBankAccountRoomData> _result = new ArrayList<RecentBankAccountRoomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentBankAccountRoomData _item;
            final String _tmpBankAccount;
            // Each nullable text column is checked with isNull first and mapped to a null field.
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            // Arguments follow the constructor's parameter order: bankAccount, bankCode, bankName,
            // createdDate.
            _item = new RecentBankAccountRoomData(_tmpBankAccount,_tmpBankCode,_tmpBankName,_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_activespan_ != null) {
            _activespan_.finish();
          }
        }
      }

      // Release is tied to garbage collection of this Callable, because the Flow may invoke it any
      // number of times and the statement must outlive each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object loadRecentRemittanceBankListOnce(
      final Continuation<? super List<RecentBankAccountRoomData>> $completion) {
    // Runs the same query as the Flow but only once; here the statement is released in the finally
    // block after the cursor is read.
    final String _sql = "SELECT * FROM passbank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the awaiting coroutine cancel the query in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentBankAccountRoomData>>() {
      @Override
      public List<RecentBankAccountRoomData> call() throws Exception {
        ISpan _allocatedSpan_ = Sentry.getSpan();
        ISpan _activespan_ = _allocatedSpan_ != null ? _allocatedSpan_.startChild("db.sql.room", "com.ralrarix.data.room.dao.RecentRemittanceBankDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // An empty table gives an empty list, not null.
          final List<RecentBankAccountRoomData> _result = new ArrayList<RecentBankAccountRoomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentBankAccountRoomData _item;
            final String _tmpBankAccount;
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item = new RecentBankAccountRoomData(_tmpBankAccount,_tmpBankCode,_tmpBankName,_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_activespan_ != null) {
            _activespan_.finish();
          }
          // Released here because this Callable runs only once, unlike the Flow version.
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
