/*
 * Stores and reads UserWallet rows in the user_wallet table through Room. The constructor builds
 * three statement adapters over one shared RoomDatabase. Every insert, delete and update method
 * runs its adapter call inside its own transaction. Read methods either run fixed SQL and map rows
 * by column indexes found up front, or run a SupportSQLiteQuery built by the caller through one
 * row converter that skips any column the result lacks. Two list reads return an RxJava Single
 * that runs the query when subscribed, and several methods forward to UserWalletDao.DefaultImpls
 * with this instance.
 */
package com.belnetec.db.entity.wallet;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserWalletDao_Impl implements UserWalletDao {
  /**
   * Every query and transaction in this class goes through this database, and the three adapters
   * below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert statement, which is built once and rebound for each entity passed to the
   * insert overloads.
   */
  private final EntityInsertionAdapter<UserWallet> __insertionAdapterOfUserWallet;

  /**
   * Deletes by primary key only, so every field of the passed entity except id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserWallet> __deletionAdapterOfUserWallet;

  /**
   * Overwrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserWallet> __updateAdapterOfUserWallet;

  public UserWalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserWallet = new EntityInsertionAdapter<UserWallet>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which for an integer primary key makes
        // SQLite assign a new rowid, while a non-zero id targets that exact key. OR REPLACE
        // deletes any row that conflicts on a unique constraint before inserting, so re-inserting
        // id 5 overwrites the stored row 5 rather than failing.
        return "INSERT OR REPLACE INTO `user_wallet` (`id`,`userId`,`ebNum`,`addEbNum`,`minusEbNum`,`auditEarnNum`,`earnNum`,`addEarnMoney`,`minusEarnMoney`,`superExposureRemainingTimes`,`oneClickRemainingTimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWallet value) {
        // Placeholder order must match the column list above: 1 is id, 2 to 9 are the nullable
        // string columns in declared order, and 10 and 11 are the two counters.
        stmt.bindLong(1, value.getId());
        // String getters may return null, so each one binds SQL NULL explicitly. The counters at
        // 10 and 11 are bound directly with bindLong.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEbNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEbNum());
        }
        if (value.getAddEbNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddEbNum());
        }
        if (value.getMinusEbNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMinusEbNum());
        }
        if (value.getAuditEarnNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuditEarnNum());
        }
        if (value.getEarnNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEarnNum());
        }
        if (value.getAddEarnMoney() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddEarnMoney());
        }
        if (value.getMinusEarnMoney() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMinusEarnMoney());
        }
        stmt.bindLong(10, value.getSuperExposureRemainingTimes());
        stmt.bindLong(11, value.getOneClickRemainingTimes());
      }
    };
    this.__deletionAdapterOfUserWallet = new EntityDeletionOrUpdateAdapter<UserWallet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_wallet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWallet value) {
        // The only placeholder is the WHERE id, so an entity with a stale or zero id deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserWallet = new EntityDeletionOrUpdateAdapter<UserWallet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, that other row is removed and the update goes ahead. Placeholder 12 is the WHERE
        // key. Because 1 and 12 get the same id, the primary key itself never changes.
        return "UPDATE OR REPLACE `user_wallet` SET `id` = ?,`userId` = ?,`ebNum` = ?,`addEbNum` = ?,`minusEbNum` = ?,`auditEarnNum` = ?,`earnNum` = ?,`addEarnMoney` = ?,`minusEarnMoney` = ?,`superExposureRemainingTimes` = ?,`oneClickRemainingTimes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWallet value) {
        // Binds the same slots 1 to 11 as the insert adapter, in the same order.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEbNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEbNum());
        }
        if (value.getAddEbNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddEbNum());
        }
        if (value.getMinusEbNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMinusEbNum());
        }
        if (value.getAuditEarnNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuditEarnNum());
        }
        if (value.getEarnNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEarnNum());
        }
        if (value.getAddEarnMoney() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddEarnMoney());
        }
        if (value.getMinusEarnMoney() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMinusEarnMoney());
        }
        stmt.bindLong(10, value.getSuperExposureRemainingTimes());
        stmt.bindLong(11, value.getOneClickRemainingTimes());
        // The entity's id is bound again as the match key. An id with no stored row changes
        // nothing and adds 0 to the count update returns.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insert(final UserWallet t) {
    __db.assertNotSuspendingTransaction();
    // The changes commit only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls them back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite stored the row under, which is the newly assigned key when id was
      // 0.
      long _result = __insertionAdapterOfUserWallet.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UserWallet... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so an exception on any element rolls back the whole
      // batch. The array holds one id per element, in input order.
      long[] _result = __insertionAdapterOfUserWallet.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserWallet> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction batch as the array overload. The list holds one id per element, in
      // the order the input list is iterated.
      List<Long> _result = __insertionAdapterOfUserWallet.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserWallet t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-keyed DELETE and returns the affected row count, which this void method
      // discards.
      __deletionAdapterOfUserWallet.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserWallet... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the same DELETE in one transaction, so an exception part way through
      // undoes the earlier deletes.
      __deletionAdapterOfUserWallet.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserWallet> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves like the varargs overload, but for a list.
      __deletionAdapterOfUserWallet.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWallets(final UserWallet... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement and transaction handling as delete(UserWallet...), under a separate
      // interface name.
      __deletionAdapterOfUserWallet.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserWallet... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Accumulates the rows changed across all entities. For example, three entities where one id
      // has no row give a total of 2.
      _total +=__updateAdapterOfUserWallet.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserWallet getWallet(final String userId) {
    // Looks up a wallet by userId and returns the first matching row, or null when no row matches.
    final String _sql = "SELECT * FROM user_wallet WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL. Since userId = NULL is never true in SQL, that case always
    // returns null and never a row whose userId is NULL.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs directly on the calling thread, outside any transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before reading, and OrThrow fails with an exception if
      // the table lacks a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
      final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
      final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
      final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
      final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
      final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
      final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
      final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
      final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
      final UserWallet _result;
      // Only the first row is read. If several rows share the userId, the one SQLite returns first
      // wins and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserWallet();
        // id is read as an int, so a stored key beyond the int range would not read back intact.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setEbNum(_cursor.isNull(_cursorIndexOfEbNum) ? null : _cursor.getString(_cursorIndexOfEbNum));
        _result.setAddEbNum(_cursor.isNull(_cursorIndexOfAddEbNum) ? null : _cursor.getString(_cursorIndexOfAddEbNum));
        _result.setMinusEbNum(_cursor.isNull(_cursorIndexOfMinusEbNum) ? null : _cursor.getString(_cursorIndexOfMinusEbNum));
        _result.setAuditEarnNum(_cursor.isNull(_cursorIndexOfAuditEarnNum) ? null : _cursor.getString(_cursorIndexOfAuditEarnNum));
        _result.setEarnNum(_cursor.isNull(_cursorIndexOfEarnNum) ? null : _cursor.getString(_cursorIndexOfEarnNum));
        _result.setAddEarnMoney(_cursor.isNull(_cursorIndexOfAddEarnMoney) ? null : _cursor.getString(_cursorIndexOfAddEarnMoney));
        _result.setMinusEarnMoney(_cursor.isNull(_cursorIndexOfMinusEarnMoney) ? null : _cursor.getString(_cursorIndexOfMinusEarnMoney));
        _result.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
        _result.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the statement is returned
      // to Room's shared pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UserWallet>> walletList() {
    final String _sql = "SELECT * FROM user_wallet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. Each subscription calls the callable again and so re-reads
    // the table.
    return RxRoom.createSingle(new Callable<List<UserWallet>>() {
      @Override
      public List<UserWallet> call() throws Exception {
        // The cursor is opened and closed within each call, but the statement stays alive so later
        // subscriptions can reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
          final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
          final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
          final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
          final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
          final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
          final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
          final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
          final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
          // The list is sized to the row count up front. An empty table yields an empty list
          // rather than null.
          final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWallet _item;
            _item = new UserWallet();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
            _item.setEbNum(_cursor.isNull(_cursorIndexOfEbNum) ? null : _cursor.getString(_cursorIndexOfEbNum));
            _item.setAddEbNum(_cursor.isNull(_cursorIndexOfAddEbNum) ? null : _cursor.getString(_cursorIndexOfAddEbNum));
            _item.setMinusEbNum(_cursor.isNull(_cursorIndexOfMinusEbNum) ? null : _cursor.getString(_cursorIndexOfMinusEbNum));
            _item.setAuditEarnNum(_cursor.isNull(_cursorIndexOfAuditEarnNum) ? null : _cursor.getString(_cursorIndexOfAuditEarnNum));
            _item.setEarnNum(_cursor.isNull(_cursorIndexOfEarnNum) ? null : _cursor.getString(_cursorIndexOfEarnNum));
            _item.setAddEarnMoney(_cursor.isNull(_cursorIndexOfAddEarnMoney) ? null : _cursor.getString(_cursorIndexOfAddEarnMoney));
            _item.setMinusEarnMoney(_cursor.isNull(_cursorIndexOfMinusEarnMoney) ? null : _cursor.getString(_cursorIndexOfMinusEarnMoney));
            _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
            _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, tying the statement's
        // return to the pool to garbage collection of this Single's callable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<UserWallet>> getWalletList() {
    final String _sql = "SELECT * FROM user_wallet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as walletList; each subscription re-runs the full-table read.
    return RxRoom.createSingle(new Callable<List<UserWallet>>() {
      @Override
      public List<UserWallet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
          final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
          final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
          final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
          final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
          final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
          final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
          final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
          final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
          final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWallet _item;
            _item = new UserWallet();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
            _item.setEbNum(_cursor.isNull(_cursorIndexOfEbNum) ? null : _cursor.getString(_cursorIndexOfEbNum));
            _item.setAddEbNum(_cursor.isNull(_cursorIndexOfAddEbNum) ? null : _cursor.getString(_cursorIndexOfAddEbNum));
            _item.setMinusEbNum(_cursor.isNull(_cursorIndexOfMinusEbNum) ? null : _cursor.getString(_cursorIndexOfMinusEbNum));
            _item.setAuditEarnNum(_cursor.isNull(_cursorIndexOfAuditEarnNum) ? null : _cursor.getString(_cursorIndexOfAuditEarnNum));
            _item.setEarnNum(_cursor.isNull(_cursorIndexOfEarnNum) ? null : _cursor.getString(_cursorIndexOfEarnNum));
            _item.setAddEarnMoney(_cursor.isNull(_cursorIndexOfAddEarnMoney) ? null : _cursor.getString(_cursorIndexOfAddEarnMoney));
            _item.setMinusEarnMoney(_cursor.isNull(_cursorIndexOfMinusEarnMoney) ? null : _cursor.getString(_cursorIndexOfMinusEarnMoney));
            _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
            _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserWallet> searchCity(final String keyword) {
    // Substring search on either userId or ebNum. For example, keyword "12" matches userId "a12b"
    // or ebNum "120". SQLite LIKE ignores ASCII case by default, and % or _ inside the keyword act
    // as wildcards.
    final String _sql = "SELECT * FROM user_wallet WHERE userId LIKE '%' || ? || '%' OR ebNum LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword makes '%' || NULL || '%' evaluate to NULL, so neither LIKE is true and the
    // list comes back empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The SQL has two placeholders, so the same keyword is bound into both, first for userId and
    // then for ebNum.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
      final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
      final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
      final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
      final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
      final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
      final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
      final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
      final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
      // Every matching row is materialized eagerly, so a broad keyword loads the whole match set
      // into memory.
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item = new UserWallet();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setEbNum(_cursor.isNull(_cursorIndexOfEbNum) ? null : _cursor.getString(_cursorIndexOfEbNum));
        _item.setAddEbNum(_cursor.isNull(_cursorIndexOfAddEbNum) ? null : _cursor.getString(_cursorIndexOfAddEbNum));
        _item.setMinusEbNum(_cursor.isNull(_cursorIndexOfMinusEbNum) ? null : _cursor.getString(_cursorIndexOfMinusEbNum));
        _item.setAuditEarnNum(_cursor.isNull(_cursorIndexOfAuditEarnNum) ? null : _cursor.getString(_cursorIndexOfAuditEarnNum));
        _item.setEarnNum(_cursor.isNull(_cursorIndexOfEarnNum) ? null : _cursor.getString(_cursorIndexOfEarnNum));
        _item.setAddEarnMoney(_cursor.isNull(_cursorIndexOfAddEarnMoney) ? null : _cursor.getString(_cursorIndexOfAddEarnMoney));
        _item.setMinusEarnMoney(_cursor.isNull(_cursorIndexOfMinusEarnMoney) ? null : _cursor.getString(_cursorIndexOfMinusEarnMoney));
        _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
        _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserWallet> doQueryByLimit(final SupportSQLiteQuery query) {
    // The SQL and its arguments come entirely from the caller's query. Rows are mapped by the
    // tolerant converter, so a projection with fewer columns still works.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized to the cursor's row count, and zero rows give an empty list.
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item = __entityCursorConverter_comBelnetecDbEntityWalletUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserWallet> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same execution and mapping as doQueryByLimit. Any ordering comes from the caller's SQL,
    // since rows are added in cursor order.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item = __entityCursorConverter_comBelnetecDbEntityWalletUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserWallet> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same execution as the other raw list queries; how many rows come back depends only on the
    // caller's SQL.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item = __entityCursorConverter_comBelnetecDbEntityWalletUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UserWallet doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserWallet _result;
      // Only the first row of the caller's query is used, and null is returned when the query
      // yields no rows.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityWalletUserWallet(_cursor);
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
    // The query runs as a read through a cursor. The result is the integer in the first column of
    // the first row, and 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read positionally. For example, a query returning a single row with the
        // value 4 yields 4.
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
    // Same cursor-based result as doDeleteAll: the first column of the first row, or 0 when there
    // are no rows.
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
    // The logic lives in UserWalletDao.DefaultImpls. This instance is passed in so the shared code
    // runs against this DAO.
    return UserWalletDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserWallet> findAll() {
    // Forwards to DefaultImpls.findAll with this DAO as the receiver.
    return UserWalletDao.DefaultImpls.findAll(this);
  }

  @Override
  public UserWallet find(final long id) {
    // Forwards the id unchanged to DefaultImpls.find along with this DAO.
    return UserWalletDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    // Both strings are forwarded unchanged, and the returned count comes from DefaultImpls.
    return UserWalletDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UserWallet> doQueryByLimit(final String[] string, final int limit,
      final int offset) {
    // The array, limit and offset are forwarded with this DAO to DefaultImpls.doQueryByLimit.
    return UserWalletDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UserWallet> doQueryByOrder(final String[] string, final int limit,
      final int offset) {
    // Forwards the same three arguments, with this DAO, to DefaultImpls.doQueryByOrder.
    return UserWalletDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  @Override
  public String getTableName() {
    // The table name comes from DefaultImpls, not from the SQL literals in this class.
    return UserWalletDao.DefaultImpls.getTableName(this);
  }

  /**
   * Returns an empty list because every column maps to a plain String or int without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a UserWallet from the cursor's current row without moving the cursor. The caller must
   * already have positioned it, for example by moveToNext or moveToFirst.
   */
  private UserWallet __entityCursorConverter_comBelnetecDbEntityWalletUserWallet(
      final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, so partial projections
    // map without error.
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int columnIndexOfEbNum = CursorUtil.getColumnIndex(cursor, "ebNum");
    final int columnIndexOfAddEbNum = CursorUtil.getColumnIndex(cursor, "addEbNum");
    final int columnIndexOfMinusEbNum = CursorUtil.getColumnIndex(cursor, "minusEbNum");
    final int columnIndexOfAuditEarnNum = CursorUtil.getColumnIndex(cursor, "auditEarnNum");
    final int columnIndexOfEarnNum = CursorUtil.getColumnIndex(cursor, "earnNum");
    final int columnIndexOfAddEarnMoney = CursorUtil.getColumnIndex(cursor, "addEarnMoney");
    final int columnIndexOfMinusEarnMoney = CursorUtil.getColumnIndex(cursor, "minusEarnMoney");
    final int columnIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndex(cursor, "superExposureRemainingTimes");
    final int columnIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndex(cursor, "oneClickRemainingTimes");
    final UserWallet _result = new UserWallet();
    // Each field is set only when its column is present. For example, SELECT id, userId FROM
    // user_wallet fills those two fields and leaves the others at whatever new UserWallet() starts
    // with.
    if (columnIndexOfId != -1) {
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfId);
      _result.setId(_tmp);
    }
    if (columnIndexOfUserId != -1) {
      final String _tmp_1;
      // A NULL string column maps to a null field, matching how the adapters bind null strings.
      if (cursor.isNull(columnIndexOfUserId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOfUserId);
      }
      _result.setUserId(_tmp_1);
    }
    if (columnIndexOfEbNum != -1) {
      final String _tmp_2;
      if (cursor.isNull(columnIndexOfEbNum)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndexOfEbNum);
      }
      _result.setEbNum(_tmp_2);
    }
    if (columnIndexOfAddEbNum != -1) {
      final String _tmp_3;
      if (cursor.isNull(columnIndexOfAddEbNum)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(columnIndexOfAddEbNum);
      }
      _result.setAddEbNum(_tmp_3);
    }
    if (columnIndexOfMinusEbNum != -1) {
      final String _tmp_4;
      if (cursor.isNull(columnIndexOfMinusEbNum)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(columnIndexOfMinusEbNum);
      }
      _result.setMinusEbNum(_tmp_4);
    }
    if (columnIndexOfAuditEarnNum != -1) {
      final String _tmp_5;
      if (cursor.isNull(columnIndexOfAuditEarnNum)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(columnIndexOfAuditEarnNum);
      }
      _result.setAuditEarnNum(_tmp_5);
    }
    if (columnIndexOfEarnNum != -1) {
      final String _tmp_6;
      if (cursor.isNull(columnIndexOfEarnNum)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(columnIndexOfEarnNum);
      }
      _result.setEarnNum(_tmp_6);
    }
    if (columnIndexOfAddEarnMoney != -1) {
      final String _tmp_7;
      if (cursor.isNull(columnIndexOfAddEarnMoney)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(columnIndexOfAddEarnMoney);
      }
      _result.setAddEarnMoney(_tmp_7);
    }
    if (columnIndexOfMinusEarnMoney != -1) {
      final String _tmp_8;
      if (cursor.isNull(columnIndexOfMinusEarnMoney)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(columnIndexOfMinusEarnMoney);
      }
      _result.setMinusEarnMoney(_tmp_8);
    }
    if (columnIndexOfSuperExposureRemainingTimes != -1) {
      final int _tmp_9;
      // The counters are read with getInt and carry no null check, unlike the string columns.
      _tmp_9 = cursor.getInt(columnIndexOfSuperExposureRemainingTimes);
      _result.setSuperExposureRemainingTimes(_tmp_9);
    }
    if (columnIndexOfOneClickRemainingTimes != -1) {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(columnIndexOfOneClickRemainingTimes);
      _result.setOneClickRemainingTimes(_tmp_10);
    }
    return _result;
  }
}
