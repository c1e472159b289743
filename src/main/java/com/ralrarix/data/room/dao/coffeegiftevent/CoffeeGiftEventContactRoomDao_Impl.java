package com.ralrarix.data.room.dao.coffeegiftevent;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity;
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity;
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity;
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoffeeGiftEventContactRoomDao_Impl implements CoffeeGiftEventContactRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoffeeGiftEventRecommendContactEntity> __insertionAdapterOfCoffeeGiftEventRecommendContactEntity;

  private final EntityInsertionAdapter<CoffeeGiftEventNormalContactEntity> __insertionAdapterOfCoffeeGiftEventNormalContactEntity;

  private final EntityInsertionAdapter<CoffeeGiftEventNotRecommendContactEntity> __insertionAdapterOfCoffeeGiftEventNotRecommendContactEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecommendContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNormalContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotRecommendContact;

  private final SharedSQLiteStatement __preparedStmtOfClearRecommendContacts;

  private final SharedSQLiteStatement __preparedStmtOfClearNormalContacts;

  private final SharedSQLiteStatement __preparedStmtOfClearNotRecommendContacts;

  public CoffeeGiftEventContactRoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffeeGiftEventRecommendContactEntity = new EntityInsertionAdapter<CoffeeGiftEventRecommendContactEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `coffee_gift_event_recommend_contact` (`name`,`phone`,`profileImage`,`contactScore`,`userScore`,`eventParticipationScore`,`expectedReward`,`isPasser`,`isStarred`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeGiftEventRecommendContactEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileImage());
        }
        statement.bindLong(4, entity.getContactScore());
        statement.bindLong(5, entity.getUserScore());
        statement.bindLong(6, entity.getEventParticipationScore());
        statement.bindLong(7, entity.getExpectedReward());
        final int _tmp = entity.isPasser() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isStarred() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__insertionAdapterOfCoffeeGiftEventNormalContactEntity = new EntityInsertionAdapter<CoffeeGiftEventNormalContactEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `coffee_gift_event_normal_contact` (`name`,`phone`,`profileImage`,`contactScore`,`userScore`,`eventParticipationScore`,`expectedReward`,`isPasser`,`isStarred`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeGiftEventNormalContactEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileImage());
        }
        statement.bindLong(4, entity.getContactScore());
        statement.bindLong(5, entity.getUserScore());
        statement.bindLong(6, entity.getEventParticipationScore());
        statement.bindLong(7, entity.getExpectedReward());
        final int _tmp = entity.isPasser() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isStarred() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__insertionAdapterOfCoffeeGiftEventNotRecommendContactEntity = new EntityInsertionAdapter<CoffeeGiftEventNotRecommendContactEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `coffee_gift_event_not_recommend_contact` (`name`,`phone`,`profileImage`,`contactScore`,`userScore`,`eventParticipationScore`,`expectedReward`,`isPasser`,`isStarred`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeGiftEventNotRecommendContactEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileImage());
        }
        statement.bindLong(4, entity.getContactScore());
        statement.bindLong(5, entity.getUserScore());
        statement.bindLong(6, entity.getEventParticipationScore());
        statement.bindLong(7, entity.getExpectedReward());
        final int _tmp = entity.isPasser() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isStarred() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteRecommendContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_recommend_contact WHERE name = ? AND phone = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNormalContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_normal_contact WHERE name = ? AND phone = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotRecommendContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_not_recommend_contact WHERE name = ? AND phone = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecommendContacts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_recommend_contact";
        return _query;
      }
    };
    this.__preparedStmtOfClearNormalContacts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_normal_contact";
        return _query;
      }
    };
    this.__preparedStmtOfClearNotRecommendContacts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_gift_event_not_recommend_contact";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecommendContact(
      @NonNull final List<CoffeeGiftEventRecommendContactEntity> contacts,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoffeeGiftEventRecommendContactEntity.insert(contacts);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) {
            _sentry_tx.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNormalContact(
      @NonNull final List<CoffeeGiftEventNormalContactEntity> contacts,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoffeeGiftEventNormalContactEntity.insert(contacts);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) {
            _sentry_tx.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNotRecommendContact(
      @NonNull final List<CoffeeGiftEventNotRecommendContactEntity> contacts,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoffeeGiftEventNotRecommendContactEntity.insert(contacts);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) {
            _sentry_tx.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMatchingContacts(
      @NonNull final List<CoffeeGiftEventContact> contactList,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CoffeeGiftEventContactRoomDao.DefaultImpls.deleteMatchingContacts(CoffeeGiftEventContactRoomDao_Impl.this, contactList, __cont), $completion);
  }

  @Override
  public Object clearAllContacts(@NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CoffeeGiftEventContactRoomDao.DefaultImpls.clearAllContacts(CoffeeGiftEventContactRoomDao_Impl.this, __cont), $completion);
  }

  @Override
  public Object deleteRecommendContact(@NonNull final String name, @NonNull final String phone,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommendContact.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteRecommendContact.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNormalContact(@NonNull final String name, @NonNull final String phone,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNormalContact.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteNormalContact.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotRecommendContact(@NonNull final String name, @NonNull final String phone,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotRecommendContact.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteNotRecommendContact.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRecommendContacts(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfClearRecommendContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNormalContacts(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNormalContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfClearNormalContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNotRecommendContacts(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotRecommendContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tx != null) {
              _sentry_tx.finish();
            }
          }
        } finally {
          __preparedStmtOfClearNotRecommendContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadRecommendContacts(
      @NonNull final Continuation<? super List<CoffeeGiftEventRecommendContactEntity>> $completion) {
    final String _sql = "SELECT * FROM coffee_gift_event_recommend_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoffeeGiftEventRecommendContactEntity>>() {
      @Override
      @NonNull
      public List<CoffeeGiftEventRecommendContactEntity> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfContactScore = CursorUtil.getColumnIndexOrThrow(_cursor, "contactScore");
          final int _cursorIndexOfUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final int _cursorIndexOfEventParticipationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParticipationScore");
          final int _cursorIndexOfExpectedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedReward");
          final int _cursorIndexOfIsPasser = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasser");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final List<CoffeeGiftEventRecommendContactEntity> _result = new ArrayList<CoffeeGiftEventRecommendContactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoffeeGiftEventRecommendContactEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpContactScore;
            _tmpContactScore = _cursor.getInt(_cursorIndexOfContactScore);
            final int _tmpUserScore;
            _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
            final int _tmpEventParticipationScore;
            _tmpEventParticipationScore = _cursor.getInt(_cursorIndexOfEventParticipationScore);
            final int _tmpExpectedReward;
            _tmpExpectedReward = _cursor.getInt(_cursorIndexOfExpectedReward);
            final boolean _tmpIsPasser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPasser);
            _tmpIsPasser = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            _item = new CoffeeGiftEventRecommendContactEntity(_tmpName,_tmpPhone,_tmpProfileImage,_tmpContactScore,_tmpUserScore,_tmpEventParticipationScore,_tmpExpectedReward,_tmpIsPasser,_tmpIsStarred);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadNormalContacts(
      @NonNull final Continuation<? super List<CoffeeGiftEventNormalContactEntity>> $completion) {
    final String _sql = "SELECT * FROM coffee_gift_event_normal_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoffeeGiftEventNormalContactEntity>>() {
      @Override
      @NonNull
      public List<CoffeeGiftEventNormalContactEntity> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfContactScore = CursorUtil.getColumnIndexOrThrow(_cursor, "contactScore");
          final int _cursorIndexOfUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final int _cursorIndexOfEventParticipationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParticipationScore");
          final int _cursorIndexOfExpectedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedReward");
          final int _cursorIndexOfIsPasser = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasser");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final List<CoffeeGiftEventNormalContactEntity> _result = new ArrayList<CoffeeGiftEventNormalContactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoffeeGiftEventNormalContactEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpContactScore;
            _tmpContactScore = _cursor.getInt(_cursorIndexOfContactScore);
            final int _tmpUserScore;
            _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
            final int _tmpEventParticipationScore;
            _tmpEventParticipationScore = _cursor.getInt(_cursorIndexOfEventParticipationScore);
            final int _tmpExpectedReward;
            _tmpExpectedReward = _cursor.getInt(_cursorIndexOfExpectedReward);
            final boolean _tmpIsPasser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPasser);
            _tmpIsPasser = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            _item = new CoffeeGiftEventNormalContactEntity(_tmpName,_tmpPhone,_tmpProfileImage,_tmpContactScore,_tmpUserScore,_tmpEventParticipationScore,_tmpExpectedReward,_tmpIsPasser,_tmpIsStarred);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadNotRecommendContacts(
      @NonNull final Continuation<? super List<CoffeeGiftEventNotRecommendContactEntity>> $completion) {
    final String _sql = "SELECT * FROM coffee_gift_event_not_recommend_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoffeeGiftEventNotRecommendContactEntity>>() {
      @Override
      @NonNull
      public List<CoffeeGiftEventNotRecommendContactEntity> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        ISpan _sentry_tx = null;
        if (_parent != null) {
          _sentry_tx = _parent.startChild("db.sql.room", "com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfContactScore = CursorUtil.getColumnIndexOrThrow(_cursor, "contactScore");
          final int _cursorIndexOfUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final int _cursorIndexOfEventParticipationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParticipationScore");
          final int _cursorIndexOfExpectedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedReward");
          final int _cursorIndexOfIsPasser = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasser");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final List<CoffeeGiftEventNotRecommendContactEntity> _result = new ArrayList<CoffeeGiftEventNotRecommendContactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoffeeGiftEventNotRecommendContactEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpContactScore;
            _tmpContactScore = _cursor.getInt(_cursorIndexOfContactScore);
            final int _tmpUserScore;
            _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
            final int _tmpEventParticipationScore;
            _tmpEventParticipationScore = _cursor.getInt(_cursorIndexOfEventParticipationScore);
            final int _tmpExpectedReward;
            _tmpExpectedReward = _cursor.getInt(_cursorIndexOfExpectedReward);
            final boolean _tmpIsPasser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPasser);
            _tmpIsPasser = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            _item = new CoffeeGiftEventNotRecommendContactEntity(_tmpName,_tmpPhone,_tmpProfileImage,_tmpContactScore,_tmpUserScore,_tmpEventParticipationScore,_tmpExpectedReward,_tmpIsPasser,_tmpIsStarred);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tx != null) {
            _sentry_tx.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
