/*
 * Implements SpecialGoodsDao on a RoomDatabase, with text goodsId as the key throughout. The
 * constructor builds insert-or-replace, delete-by-goodsId and update-or-replace adapters, and each
 * insert, delete and update method runs its adapter call in its own transaction. getSpecialGoods
 * binds its one argument to two placeholders. The do* readers run caller-supplied queries, and all
 * reads map rows through one name-based converter that leaves select at false. The remaining
 * generic methods forward to IBaseDao.DefaultImpls with this DAO.
 */
package com.belnetec.db.entity.goods;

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
 * Room DAO for the special goods (one-key greeting, super exposure).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialGoodsDao_Impl implements SpecialGoodsDao {
  // This is the shared database for every statement, cursor and transaction in the class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpecialGoods> __insertionAdapterOfSpecialGoods;

  private final EntityDeletionOrUpdateAdapter<SpecialGoods> __deletionAdapterOfSpecialGoods;

  private final EntityDeletionOrUpdateAdapter<SpecialGoods> __updateAdapterOfSpecialGoods;

  public SpecialGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialGoods = new EntityInsertionAdapter<SpecialGoods>(__db) {
      @Override
      public String createQuery() {
        // Inserting a goodsId that already exists replaces the whole row, including resetting any
        // column whose getter now returns null.
        return "INSERT OR REPLACE INTO `special_goods` (`goodsId`,`goodsName`,`goodsType`,`goodsPrice`,`goodsNum`,`isUse`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        // A null goodsId is bound as NULL, and the NOT NULL key column then rejects the row.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsName());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsType());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsPrice());
        }
        if (value.getGoodsNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsNum());
        }
        if (value.getIsUse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsUse());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSort());
        }
      }
    };
    this.__deletionAdapterOfSpecialGoods = new EntityDeletionOrUpdateAdapter<SpecialGoods>(__db) {
      @Override
      public String createQuery() {
        // Matches on goodsId only, so the object passed to delete needs nothing else filled in.
        return "DELETE FROM `special_goods` WHERE `goodsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
      }
    };
    this.__updateAdapterOfSpecialGoods = new EntityDeletionOrUpdateAdapter<SpecialGoods>(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders: positions 1 to 7 set the columns and position 8 is the
        // WHERE key.
        return "UPDATE OR REPLACE `special_goods` SET `goodsId` = ?,`goodsName` = ?,`goodsType` = ?,`goodsPrice` = ?,`goodsNum` = ?,`isUse` = ?,`sort` = ? WHERE `goodsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsName());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsType());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsPrice());
        }
        if (value.getGoodsNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsNum());
        }
        if (value.getIsUse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsUse());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSort());
        }
        // The WHERE key comes from the same getGoodsId() as position 1, so update cannot rename a
        // row's key. An object whose goodsId has no row changes nothing.
        if (value.getGoodsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsId());
        }
      }
    };
  }

  @Override
  public long insert(final SpecialGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The primary key is text, so the returned number is SQLite's internal rowid for the row,
      // not the goodsId.
      long _result = __insertionAdapterOfSpecialGoods.insertAndReturnId(t);
      // Marking success before endTransaction commits. An exception skips this line and rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so one failing element undoes the rest.
      long[] _result = __insertionAdapterOfSpecialGoods.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends SpecialGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form gives the same all-or-nothing result.
      List<Long> _result = __insertionAdapterOfSpecialGoods.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpecialGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is not passed on.
      __deletionAdapterOfSpecialGoods.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpecialGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SpecialGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction.
      __deletionAdapterOfSpecialGoods.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total rows changed. Two objects, one with an unknown goodsId, give 1.
      int _result = __updateAdapterOfSpecialGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SpecialGoods> getSpecialGoods(final String goodsType) {
    // Each use of :goodsType becomes its own placeholder, so the argument is bound twice and the
    // statement is acquired with 2 slots. With null, NULL IS NULL is true and all rows return.
    // With "1", only rows whose goodsType is "1" return. Rows with a NULL goodsType appear only in
    // the unfiltered case.
    final String _sql = "select * from special_goods where (? IS NULL OR goodsType =?) ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    // The second placeholder gets the same value as the first. Binding it differently would make
    // the IS NULL test and the comparison disagree.
    _argIndex = 2;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized from the cursor. No matching rows gives an empty list.
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's pool. It runs after the cursor is closed, even
      // if conversion throws.
      _statement.release();
    }
  }

  @Override
  public List<SpecialGoods> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The supplied query is used as is and not released here, because this method did not acquire
    // it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SpecialGoods> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The same loop as doQueryByLimit. Any ordering comes from the query itself.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SpecialGoods> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public SpecialGoods doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SpecialGoods _result;
      // Only the first row is read. No rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(_cursor);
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
    // Returns the first column of the first row as an int, or 0 if there is none. What that number
    // means depends on the query passed in.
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
    // This reads the result the same way as doDeleteAll.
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
    // This and the following overrides add no logic and forward this DAO to the shared
    // implementations.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<SpecialGoods> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public SpecialGoods find(final long id) {
    // The id arrives as a long even though this table's key is the text goodsId.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<SpecialGoods> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<SpecialGoods> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every stored field is a String.
    return Collections.emptyList();
  }

  // Columns are resolved by name, so a partial projection still maps. Absent columns (index -1)
  // leave their field null, and the @Ignore select flag is never read, so it stays false.
  private SpecialGoods __entityCursorConverter_comBelnetecDbEntityGoodsSpecialGoods(Cursor cursor) {
    final SpecialGoods _entity = new SpecialGoods();
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndex(cursor, "goodsPrice");
    final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndex(cursor, "goodsNum");
    final int _cursorIndexOfIsUse = CursorUtil.getColumnIndex(cursor, "isUse");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    if (_cursorIndexOfGoodsId != -1) {
      final String _tmpGoodsId;
      // A SQL NULL becomes Java null instead of being read through getString.
      if (cursor.isNull(_cursorIndexOfGoodsId)) {
        _tmpGoodsId = null;
      } else {
        _tmpGoodsId = cursor.getString(_cursorIndexOfGoodsId);
      }
      _entity.setGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _tmpGoodsName = null;
      } else {
        _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
      _entity.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final String _tmpGoodsType;
      if (cursor.isNull(_cursorIndexOfGoodsType)) {
        _tmpGoodsType = null;
      } else {
        _tmpGoodsType = cursor.getString(_cursorIndexOfGoodsType);
      }
      _entity.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfGoodsPrice != -1) {
      final String _tmpGoodsPrice;
      if (cursor.isNull(_cursorIndexOfGoodsPrice)) {
        _tmpGoodsPrice = null;
      } else {
        _tmpGoodsPrice = cursor.getString(_cursorIndexOfGoodsPrice);
      }
      _entity.setGoodsPrice(_tmpGoodsPrice);
    }
    if (_cursorIndexOfGoodsNum != -1) {
      final String _tmpGoodsNum;
      if (cursor.isNull(_cursorIndexOfGoodsNum)) {
        _tmpGoodsNum = null;
      } else {
        _tmpGoodsNum = cursor.getString(_cursorIndexOfGoodsNum);
      }
      _entity.setGoodsNum(_tmpGoodsNum);
    }
    if (_cursorIndexOfIsUse != -1) {
      final String _tmpIsUse;
      if (cursor.isNull(_cursorIndexOfIsUse)) {
        _tmpIsUse = null;
      } else {
        _tmpIsUse = cursor.getString(_cursorIndexOfIsUse);
      }
      _entity.setIsUse(_tmpIsUse);
    }
    if (_cursorIndexOfSort != -1) {
      final String _tmpSort;
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getString(_cursorIndexOfSort);
      }
      _entity.setSort(_tmpSort);
    }
    return _entity;
  }
}
