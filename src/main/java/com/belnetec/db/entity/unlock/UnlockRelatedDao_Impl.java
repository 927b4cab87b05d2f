package com.belnetec.db.entity.unlock;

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
 * Room DAO for the unlock rows; DeleteExpDataWorker removes those not updated for 10 days.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockRelatedDao_Impl implements UnlockRelatedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnlockRelated> __insertionAdapterOfUnlockRelated;

  private final EntityDeletionOrUpdateAdapter<UnlockRelated> __deletionAdapterOfUnlockRelated;

  private final EntityDeletionOrUpdateAdapter<UnlockRelated> __updateAdapterOfUnlockRelated;

  public UnlockRelatedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnlockRelated = new EntityInsertionAdapter<UnlockRelated>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UnlockRelated` (`id`,`unlockId`,`userId`,`targetId`,`unlockUserExpirationTime`,`unlockStatus`,`remainingUnlockTimes`,`unlockWechatExpirationTime`,`unlockWechatStatus`,`remainingWeChatUnlockTimes`,`wechat`,`sameCityStatus`,`unlockUerConsumptionTimes`,`unlockUerWxConsumptionTimes`,`unlockUerConsumptionYC`,`unlockWxYCNum`,`styleLabelStatus`,`unlockText`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnlockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnlockId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetId());
        }
        stmt.bindLong(5, value.getUnlockUserExpirationTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getRemainingUnlockTimes());
        stmt.bindLong(8, value.getUnlockWechatExpirationTime());
        stmt.bindLong(9, value.getUnlockWechatStatus());
        stmt.bindLong(10, value.getRemainingWeChatUnlockTimes());
        if (value.getWechat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWechat());
        }
        stmt.bindLong(12, value.getSameCityStatus());
        stmt.bindLong(13, value.getUnlockUerConsumptionTimes());
        stmt.bindLong(14, value.getUnlockUerWxConsumptionTimes());
        stmt.bindLong(15, value.getUnlockUerConsumptionYC());
        stmt.bindLong(16, value.getUnlockWxYCNum());
        stmt.bindLong(17, value.getStyleLabelStatus());
        if (value.getUnlockText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnlockText());
        }
        stmt.bindLong(19, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfUnlockRelated = new EntityDeletionOrUpdateAdapter<UnlockRelated>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnlockRelated` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnlockRelated = new EntityDeletionOrUpdateAdapter<UnlockRelated>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `UnlockRelated` SET `id` = ?,`unlockId` = ?,`userId` = ?,`targetId` = ?,`unlockUserExpirationTime` = ?,`unlockStatus` = ?,`remainingUnlockTimes` = ?,`unlockWechatExpirationTime` = ?,`unlockWechatStatus` = ?,`remainingWeChatUnlockTimes` = ?,`wechat` = ?,`sameCityStatus` = ?,`unlockUerConsumptionTimes` = ?,`unlockUerWxConsumptionTimes` = ?,`unlockUerConsumptionYC` = ?,`unlockWxYCNum` = ?,`styleLabelStatus` = ?,`unlockText` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnlockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnlockId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetId());
        }
        stmt.bindLong(5, value.getUnlockUserExpirationTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getRemainingUnlockTimes());
        stmt.bindLong(8, value.getUnlockWechatExpirationTime());
        stmt.bindLong(9, value.getUnlockWechatStatus());
        stmt.bindLong(10, value.getRemainingWeChatUnlockTimes());
        if (value.getWechat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWechat());
        }
        stmt.bindLong(12, value.getSameCityStatus());
        stmt.bindLong(13, value.getUnlockUerConsumptionTimes());
        stmt.bindLong(14, value.getUnlockUerWxConsumptionTimes());
        stmt.bindLong(15, value.getUnlockUerConsumptionYC());
        stmt.bindLong(16, value.getUnlockWxYCNum());
        stmt.bindLong(17, value.getStyleLabelStatus());
        if (value.getUnlockText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnlockText());
        }
        stmt.bindLong(19, value.getUpdateTime());
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public long insert(final UnlockRelated t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUnlockRelated.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UnlockRelated... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUnlockRelated.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UnlockRelated> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUnlockRelated.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnlockRelated t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnlockRelated... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UnlockRelated> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UnlockRelated... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfUnlockRelated.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UnlockRelated> getExpiredUnlockRelatedList(final long time) {
    final String _sql = "SELECT * FROM UnlockRelated WHERE updateTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnlockRelated> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnlockRelated> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnlockRelated> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UnlockRelated doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UnlockRelated _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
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
  public List<UnlockRelated> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UnlockRelated find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UnlockRelated> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UnlockRelated> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UnlockRelated __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(Cursor cursor) {
    final UnlockRelated _entity = new UnlockRelated();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUnlockId = CursorUtil.getColumnIndex(cursor, "unlockId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfUnlockUserExpirationTime = CursorUtil.getColumnIndex(cursor, "unlockUserExpirationTime");
    final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndex(cursor, "unlockStatus");
    final int _cursorIndexOfRemainingUnlockTimes = CursorUtil.getColumnIndex(cursor, "remainingUnlockTimes");
    final int _cursorIndexOfUnlockWechatExpirationTime = CursorUtil.getColumnIndex(cursor, "unlockWechatExpirationTime");
    final int _cursorIndexOfUnlockWechatStatus = CursorUtil.getColumnIndex(cursor, "unlockWechatStatus");
    final int _cursorIndexOfRemainingWeChatUnlockTimes = CursorUtil.getColumnIndex(cursor, "remainingWeChatUnlockTimes");
    final int _cursorIndexOfWechat = CursorUtil.getColumnIndex(cursor, "wechat");
    final int _cursorIndexOfSameCityStatus = CursorUtil.getColumnIndex(cursor, "sameCityStatus");
    final int _cursorIndexOfUnlockUerConsumptionTimes = CursorUtil.getColumnIndex(cursor, "unlockUerConsumptionTimes");
    final int _cursorIndexOfUnlockUerWxConsumptionTimes = CursorUtil.getColumnIndex(cursor, "unlockUerWxConsumptionTimes");
    final int _cursorIndexOfUnlockUerConsumptionYC = CursorUtil.getColumnIndex(cursor, "unlockUerConsumptionYC");
    final int _cursorIndexOfUnlockWxYCNum = CursorUtil.getColumnIndex(cursor, "unlockWxYCNum");
    final int _cursorIndexOfStyleLabelStatus = CursorUtil.getColumnIndex(cursor, "styleLabelStatus");
    final int _cursorIndexOfUnlockText = CursorUtil.getColumnIndex(cursor, "unlockText");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUnlockId != -1) {
      final String _tmpUnlockId;
      if (cursor.isNull(_cursorIndexOfUnlockId)) {
        _tmpUnlockId = null;
      } else {
        _tmpUnlockId = cursor.getString(_cursorIndexOfUnlockId);
      }
      _entity.setUnlockId(_tmpUnlockId);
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
    if (_cursorIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
      _entity.setTargetId(_tmpTargetId);
    }
    if (_cursorIndexOfUnlockUserExpirationTime != -1) {
      final long _tmpUnlockUserExpirationTime;
      _tmpUnlockUserExpirationTime = cursor.getLong(_cursorIndexOfUnlockUserExpirationTime);
      _entity.setUnlockUserExpirationTime(_tmpUnlockUserExpirationTime);
    }
    if (_cursorIndexOfUnlockStatus != -1) {
      final int _tmpUnlockStatus;
      _tmpUnlockStatus = cursor.getInt(_cursorIndexOfUnlockStatus);
      _entity.setUnlockStatus(_tmpUnlockStatus);
    }
    if (_cursorIndexOfRemainingUnlockTimes != -1) {
      final int _tmpRemainingUnlockTimes;
      _tmpRemainingUnlockTimes = cursor.getInt(_cursorIndexOfRemainingUnlockTimes);
      _entity.setRemainingUnlockTimes(_tmpRemainingUnlockTimes);
    }
    if (_cursorIndexOfUnlockWechatExpirationTime != -1) {
      final long _tmpUnlockWechatExpirationTime;
      _tmpUnlockWechatExpirationTime = cursor.getLong(_cursorIndexOfUnlockWechatExpirationTime);
      _entity.setUnlockWechatExpirationTime(_tmpUnlockWechatExpirationTime);
    }
    if (_cursorIndexOfUnlockWechatStatus != -1) {
      final int _tmpUnlockWechatStatus;
      _tmpUnlockWechatStatus = cursor.getInt(_cursorIndexOfUnlockWechatStatus);
      _entity.setUnlockWechatStatus(_tmpUnlockWechatStatus);
    }
    if (_cursorIndexOfRemainingWeChatUnlockTimes != -1) {
      final int _tmpRemainingWeChatUnlockTimes;
      _tmpRemainingWeChatUnlockTimes = cursor.getInt(_cursorIndexOfRemainingWeChatUnlockTimes);
      _entity.setRemainingWeChatUnlockTimes(_tmpRemainingWeChatUnlockTimes);
    }
    if (_cursorIndexOfWechat != -1) {
      final String _tmpWechat;
      if (cursor.isNull(_cursorIndexOfWechat)) {
        _tmpWechat = null;
      } else {
        _tmpWechat = cursor.getString(_cursorIndexOfWechat);
      }
      _entity.setWechat(_tmpWechat);
    }
    if (_cursorIndexOfSameCityStatus != -1) {
      final int _tmpSameCityStatus;
      _tmpSameCityStatus = cursor.getInt(_cursorIndexOfSameCityStatus);
      _entity.setSameCityStatus(_tmpSameCityStatus);
    }
    if (_cursorIndexOfUnlockUerConsumptionTimes != -1) {
      final int _tmpUnlockUerConsumptionTimes;
      _tmpUnlockUerConsumptionTimes = cursor.getInt(_cursorIndexOfUnlockUerConsumptionTimes);
      _entity.setUnlockUerConsumptionTimes(_tmpUnlockUerConsumptionTimes);
    }
    if (_cursorIndexOfUnlockUerWxConsumptionTimes != -1) {
      final int _tmpUnlockUerWxConsumptionTimes;
      _tmpUnlockUerWxConsumptionTimes = cursor.getInt(_cursorIndexOfUnlockUerWxConsumptionTimes);
      _entity.setUnlockUerWxConsumptionTimes(_tmpUnlockUerWxConsumptionTimes);
    }
    if (_cursorIndexOfUnlockUerConsumptionYC != -1) {
      final int _tmpUnlockUerConsumptionYC;
      _tmpUnlockUerConsumptionYC = cursor.getInt(_cursorIndexOfUnlockUerConsumptionYC);
      _entity.setUnlockUerConsumptionYC(_tmpUnlockUerConsumptionYC);
    }
    if (_cursorIndexOfUnlockWxYCNum != -1) {
      final int _tmpUnlockWxYCNum;
      _tmpUnlockWxYCNum = cursor.getInt(_cursorIndexOfUnlockWxYCNum);
      _entity.setUnlockWxYCNum(_tmpUnlockWxYCNum);
    }
    if (_cursorIndexOfStyleLabelStatus != -1) {
      final int _tmpStyleLabelStatus;
      _tmpStyleLabelStatus = cursor.getInt(_cursorIndexOfStyleLabelStatus);
      _entity.setStyleLabelStatus(_tmpStyleLabelStatus);
    }
    if (_cursorIndexOfUnlockText != -1) {
      final String _tmpUnlockText;
      if (cursor.isNull(_cursorIndexOfUnlockText)) {
        _tmpUnlockText = null;
      } else {
        _tmpUnlockText = cursor.getString(_cursorIndexOfUnlockText);
      }
      _entity.setUnlockText(_tmpUnlockText);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final long _tmpUpdateTime;
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    return _entity;
  }
}
