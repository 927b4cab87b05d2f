/*
 * Implements GiftDao over a Room database by mapping each Gift to and from the 27 columns of the
 * Gift table. The constructor builds three statement adapters once and keeps them for the object's
 * life; they turn a Gift into bound parameters for insert, delete and update. Each write method
 * runs its adapter call inside its own transaction. Read methods run a SupportSQLiteQuery supplied
 * by the caller and turn each cursor row into a Gift through convertCursorToGift. The
 * parameterless and string-based query and delete methods pass this object and their arguments to
 * IBaseDao.DefaultImpls and return what it returns.
 */
package com.belnetec.db.entity.im;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  自动生成,请勿修改
 *  礼物表Gift的数据库操作
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDao_Impl implements GiftDao {
  // Database that every adapter and query here runs against; it also owns the transaction calls
  // made around each write.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement shared by all three insert overloads.
  private final EntityInsertionAdapter<Gift> __insertionAdapterOfGift;

  // Prepared DELETE statement keyed on id, shared by all three delete overloads.
  private final EntityDeletionOrUpdateAdapter<Gift> __deletionAdapterOfGift;

  // Prepared UPDATE OR REPLACE statement used by update; it rewrites every column of the row whose
  // id matches.
  private final EntityDeletionOrUpdateAdapter<Gift> __updateAdapterOfGift;

  // All three adapters must be built here before any insert, delete or update is called, because
  // those methods read the final fields without a null check.
  public GiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGift = new EntityInsertionAdapter<Gift>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions that bind fills below, so
        // adding or moving a column means changing both places together. With OR REPLACE, a row
        // that breaks a uniqueness or key constraint is removed and the new row is written in its
        // place.
        return "INSERT OR REPLACE INTO `Gift` (`id`,`giftId`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`lang`,`expirationTime`,`giftCount`,`name`,`alias`,`nameEn`,`nameVie`,`amount`,`giftLevel`,`url`,`status`,`buyType`,`specialUrl`,`specialVersion`,`delFlag`,`experience`,`maxShowTime`,`giftNum`,`source`,`anchorPopularity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27 in the same order as the column list. Each nullable reference
      // field binds SQL NULL when it is null and its value otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, Gift value) {
        // A null id is bound as SQL NULL rather than skipped, so the placeholder count always
        // stays at 27.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLang());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpirationTime());
        }
        if (value.getGiftCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftCount());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlias());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameEn());
        }
        if (value.getNameVie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameVie());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmount());
        }
        // giftLevel, status, buyType, experience, maxShowTime, giftNum and anchorPopularity are
        // bound with bindLong and no null check. For example, giftLevel goes to position 16
        // between amount at 15 and url at 17.
        stmt.bindLong(16, value.getGiftLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBuyType());
        if (value.getSpecialUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpecialUrl());
        }
        if (value.getSpecialVersion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialVersion());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDelFlag());
        }
        stmt.bindLong(23, value.getExperience());
        stmt.bindLong(24, value.getMaxShowTime());
        // giftNum and source are read as fields on Gift instead of through getters;
        // convertCursorToGift writes them back the same way.
        stmt.bindLong(25, value.giftNum);
        stmt.bindLong(26, value.source);
        stmt.bindLong(27, value.getAnchorPopularity());
      }
    };
    // Deletion matches on id alone, so the other fields of the Gift passed in do not affect which
    // row is removed.
    this.__deletionAdapterOfGift = new EntityDeletionOrUpdateAdapter<Gift>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Gift` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gift value) {
        // When id is null, the statement becomes WHERE id = NULL. In SQL this comparison is never
        // true, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter binds 28 values: the 27 column values in the insert order, then the id
    // again for the WHERE clause.
    this.__updateAdapterOfGift = new EntityDeletionOrUpdateAdapter<Gift>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the id on the Gift both selects the row and is
        // written back to it unchanged. OR REPLACE resolves any constraint conflict caused by the
        // new values by removing the conflicting row.
        return "UPDATE OR REPLACE `Gift` SET `id` = ?,`giftId` = ?,`createBy` = ?,`createTime` = ?,`updateBy` = ?,`updateTime` = ?,`remark` = ?,`lang` = ?,`expirationTime` = ?,`giftCount` = ?,`name` = ?,`alias` = ?,`nameEn` = ?,`nameVie` = ?,`amount` = ?,`giftLevel` = ?,`url` = ?,`status` = ?,`buyType` = ?,`specialUrl` = ?,`specialVersion` = ?,`delFlag` = ?,`experience` = ?,`maxShowTime` = ?,`giftNum` = ?,`source` = ?,`anchorPopularity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gift value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLang());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpirationTime());
        }
        if (value.getGiftCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftCount());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlias());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameEn());
        }
        if (value.getNameVie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameVie());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmount());
        }
        stmt.bindLong(16, value.getGiftLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBuyType());
        if (value.getSpecialUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpecialUrl());
        }
        if (value.getSpecialVersion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialVersion());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDelFlag());
        }
        stmt.bindLong(23, value.getExperience());
        stmt.bindLong(24, value.getMaxShowTime());
        stmt.bindLong(25, value.giftNum);
        stmt.bindLong(26, value.source);
        stmt.bindLong(27, value.getAnchorPopularity());
        // Position 28 is the WHERE id. A null id here matches no row, so update returns 0 for that
        // Gift.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
  }

  // Inserts one Gift and returns the id that the adapter reports for the new row.
  @Override
  public long insert(final Gift t) {
    // Room check that this blocking call is not made from inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction. The try/finally that follows makes sure endTransaction runs even when
    // the insert throws.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGift.insertAndReturnId(t);
      // This must be called before endTransaction, or the transaction is rolled back. When the
      // adapter throws, this call is skipped and the write is undone.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every Gift in a single transaction, so either all rows are written or none are. The
  // returned array holds the adapter's ids in argument order.
  @Override
  public long[] insert(final Gift... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfGift.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Works like the varargs insert but takes a List, and returns the ids as a List in the list's
  // order.
  @Override
  public List<Long> insert(final List<? extends Gift> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGift.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals t's id. The statement runs inside its own transaction.
  @Override
  public void delete(final Gift t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds t through the deletion adapter's bind and executes the DELETE.
      __deletionAdapterOfGift.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each Gift in turn inside one transaction, so an exception partway through rolls back
  // the deletes that already ran.
  @Override
  public void delete(final Gift... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGift.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Works like the varargs delete but takes a List. It shares the same single-transaction rollback
  // behavior.
  @Override
  public void delete(final List<? extends Gift> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGift.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each Gift by id inside one transaction and returns the total rows changed. For
  // example, three Gifts where one has a null id give a total of 2 if the other two ids exist.
  @Override
  public int update(final Gift... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the row count of each UPDATE it executes.
      int _total = __updateAdapterOfGift.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the supplied query and turns every result row into a Gift; the paging itself must already
  // be in the query.
  @Override
  public List<Gift> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
    // signal. The cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front to the number of result rows, so adding items does not
      // make it grow.
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item = convertCursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row-to-Gift loop as doQueryByLimit; any ordering has to be written into the query that is
  // passed in.
  @Override
  public List<Gift> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item = convertCursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row-to-Gift loop again. An empty result gives an empty list, never null.
  @Override
  public List<Gift> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item = convertCursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns only the first row as a Gift and ignores any further rows.
  @Override
  public Gift doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Gift _result;
      // moveToFirst is false when there are no rows, and then the method returns null.
      if(_cursor.moveToFirst()) {
        _result = convertCursorToGift(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through DBUtil.query and returns the integer in column 0 of the first row, or 0
  // when the query gives no rows.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // getInt(0) takes the first column whatever its name, so the query decides what number comes
      // back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same column-0 read as doDeleteAll: the first row's first column as an int, or 0 for an empty
  // result.
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // These six methods pass this DAO and their arguments to IBaseDao.DefaultImpls and return its
  // result unchanged.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<Gift> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public Gift find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<Gift> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<Gift> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // The empty list shows this DAO needs no Room type converters, because every column maps
  // straight to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Gift from the cursor's current row and does not move the cursor, so the caller must
  // have positioned it first.
  private Gift convertCursorToGift(Cursor cursor) {
    // Columns are looked up by name on every call. CursorUtil.getColumnIndex gives -1 for a column
    // the query did not select, so a query can return only some of the columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGiftId = CursorUtil.getColumnIndex(cursor, "giftId");
    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndex(cursor, "createBy");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndex(cursor, "updateBy");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "remark");
    final int _cursorIndexOfLang = CursorUtil.getColumnIndex(cursor, "lang");
    final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndex(cursor, "expirationTime");
    final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndex(cursor, "giftCount");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(cursor, "alias");
    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndex(cursor, "nameEn");
    final int _cursorIndexOfNameVie = CursorUtil.getColumnIndex(cursor, "nameVie");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfGiftLevel = CursorUtil.getColumnIndex(cursor, "giftLevel");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfBuyType = CursorUtil.getColumnIndex(cursor, "buyType");
    final int _cursorIndexOfSpecialUrl = CursorUtil.getColumnIndex(cursor, "specialUrl");
    final int _cursorIndexOfSpecialVersion = CursorUtil.getColumnIndex(cursor, "specialVersion");
    final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(cursor, "delFlag");
    final int _cursorIndexOfExperience = CursorUtil.getColumnIndex(cursor, "experience");
    final int _cursorIndexOfMaxShowTime = CursorUtil.getColumnIndex(cursor, "maxShowTime");
    final int _cursorIndexOfGiftNum = CursorUtil.getColumnIndex(cursor, "giftNum");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfAnchorPopularity = CursorUtil.getColumnIndex(cursor, "anchorPopularity");
    // Starts from a new Gift; any column missing from the cursor leaves that field at whatever
    // value the Gift constructor gave it.
    final Gift _result = new Gift();
    final Long _tmpId;
    // The setter is called only when the column exists. When the column exists but holds SQL NULL,
    // the Long id becomes null.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _result.setId(_tmpId);
    }
    final String _tmpGiftId;
    if (_cursorIndexOfGiftId != -1) {
      if (cursor.isNull(_cursorIndexOfGiftId)) {
        _tmpGiftId = null;
      } else {
        _tmpGiftId = cursor.getString(_cursorIndexOfGiftId);
      }
      _result.setGiftId(_tmpGiftId);
    }
    final String _tmpCreateBy;
    if (_cursorIndexOfCreateBy != -1) {
      if (cursor.isNull(_cursorIndexOfCreateBy)) {
        _tmpCreateBy = null;
      } else {
        _tmpCreateBy = cursor.getString(_cursorIndexOfCreateBy);
      }
      _result.setCreateBy(_tmpCreateBy);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime != -1) {
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
      }
      _result.setCreateTime(_tmpCreateTime);
    }
    final String _tmpUpdateBy;
    if (_cursorIndexOfUpdateBy != -1) {
      if (cursor.isNull(_cursorIndexOfUpdateBy)) {
        _tmpUpdateBy = null;
      } else {
        _tmpUpdateBy = cursor.getString(_cursorIndexOfUpdateBy);
      }
      _result.setUpdateBy(_tmpUpdateBy);
    }
    final String _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime != -1) {
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmpUpdateTime = null;
      } else {
        _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
      }
      _result.setUpdateTime(_tmpUpdateTime);
    }
    final String _tmpRemark;
    if (_cursorIndexOfRemark != -1) {
      if (cursor.isNull(_cursorIndexOfRemark)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      }
      _result.setRemark(_tmpRemark);
    }
    final String _tmpLang;
    if (_cursorIndexOfLang != -1) {
      if (cursor.isNull(_cursorIndexOfLang)) {
        _tmpLang = null;
      } else {
        _tmpLang = cursor.getString(_cursorIndexOfLang);
      }
      _result.setLang(_tmpLang);
    }
    final String _tmpExpirationTime;
    if (_cursorIndexOfExpirationTime != -1) {
      if (cursor.isNull(_cursorIndexOfExpirationTime)) {
        _tmpExpirationTime = null;
      } else {
        _tmpExpirationTime = cursor.getString(_cursorIndexOfExpirationTime);
      }
      _result.setExpirationTime(_tmpExpirationTime);
    }
    final String _tmpGiftCount;
    if (_cursorIndexOfGiftCount != -1) {
      if (cursor.isNull(_cursorIndexOfGiftCount)) {
        _tmpGiftCount = null;
      } else {
        _tmpGiftCount = cursor.getString(_cursorIndexOfGiftCount);
      }
      _result.setGiftCount(_tmpGiftCount);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _result.setName(_tmpName);
    }
    final String _tmpAlias;
    if (_cursorIndexOfAlias != -1) {
      if (cursor.isNull(_cursorIndexOfAlias)) {
        _tmpAlias = null;
      } else {
        _tmpAlias = cursor.getString(_cursorIndexOfAlias);
      }
      _result.setAlias(_tmpAlias);
    }
    final String _tmpNameEn;
    if (_cursorIndexOfNameEn != -1) {
      if (cursor.isNull(_cursorIndexOfNameEn)) {
        _tmpNameEn = null;
      } else {
        _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
      }
      _result.setNameEn(_tmpNameEn);
    }
    final String _tmpNameVie;
    if (_cursorIndexOfNameVie != -1) {
      if (cursor.isNull(_cursorIndexOfNameVie)) {
        _tmpNameVie = null;
      } else {
        _tmpNameVie = cursor.getString(_cursorIndexOfNameVie);
      }
      _result.setNameVie(_tmpNameVie);
    }
    final String _tmpAmount;
    if (_cursorIndexOfAmount != -1) {
      if (cursor.isNull(_cursorIndexOfAmount)) {
        _tmpAmount = null;
      } else {
        _tmpAmount = cursor.getString(_cursorIndexOfAmount);
      }
      _result.setAmount(_tmpAmount);
    }
    // Primitive columns such as giftLevel are read with no isNull check, so a SQL NULL here reads
    // as 0 in an Android cursor.
    final int _tmpGiftLevel;
    if (_cursorIndexOfGiftLevel != -1) {
      _tmpGiftLevel = cursor.getInt(_cursorIndexOfGiftLevel);
      _result.setGiftLevel(_tmpGiftLevel);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl != -1) {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _result.setUrl(_tmpUrl);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _result.setStatus(_tmpStatus);
    }
    final int _tmpBuyType;
    if (_cursorIndexOfBuyType != -1) {
      _tmpBuyType = cursor.getInt(_cursorIndexOfBuyType);
      _result.setBuyType(_tmpBuyType);
    }
    final String _tmpSpecialUrl;
    if (_cursorIndexOfSpecialUrl != -1) {
      if (cursor.isNull(_cursorIndexOfSpecialUrl)) {
        _tmpSpecialUrl = null;
      } else {
        _tmpSpecialUrl = cursor.getString(_cursorIndexOfSpecialUrl);
      }
      _result.setSpecialUrl(_tmpSpecialUrl);
    }
    final String _tmpSpecialVersion;
    if (_cursorIndexOfSpecialVersion != -1) {
      if (cursor.isNull(_cursorIndexOfSpecialVersion)) {
        _tmpSpecialVersion = null;
      } else {
        _tmpSpecialVersion = cursor.getString(_cursorIndexOfSpecialVersion);
      }
      _result.setSpecialVersion(_tmpSpecialVersion);
    }
    final String _tmpDelFlag;
    if (_cursorIndexOfDelFlag != -1) {
      if (cursor.isNull(_cursorIndexOfDelFlag)) {
        _tmpDelFlag = null;
      } else {
        _tmpDelFlag = cursor.getString(_cursorIndexOfDelFlag);
      }
      _result.setDelFlag(_tmpDelFlag);
    }
    final int _tmpExperience;
    if (_cursorIndexOfExperience != -1) {
      _tmpExperience = cursor.getInt(_cursorIndexOfExperience);
      _result.setExperience(_tmpExperience);
    }
    // maxShowTime is read with getLong, matching the bindLong used when it is written; the other
    // primitive columns are read with getInt.
    final long _tmpMaxShowTime;
    if (_cursorIndexOfMaxShowTime != -1) {
      _tmpMaxShowTime = cursor.getLong(_cursorIndexOfMaxShowTime);
      _result.setMaxShowTime(_tmpMaxShowTime);
    }
    final int _tmpGiftNum;
    if (_cursorIndexOfGiftNum != -1) {
      _tmpGiftNum = cursor.getInt(_cursorIndexOfGiftNum);
      // Assigned straight to the field, mirroring how bind reads value.giftNum; source below is
      // handled the same way.
      _result.giftNum = _tmpGiftNum;
    }
    final int _tmpSource;
    if (_cursorIndexOfSource != -1) {
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _result.source = _tmpSource;
    }
    final int _tmpAnchorPopularity;
    if (_cursorIndexOfAnchorPopularity != -1) {
      _tmpAnchorPopularity = cursor.getInt(_cursorIndexOfAnchorPopularity);
      _result.setAnchorPopularity(_tmpAnchorPopularity);
    }
    return _result;
  }
}
