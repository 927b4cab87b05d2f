/*
 * Persists and loads UserSettings rows of the `user_settings` table through Room. It maps 29
 * columns to entity accessors: booleans as 1/0 integers, five string columns that may be NULL, and
 * the rest as int or long values. Each write method runs its SQL inside its own transaction, using
 * one of three statement adapters built once in the constructor. Lookups either run a fixed
 * single-row SELECT by userId or take a caller-supplied SupportSQLiteQuery and turn its rows back
 * into entities through one shared converter. The remaining IBaseDao methods are handed to
 * IBaseDao.DefaultImpls with this DAO as the receiver.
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
 * Implements UserSettingsDao. The class holds no mutable state apart from the database handle and
 * the three adapters, and each of those is assigned once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDao_Impl implements UserSettingsDao {
  // The database every statement and cursor runs against. It is also the object whose transaction
  // calls bracket each write, so all adapters must be bound to this same instance.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for every insert overload. The adapter
  // prepares the SQL from createQuery and calls bind once per entity.
  private final EntityInsertionAdapter<UserSettings> __insertionAdapterOfUserSettings;

  // Deletes one row per entity, matched only on userId. Every other field of the passed entity is
  // ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter<UserSettings> __deletionAdapterOfUserSettings;

  // Rewrites every column of the row whose userId equals the entity's userId. It binds 30
  // arguments: 29 SET values followed by the WHERE key.
  private final EntityDeletionOrUpdateAdapter<UserSettings> __updateAdapterOfUserSettings;

  // Builds the three adapters around the given database. Each adapter keeps that database to
  // prepare its statement, so the DAO must not outlive the database it was created with.
  public UserSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettings = new EntityInsertionAdapter<UserSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique or primary key remove the clashing
        // row and write the new one, instead of failing. The column order here fixes the
        // placeholder positions that bind below must follow, 1 through 29.
        return "INSERT OR REPLACE INTO `user_settings` (`userId`,`isSmallPlay`,`isBackgroundPlay`,`isOnlyWifiPlay`,`systemNotifyState`,`closeSystemNotifyTime`,`closeNotificationTime`,`closePromptTime`,`directUnlockState`,`insbStatus`,`hidWechat`,`outDistance`,`bindWechatStatus`,`bindWechatName`,`personalizedRecommendation`,`autoReplyWhenOffline`,`autoReplyApprovalStatus`,`replyContent`,`replySendWeChatCard`,`newMessagePopup`,`noticeVoice`,`noticeVibration`,`doNotDisturb`,`doNotDisturbTime`,`showMessageDetail`,`attePushNotify`,`beLikeNotify`,`beUnlockedNotify`,`viewMeNotify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // A Java null userId is written as SQL NULL rather than passed to bindString. The same
        // null-or-string pattern guards the other four nullable text columns at positions 14, 17,
        // 18 and 24.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // Booleans are stored as integers. For example, isSmallPlay() true binds 1 at position 2
        // and false binds 0. Reads later turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSmallPlay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackgroundPlay() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlyWifiPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Int getters, such as the state at position 5, widen to long for bindLong. The three
        // close...Time values at positions 6 to 8 are already long and go in unchanged.
        stmt.bindLong(5, value.getSystemNotifyState());
        stmt.bindLong(6, value.getCloseSystemNotifyTime());
        stmt.bindLong(7, value.getCloseNotificationTime());
        stmt.bindLong(8, value.getClosePromptTime());
        stmt.bindLong(9, value.getDirectUnlockState());
        final int _tmp_3;
        _tmp_3 = value.isInsbStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidWechat() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutDistance() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getBindWechatStatus());
        // Position 14 follows bindWechatStatus at 13. Changing the column list in createQuery
        // means shifting every index after the change in this method and in the update binder too.
        if (value.getBindWechatName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBindWechatName());
        }
        final int _tmp_6;
        _tmp_6 = value.isPersonalizedRecommendation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAutoReplyWhenOffline() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getAutoReplyApprovalStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAutoReplyApprovalStatus());
        }
        if (value.getReplyContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyContent());
        }
        final int _tmp_8;
        _tmp_8 = value.isReplySendWeChatCard() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNewMessagePopup() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isNoticeVoice() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNoticeVibration() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isDoNotDisturb() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        if (value.getDoNotDisturbTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDoNotDisturbTime());
        }
        final int _tmp_13;
        _tmp_13 = value.isShowMessageDetail() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAttePushNotify() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isBeLikeNotify() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isBeUnlockedNotify() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isViewMeNotify() ? 1 : 0;
        stmt.bindLong(29, _tmp_17);
      }
    };
    this.__deletionAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(__db) {
      @Override
      public String createQuery() {
        // Only userId decides which row goes. If no row has that userId, the delete affects
        // nothing and no error is raised.
        return "DELETE FROM `user_settings` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // With a null userId this binds NULL, and `userId = NULL` is never true in SQL. Deleting
        // an entity whose userId is null therefore removes no row.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(__db) {
      @Override
      public String createQuery() {
        // The userId column is set and also used as the WHERE key. Because both get the entity's
        // own userId, the key itself never changes. OR REPLACE applies if the new values clash
        // with a unique constraint held by another row.
        return "UPDATE OR REPLACE `user_settings` SET `userId` = ?,`isSmallPlay` = ?,`isBackgroundPlay` = ?,`isOnlyWifiPlay` = ?,`systemNotifyState` = ?,`closeSystemNotifyTime` = ?,`closeNotificationTime` = ?,`closePromptTime` = ?,`directUnlockState` = ?,`insbStatus` = ?,`hidWechat` = ?,`outDistance` = ?,`bindWechatStatus` = ?,`bindWechatName` = ?,`personalizedRecommendation` = ?,`autoReplyWhenOffline` = ?,`autoReplyApprovalStatus` = ?,`replyContent` = ?,`replySendWeChatCard` = ?,`newMessagePopup` = ?,`noticeVoice` = ?,`noticeVibration` = ?,`doNotDisturb` = ?,`doNotDisturbTime` = ?,`showMessageDetail` = ?,`attePushNotify` = ?,`beLikeNotify` = ?,`beUnlockedNotify` = ?,`viewMeNotify` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // Positions 1 to 29 repeat the insert binding exactly, in the same column order as this
        // SET list.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isSmallPlay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackgroundPlay() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlyWifiPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getSystemNotifyState());
        stmt.bindLong(6, value.getCloseSystemNotifyTime());
        stmt.bindLong(7, value.getCloseNotificationTime());
        stmt.bindLong(8, value.getClosePromptTime());
        stmt.bindLong(9, value.getDirectUnlockState());
        final int _tmp_3;
        _tmp_3 = value.isInsbStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidWechat() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutDistance() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getBindWechatStatus());
        if (value.getBindWechatName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBindWechatName());
        }
        final int _tmp_6;
        _tmp_6 = value.isPersonalizedRecommendation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAutoReplyWhenOffline() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getAutoReplyApprovalStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAutoReplyApprovalStatus());
        }
        if (value.getReplyContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyContent());
        }
        final int _tmp_8;
        _tmp_8 = value.isReplySendWeChatCard() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNewMessagePopup() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isNoticeVoice() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNoticeVibration() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isDoNotDisturb() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        if (value.getDoNotDisturbTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDoNotDisturbTime());
        }
        final int _tmp_13;
        _tmp_13 = value.isShowMessageDetail() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAttePushNotify() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isBeLikeNotify() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isBeUnlockedNotify() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isViewMeNotify() ? 1 : 0;
        stmt.bindLong(29, _tmp_17);
        // The 30th placeholder is the WHERE key, bound from the same userId as position 1. For
        // example, userId "u1" updates only the row whose userId is "u1". A null userId matches no
        // row, so that entity adds 0 to the update count.
        if (value.getUserId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserId());
        }
      }
    };
  }

  @Override
  public long insert(final UserSettings t) {
    // Refuses to run this blocking call inside a suspending Room transaction. The explicit begin,
    // mark-successful and end then wrap the insert so that it commits on its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert reports for the single entity.
      long _result = __insertionAdapterOfUserSettings.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs. If the insert threw before setTransactionSuccessful, the
      // transaction ends unmarked and the work is rolled back instead of committed.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per argument, in argument order.
      long[] _result = __insertionAdapterOfUserSettings.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserSettings> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserSettings.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSettings t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserSettings> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected-row counts. For example, three entities where one
      // userId has no row gives a total of 2.
      int _total = __updateAdapterOfUserSettings.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserSettings getUserSettings(final String userId) {
    // A fixed single-argument query. Only the first matching row is used, and that row is mapped
    // field by field right here rather than through the shared converter.
    final String _sql = "SELECT * FROM user_settings WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which `userId = ?` can never match. The method then finds no row
    // and returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it into memory first, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index must exist. A missing column throws here, before any row is read,
      // instead of leaving a field unset.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSmallPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmallPlay");
      final int _cursorIndexOfIsBackgroundPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackgroundPlay");
      final int _cursorIndexOfIsOnlyWifiPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlyWifiPlay");
      final int _cursorIndexOfSystemNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, "systemNotifyState");
      final int _cursorIndexOfCloseSystemNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSystemNotifyTime");
      final int _cursorIndexOfCloseNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotificationTime");
      final int _cursorIndexOfClosePromptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closePromptTime");
      final int _cursorIndexOfDirectUnlockState = CursorUtil.getColumnIndexOrThrow(_cursor, "directUnlockState");
      final int _cursorIndexOfInsbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "insbStatus");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfBindWechatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWechatStatus");
      final int _cursorIndexOfBindWechatName = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWechatName");
      final int _cursorIndexOfPersonalizedRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "personalizedRecommendation");
      final int _cursorIndexOfAutoReplyWhenOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReplyWhenOffline");
      final int _cursorIndexOfAutoReplyApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReplyApprovalStatus");
      final int _cursorIndexOfReplyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "replyContent");
      final int _cursorIndexOfReplySendWeChatCard = CursorUtil.getColumnIndexOrThrow(_cursor, "replySendWeChatCard");
      final int _cursorIndexOfNewMessagePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessagePopup");
      final int _cursorIndexOfNoticeVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeVoice");
      final int _cursorIndexOfNoticeVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeVibration");
      final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
      final int _cursorIndexOfDoNotDisturbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbTime");
      final int _cursorIndexOfShowMessageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageDetail");
      final int _cursorIndexOfAttePushNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "attePushNotify");
      final int _cursorIndexOfBeLikeNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "beLikeNotify");
      final int _cursorIndexOfBeUnlockedNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "beUnlockedNotify");
      final int _cursorIndexOfViewMeNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMeNotify");
      final UserSettings _result;
      // With no row, the cursor cannot move to a first row and the result is null. When several
      // rows match, only the first is turned into an entity.
      if(_cursor.moveToFirst()) {
        _result = new UserSettings();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpSmallPlay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSmallPlay);
        // Any nonzero stored value reads as true. For example, a stored 2 becomes true, and only 0
        // gives false.
        _tmpSmallPlay = _tmp != 0;
        _result.setSmallPlay(_tmpSmallPlay);
        final boolean _tmpBackgroundPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackgroundPlay);
        _tmpBackgroundPlay = _tmp_1 != 0;
        _result.setBackgroundPlay(_tmpBackgroundPlay);
        final boolean _tmpOnlyWifiPlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnlyWifiPlay);
        _tmpOnlyWifiPlay = _tmp_2 != 0;
        _result.setOnlyWifiPlay(_tmpOnlyWifiPlay);
        final int _tmpSystemNotifyState;
        // Int and long columns are copied straight across. A NULL in such a column comes back from
        // the cursor getter as a number rather than as null, because these fields have no null
        // case.
        _tmpSystemNotifyState = _cursor.getInt(_cursorIndexOfSystemNotifyState);
        _result.setSystemNotifyState(_tmpSystemNotifyState);
        final long _tmpCloseSystemNotifyTime;
        _tmpCloseSystemNotifyTime = _cursor.getLong(_cursorIndexOfCloseSystemNotifyTime);
        _result.setCloseSystemNotifyTime(_tmpCloseSystemNotifyTime);
        final long _tmpCloseNotificationTime;
        _tmpCloseNotificationTime = _cursor.getLong(_cursorIndexOfCloseNotificationTime);
        _result.setCloseNotificationTime(_tmpCloseNotificationTime);
        final long _tmpClosePromptTime;
        _tmpClosePromptTime = _cursor.getLong(_cursorIndexOfClosePromptTime);
        _result.setClosePromptTime(_tmpClosePromptTime);
        final int _tmpDirectUnlockState;
        _tmpDirectUnlockState = _cursor.getInt(_cursorIndexOfDirectUnlockState);
        _result.setDirectUnlockState(_tmpDirectUnlockState);
        final boolean _tmpInsbStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInsbStatus);
        _tmpInsbStatus = _tmp_3 != 0;
        _result.setInsbStatus(_tmpInsbStatus);
        final boolean _tmpHidWechat;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHidWechat);
        _tmpHidWechat = _tmp_4 != 0;
        _result.setHidWechat(_tmpHidWechat);
        final boolean _tmpOutDistance;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOutDistance);
        _tmpOutDistance = _tmp_5 != 0;
        _result.setOutDistance(_tmpOutDistance);
        final int _tmpBindWechatStatus;
        _tmpBindWechatStatus = _cursor.getInt(_cursorIndexOfBindWechatStatus);
        _result.setBindWechatStatus(_tmpBindWechatStatus);
        final String _tmpBindWechatName;
        if (_cursor.isNull(_cursorIndexOfBindWechatName)) {
          _tmpBindWechatName = null;
        } else {
          _tmpBindWechatName = _cursor.getString(_cursorIndexOfBindWechatName);
        }
        _result.setBindWechatName(_tmpBindWechatName);
        final boolean _tmpPersonalizedRecommendation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPersonalizedRecommendation);
        _tmpPersonalizedRecommendation = _tmp_6 != 0;
        _result.setPersonalizedRecommendation(_tmpPersonalizedRecommendation);
        final boolean _tmpAutoReplyWhenOffline;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAutoReplyWhenOffline);
        _tmpAutoReplyWhenOffline = _tmp_7 != 0;
        _result.setAutoReplyWhenOffline(_tmpAutoReplyWhenOffline);
        final String _tmpAutoReplyApprovalStatus;
        if (_cursor.isNull(_cursorIndexOfAutoReplyApprovalStatus)) {
          _tmpAutoReplyApprovalStatus = null;
        } else {
          _tmpAutoReplyApprovalStatus = _cursor.getString(_cursorIndexOfAutoReplyApprovalStatus);
        }
        _result.setAutoReplyApprovalStatus(_tmpAutoReplyApprovalStatus);
        final String _tmpReplyContent;
        if (_cursor.isNull(_cursorIndexOfReplyContent)) {
          _tmpReplyContent = null;
        } else {
          _tmpReplyContent = _cursor.getString(_cursorIndexOfReplyContent);
        }
        _result.setReplyContent(_tmpReplyContent);
        final boolean _tmpReplySendWeChatCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfReplySendWeChatCard);
        _tmpReplySendWeChatCard = _tmp_8 != 0;
        _result.setReplySendWeChatCard(_tmpReplySendWeChatCard);
        final boolean _tmpNewMessagePopup;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNewMessagePopup);
        _tmpNewMessagePopup = _tmp_9 != 0;
        _result.setNewMessagePopup(_tmpNewMessagePopup);
        final boolean _tmpNoticeVoice;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNoticeVoice);
        _tmpNoticeVoice = _tmp_10 != 0;
        _result.setNoticeVoice(_tmpNoticeVoice);
        final boolean _tmpNoticeVibration;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNoticeVibration);
        _tmpNoticeVibration = _tmp_11 != 0;
        _result.setNoticeVibration(_tmpNoticeVibration);
        final boolean _tmpDoNotDisturb;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
        _tmpDoNotDisturb = _tmp_12 != 0;
        _result.setDoNotDisturb(_tmpDoNotDisturb);
        final String _tmpDoNotDisturbTime;
        if (_cursor.isNull(_cursorIndexOfDoNotDisturbTime)) {
          _tmpDoNotDisturbTime = null;
        } else {
          _tmpDoNotDisturbTime = _cursor.getString(_cursorIndexOfDoNotDisturbTime);
        }
        _result.setDoNotDisturbTime(_tmpDoNotDisturbTime);
        final boolean _tmpShowMessageDetail;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowMessageDetail);
        _tmpShowMessageDetail = _tmp_13 != 0;
        _result.setShowMessageDetail(_tmpShowMessageDetail);
        final boolean _tmpAttePushNotify;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAttePushNotify);
        _tmpAttePushNotify = _tmp_14 != 0;
        _result.setAttePushNotify(_tmpAttePushNotify);
        final boolean _tmpBeLikeNotify;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBeLikeNotify);
        _tmpBeLikeNotify = _tmp_15 != 0;
        _result.setBeLikeNotify(_tmpBeLikeNotify);
        final boolean _tmpBeUnlockedNotify;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfBeUnlockedNotify);
        _tmpBeUnlockedNotify = _tmp_16 != 0;
        _result.setBeUnlockedNotify(_tmpBeUnlockedNotify);
        final boolean _tmpViewMeNotify;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfViewMeNotify);
        _tmpViewMeNotify = _tmp_17 != 0;
        _result.setViewMeNotify(_tmpViewMeNotify);
      } else {
        // The caller sees null when no settings row exists for the userId. It has to handle that
        // case itself.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The release returns the statement
      // to the shared query pool, so it must not be used again after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSettings> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as written, so the LIMIT, OFFSET and any WHERE come from that query.
    // Each row is mapped by the shared converter, and an empty result gives an empty list, never
    // null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the cursor's row count up front, so adding every row needs no
      // regrowth.
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserSettings> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same reading loop as doQueryByLimit. Only the caller's query differs, and it sets the
    // ordering.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserSettings> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Collects every row the supplied query returns. Columns the query leaves out are skipped by
    // the converter rather than raising an error.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UserSettings doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads at most one row from the supplied query and returns null when the query yields none.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserSettings _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor);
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
    // The supplied query is run as a read, and its first column of the first row is returned as an
    // int. That value counts as the result only when the query puts a number there. An empty
    // result gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, not by name, so any column name works as long as the
        // number comes first.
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
    // Same handling as doDeleteAll: the first column of the first row, or 0 when no row comes
    // back.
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
    // Delegates to IBaseDao.DefaultImpls.deleteAll with this DAO as the receiver. Its result is
    // whatever that method computes.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserSettings> findAll() {
    // Delegates to the findAll body in IBaseDao.DefaultImpls, passing this DAO.
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UserSettings find(final long id) {
    // Takes a long id, unlike getUserSettings, which looks a row up by its String userId. Both the
    // lookup and the result come from IBaseDao.DefaultImpls.find.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    // Passes the column name and value straight through to IBaseDao.DefaultImpls.deleteByParams
    // along with this DAO.
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UserSettings> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // This overload takes the column array with a limit and offset. It is distinct from the
    // SupportSQLiteQuery overload above, and its body lives in IBaseDao.DefaultImpls.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UserSettings> doQueryByOrder(final String[] string, final int limit, final int offset) {
    // Same delegation pattern for ordered paging. The array, limit and offset are passed through
    // unchanged.
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty, because every column maps to a primitive, boolean or String directly and no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserSettings __entityCursorConverter_comBelnetecDbEntityUserUserSettings(
      final Cursor cursor) {
    // Maps the cursor's current row to a new entity. Indexes are looked up by name on every call,
    // so with the list methods that happens once per row. getColumnIndex gives -1 for an absent
    // column rather than throwing, which lets partial projections work.
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int columnIndexOfIsSmallPlay = CursorUtil.getColumnIndex(cursor, "isSmallPlay");
    final int columnIndexOfIsBackgroundPlay = CursorUtil.getColumnIndex(cursor, "isBackgroundPlay");
    final int columnIndexOfIsOnlyWifiPlay = CursorUtil.getColumnIndex(cursor, "isOnlyWifiPlay");
    final int columnIndexOfSystemNotifyState = CursorUtil.getColumnIndex(cursor, "systemNotifyState");
    final int columnIndexOfCloseSystemNotifyTime = CursorUtil.getColumnIndex(cursor, "closeSystemNotifyTime");
    final int columnIndexOfCloseNotificationTime = CursorUtil.getColumnIndex(cursor, "closeNotificationTime");
    final int columnIndexOfClosePromptTime = CursorUtil.getColumnIndex(cursor, "closePromptTime");
    final int columnIndexOfDirectUnlockState = CursorUtil.getColumnIndex(cursor, "directUnlockState");
    final int columnIndexOfInsbStatus = CursorUtil.getColumnIndex(cursor, "insbStatus");
    final int columnIndexOfHidWechat = CursorUtil.getColumnIndex(cursor, "hidWechat");
    final int columnIndexOfOutDistance = CursorUtil.getColumnIndex(cursor, "outDistance");
    final int columnIndexOfBindWechatStatus = CursorUtil.getColumnIndex(cursor, "bindWechatStatus");
    final int columnIndexOfBindWechatName = CursorUtil.getColumnIndex(cursor, "bindWechatName");
    final int columnIndexOfPersonalizedRecommendation = CursorUtil.getColumnIndex(cursor, "personalizedRecommendation");
    final int columnIndexOfAutoReplyWhenOffline = CursorUtil.getColumnIndex(cursor, "autoReplyWhenOffline");
    final int columnIndexOfAutoReplyApprovalStatus = CursorUtil.getColumnIndex(cursor, "autoReplyApprovalStatus");
    final int columnIndexOfReplyContent = CursorUtil.getColumnIndex(cursor, "replyContent");
    final int columnIndexOfReplySendWeChatCard = CursorUtil.getColumnIndex(cursor, "replySendWeChatCard");
    final int columnIndexOfNewMessagePopup = CursorUtil.getColumnIndex(cursor, "newMessagePopup");
    final int columnIndexOfNoticeVoice = CursorUtil.getColumnIndex(cursor, "noticeVoice");
    final int columnIndexOfNoticeVibration = CursorUtil.getColumnIndex(cursor, "noticeVibration");
    final int columnIndexOfDoNotDisturb = CursorUtil.getColumnIndex(cursor, "doNotDisturb");
    final int columnIndexOfDoNotDisturbTime = CursorUtil.getColumnIndex(cursor, "doNotDisturbTime");
    final int columnIndexOfShowMessageDetail = CursorUtil.getColumnIndex(cursor, "showMessageDetail");
    final int columnIndexOfAttePushNotify = CursorUtil.getColumnIndex(cursor, "attePushNotify");
    final int columnIndexOfBeLikeNotify = CursorUtil.getColumnIndex(cursor, "beLikeNotify");
    final int columnIndexOfBeUnlockedNotify = CursorUtil.getColumnIndex(cursor, "beUnlockedNotify");
    final int columnIndexOfViewMeNotify = CursorUtil.getColumnIndex(cursor, "viewMeNotify");
    // Fields whose column is absent keep whatever value the UserSettings constructor gives them.
    final UserSettings entityUserSettings = new UserSettings();
    // Each field is set only when its column is present. For example, a query selecting just
    // userId and doNotDisturb fills those two fields and leaves the other 27 untouched.
    if (columnIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(columnIndexOfUserId);
      }
      entityUserSettings.setUserId(_tmpUserId);
    }
    if (columnIndexOfIsSmallPlay != -1) {
      final boolean _tmpSmallPlay;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfIsSmallPlay);
      // Same nonzero-is-true rule as getUserSettings, so both read paths agree on boolean values.
      _tmpSmallPlay = _tmp != 0;
      entityUserSettings.setSmallPlay(_tmpSmallPlay);
    }
    if (columnIndexOfIsBackgroundPlay != -1) {
      final boolean _tmpBackgroundPlay;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(columnIndexOfIsBackgroundPlay);
      _tmpBackgroundPlay = _tmp_1 != 0;
      entityUserSettings.setBackgroundPlay(_tmpBackgroundPlay);
    }
    if (columnIndexOfIsOnlyWifiPlay != -1) {
      final boolean _tmpOnlyWifiPlay;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(columnIndexOfIsOnlyWifiPlay);
      _tmpOnlyWifiPlay = _tmp_2 != 0;
      entityUserSettings.setOnlyWifiPlay(_tmpOnlyWifiPlay);
    }
    if (columnIndexOfSystemNotifyState != -1) {
      final int _tmpSystemNotifyState;
      _tmpSystemNotifyState = cursor.getInt(columnIndexOfSystemNotifyState);
      entityUserSettings.setSystemNotifyState(_tmpSystemNotifyState);
    }
    if (columnIndexOfCloseSystemNotifyTime != -1) {
      final long _tmpCloseSystemNotifyTime;
      _tmpCloseSystemNotifyTime = cursor.getLong(columnIndexOfCloseSystemNotifyTime);
      entityUserSettings.setCloseSystemNotifyTime(_tmpCloseSystemNotifyTime);
    }
    if (columnIndexOfCloseNotificationTime != -1) {
      final long _tmpCloseNotificationTime;
      _tmpCloseNotificationTime = cursor.getLong(columnIndexOfCloseNotificationTime);
      entityUserSettings.setCloseNotificationTime(_tmpCloseNotificationTime);
    }
    if (columnIndexOfClosePromptTime != -1) {
      final long _tmpClosePromptTime;
      _tmpClosePromptTime = cursor.getLong(columnIndexOfClosePromptTime);
      entityUserSettings.setClosePromptTime(_tmpClosePromptTime);
    }
    if (columnIndexOfDirectUnlockState != -1) {
      final int _tmpDirectUnlockState;
      _tmpDirectUnlockState = cursor.getInt(columnIndexOfDirectUnlockState);
      entityUserSettings.setDirectUnlockState(_tmpDirectUnlockState);
    }
    if (columnIndexOfInsbStatus != -1) {
      final boolean _tmpInsbStatus;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOfInsbStatus);
      _tmpInsbStatus = _tmp_3 != 0;
      entityUserSettings.setInsbStatus(_tmpInsbStatus);
    }
    if (columnIndexOfHidWechat != -1) {
      final boolean _tmpHidWechat;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOfHidWechat);
      _tmpHidWechat = _tmp_4 != 0;
      entityUserSettings.setHidWechat(_tmpHidWechat);
    }
    if (columnIndexOfOutDistance != -1) {
      final boolean _tmpOutDistance;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(columnIndexOfOutDistance);
      _tmpOutDistance = _tmp_5 != 0;
      entityUserSettings.setOutDistance(_tmpOutDistance);
    }
    if (columnIndexOfBindWechatStatus != -1) {
      final int _tmpBindWechatStatus;
      _tmpBindWechatStatus = cursor.getInt(columnIndexOfBindWechatStatus);
      entityUserSettings.setBindWechatStatus(_tmpBindWechatStatus);
    }
    if (columnIndexOfBindWechatName != -1) {
      final String _tmpBindWechatName;
      // A SQL NULL becomes a Java null here instead of going through getString.
      if (cursor.isNull(columnIndexOfBindWechatName)) {
        _tmpBindWechatName = null;
      } else {
        _tmpBindWechatName = cursor.getString(columnIndexOfBindWechatName);
      }
      entityUserSettings.setBindWechatName(_tmpBindWechatName);
    }
    if (columnIndexOfPersonalizedRecommendation != -1) {
      final boolean _tmpPersonalizedRecommendation;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(columnIndexOfPersonalizedRecommendation);
      _tmpPersonalizedRecommendation = _tmp_6 != 0;
      entityUserSettings.setPersonalizedRecommendation(_tmpPersonalizedRecommendation);
    }
    if (columnIndexOfAutoReplyWhenOffline != -1) {
      final boolean _tmpAutoReplyWhenOffline;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(columnIndexOfAutoReplyWhenOffline);
      _tmpAutoReplyWhenOffline = _tmp_7 != 0;
      entityUserSettings.setAutoReplyWhenOffline(_tmpAutoReplyWhenOffline);
    }
    if (columnIndexOfAutoReplyApprovalStatus != -1) {
      final String _tmpAutoReplyApprovalStatus;
      if (cursor.isNull(columnIndexOfAutoReplyApprovalStatus)) {
        _tmpAutoReplyApprovalStatus = null;
      } else {
        _tmpAutoReplyApprovalStatus = cursor.getString(columnIndexOfAutoReplyApprovalStatus);
      }
      entityUserSettings.setAutoReplyApprovalStatus(_tmpAutoReplyApprovalStatus);
    }
    if (columnIndexOfReplyContent != -1) {
      final String _tmpReplyContent;
      if (cursor.isNull(columnIndexOfReplyContent)) {
        _tmpReplyContent = null;
      } else {
        _tmpReplyContent = cursor.getString(columnIndexOfReplyContent);
      }
      entityUserSettings.setReplyContent(_tmpReplyContent);
    }
    if (columnIndexOfReplySendWeChatCard != -1) {
      final boolean _tmpReplySendWeChatCard;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(columnIndexOfReplySendWeChatCard);
      _tmpReplySendWeChatCard = _tmp_8 != 0;
      entityUserSettings.setReplySendWeChatCard(_tmpReplySendWeChatCard);
    }
    if (columnIndexOfNewMessagePopup != -1) {
      final boolean _tmpNewMessagePopup;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(columnIndexOfNewMessagePopup);
      _tmpNewMessagePopup = _tmp_9 != 0;
      entityUserSettings.setNewMessagePopup(_tmpNewMessagePopup);
    }
    if (columnIndexOfNoticeVoice != -1) {
      final boolean _tmpNoticeVoice;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(columnIndexOfNoticeVoice);
      _tmpNoticeVoice = _tmp_10 != 0;
      entityUserSettings.setNoticeVoice(_tmpNoticeVoice);
    }
    if (columnIndexOfNoticeVibration != -1) {
      final boolean _tmpNoticeVibration;
      final int _tmp_11;
      _tmp_11 = cursor.getInt(columnIndexOfNoticeVibration);
      _tmpNoticeVibration = _tmp_11 != 0;
      entityUserSettings.setNoticeVibration(_tmpNoticeVibration);
    }
    if (columnIndexOfDoNotDisturb != -1) {
      final boolean _tmpDoNotDisturb;
      final int _tmp_12;
      _tmp_12 = cursor.getInt(columnIndexOfDoNotDisturb);
      _tmpDoNotDisturb = _tmp_12 != 0;
      entityUserSettings.setDoNotDisturb(_tmpDoNotDisturb);
    }
    if (columnIndexOfDoNotDisturbTime != -1) {
      final String _tmpDoNotDisturbTime;
      if (cursor.isNull(columnIndexOfDoNotDisturbTime)) {
        _tmpDoNotDisturbTime = null;
      } else {
        _tmpDoNotDisturbTime = cursor.getString(columnIndexOfDoNotDisturbTime);
      }
      entityUserSettings.setDoNotDisturbTime(_tmpDoNotDisturbTime);
    }
    if (columnIndexOfShowMessageDetail != -1) {
      final boolean _tmpShowMessageDetail;
      final int _tmp_13;
      _tmp_13 = cursor.getInt(columnIndexOfShowMessageDetail);
      _tmpShowMessageDetail = _tmp_13 != 0;
      entityUserSettings.setShowMessageDetail(_tmpShowMessageDetail);
    }
    if (columnIndexOfAttePushNotify != -1) {
      final boolean _tmpAttePushNotify;
      final int _tmp_14;
      _tmp_14 = cursor.getInt(columnIndexOfAttePushNotify);
      _tmpAttePushNotify = _tmp_14 != 0;
      entityUserSettings.setAttePushNotify(_tmpAttePushNotify);
    }
    if (columnIndexOfBeLikeNotify != -1) {
      final boolean _tmpBeLikeNotify;
      final int _tmp_15;
      _tmp_15 = cursor.getInt(columnIndexOfBeLikeNotify);
      _tmpBeLikeNotify = _tmp_15 != 0;
      entityUserSettings.setBeLikeNotify(_tmpBeLikeNotify);
    }
    if (columnIndexOfBeUnlockedNotify != -1) {
      final boolean _tmpBeUnlockedNotify;
      final int _tmp_16;
      _tmp_16 = cursor.getInt(columnIndexOfBeUnlockedNotify);
      _tmpBeUnlockedNotify = _tmp_16 != 0;
      entityUserSettings.setBeUnlockedNotify(_tmpBeUnlockedNotify);
    }
    if (columnIndexOfViewMeNotify != -1) {
      final boolean _tmpViewMeNotify;
      final int _tmp_17;
      _tmp_17 = cursor.getInt(columnIndexOfViewMeNotify);
      _tmpViewMeNotify = _tmp_17 != 0;
      entityUserSettings.setViewMeNotify(_tmpViewMeNotify);
    }
    // The cursor is only read here and never moved or closed, so the calling loop keeps control of
    // its position and its lifetime.
    return entityUserSettings;
  }
}
