/*
 * Implements UserInfoDataDao on a RoomDatabase. Three adapters built in the constructor bind a
 * UserInfoData into SQL for insert-or-replace, delete by id and update by id, and each write
 * method runs its adapter inside a transaction. Reads either bind arguments into a pooled
 * RoomSQLiteQuery or take a caller-built SupportSQLiteQuery, run it through DBUtil.query, and map
 * each cursor row with one private method. One UserDetailInfoConverter handles the user column in
 * both directions, so the mapper decodes the same JSON the adapters wrote. The remaining IBaseDao
 * methods hand this DAO to IBaseDao.DefaultImpls.
 */
package com.belnetec.db.entity.user;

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
 * Room DAO for UserInfoData: what one user (ownerId) keeps of another (userId); the user itself is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDataDao_Impl implements UserInfoDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfoData> __insertionAdapterOfUserInfoData;

  private final EntityDeletionOrUpdateAdapter<UserInfoData> __deletionAdapterOfUserInfoData;

  private final EntityDeletionOrUpdateAdapter<UserInfoData> __updateAdapterOfUserInfoData;

  // One converter is shared by the insert and update adapters and by the cursor mapper; it holds
  // no state besides its static Gson.
  private final UserDetailInfoConverter __userDetailInfoConverter = new UserDetailInfoConverter();

  public UserInfoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoData = new EntityInsertionAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an id that already exists removes the old row and writes the
        // new one whole. For example, re-inserting pair "7_42" with likeStatus 0 discards a stored
        // likeStatus 1 along with every other old value.
        return "INSERT OR REPLACE INTO `UserInfoData` (`id`,`ownerId`,`userId`,`checkTime`,`beCheckTime`,`unlockStatus`,`unlockTime`,`blockStatus`,`likeStatus`,`viewText`,`viewCount`,`photoUnlockStatus`,`photoEncryptStatus`,`distance`,`user`,`likeMeStatus`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        // Placeholders are 1-based and follow the column order of createQuery: 1 id, 2 ownerId, 3
        // userId, on through 15 user, 16 likeMeStatus and 17 updateTime. Adding or moving a column
        // means changing the SQL text and every index here together. String and converted values
        // branch to bindNull when null, while int and long getters are bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getCheckTime());
        stmt.bindLong(5, value.getBeCheckTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getUnlockTime());
        stmt.bindLong(8, value.getBlockStatus());
        stmt.bindLong(9, value.getLikeStatus());
        if (value.getViewText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewText());
        }
        stmt.bindLong(11, value.getViewCount());
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoUnlockStatus());
        }
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoEncryptStatus());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistance());
        }
        // The user is converted to JSON before binding; a null user, or a null result, binds SQL
        // NULL.
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        stmt.bindLong(16, value.getLikeMeStatus());
        stmt.bindLong(17, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so the object's other fields are ignored; an object whose
        // id was changed after loading deletes the row with the new id, or nothing.
        return "DELETE FROM `UserInfoData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the SET id = ? take an id another row already holds; that other row is
        // removed so this one can use it.
        return "UPDATE OR REPLACE `UserInfoData` SET `id` = ?,`ownerId` = ?,`userId` = ?,`checkTime` = ?,`beCheckTime` = ?,`unlockStatus` = ?,`unlockTime` = ?,`blockStatus` = ?,`likeStatus` = ?,`viewText` = ?,`viewCount` = ?,`photoUnlockStatus` = ?,`photoEncryptStatus` = ?,`distance` = ?,`user` = ?,`likeMeStatus` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getCheckTime());
        stmt.bindLong(5, value.getBeCheckTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getUnlockTime());
        stmt.bindLong(8, value.getBlockStatus());
        stmt.bindLong(9, value.getLikeStatus());
        if (value.getViewText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewText());
        }
        stmt.bindLong(11, value.getViewCount());
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoUnlockStatus());
        }
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoEncryptStatus());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistance());
        }
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        stmt.bindLong(16, value.getLikeMeStatus());
        stmt.bindLong(17, value.getUpdateTime());
        // Parameter 18 is the WHERE id, read from the same getId as parameter 1. An update
        // therefore rewrites the row keyed by the object's current id and changes no row if none
        // has that id.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final UserInfoData t) {
    // Room throws here if this blocking call is made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's rowid for the written row, not the string id; because a replace deletes
      // and re-inserts, the rowid for a pair can change.
      long _result = __insertionAdapterOfUserInfoData.insertAndReturnId(t);
      // The transaction is marked successful only after the adapter returns; if the adapter
      // throws, endTransaction runs in finally without that mark and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction must run on every path, or the database would stay inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so a failure on any one rolls back the whole
      // batch; the result holds one rowid per element in input order.
      long[] _result = __insertionAdapterOfUserInfoData.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserInfoData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule for a list, returning one Long per element.
      List<Long> _result = __insertionAdapterOfUserInfoData.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfoData t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with this id; the affected count is dropped because the method
      // returns void.
      __deletionAdapterOfUserInfoData.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array and list forms delete each element by id within one transaction.
      __deletionAdapterOfUserInfoData.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserInfoData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfoData.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed across all objects; for example, three objects of
      // which one has no matching id give 2.
      int _result = __updateAdapterOfUserInfoData.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfoData getUserInfoData(final String ownerId, final String userId) {
    final String _sql = "SELECT * FROM UserInfoData WHERE ownerId = ? AND userId = ?";
    // Takes a statement from Room's pool sized for two arguments; release in finally returns it to
    // the pool, so it must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "ownerId = NULL" is never true in SQL, so a null owner or
    // user always yields null here.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserInfoData _result;
      // Only the first row is mapped; the query has no ORDER BY, so if several rows match the
      // pair, SQLite decides which one comes first.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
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
  public List<UserInfoData> findUserInfoDataList(final long time) {
    // The comparison is strict: with time 1000, a row updated at 999 is returned and one at 1000
    // is not; rows whose updateTime was never set hold 0 and match any positive time.
    final String _sql = "SELECT * FROM UserInfoData WHERE updateTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount; no rows gives an empty list, never null.
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoData> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The three list methods run whatever SQL the caller built; the mapper fills only the columns
    // the query selects, so a result without the user column yields objects with a null user.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfoData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object belongs to the caller, unlike the pooled
      // statements above, which these methods release.
      _cursor.close();
    }
  }

  @Override
  public List<UserInfoData> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfoData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserInfoData> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfoData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UserInfoData doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserInfoData _result;
      // Like getUserInfoData, this returns the first mapped row or null when the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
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
        // The result is the int in the first column of the first row, or 0 when the query returns
        // no rows; unlike the write methods, this runs without its own transaction.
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
        // Same reading rule as doDeleteAll: first column of the first row, else 0.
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
    // The default bodies live in IBaseDao.DefaultImpls; each of these methods passes this DAO as
    // the receiver along with its own arguments.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserInfoData> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UserInfoData find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // The two paging overloads take raw arguments and delegate the same way, unlike the
  // SupportSQLiteQuery forms above, which run the query directly.
  @Override
  public List<UserInfoData> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UserInfoData> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Room asks this for the type converters the database must supply; the list is empty because the
  // user column uses the converter field created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserInfoData __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(Cursor cursor) {
    // Columns are looked up by name, and getColumnIndex gives -1 for a column the query did not
    // select; each field below is set only when its index is not -1 and otherwise keeps the
    // constructor's default.
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "ownerId");
    final String _tmpOwnerId = _cursorIndexOfOwnerId == -1 || cursor.isNull(_cursorIndexOfOwnerId) ? null : cursor.getString(_cursorIndexOfOwnerId);
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final String _tmpUserId = _cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
    // ownerId and userId are read first because the constructor needs them. The constructor
    // derives id from them, and the id column then overwrites it when present, so a stored id that
    // differs from ownerId_userId is kept as stored.
    final UserInfoData _entity = new UserInfoData(_tmpOwnerId, _tmpUserId);
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndex(cursor, "checkTime");
    final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndex(cursor, "beCheckTime");
    final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndex(cursor, "unlockStatus");
    final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndex(cursor, "unlockTime");
    final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndex(cursor, "blockStatus");
    final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndex(cursor, "likeStatus");
    final int _cursorIndexOfViewText = CursorUtil.getColumnIndex(cursor, "viewText");
    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndex(cursor, "viewCount");
    final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndex(cursor, "photoUnlockStatus");
    final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndex(cursor, "photoEncryptStatus");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfLikeMeStatus = CursorUtil.getColumnIndex(cursor, "likeMeStatus");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    // Int and long columns are read directly, without the isNull branch used for strings.
    if (_cursorIndexOfCheckTime != -1) {
      final long _tmpCheckTime;
      _tmpCheckTime = cursor.getLong(_cursorIndexOfCheckTime);
      _entity.setCheckTime(_tmpCheckTime);
    }
    if (_cursorIndexOfBeCheckTime != -1) {
      final long _tmpBeCheckTime;
      _tmpBeCheckTime = cursor.getLong(_cursorIndexOfBeCheckTime);
      _entity.setBeCheckTime(_tmpBeCheckTime);
    }
    if (_cursorIndexOfUnlockStatus != -1) {
      final int _tmpUnlockStatus;
      _tmpUnlockStatus = cursor.getInt(_cursorIndexOfUnlockStatus);
      _entity.setUnlockStatus(_tmpUnlockStatus);
    }
    if (_cursorIndexOfUnlockTime != -1) {
      final long _tmpUnlockTime;
      _tmpUnlockTime = cursor.getLong(_cursorIndexOfUnlockTime);
      _entity.setUnlockTime(_tmpUnlockTime);
    }
    if (_cursorIndexOfBlockStatus != -1) {
      final int _tmpBlockStatus;
      _tmpBlockStatus = cursor.getInt(_cursorIndexOfBlockStatus);
      _entity.setBlockStatus(_tmpBlockStatus);
    }
    if (_cursorIndexOfLikeStatus != -1) {
      final int _tmpLikeStatus;
      _tmpLikeStatus = cursor.getInt(_cursorIndexOfLikeStatus);
      _entity.setLikeStatus(_tmpLikeStatus);
    }
    if (_cursorIndexOfViewText != -1) {
      final String _tmpViewText;
      if (cursor.isNull(_cursorIndexOfViewText)) {
        _tmpViewText = null;
      } else {
        _tmpViewText = cursor.getString(_cursorIndexOfViewText);
      }
      _entity.setViewText(_tmpViewText);
    }
    if (_cursorIndexOfViewCount != -1) {
      final int _tmpViewCount;
      _tmpViewCount = cursor.getInt(_cursorIndexOfViewCount);
      _entity.setViewCount(_tmpViewCount);
    }
    if (_cursorIndexOfPhotoUnlockStatus != -1) {
      final String _tmpPhotoUnlockStatus;
      if (cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
        _tmpPhotoUnlockStatus = null;
      } else {
        _tmpPhotoUnlockStatus = cursor.getString(_cursorIndexOfPhotoUnlockStatus);
      }
      _entity.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
    }
    if (_cursorIndexOfPhotoEncryptStatus != -1) {
      final String _tmpPhotoEncryptStatus;
      if (cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
        _tmpPhotoEncryptStatus = null;
      } else {
        _tmpPhotoEncryptStatus = cursor.getString(_cursorIndexOfPhotoEncryptStatus);
      }
      _entity.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
    }
    if (_cursorIndexOfDistance != -1) {
      final String _tmpDistance;
      if (cursor.isNull(_cursorIndexOfDistance)) {
        _tmpDistance = null;
      } else {
        _tmpDistance = cursor.getString(_cursorIndexOfDistance);
      }
      _entity.setDistance(_tmpDistance);
    }
    if (_cursorIndexOfUser != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUser);
      }
      // The JSON text becomes a UserDetailInfo through Gson; a NULL column gives a null user, and
      // getAvatar and the other forwarding getters then return null or 0.
      _entity.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfLikeMeStatus != -1) {
      final int _tmpLikeMeStatus;
      _tmpLikeMeStatus = cursor.getInt(_cursorIndexOfLikeMeStatus);
      _entity.setLikeMeStatus(_tmpLikeMeStatus);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final long _tmpUpdateTime;
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    // select and browsed have no columns, so the returned object always has both false.
    return _entity;
  }
}
