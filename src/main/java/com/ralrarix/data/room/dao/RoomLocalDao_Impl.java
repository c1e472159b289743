/*
 * Implements RoomLocalDao on a RoomDatabase, storing SaveLocalData rows in the location table with
 * the columns id, localNickName, localName, localAddress, x and y. The constructor builds two
 * insertion adapters and one shared delete statement once, and they are reused for the life of the
 * instance. Reads look up each column by name and map every cursor row back into a SaveLocalData.
 * The suspending methods hand their work to CoroutinesRoom, while loadAllLocationInJava runs on
 * the caller's thread. Each operation opens a child Sentry span when one is active, marks it OK
 * only after the work succeeds, and finishes it in a finally block.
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

import com.ralrarix.domain.room.SaveLocalData;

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
public final class RoomLocalDao_Impl implements RoomLocalDao {
  // Database that every adapter, statement and query in this class runs against; it is fixed at
  // construction.
  private final RoomDatabase __db;

  // Used by insertUserList. Its INSERT OR REPLACE is compiled once and then bound to one
  // SaveLocalData per row.
  private final EntityInsertionAdapter<SaveLocalData> __insertionAdapterOfSaveLocalData;

  // Used by insertUser. Like the adapter above, a row that clashes with an existing key is
  // replaced.
  private final EntityInsertionAdapter<SaveLocalData> __insertionAdapterOfSaveLocalData_1;

  // One reusable DELETE statement. Each caller must acquire it and release it afterwards so later
  // calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public RoomLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaveLocalData = new EntityInsertionAdapter<SaveLocalData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) makes a zero id reach the table as NULL instead of 0. For example, id 0
        // inserts NULL, while id 7 inserts 7 and, because of OR REPLACE, any existing row that
        // clashes with it on a key is removed first.
        return "INSERT OR REPLACE INTO `location` (`id`,`localNickName`,`localName`,`localAddress`,`x`,`y`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SaveLocalData entity) {
        // Placeholder positions 1 to 6 follow the column list in createQuery, so changing one
        // without the other puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // The three text fields may be null and are then bound as SQL NULL. id, x and y have no
        // null check and are always bound as numbers.
        if (entity.getLocalNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalNickName());
        }
        if (entity.getLocalName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocalName());
        }
        if (entity.getLocalAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalAddress());
        }
        statement.bindDouble(5, entity.getX());
        statement.bindDouble(6, entity.getY());
      }
    };
    this.__insertionAdapterOfSaveLocalData_1 = new EntityInsertionAdapter<SaveLocalData>(__db) {
      @Override
      protected String createQuery() {
        // This uses the same column order, bindings and conflict clause as the adapter above.
        return "INSERT OR REPLACE INTO `location` (`id`,`localNickName`,`localName`,`localAddress`,`x`,`y`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SaveLocalData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocalNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalNickName());
        }
        if (entity.getLocalName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocalName());
        }
        if (entity.getLocalAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalAddress());
        }
        statement.bindDouble(5, entity.getX());
        statement.bindDouble(6, entity.getY());
      }
    };
    // The statement has no placeholders, so nothing needs binding before it runs.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserList(final SaveLocalData[] users,
      Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the result reaches the
    // caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        // A child span is created only when Sentry reports an active span; otherwise every span
        // call below is skipped.
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomLocalDao") : null;
        __db.beginTransaction();
        try {
          // All array elements are inserted inside one transaction, so a failure partway rolls
          // back the rows already written, and an empty array writes nothing.
          __insertionAdapterOfSaveLocalData.insert(users);
          // This call must come after the insert and before endTransaction. If the insert throws,
          // it is skipped and endTransaction rolls back, and the span is never marked OK.
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It ends the transaction before finishing the span,
          // so the span covers the commit or the rollback.
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUser(final SaveLocalData user, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomLocalDao") : null;
        __db.beginTransaction();
        try {
          // Follows the same transaction and span pattern as insertUserList, but writes a single
          // entity through the second adapter.
          __insertionAdapterOfSaveLocalData_1.insert(user);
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
      }
    }, $completion);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomLocalDao") : null;
        // The shared statement is acquired first so the outer finally can return it even if the
        // transaction cannot begin.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row in location; the affected-row count it returns is not used.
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
          // Released last, after the transaction has ended and the span is finished.
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAllLocation(final Continuation<? super SaveLocalData[]> $completion) {
    final String _sql = "SELECT * FROM location";
    // The query takes zero bind arguments. It is acquired from Room's pool before the callable
    // runs and released in the callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the running query. The false flag below runs
    // the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SaveLocalData[]>() {
      @Override
      public SaveLocalData[] call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomLocalDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a change in SELECT * column order does no harm. A
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "localNickName");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "localAddress");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          // The array is sized from the row count up front and filled through _index in cursor
          // order. An empty table yields an array of length 0, never null.
          final SaveLocalData[] _result = new SaveLocalData[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLocalNickName;
            // Each text column is checked for NULL first, so a NULL cell becomes a null field
            // rather than being read with getString.
            if (_cursor.isNull(_cursorIndexOfLocalNickName)) {
              _tmpLocalNickName = null;
            } else {
              _tmpLocalNickName = _cursor.getString(_cursorIndexOfLocalNickName);
            }
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final double _tmpX;
            _tmpX = _cursor.getDouble(_cursorIndexOfX);
            final double _tmpY;
            _tmpY = _cursor.getDouble(_cursorIndexOfY);
            _result[_index] = new SaveLocalData(_tmpId,_tmpLocalNickName,_tmpLocalName,_tmpLocalAddress,_tmpX,_tmpY);
            _index ++;
          }
          return _result;
        } finally {
          // Closing the cursor, finishing the span and releasing the pooled query happen on every
          // exit, including a throw from a column lookup.
          _cursor.close();
          if(_sentrySpan != null) _sentrySpan.finish();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<SaveLocalData> loadAllLocationInJava() {
    // Blocking variant: the span starts before the query, and the whole read runs on the caller's
    // thread.
    ISpan _currentSpan = Sentry.getSpan();
    ISpan _sentrySpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.ralrarix.data.room.dao.RoomLocalDao") : null;
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that throws rather than run this blocking query inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "localNickName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "localAddress");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      // Unlike loadAllLocation, this builds a List pre-sized to the row count, and an empty table
      // gives an empty list.
      final List<SaveLocalData> _result = new ArrayList<SaveLocalData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveLocalData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocalNickName;
        if (_cursor.isNull(_cursorIndexOfLocalNickName)) {
          _tmpLocalNickName = null;
        } else {
          _tmpLocalNickName = _cursor.getString(_cursorIndexOfLocalNickName);
        }
        final String _tmpLocalName;
        if (_cursor.isNull(_cursorIndexOfLocalName)) {
          _tmpLocalName = null;
        } else {
          _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        }
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final double _tmpX;
        _tmpX = _cursor.getDouble(_cursorIndexOfX);
        final double _tmpY;
        _tmpY = _cursor.getDouble(_cursorIndexOfY);
        _item = new SaveLocalData(_tmpId,_tmpLocalNickName,_tmpLocalName,_tmpLocalAddress,_tmpX,_tmpY);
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
    // Returns an empty list because every column is bound and read as a number or a string, so no
    // type converters are needed.
    return Collections.emptyList();
  }
}
