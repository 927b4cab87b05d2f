/*
 * Stores and reads order summary rows in the `OrderSummary` table through Room, mapping each
 * entity's nineteen fields to columns in a fixed order. Writes go through three statement adapters
 * built once in the constructor (insert-or-replace, delete by id, and update-or-replace by id),
 * and every write runs inside its own database transaction. Reads come in two styles: fixed SQL
 * queries that require every column to be present, and caller-supplied queries that map whatever
 * columns the cursor holds. Timestamps pass through DateConverter as strings in both directions,
 * and a group of convenience methods hands this DAO to the shared IBaseDao default
 * implementations.
 */
package com.belnetec.paymentlibrary.db;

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
import com.belnetec.paymentlibrary.db.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderSummaryDao on top of one RoomDatabase; the warning suppressions cover the
 * unchecked and deprecated library calls made here rather than any behaviour of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderSummaryDao_Impl implements OrderSummaryDao {
  // Database every statement, cursor and transaction in this class runs against; it is shared by
  // all three adapters and never replaced after construction.
  private final RoomDatabase __db;

  // Binds an OrderSummary into the INSERT OR REPLACE statement; used by all three insert
  // overloads.
  private final EntityInsertionAdapter<OrderSummary> __insertionAdapterOfOrderSummary;

  // Deletes rows by primary key only; used by all three delete overloads.
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __deletionAdapterOfOrderSummary;

  // Rewrites a whole row selected by its id; used by the varargs update method.
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __updateAdapterOfOrderSummary;

  // Builds the three adapters once so each write method only has to open a transaction and hand
  // entities to the matching adapter.
  public OrderSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list in createQuery exactly, because values are
    // matched to placeholders by position 1 to 19.
    this.__insertionAdapterOfOrderSummary = new EntityInsertionAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key and the database chooses one; OR REPLACE means a row clashing on
        // a unique constraint is replaced instead of failing. The closure column name begins with
        // a space, and it must be spelled that way in every statement and cursor lookup in this
        // class.
        return "INSERT OR REPLACE INTO `OrderSummary` (`id`,`order_id`,`order_no`,`user_id`,`merchant_id`,`product_amount_total`,`payment_amount`,`postage`,`order_status`,`create_time`,`update_time`,`delivery_time`,`completion_time`,` closure_time`,`payment_time`,`customer_remarks`,`order_from`,`payment_method`,`payment_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // Position 1 feeds the nullif above: for example id 0 becomes NULL and a fresh key is
        // assigned, while id 7 inserts or replaces the row keyed 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        // The Android statement API does not accept a null String in bindString, so every nullable
        // text field is checked and bound as SQL NULL instead.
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
        if (value.getMerchantID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchantID());
        }
        // Monetary values (product total, payment amount, postage) are stored as text, so they
        // keep whatever string form the entity holds.
        if (value.getProductAmountTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductAmountTotal());
        }
        if (value.getPaymentAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentAmount());
        }
        if (value.getPostage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostage());
        }
        // The order status is an int widened to long for binding; it can never be NULL in the
        // table through this path.
        stmt.bindLong(9, value.getOrderStatus());
        // Each Date goes through DateConverter.fromDate first; whenever the converter returns null
        // the column is written as NULL rather than as a string.
        final String _tmp = DateConverter.fromDate(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getDeliveryTime());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(value.getCompletionTime());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = DateConverter.fromDate(value.getClosureTime());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getPaymentTime());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getCustomerRemarks() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerRemarks());
        }
        // The last three fields are int codes bound directly, so like the status they are always
        // written with a value.
        stmt.bindLong(17, value.getOrderFrom());
        stmt.bindLong(18, value.getPaymentMethod());
        stmt.bindLong(19, value.getPaymentType());
      }
    };
    // Deletion is keyed only on id, so two entities with the same id delete the same row whatever
    // their other fields hold.
    this.__deletionAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderSummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // No other field is bound; changing any value except the id has no effect on which row is
        // removed.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update statement with 20 placeholders: 19 for the SET list in the same order as the insert,
    // plus one for the WHERE clause.
    this.__updateAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a different row that would otherwise clash on a
        // unique constraint instead of aborting the statement.
        return "UPDATE OR REPLACE `OrderSummary` SET `id` = ?,`order_id` = ?,`order_no` = ?,`user_id` = ?,`merchant_id` = ?,`product_amount_total` = ?,`payment_amount` = ?,`postage` = ?,`order_status` = ?,`create_time` = ?,`update_time` = ?,`delivery_time` = ?,`completion_time` = ?,` closure_time` = ?,`payment_time` = ?,`customer_remarks` = ?,`order_from` = ?,`payment_method` = ?,`payment_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // Position 1 rewrites the id column; it is bound from the same getId call as position 20,
        // so the row keeps its key.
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
        if (value.getMerchantID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchantID());
        }
        if (value.getProductAmountTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductAmountTotal());
        }
        if (value.getPaymentAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentAmount());
        }
        if (value.getPostage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostage());
        }
        stmt.bindLong(9, value.getOrderStatus());
        final String _tmp = DateConverter.fromDate(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getDeliveryTime());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(value.getCompletionTime());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = DateConverter.fromDate(value.getClosureTime());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getPaymentTime());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getCustomerRemarks() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerRemarks());
        }
        stmt.bindLong(17, value.getOrderFrom());
        stmt.bindLong(18, value.getPaymentMethod());
        stmt.bindLong(19, value.getPaymentType());
        // Position 20 selects the row to change; if no row has this id the statement changes
        // nothing and counts zero.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Inserts one entity in its own transaction and returns the row id the adapter reports.
  @Override
  public long insert(final OrderSummary t) {
    // Throws if called while a coroutine-based suspending transaction is active, because this
    // method opens a blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction form one unit: if the insert
    // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the work
    // back.
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the insert statement once and returns the row id of that insert.
      long _result = __insertionAdapterOfOrderSummary.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final OrderSummary... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per input entity, in input order; for three entities
      // it has three entries.
      long[] _result = __insertionAdapterOfOrderSummary.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OrderSummary> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back as a List so callers holding a List need no array conversion.
      List<Long> _result = __insertionAdapterOfOrderSummary.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderSummary t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE once.
      __deletionAdapterOfOrderSummary.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderSummary... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per entity, reusing one statement.
      __deletionAdapterOfOrderSummary.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OrderSummary> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderSummary.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderSummary... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected-row counts: updating three entities of which only two ids
      // exist returns 2.
      int _total = __updateAdapterOfOrderSummary.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderSummary> getAllPaymentOrderList(final String orderId, final String orderType) {
    // Each filter is written as (? IS NULL OR col=?): with orderId null and orderType "2" the
    // first group is true for every row and only order_from is tested; with both null every row is
    // returned.
    final String _sql = "select * from OrderSummary WHERE (? IS NULL OR order_id=?) AND (? IS NULL OR order_from=?)";
    // acquire takes a pooled query object sized for four arguments; it must be handed back with
    // release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Each argument is bound twice, once for the IS NULL test and once for the comparison, so
    // positions 1 and 2 both carry orderId and 3 and 4 both carry orderType.
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    _argIndex = 4;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    // Reads run outside any transaction here, but the same check keeps them off an active
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail fast with an exception if the query result lacks any expected
      // column, since select * must return all of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfProductAmountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount_total");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_amount");
      final int _cursorIndexOfPostage = CursorUtil.getColumnIndexOrThrow(_cursor, "postage");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_time");
      // This lookup uses the column name with its leading space; dropping the space would make
      // getColumnIndexOrThrow throw here.
      final int _cursorIndexOfClosureTime = CursorUtil.getColumnIndexOrThrow(_cursor, " closure_time");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_time");
      final int _cursorIndexOfCustomerRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_remarks");
      final int _cursorIndexOfOrderFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "order_from");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      // The list is presized from the cursor's row count so adding rows never has to grow it.
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      // Each row yields a new OrderSummary, filled field by field and added in cursor order.
      while(_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = new OrderSummary();
        final int _tmpId;
        // Integer columns are read with getInt, which returns 0 for a NULL value rather than
        // failing.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpOrderNo;
        // Text columns are checked with isNull first, so a NULL column becomes a null field
        // instead of relying on getString's handling of NULL.
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getString(_cursorIndexOfMerchantID);
        }
        _item.setMerchantID(_tmpMerchantID);
        final String _tmpProductAmountTotal;
        if (_cursor.isNull(_cursorIndexOfProductAmountTotal)) {
          _tmpProductAmountTotal = null;
        } else {
          _tmpProductAmountTotal = _cursor.getString(_cursorIndexOfProductAmountTotal);
        }
        _item.setProductAmountTotal(_tmpProductAmountTotal);
        final String _tmpPaymentAmount;
        if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
          _tmpPaymentAmount = null;
        } else {
          _tmpPaymentAmount = _cursor.getString(_cursorIndexOfPaymentAmount);
        }
        _item.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPostage;
        if (_cursor.isNull(_cursorIndexOfPostage)) {
          _tmpPostage = null;
        } else {
          _tmpPostage = _cursor.getString(_cursorIndexOfPostage);
        }
        _item.setPostage(_tmpPostage);
        final int _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        _item.setOrderStatus(_tmpOrderStatus);
        // Date columns are read as strings, NULL becoming null, and then passed to
        // DateConverter.toDate; the resulting Date, or whatever toDate gives for null, goes on the
        // entity.
        final java.util.Date _tmpCreateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = DateConverter.toDate(_tmp);
        _item.setCreateTime(_tmpCreateTime);
        final java.util.Date _tmpUpdateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_1);
        _item.setUpdateTime(_tmpUpdateTime);
        final java.util.Date _tmpDeliveryTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        _tmpDeliveryTime = DateConverter.toDate(_tmp_2);
        _item.setDeliveryTime(_tmpDeliveryTime);
        final java.util.Date _tmpCompletionTime;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletionTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCompletionTime);
        }
        _tmpCompletionTime = DateConverter.toDate(_tmp_3);
        _item.setCompletionTime(_tmpCompletionTime);
        final java.util.Date _tmpClosureTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosureTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClosureTime);
        }
        _tmpClosureTime = DateConverter.toDate(_tmp_4);
        _item.setClosureTime(_tmpClosureTime);
        final java.util.Date _tmpPaymentTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTime);
        }
        _tmpPaymentTime = DateConverter.toDate(_tmp_5);
        _item.setPaymentTime(_tmpPaymentTime);
        final String _tmpCustomerRemarks;
        if (_cursor.isNull(_cursorIndexOfCustomerRemarks)) {
          _tmpCustomerRemarks = null;
        } else {
          _tmpCustomerRemarks = _cursor.getString(_cursorIndexOfCustomerRemarks);
        }
        _item.setCustomerRemarks(_tmpCustomerRemarks);
        final int _tmpOrderFrom;
        _tmpOrderFrom = _cursor.getInt(_cursorIndexOfOrderFrom);
        _item.setOrderFrom(_tmpOrderFrom);
        final int _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        _result.add(_item);
      }
      // An empty result set returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSummary getPaymentOrder(final int orderId) {
    final String _sql = "select * from OrderSummary WHERE order_id=?";
    // One argument slot for the order id, which is bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfProductAmountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount_total");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_amount");
      final int _cursorIndexOfPostage = CursorUtil.getColumnIndexOrThrow(_cursor, "postage");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_time");
      final int _cursorIndexOfClosureTime = CursorUtil.getColumnIndexOrThrow(_cursor, " closure_time");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_time");
      final int _cursorIndexOfCustomerRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_remarks");
      final int _cursorIndexOfOrderFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "order_from");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final OrderSummary _result;
      // Only the first row is read; if several rows share the order id, the rest are ignored and
      // which one comes first is up to the database.
      if(_cursor.moveToFirst()) {
        _result = new OrderSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _result.setOrderNo(_tmpOrderNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getString(_cursorIndexOfMerchantID);
        }
        _result.setMerchantID(_tmpMerchantID);
        final String _tmpProductAmountTotal;
        if (_cursor.isNull(_cursorIndexOfProductAmountTotal)) {
          _tmpProductAmountTotal = null;
        } else {
          _tmpProductAmountTotal = _cursor.getString(_cursorIndexOfProductAmountTotal);
        }
        _result.setProductAmountTotal(_tmpProductAmountTotal);
        final String _tmpPaymentAmount;
        if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
          _tmpPaymentAmount = null;
        } else {
          _tmpPaymentAmount = _cursor.getString(_cursorIndexOfPaymentAmount);
        }
        _result.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPostage;
        if (_cursor.isNull(_cursorIndexOfPostage)) {
          _tmpPostage = null;
        } else {
          _tmpPostage = _cursor.getString(_cursorIndexOfPostage);
        }
        _result.setPostage(_tmpPostage);
        final int _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final java.util.Date _tmpCreateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = DateConverter.toDate(_tmp);
        _result.setCreateTime(_tmpCreateTime);
        final java.util.Date _tmpUpdateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_1);
        _result.setUpdateTime(_tmpUpdateTime);
        final java.util.Date _tmpDeliveryTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        _tmpDeliveryTime = DateConverter.toDate(_tmp_2);
        _result.setDeliveryTime(_tmpDeliveryTime);
        final java.util.Date _tmpCompletionTime;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletionTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCompletionTime);
        }
        _tmpCompletionTime = DateConverter.toDate(_tmp_3);
        _result.setCompletionTime(_tmpCompletionTime);
        final java.util.Date _tmpClosureTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosureTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClosureTime);
        }
        _tmpClosureTime = DateConverter.toDate(_tmp_4);
        _result.setClosureTime(_tmpClosureTime);
        final java.util.Date _tmpPaymentTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTime);
        }
        _tmpPaymentTime = DateConverter.toDate(_tmp_5);
        _result.setPaymentTime(_tmpPaymentTime);
        final String _tmpCustomerRemarks;
        if (_cursor.isNull(_cursorIndexOfCustomerRemarks)) {
          _tmpCustomerRemarks = null;
        } else {
          _tmpCustomerRemarks = _cursor.getString(_cursorIndexOfCustomerRemarks);
        }
        _result.setCustomerRemarks(_tmpCustomerRemarks);
        final int _tmpOrderFrom;
        _tmpOrderFrom = _cursor.getInt(_cursorIndexOfOrderFrom);
        _result.setOrderFrom(_tmpOrderFrom);
        final int _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _result.setPaymentMethod(_tmpPaymentMethod);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _result.setPaymentType(_tmpPaymentType);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, the same order as in the list query.
      _statement.release();
    }
  }

  @Override
  public List<OrderSummary> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed afterwards; nothing is
    // released to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized from the row count, as in the fixed list query.
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        // Rows are mapped by the tolerant converter below, so a query selecting only some columns
        // still produces entities with the unselected fields left at their defaults.
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderSummary> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderSummary> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public OrderSummary doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final OrderSummary _result;
      if(_cursor.moveToFirst()) {
        // Later rows, if any, are left unread.
        _result = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderSummary(_cursor);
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
        // getInt(0) reads by position, so the wanted value must be the first selected column.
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
  public List<OrderSummary> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public OrderSummary find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<OrderSummary> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<OrderSummary> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Returns an empty list, so the database needs no type converter instances supplied to it;
  // DateConverter is only called through its static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the cursor's current row into an OrderSummary, setting only the fields whose columns are
  // present.
  private OrderSummary __entityCursorConverter_comBelnetecPaymentlibraryDbOrderSummary(
      final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, so each field below is
    // guarded by a -1 check.
    final int columnIndexOrThrow = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOrThrow_1 = CursorUtil.getColumnIndex(cursor, "order_id");
    final int columnIndexOrThrow_2 = CursorUtil.getColumnIndex(cursor, "order_no");
    final int columnIndexOrThrow_3 = CursorUtil.getColumnIndex(cursor, "user_id");
    final int columnIndexOrThrow_4 = CursorUtil.getColumnIndex(cursor, "merchant_id");
    final int columnIndexOrThrow_5 = CursorUtil.getColumnIndex(cursor, "product_amount_total");
    final int columnIndexOrThrow_6 = CursorUtil.getColumnIndex(cursor, "payment_amount");
    final int columnIndexOrThrow_7 = CursorUtil.getColumnIndex(cursor, "postage");
    final int columnIndexOrThrow_8 = CursorUtil.getColumnIndex(cursor, "order_status");
    final int columnIndexOrThrow_9 = CursorUtil.getColumnIndex(cursor, "create_time");
    final int columnIndexOrThrow_10 = CursorUtil.getColumnIndex(cursor, "update_time");
    final int columnIndexOrThrow_11 = CursorUtil.getColumnIndex(cursor, "delivery_time");
    final int columnIndexOrThrow_12 = CursorUtil.getColumnIndex(cursor, "completion_time");
    // The leading space in the name must match the table column; if it differs the index is -1 and
    // the closure time is silently left unset.
    final int columnIndexOrThrow_13 = CursorUtil.getColumnIndex(cursor, " closure_time");
    final int columnIndexOrThrow_14 = CursorUtil.getColumnIndex(cursor, "payment_time");
    final int columnIndexOrThrow_15 = CursorUtil.getColumnIndex(cursor, "customer_remarks");
    final int columnIndexOrThrow_16 = CursorUtil.getColumnIndex(cursor, "order_from");
    final int columnIndexOrThrow_17 = CursorUtil.getColumnIndex(cursor, "payment_method");
    final int columnIndexOrThrow_18 = CursorUtil.getColumnIndex(cursor, "payment_type");
    // A fresh entity starts with its own default values, which remain for every column the cursor
    // lacks.
    final OrderSummary _entity = new OrderSummary();
    final int _value;
    // With the id column absent, setId is never called and the entity keeps its default id.
    if (columnIndexOrThrow != -1) {
      _value = cursor.getInt(columnIndexOrThrow);
      _entity.setId(_value);
    }
    final int _value_1;
    if (columnIndexOrThrow_1 != -1) {
      _value_1 = cursor.getInt(columnIndexOrThrow_1);
      _entity.setOrderId(_value_1);
    }
    final String _value_2;
    if (columnIndexOrThrow_2 != -1) {
      // Present but NULL text columns give null fields; absent columns leave the field untouched,
      // which can differ from null if the entity has a non-null default.
      if (cursor.isNull(columnIndexOrThrow_2)) {
        _value_2 = null;
      } else {
        _value_2 = cursor.getString(columnIndexOrThrow_2);
      }
      _entity.setOrderNo(_value_2);
    }
    final String _value_3;
    if (columnIndexOrThrow_3 != -1) {
      if (cursor.isNull(columnIndexOrThrow_3)) {
        _value_3 = null;
      } else {
        _value_3 = cursor.getString(columnIndexOrThrow_3);
      }
      _entity.setUserId(_value_3);
    }
    final String _value_4;
    if (columnIndexOrThrow_4 != -1) {
      if (cursor.isNull(columnIndexOrThrow_4)) {
        _value_4 = null;
      } else {
        _value_4 = cursor.getString(columnIndexOrThrow_4);
      }
      _entity.setMerchantID(_value_4);
    }
    final String _value_5;
    if (columnIndexOrThrow_5 != -1) {
      if (cursor.isNull(columnIndexOrThrow_5)) {
        _value_5 = null;
      } else {
        _value_5 = cursor.getString(columnIndexOrThrow_5);
      }
      _entity.setProductAmountTotal(_value_5);
    }
    final String _value_6;
    if (columnIndexOrThrow_6 != -1) {
      if (cursor.isNull(columnIndexOrThrow_6)) {
        _value_6 = null;
      } else {
        _value_6 = cursor.getString(columnIndexOrThrow_6);
      }
      _entity.setPaymentAmount(_value_6);
    }
    final String _value_7;
    if (columnIndexOrThrow_7 != -1) {
      if (cursor.isNull(columnIndexOrThrow_7)) {
        _value_7 = null;
      } else {
        _value_7 = cursor.getString(columnIndexOrThrow_7);
      }
      _entity.setPostage(_value_7);
    }
    final int _value_8;
    if (columnIndexOrThrow_8 != -1) {
      _value_8 = cursor.getInt(columnIndexOrThrow_8);
      _entity.setOrderStatus(_value_8);
    }
    final java.util.Date _value_9;
    // A present date column is converted with DateConverter.toDate even when it holds NULL, so the
    // converter decides what a missing date becomes.
    if (columnIndexOrThrow_9 != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndexOrThrow_9)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOrThrow_9);
      }
      _value_9 = DateConverter.toDate(_tmp);
      _entity.setCreateTime(_value_9);
    }
    final java.util.Date _value_10;
    if (columnIndexOrThrow_10 != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndexOrThrow_10)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOrThrow_10);
      }
      _value_10 = DateConverter.toDate(_tmp_1);
      _entity.setUpdateTime(_value_10);
    }
    final java.util.Date _value_11;
    if (columnIndexOrThrow_11 != -1) {
      final String _tmp_2;
      if (cursor.isNull(columnIndexOrThrow_11)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndexOrThrow_11);
      }
      _value_11 = DateConverter.toDate(_tmp_2);
      _entity.setDeliveryTime(_value_11);
    }
    final java.util.Date _value_12;
    if (columnIndexOrThrow_12 != -1) {
      final String _tmp_3;
      if (cursor.isNull(columnIndexOrThrow_12)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(columnIndexOrThrow_12);
      }
      _value_12 = DateConverter.toDate(_tmp_3);
      _entity.setCompletionTime(_value_12);
    }
    final java.util.Date _value_13;
    if (columnIndexOrThrow_13 != -1) {
      final String _tmp_4;
      if (cursor.isNull(columnIndexOrThrow_13)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(columnIndexOrThrow_13);
      }
      _value_13 = DateConverter.toDate(_tmp_4);
      _entity.setClosureTime(_value_13);
    }
    final java.util.Date _value_14;
    if (columnIndexOrThrow_14 != -1) {
      final String _tmp_5;
      if (cursor.isNull(columnIndexOrThrow_14)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(columnIndexOrThrow_14);
      }
      _value_14 = DateConverter.toDate(_tmp_5);
      _entity.setPaymentTime(_value_14);
    }
    final String _value_15;
    if (columnIndexOrThrow_15 != -1) {
      if (cursor.isNull(columnIndexOrThrow_15)) {
        _value_15 = null;
      } else {
        _value_15 = cursor.getString(columnIndexOrThrow_15);
      }
      _entity.setCustomerRemarks(_value_15);
    }
    final int _value_16;
    // The trailing int codes use getInt, so a NULL value in a present column becomes 0.
    if (columnIndexOrThrow_16 != -1) {
      _value_16 = cursor.getInt(columnIndexOrThrow_16);
      _entity.setOrderFrom(_value_16);
    }
    final int _value_17;
    if (columnIndexOrThrow_17 != -1) {
      _value_17 = cursor.getInt(columnIndexOrThrow_17);
      _entity.setPaymentMethod(_value_17);
    }
    final int _value_18;
    if (columnIndexOrThrow_18 != -1) {
      _value_18 = cursor.getInt(columnIndexOrThrow_18);
      _entity.setPaymentType(_value_18);
    }
    // The cursor's position is not moved here; callers advance it before each call.
    return _entity;
  }
}
