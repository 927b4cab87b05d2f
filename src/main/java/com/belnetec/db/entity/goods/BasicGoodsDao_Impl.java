/*
 * Maps BasicGoods objects to and from the BasicGoods table through Room. The constructor prepares
 * four statement holders: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a shared filtered delete. The public insert, delete and update methods run these
 * inside their own transaction. Reads go through DBUtil.query: getGoodsList binds a fixed filtered
 * query and requires every column, while the do* methods take caller-built queries and map
 * whichever columns are present through the private cursor converter. The exchangeDesc list is
 * stored as one string through StringListConverter in both directions, and the remaining IBaseDao
 * methods hand off to IBaseDao.DefaultImpls with this instance.
 */
package com.belnetec.db.entity.goods;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.converter.StringListConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BasicGoodsDao_Impl implements BasicGoodsDao {
  /**
   * Database that every method runs its statements and transactions against; all adapters built in
   * the constructor share it.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace statement holder used by all three insert overloads.
   */
  private final EntityInsertionAdapter<BasicGoods> __insertionAdapterOfBasicGoods;

  /**
   * Delete-by-id statement holder used by the entity-based delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<BasicGoods> __deletionAdapterOfBasicGoods;

  /**
   * Update-by-id statement holder used by update.
   */
  private final EntityDeletionOrUpdateAdapter<BasicGoods> __updateAdapterOfBasicGoods;

  /**
   * Reusable filtered delete statement; delete(String, String) acquires it before binding and
   * releases it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds every statement holder up front. Each one only supplies SQL text and, for the entity
   * adapters, a binder that copies fields into placeholders.
   */
  public BasicGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasicGoods = new EntityInsertionAdapter<BasicGoods>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is written
        // with a NULL id and the database can assign the key. A nonzero id that already exists
        // makes OR REPLACE remove the old row and write this one. For example, id 0 is written as
        // NULL, and id 5 with row 5 present replaces row 5.
        return "INSERT OR REPLACE INTO `BasicGoods` (`id`,`goodsId`,`goodsName`,`originalPrice`,`presentPrice`,`discount`,`goodsType`,`goodsChannel`,`goodsNum`,`goodsInventory`,`gift`,`selected`,`goodsLabel`,`buttonLabel`,`goodBottomLabel`,`sort`,`exchangeDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        stmt.bindLong(1, value.getId());
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsName());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalPrice());
        }
        if (value.getPresentPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresentPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsType());
        }
        if (value.getGoodsChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsChannel());
        }
        stmt.bindLong(9, value.getGoodsNum());
        if (value.getGoodsInventory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGoodsInventory());
        }
        if (value.getGift() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGift());
        }
        stmt.bindLong(12, value.getSelected());
        if (value.getGoodsLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsLabel());
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonLabel());
        }
        if (value.getGoodBottomLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodBottomLabel());
        }
        if (value.getSort() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSort());
        }
        // The exchangeDesc list is flattened into one string by StringListConverter. The null
        // check is on the converted result, so whatever toStr returns for the list decides whether
        // the column is NULL.
        final String _tmp = StringListConverter.toStr(value.getExchangeDesc());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBasicGoods = new EntityDeletionOrUpdateAdapter<BasicGoods>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; every other field of the passed entity is
        // ignored.
        return "DELETE FROM `BasicGoods` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBasicGoods = new EntityDeletionOrUpdateAdapter<BasicGoods>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 sets it and position 18 finds the row. Both come from
        // the same getId(), so the key itself is left unchanged. With OR REPLACE, a clash on a
        // unique constraint removes the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `BasicGoods` SET `id` = ?,`goodsId` = ?,`goodsName` = ?,`originalPrice` = ?,`presentPrice` = ?,`discount` = ?,`goodsType` = ?,`goodsChannel` = ?,`goodsNum` = ?,`goodsInventory` = ?,`gift` = ?,`selected` = ?,`goodsLabel` = ?,`buttonLabel` = ?,`goodBottomLabel` = ?,`sort` = ?,`exchangeDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        stmt.bindLong(1, value.getId());
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsName());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalPrice());
        }
        if (value.getPresentPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresentPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsType());
        }
        if (value.getGoodsChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsChannel());
        }
        stmt.bindLong(9, value.getGoodsNum());
        if (value.getGoodsInventory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGoodsInventory());
        }
        if (value.getGift() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGift());
        }
        stmt.bindLong(12, value.getSelected());
        if (value.getGoodsLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsLabel());
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonLabel());
        }
        if (value.getGoodBottomLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodBottomLabel());
        }
        if (value.getSort() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSort());
        }
        final String _tmp = StringListConverter.toStr(value.getExchangeDesc());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Position 18 feeds the WHERE clause. An entity whose id has no stored row updates nothing
        // and adds nothing to the count.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each filter is written as (? IS NULL OR column = ?), so the same value is bound twice,
        // and a null argument makes the first test true and switches that filter off. For example,
        // ("A", null) deletes every row with goodsType 'A' in any channel, and (null, null)
        // deletes every row.
        return "DELETE FROM BasicGoods where (? IS NULL OR goodsType =?) AND (? IS NULL OR goodsChannel =?)";
      }
    };
  }

  @Override
  public long insert(final BasicGoods goods) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBasicGoods.insertAndReturnId(goods);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final BasicGoods... goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfBasicGoods.insertAndReturnIdsArray(goods);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends BasicGoods> mList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBasicGoods.insertAndReturnIdsList(mList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BasicGoods goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handle(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BasicGoods... goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handleMultiple(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends BasicGoods> mList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handleMultiple(mList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BasicGoods... goods) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBasicGoods.handleMultiple(goods);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String goodsType, final String goodsChannel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Positions 1 and 2 both receive goodsType, and 3 and 4 both receive goodsChannel, matching
    // the two placeholders in each filter of the SQL.
    int _argIndex = 1;
    if (goodsType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsType);
    }
    _argIndex = 2;
    if (goodsType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsType);
    }
    _argIndex = 3;
    if (goodsChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsChannel);
    }
    _argIndex = 4;
    if (goodsChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsChannel);
    }
    // Binding happens before beginTransaction; only the execution runs inside the transaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed out again while this
      // call still uses it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BasicGoods> getGoodsList(final String goodsType, final String goodsChannel) {
    final String _sql = "select * from BasicGoods where (? IS NULL OR goodsType =?) AND (? IS NULL OR goodsChannel =?) ORDER BY sort";
    // Takes a pooled query object sized for four arguments; release() in the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    _argIndex = 2;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    _argIndex = 3;
    if (goodsChannel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsChannel);
    }
    _argIndex = 4;
    if (goodsChannel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsChannel);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor and null supplies no cancellation
    // signal, so rows are read straight from this cursor before finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow is used because select * on this table must contain every column; a
      // missing one throws instead of silently leaving defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPresentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "presentPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsChannel");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfGoodsInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsInventory");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLabel");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfGoodBottomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodBottomLabel");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfExchangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeDesc");
      // Capacity is set to the row count so the list does not grow while filling.
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        // goodsId and goodsName go through the constructor, and every other field is set afterward
        // by a setter.
        final BasicGoods _item = new BasicGoods(_tmpGoodsId,_tmpGoodsName);
        final int _tmpId;
        // The primitive columns id, goodsNum and selected are read with getInt and no null check,
        // so a NULL in them comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpPresentPrice;
        if (_cursor.isNull(_cursorIndexOfPresentPrice)) {
          _tmpPresentPrice = null;
        } else {
          _tmpPresentPrice = _cursor.getString(_cursorIndexOfPresentPrice);
        }
        _item.setPresentPrice(_tmpPresentPrice);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        _item.setGoodsType(_tmpGoodsType);
        final String _tmpGoodsChannel;
        if (_cursor.isNull(_cursorIndexOfGoodsChannel)) {
          _tmpGoodsChannel = null;
        } else {
          _tmpGoodsChannel = _cursor.getString(_cursorIndexOfGoodsChannel);
        }
        _item.setGoodsChannel(_tmpGoodsChannel);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        _item.setGoodsNum(_tmpGoodsNum);
        final String _tmpGoodsInventory;
        if (_cursor.isNull(_cursorIndexOfGoodsInventory)) {
          _tmpGoodsInventory = null;
        } else {
          _tmpGoodsInventory = _cursor.getString(_cursorIndexOfGoodsInventory);
        }
        _item.setGoodsInventory(_tmpGoodsInventory);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        _item.setSelected(_tmpSelected);
        final String _tmpGoodsLabel;
        if (_cursor.isNull(_cursorIndexOfGoodsLabel)) {
          _tmpGoodsLabel = null;
        } else {
          _tmpGoodsLabel = _cursor.getString(_cursorIndexOfGoodsLabel);
        }
        _item.setGoodsLabel(_tmpGoodsLabel);
        final String _tmpButtonLabel;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _tmpButtonLabel = null;
        } else {
          _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        _item.setButtonLabel(_tmpButtonLabel);
        final String _tmpGoodBottomLabel;
        if (_cursor.isNull(_cursorIndexOfGoodBottomLabel)) {
          _tmpGoodBottomLabel = null;
        } else {
          _tmpGoodBottomLabel = _cursor.getString(_cursorIndexOfGoodBottomLabel);
        }
        _item.setGoodBottomLabel(_tmpGoodBottomLabel);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExchangeDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExchangeDesc);
        }
        // The stored string is turned back into a list by StringListConverter.toList, the
        // counterpart of the toStr call used when binding.
        _item.setExchangeDesc(StringListConverter.toList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BasicGoods> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item =  __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BasicGoods> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item =  __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BasicGoods> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item =  __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public BasicGoods doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final BasicGoods _result;
      if(_cursor.moveToFirst()) {
        _result =  __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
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

  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<BasicGoods> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public BasicGoods find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<BasicGoods> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<BasicGoods> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Empty because StringListConverter is reached here through static calls, not through an
   * instance Room has to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private BasicGoods __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(
      final Cursor cursor) {
    final BasicGoods entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndex(cursor, "originalPrice");
    final int _cursorIndexOfPresentPrice = CursorUtil.getColumnIndex(cursor, "presentPrice");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsChannel = CursorUtil.getColumnIndex(cursor, "goodsChannel");
    final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndex(cursor, "goodsNum");
    final int _cursorIndexOfGoodsInventory = CursorUtil.getColumnIndex(cursor, "goodsInventory");
    final int _cursorIndexOfGift = CursorUtil.getColumnIndex(cursor, "gift");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "selected");
    final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndex(cursor, "goodsLabel");
    final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndex(cursor, "buttonLabel");
    final int _cursorIndexOfGoodBottomLabel = CursorUtil.getColumnIndex(cursor, "goodBottomLabel");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfExchangeDesc = CursorUtil.getColumnIndex(cursor, "exchangeDesc");
    final String _tmpGoodsId;
    // goodsId and goodsName are needed by the constructor, so a column that was not selected is
    // treated the same as a NULL value.
    if (_cursorIndexOfGoodsId == -1 || cursor.isNull(_cursorIndexOfGoodsId)) {
      _tmpGoodsId = null;
    } else {
      _tmpGoodsId = cursor.getString(_cursorIndexOfGoodsId);
    }
    final String _tmpGoodsName;
    if (_cursorIndexOfGoodsName == -1 || cursor.isNull(_cursorIndexOfGoodsName)) {
      _tmpGoodsName = null;
    } else {
      _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
    }
    entity = new BasicGoods(_tmpGoodsId,_tmpGoodsName);
    // If id was not selected, setId is never called and the entity keeps the id it was constructed
    // with.
    if(_cursorIndexOfId != -1) {
      entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if(_cursorIndexOfOriginalPrice != -1) {
      final String _tmpOriginalPrice;
      if (cursor.isNull(_cursorIndexOfOriginalPrice)) {
        _tmpOriginalPrice = null;
      } else {
        _tmpOriginalPrice = cursor.getString(_cursorIndexOfOriginalPrice);
      }
      entity.setOriginalPrice(_tmpOriginalPrice);
    }
    if(_cursorIndexOfPresentPrice != -1) {
      final String _tmpPresentPrice;
      if (cursor.isNull(_cursorIndexOfPresentPrice)) {
        _tmpPresentPrice = null;
      } else {
        _tmpPresentPrice = cursor.getString(_cursorIndexOfPresentPrice);
      }
      entity.setPresentPrice(_tmpPresentPrice);
    }
    if(_cursorIndexOfDiscount != -1) {
      final String _tmpDiscount;
      if (cursor.isNull(_cursorIndexOfDiscount)) {
        _tmpDiscount = null;
      } else {
        _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
      }
      entity.setDiscount(_tmpDiscount);
    }
    if(_cursorIndexOfGoodsType != -1) {
      final String _tmpGoodsType;
      if (cursor.isNull(_cursorIndexOfGoodsType)) {
        _tmpGoodsType = null;
      } else {
        _tmpGoodsType = cursor.getString(_cursorIndexOfGoodsType);
      }
      entity.setGoodsType(_tmpGoodsType);
    }
    if(_cursorIndexOfGoodsChannel != -1) {
      final String _tmpGoodsChannel;
      if (cursor.isNull(_cursorIndexOfGoodsChannel)) {
        _tmpGoodsChannel = null;
      } else {
        _tmpGoodsChannel = cursor.getString(_cursorIndexOfGoodsChannel);
      }
      entity.setGoodsChannel(_tmpGoodsChannel);
    }
    // goodsNum and selected, like id, are read with getInt when present, so a NULL stored value
    // becomes 0.
    if(_cursorIndexOfGoodsNum != -1) {
      entity.setGoodsNum(cursor.getInt(_cursorIndexOfGoodsNum));
    }
    if(_cursorIndexOfGoodsInventory != -1) {
      final String _tmpGoodsInventory;
      if (cursor.isNull(_cursorIndexOfGoodsInventory)) {
        _tmpGoodsInventory = null;
      } else {
        _tmpGoodsInventory = cursor.getString(_cursorIndexOfGoodsInventory);
      }
      entity.setGoodsInventory(_tmpGoodsInventory);
    }
    if(_cursorIndexOfGift != -1) {
      final String _tmpGift;
      if (cursor.isNull(_cursorIndexOfGift)) {
        _tmpGift = null;
      } else {
        _tmpGift = cursor.getString(_cursorIndexOfGift);
      }
      entity.setGift(_tmpGift);
    }
    if(_cursorIndexOfSelected != -1) {
      entity.setSelected(cursor.getInt(_cursorIndexOfSelected));
    }
    if(_cursorIndexOfGoodsLabel != -1) {
      final String _tmpGoodsLabel;
      if (cursor.isNull(_cursorIndexOfGoodsLabel)) {
        _tmpGoodsLabel = null;
      } else {
        _tmpGoodsLabel = cursor.getString(_cursorIndexOfGoodsLabel);
      }
      entity.setGoodsLabel(_tmpGoodsLabel);
    }
    if(_cursorIndexOfButtonLabel != -1) {
      final String _tmpButtonLabel;
      if (cursor.isNull(_cursorIndexOfButtonLabel)) {
        _tmpButtonLabel = null;
      } else {
        _tmpButtonLabel = cursor.getString(_cursorIndexOfButtonLabel);
      }
      entity.setButtonLabel(_tmpButtonLabel);
    }
    if(_cursorIndexOfGoodBottomLabel != -1) {
      final String _tmpGoodBottomLabel;
      if (cursor.isNull(_cursorIndexOfGoodBottomLabel)) {
        _tmpGoodBottomLabel = null;
      } else {
        _tmpGoodBottomLabel = cursor.getString(_cursorIndexOfGoodBottomLabel);
      }
      entity.setGoodBottomLabel(_tmpGoodBottomLabel);
    }
    if(_cursorIndexOfSort != -1) {
      final String _tmpSort;
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getString(_cursorIndexOfSort);
      }
      entity.setSort(_tmpSort);
    }
    // exchangeDesc goes back through StringListConverter.toList only when the column was selected;
    // a NULL column passes null into toList.
    if(_cursorIndexOfExchangeDesc != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfExchangeDesc)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfExchangeDesc);
      }
      entity.setExchangeDesc(StringListConverter.toList(_tmp));
    }
    return entity;
  }
}
