package com.belnetec.db.entity.unread;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the unread counters, one row per user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnReadDao_Impl implements UnReadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnRead> __insertionAdapterOfUnRead;

  private final EntityDeletionOrUpdateAdapter<UnRead> __deletionAdapterOfUnRead;

  private final EntityDeletionOrUpdateAdapter<UnRead> __updateAdapterOfUnRead;

  public UnReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnRead = new EntityInsertionAdapter<UnRead>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UnRead` (`id`,`userId`,`newFansCount`,`newUnlockCount`,`newDynamicLikeCount`,`newUserCount`,`newBeviewCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnRead value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getNewFansCount());
        stmt.bindLong(4, value.getNewUnlockCount());
        stmt.bindLong(5, value.getNewDynamicLikeCount());
        stmt.bindLong(6, value.getNewUserCount());
        stmt.bindLong(7, value.getNewBeviewCount());
      }
    };
    this.__deletionAdapterOfUnRead = new EntityDeletionOrUpdateAdapter<UnRead>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnRead` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnRead value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnRead = new EntityDeletionOrUpdateAdapter<UnRead>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `UnRead` SET `id` = ?,`userId` = ?,`newFansCount` = ?,`newUnlockCount` = ?,`newDynamicLikeCount` = ?,`newUserCount` = ?,`newBeviewCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnRead value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getNewFansCount());
        stmt.bindLong(4, value.getNewUnlockCount());
        stmt.bindLong(5, value.getNewDynamicLikeCount());
        stmt.bindLong(6, value.getNewUserCount());
        stmt.bindLong(7, value.getNewBeviewCount());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final UnRead t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUnRead.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UnRead... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUnRead.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UnRead> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUnRead.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnRead t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnRead.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnRead... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnRead.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UnRead> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnRead.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UnRead... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfUnRead.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnRead getUnRead(final String userId) {
    final String _sql = "SELECT * FROM UnRead WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UnRead _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnRead> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnRead> _result = new ArrayList<UnRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnRead _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnRead> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnRead> _result = new ArrayList<UnRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnRead _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnRead> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnRead> _result = new ArrayList<UnRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnRead _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UnRead doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UnRead _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UnRead> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UnRead find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UnRead> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UnRead> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UnRead __entityCursorConverter_comBelnetecDbEntityUnreadUnRead(Cursor cursor) {
    final UnRead _entity = new UnRead();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfNewFansCount = CursorUtil.getColumnIndex(cursor, "newFansCount");
    final int _cursorIndexOfNewUnlockCount = CursorUtil.getColumnIndex(cursor, "newUnlockCount");
    final int _cursorIndexOfNewDynamicLikeCount = CursorUtil.getColumnIndex(cursor, "newDynamicLikeCount");
    final int _cursorIndexOfNewUserCount = CursorUtil.getColumnIndex(cursor, "newUserCount");
    final int _cursorIndexOfNewBeviewCount = CursorUtil.getColumnIndex(cursor, "newBeviewCount");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfNewFansCount != -1) {
      final int _tmpNewFansCount;
      _tmpNewFansCount = cursor.getInt(_cursorIndexOfNewFansCount);
      _entity.setNewFansCount(_tmpNewFansCount);
    }
    if (_cursorIndexOfNewUnlockCount != -1) {
      final int _tmpNewUnlockCount;
      _tmpNewUnlockCount = cursor.getInt(_cursorIndexOfNewUnlockCount);
      _entity.setNewUnlockCount(_tmpNewUnlockCount);
    }
    if (_cursorIndexOfNewDynamicLikeCount != -1) {
      final int _tmpNewDynamicLikeCount;
      _tmpNewDynamicLikeCount = cursor.getInt(_cursorIndexOfNewDynamicLikeCount);
      _entity.setNewDynamicLikeCount(_tmpNewDynamicLikeCount);
    }
    if (_cursorIndexOfNewUserCount != -1) {
      final int _tmpNewUserCount;
      _tmpNewUserCount = cursor.getInt(_cursorIndexOfNewUserCount);
      _entity.setNewUserCount(_tmpNewUserCount);
    }
    if (_cursorIndexOfNewBeviewCount != -1) {
      final int _tmpNewBeviewCount;
      _tmpNewBeviewCount = cursor.getInt(_cursorIndexOfNewBeviewCount);
      _entity.setNewBeviewCount(_tmpNewBeviewCount);
    }
    return _entity;
  }
}
