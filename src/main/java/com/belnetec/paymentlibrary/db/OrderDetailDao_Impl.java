/*
 * Implements the OrderDetail DAO on a RoomDatabase. Three statement adapters, built once in the
 * constructor, bind an entity's twelve fields into the insert, delete and update SQL, and one
 * cursor converter builds entities back from query rows. Each write runs in its own transaction
 * and commits only if the adapter call returns. Each read runs a SupportSQLiteQuery built by the
 * caller and closes its cursor. The methods that take strings or an id hand off to
 * IBaseDao.DefaultImpls and pass this DAO along.
 */
package com.belnetec.paymentlibrary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;
import com.belnetec.paymentlibrary.db.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the product lines of the orders; dates are stored as text through DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDetailDao_Impl implements OrderDetailDao {
  // The database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  // The adapters keep their SQL and reuse the compiled statement across calls.
  private final EntityInsertionAdapter<OrderDetail> __insertionAdapterOfOrderDetail;

  private final EntityDeletionOrUpdateAdapter<OrderDetail> __deletionAdapterOfOrderDetail;

  private final EntityDeletionOrUpdateAdapter<OrderDetail> __updateAdapterOfOrderDetail;

  public OrderDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetail = new EntityInsertionAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that hits an existing id deletes the old row and writes the
        // new one instead of failing. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a
        // new rowid.
        return "INSERT OR REPLACE INTO `OrderDetail` (`id`,`order_id`,`order_no`,`user_id`,`product_id`,`product_name`,`product_image`,`quantity`,`current_unit_price`,`total_price`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        // The bind positions follow the column list above, from 1 for id to 12 for update_time, so
        // changing the column order means changing every index.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        // Nullable strings go through bindNull, because the Android SQLite binding rejects a null
        // passed to bindString.
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImage());
        }
        // quantity is a primitive int, so it is always bound, and it is 0 when never set.
        stmt.bindLong(8, value.getQuantity());
        if (value.getCurrentUnitPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentUnitPrice());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalPrice());
        }
        // Binds whatever string DateConverter.fromDate returns, or NULL when it returns null.
        final String _tmp = DateConverter.fromDate(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the entity's other fields play no part in the delete.
        return "DELETE FROM `OrderDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Sets all twelve columns, id included, and matches on the entity's id, which is bound
        // again at position 13. OR REPLACE lets the update overwrite a row that would otherwise
        // break a uniqueness constraint.
        return "UPDATE OR REPLACE `OrderDetail` SET `id` = ?,`order_id` = ?,`order_no` = ?,`user_id` = ?,`product_id` = ?,`product_name` = ?,`product_image` = ?,`quantity` = ?,`current_unit_price` = ?,`total_price` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        // Unlike the insert, the id is bound as it is, so an entity with id 0 matches only a row
        // whose id is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImage());
        }
        stmt.bindLong(8, value.getQuantity());
        if (value.getCurrentUnitPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentUnitPrice());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalPrice());
        }
        final String _tmp = DateConverter.fromDate(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(final OrderDetail t) {
    // Room throws here when a coroutine transaction is open and this thread is outside it, since
    // this blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row's rowid; under REPLACE, inserting an existing id returns that same id.
      long _result = __insertionAdapterOfOrderDetail.insertAndReturnId(t);
      // If the adapter throws, this line is skipped and endTransaction in finally rolls the
      // transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so either every insert commits or none does, and the ids
      // come back in the order given.
      long[] _result = __insertionAdapterOfOrderDetail.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OrderDetail> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form: one transaction, with ids in list order.
      List<Long> _result = __insertionAdapterOfOrderDetail.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetail t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of deleted rows is dropped; an id that matches no row deletes nothing
      // and raises no error.
      __deletionAdapterOfOrderDetail.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside the single transaction, so a failure part way undoes
      // the earlier deletes.
      __deletionAdapterOfOrderDetail.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OrderDetail> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderDetail.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed; an entity whose id matches no row adds 0.
      int _result = __updateAdapterOfOrderDetail.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderDetail> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is given and the cursor is not copied, so the query runs on the
    // calling thread until every row is read.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sizing the list from getCount makes the cursor count all rows before the loop starts.
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderDetail> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderDetail> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public OrderDetail doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final OrderDetail _result;
      // Only the first row is read, and an empty result returns null, so callers must check for
      // it.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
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
    // The query runs through a cursor and is not wrapped in a transaction. The result is the first
    // row's first column as an int, or 0 when there is no row.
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
    // Reads its result the same way as doDeleteAll.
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
    // The default body lives in IBaseDao.DefaultImpls, and each of these calls passes this DAO
    // along with its own arguments.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<OrderDetail> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public OrderDetail find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<OrderDetail> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<OrderDetail> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks each column up by name and sets a field only when the column is present, so a query that
  // selects some columns yields an entity with the others at Java defaults: 0 for ints, null for
  // strings and dates.
  private OrderDetail __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(Cursor cursor) {
    final OrderDetail _entity = new OrderDetail();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(cursor, "product_name");
    final int _cursorIndexOfProductImage = CursorUtil.getColumnIndex(cursor, "product_image");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int _cursorIndexOfCurrentUnitPrice = CursorUtil.getColumnIndex(cursor, "current_unit_price");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(cursor, "total_price");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // A NULL id reads back as 0, because getInt gives 0 for NULL in Android's SQLite cursor.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrderId != -1) {
      final int _tmpOrderId;
      _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
      _entity.setOrderId(_tmpOrderId);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final String _tmpOrderNo;
      // Checked with isNull first, so a NULL column sets the field to null explicitly.
      if (cursor.isNull(_cursorIndexOfOrderNo)) {
        _tmpOrderNo = null;
      } else {
        _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
      }
      _entity.setOrderNo(_tmpOrderNo);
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
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProductId;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
      _entity.setProductId(_tmpProductId);
    }
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProductName;
      if (cursor.isNull(_cursorIndexOfProductName)) {
        _tmpProductName = null;
      } else {
        _tmpProductName = cursor.getString(_cursorIndexOfProductName);
      }
      _entity.setProductName(_tmpProductName);
    }
    if (_cursorIndexOfProductImage != -1) {
      final String _tmpProductImage;
      if (cursor.isNull(_cursorIndexOfProductImage)) {
        _tmpProductImage = null;
      } else {
        _tmpProductImage = cursor.getString(_cursorIndexOfProductImage);
      }
      _entity.setProductImage(_tmpProductImage);
    }
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfCurrentUnitPrice != -1) {
      final String _tmpCurrentUnitPrice;
      if (cursor.isNull(_cursorIndexOfCurrentUnitPrice)) {
        _tmpCurrentUnitPrice = null;
      } else {
        _tmpCurrentUnitPrice = cursor.getString(_cursorIndexOfCurrentUnitPrice);
      }
      _entity.setCurrentUnitPrice(_tmpCurrentUnitPrice);
    }
    if (_cursorIndexOfTotalPrice != -1) {
      final String _tmpTotalPrice;
      if (cursor.isNull(_cursorIndexOfTotalPrice)) {
        _tmpTotalPrice = null;
      } else {
        _tmpTotalPrice = cursor.getString(_cursorIndexOfTotalPrice);
      }
      _entity.setTotalPrice(_tmpTotalPrice);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCreateTime);
      }
      // DateConverter.toDate receives null for a NULL column, and the field gets whatever it
      // returns.
      _entity.setCreateTime(DateConverter.toDate(_tmp));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdateTime);
      }
      _entity.setUpdateTime(DateConverter.toDate(_tmp_1));
    }
    return _entity;
  }
}
