/*
 * Implements PaymentInfoDao on top of Room's RoomDatabase, turning PaymentInfo objects into rows
 * of the PaymentInfo table and back. Writes go through three adapters built in the constructor,
 * each holding one SQL statement whose placeholders are filled from the entity getters; each
 * insert, delete and update method wraps its adapter call in a transaction on the shared database.
 * Reads bind their arguments, run a query through DBUtil.query and turn each cursor row into a new
 * PaymentInfo. The two fixed queries map rows inline with strict column lookups, while
 * caller-built queries go through a tolerant private row converter. Dates pass through
 * DateConverter as strings in both directions, and the boolean verify status is stored as 0 or 1.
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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentInfoDao_Impl implements PaymentInfoDao {
  // Database shared by every adapter and every query below; all transactions and cursors run
  // against it, so it must stay open as long as this DAO is used.
  private final RoomDatabase __db;

  // Insert adapter. Its statement uses INSERT OR REPLACE, so a new row that clashes with an
  // existing one on a unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<PaymentInfo> __insertionAdapterOfPaymentInfo;

  // Delete adapter that matches rows by id alone; the other fields of the passed entity play no
  // part.
  private final EntityDeletionOrUpdateAdapter<PaymentInfo> __deletionAdapterOfPaymentInfo;

  // Update adapter that writes every column of the entity onto the row whose id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<PaymentInfo> __updateAdapterOfPaymentInfo;

  // Builds the three adapters once, each tied to __db, and later calls reuse them. The constructor
  // must therefore finish before any method runs, and the database must outlive this object.
  public PaymentInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentInfo = new EntityInsertionAdapter<PaymentInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives column n of this list, so bind below must keep the same order.
        // Adding or moving a column means renumbering every bind index that follows it.
        return "INSERT OR REPLACE INTO `PaymentInfo` (`id`,`order_no`,`user_id`,`prepay_id`,`orderInfo`,`platform_number`,`pay_platform`,`payment_status`,`describe`,`verify_status`,`pay_amount`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        // The id is bound as a plain long, so an entity whose id was never set is written with
        // whatever default the field holds.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first and written as SQL NULL when absent, because
        // bindString is not given null here.
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getPrepayId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrepayId());
        }
        if (value.getOrderInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderInfo());
        }
        if (value.getPlatformNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlatformNumber());
        }
        // Pay platform and payment status come from primitive getters, so they are always bound as
        // numbers and never as NULL.
        stmt.bindLong(7, value.getPayPlatform());
        stmt.bindLong(8, value.getPaymentStatus());
        if (value.getDescribe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescribe());
        }
        final int _tmp;
        // True is stored as 1 and false as 0; the readers below turn any nonzero value back into
        // true.
        _tmp = value.isVerifyStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getPayAmount() == null) {
          stmt.bindNull(11);
        } else {
          // The pay amount is kept as text rather than a number, so it goes into the database as
          // the exact string given.
          stmt.bindString(11, value.getPayAmount());
        }
        final String _tmp_1;
        // A date is stored as whatever string DateConverter.fromDate produces, and a null result
        // becomes NULL. Readers rebuild the Date with DateConverter.toDate.
        _tmp_1 = DateConverter.fromDate(value.getCreateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    // Only the id is bound, so passing an entity with the same id deletes the stored row even when
    // its other fields differ.
    this.__deletionAdapterOfPaymentInfo = new EntityDeletionOrUpdateAdapter<PaymentInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        // The entity's id fills the single WHERE placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaymentInfo = new EntityDeletionOrUpdateAdapter<PaymentInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list covers all 13 columns, id included, and the WHERE clause adds a 14th
        // placeholder. OR REPLACE means a unique-constraint clash during the update removes the
        // clashing row.
        return "UPDATE OR REPLACE `PaymentInfo` SET `id` = ?,`order_no` = ?,`user_id` = ?,`prepay_id` = ?,`orderInfo` = ?,`platform_number` = ?,`pay_platform` = ?,`payment_status` = ?,`describe` = ?,`verify_status` = ?,`pay_amount` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        // The same id fills placeholder 1 in SET and placeholder 14 in WHERE, so the row is found
        // by its id and keeps it. This statement cannot move a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getPrepayId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrepayId());
        }
        if (value.getOrderInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderInfo());
        }
        if (value.getPlatformNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlatformNumber());
        }
        stmt.bindLong(7, value.getPayPlatform());
        stmt.bindLong(8, value.getPaymentStatus());
        if (value.getDescribe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescribe());
        }
        final int _tmp;
        _tmp = value.isVerifyStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getPayAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayAmount());
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getCreateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Placeholder 14 is the WHERE id. For an entity with id 7 the statement ends in WHERE id =
        // 7 and changes nothing when no row has id 7.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public long insert(final PaymentInfo t) {
    // Room throws here when the call is made in a state where a blocking call conflicts with a
    // suspending transaction; every public query and write method repeats this check.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // The method returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfPaymentInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a failure part way rolls back the rows
      // already written. The ids come back in the order of the arguments.
      long[] _result = __insertionAdapterOfPaymentInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PaymentInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves like the array form: all or nothing, with the result list in the same order as
      // tList.
      List<Long> _result = __insertionAdapterOfPaymentInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows deleted is dropped, so deleting an entity that matches no row is not an
      // error.
      __deletionAdapterOfPaymentInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per entity inside the one transaction, so an exception on a later
      // entity also undoes the earlier deletions.
      __deletionAdapterOfPaymentInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PaymentInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves like the array form, with list order deciding the order of the deletes.
      __deletionAdapterOfPaymentInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total is the sum of rows changed across all entities. For example, three entities of
      // which two match existing ids give 2.
      int _total = __updateAdapterOfPaymentInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentInfo> getAllPaymentInfoList(final String orderNo, final String payPlatform) {
    // Each filter has the form (? IS NULL OR col=?), so a null argument switches that filter off.
    // Each argument fills two placeholders, which gives four in total.
    final String _sql = "select * from PaymentInfo WHERE (? IS NULL OR order_no=?) AND (? IS NULL OR pay_platform=?)";
    // The query object comes from a shared pool and is sized for four arguments. It must be handed
    // back with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Example: orderNo "A1" and payPlatform null bind A1, A1, NULL, NULL. That returns only the
    // rows whose order_no is A1, and with both arguments null every row is returned.
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 2;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 3;
    if (payPlatform == null) {
      _statement.bindNull(_argIndex);
    } else {
      // payPlatform arrives as a String and is bound as text, even though the entity keeps pay
      // platform as an int.
      _statement.bindString(_argIndex, payPlatform);
    }
    _argIndex = 4;
    if (payPlatform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payPlatform);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory, and null means there
    // is no cancellation signal; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. The OrThrow form fails at once if the
      // result lacks any of these columns, unlike the tolerant converter at the end of the class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrepayId = CursorUtil.getColumnIndexOrThrow(_cursor, "prepay_id");
      final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInfo");
      final int _cursorIndexOfPlatformNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_number");
      final int _cursorIndexOfPayPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_platform");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfVerifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_status");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized to the row count, so it never grows while filling. No matching rows give
      // an empty list, never null.
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInfo _item;
        _item = new PaymentInfo();
        final int _tmpId;
        // The id is read with getInt, although it was written with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderNo;
        // A NULL text column is detected with isNull and kept as null rather than read with
        // getString.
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
        final String _tmpPrepayId;
        if (_cursor.isNull(_cursorIndexOfPrepayId)) {
          _tmpPrepayId = null;
        } else {
          _tmpPrepayId = _cursor.getString(_cursorIndexOfPrepayId);
        }
        _item.setPrepayId(_tmpPrepayId);
        final String _tmpOrderInfo;
        if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
          _tmpOrderInfo = null;
        } else {
          _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
        }
        _item.setOrderInfo(_tmpOrderInfo);
        final String _tmpPlatformNumber;
        if (_cursor.isNull(_cursorIndexOfPlatformNumber)) {
          _tmpPlatformNumber = null;
        } else {
          _tmpPlatformNumber = _cursor.getString(_cursorIndexOfPlatformNumber);
        }
        _item.setPlatformNumber(_tmpPlatformNumber);
        final int _tmpPayPlatform;
        // Numeric columns are read with getInt without a NULL check, because the matching fields
        // are primitives.
        _tmpPayPlatform = _cursor.getInt(_cursorIndexOfPayPlatform);
        _item.setPayPlatform(_tmpPayPlatform);
        final int _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _item.setDescribe(_tmpDescribe);
        final boolean _tmpVerifyStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerifyStatus);
        // Any nonzero stored value counts as verified: for example, 1 or 2 gives true and 0 gives
        // false.
        _tmpVerifyStatus = _tmp != 0;
        _item.setVerifyStatus(_tmpVerifyStatus);
        final String _tmpPayAmount;
        if (_cursor.isNull(_cursorIndexOfPayAmount)) {
          _tmpPayAmount = null;
        } else {
          _tmpPayAmount = _cursor.getString(_cursorIndexOfPayAmount);
        }
        _item.setPayAmount(_tmpPayAmount);
        final Date _tmpCreateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // toDate receives null when the column is NULL; what it returns in that case depends on
        // DateConverter.
        _tmpCreateTime = DateConverter.toDate(_tmp_1);
        _item.setCreateTime(_tmpCreateTime);
        final Date _tmpUpdateTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_2);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even when mapping throws, so the cursor is closed and the pooled statement
      // returned. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentInfo getPaymentInfo(final int orderId) {
    final String _sql = "select * from PaymentInfo WHERE id=?";
    // A pooled query with one argument, released in finally like the list query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrepayId = CursorUtil.getColumnIndexOrThrow(_cursor, "prepay_id");
      final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInfo");
      final int _cursorIndexOfPlatformNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_number");
      final int _cursorIndexOfPayPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_platform");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfVerifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_status");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final PaymentInfo _result;
      // Only the first row is mapped. If no row has that id the method returns null, which callers
      // must handle.
      if(_cursor.moveToFirst()) {
        _result = new PaymentInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        final String _tmpPrepayId;
        if (_cursor.isNull(_cursorIndexOfPrepayId)) {
          _tmpPrepayId = null;
        } else {
          _tmpPrepayId = _cursor.getString(_cursorIndexOfPrepayId);
        }
        _result.setPrepayId(_tmpPrepayId);
        final String _tmpOrderInfo;
        if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
          _tmpOrderInfo = null;
        } else {
          _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
        }
        _result.setOrderInfo(_tmpOrderInfo);
        final String _tmpPlatformNumber;
        if (_cursor.isNull(_cursorIndexOfPlatformNumber)) {
          _tmpPlatformNumber = null;
        } else {
          _tmpPlatformNumber = _cursor.getString(_cursorIndexOfPlatformNumber);
        }
        _result.setPlatformNumber(_tmpPlatformNumber);
        final int _tmpPayPlatform;
        _tmpPayPlatform = _cursor.getInt(_cursorIndexOfPayPlatform);
        _result.setPayPlatform(_tmpPayPlatform);
        final int _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _result.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _result.setDescribe(_tmpDescribe);
        final boolean _tmpVerifyStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerifyStatus);
        _tmpVerifyStatus = _tmp != 0;
        _result.setVerifyStatus(_tmpVerifyStatus);
        final String _tmpPayAmount;
        if (_cursor.isNull(_cursorIndexOfPayAmount)) {
          _tmpPayAmount = null;
        } else {
          _tmpPayAmount = _cursor.getString(_cursorIndexOfPayAmount);
        }
        _result.setPayAmount(_tmpPayAmount);
        final Date _tmpCreateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = DateConverter.toDate(_tmp_1);
        _result.setCreateTime(_tmpCreateTime);
        final Date _tmpUpdateTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_2);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller, with no transaction, and maps every row through the tolerant
  // converter. The query may therefore select fewer columns than the table has. No limit is added
  // here; any limit must already be in the query.
  @Override
  public List<PaymentInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter is called once per row and repeats its 13 column-index lookups on each
        // call.
        _result.add(__entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same body as doQueryByLimit. Any ordering comes only from the SQL the caller passes.
  @Override
  public List<PaymentInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as the other list queries, with every row of the supplied query returned.
  @Override
  public List<PaymentInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the supplied query and ignores the rest.
  @Override
  public PaymentInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PaymentInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor);
      } else {
        // A query that yields no rows gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied query and returns the integer in column 0 of its first row, or 0 when there
  // is no row. The result depends entirely on what the query selects, and no transaction is opened
  // here.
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

  // Uses the same rule as doDeleteAll: the first column of the first row, or 0 when the query
  // returns nothing.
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

  // Parameterless IBaseDao operations are forwarded to IBaseDao.DefaultImpls with this instance
  // passed along.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<PaymentInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  // find takes a long id, while getPaymentInfo takes an int; they are separate paths through
  // different code.
  @Override
  public PaymentInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  // The column name and value are passed through unchanged to the shared implementation.
  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // The string array, limit and offset are forwarded unchanged; this class adds no checks on them.
  @Override
  public List<PaymentInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<PaymentInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Returns an empty list because DateConverter is only called through static methods, so the
  // database needs no converter instance for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the row the cursor currently points at into a new PaymentInfo without moving the cursor,
  // so callers must position it first.
  private PaymentInfo __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each field below is set
    // only when its index is not -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfPrepayId = CursorUtil.getColumnIndex(cursor, "prepay_id");
    final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndex(cursor, "orderInfo");
    final int _cursorIndexOfPlatformNumber = CursorUtil.getColumnIndex(cursor, "platform_number");
    final int _cursorIndexOfPayPlatform = CursorUtil.getColumnIndex(cursor, "pay_platform");
    final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndex(cursor, "payment_status");
    final int _cursorIndexOfDescribe = CursorUtil.getColumnIndex(cursor, "describe");
    final int _cursorIndexOfVerifyStatus = CursorUtil.getColumnIndex(cursor, "verify_status");
    final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndex(cursor, "pay_amount");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final PaymentInfo _entity = new PaymentInfo();
    // Example: for a query that selects only id and order_no, just setId and setOrderNo run, and
    // every other field keeps the value the PaymentInfo constructor gave it.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final String _tmpOrderNo;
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
    if (_cursorIndexOfPrepayId != -1) {
      final String _tmpPrepayId;
      if (cursor.isNull(_cursorIndexOfPrepayId)) {
        _tmpPrepayId = null;
      } else {
        _tmpPrepayId = cursor.getString(_cursorIndexOfPrepayId);
      }
      _entity.setPrepayId(_tmpPrepayId);
    }
    if (_cursorIndexOfOrderInfo != -1) {
      final String _tmpOrderInfo;
      if (cursor.isNull(_cursorIndexOfOrderInfo)) {
        _tmpOrderInfo = null;
      } else {
        _tmpOrderInfo = cursor.getString(_cursorIndexOfOrderInfo);
      }
      _entity.setOrderInfo(_tmpOrderInfo);
    }
    if (_cursorIndexOfPlatformNumber != -1) {
      final String _tmpPlatformNumber;
      if (cursor.isNull(_cursorIndexOfPlatformNumber)) {
        _tmpPlatformNumber = null;
      } else {
        _tmpPlatformNumber = cursor.getString(_cursorIndexOfPlatformNumber);
      }
      _entity.setPlatformNumber(_tmpPlatformNumber);
    }
    if (_cursorIndexOfPayPlatform != -1) {
      final int _tmpPayPlatform;
      _tmpPayPlatform = cursor.getInt(_cursorIndexOfPayPlatform);
      _entity.setPayPlatform(_tmpPayPlatform);
    }
    if (_cursorIndexOfPaymentStatus != -1) {
      final int _tmpPaymentStatus;
      _tmpPaymentStatus = cursor.getInt(_cursorIndexOfPaymentStatus);
      _entity.setPaymentStatus(_tmpPaymentStatus);
    }
    if (_cursorIndexOfDescribe != -1) {
      final String _tmpDescribe;
      if (cursor.isNull(_cursorIndexOfDescribe)) {
        _tmpDescribe = null;
      } else {
        _tmpDescribe = cursor.getString(_cursorIndexOfDescribe);
      }
      _entity.setDescribe(_tmpDescribe);
    }
    // The boolean follows the same rule as the fixed queries: a stored nonzero value becomes true.
    if (_cursorIndexOfVerifyStatus != -1) {
      final boolean _tmpVerifyStatus;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfVerifyStatus);
      _tmpVerifyStatus = _tmp != 0;
      _entity.setVerifyStatus(_tmpVerifyStatus);
    }
    if (_cursorIndexOfPayAmount != -1) {
      final String _tmpPayAmount;
      if (cursor.isNull(_cursorIndexOfPayAmount)) {
        _tmpPayAmount = null;
      } else {
        _tmpPayAmount = cursor.getString(_cursorIndexOfPayAmount);
      }
      _entity.setPayAmount(_tmpPayAmount);
    }
    // A selected but NULL date column still reaches DateConverter.toDate as null, while an
    // unselected one leaves the field untouched.
    if (_cursorIndexOfCreateTime != -1) {
      final Date _tmpCreateTime;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCreateTime);
      }
      _tmpCreateTime = DateConverter.toDate(_tmp_1);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final Date _tmpUpdateTime;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfUpdateTime);
      }
      _tmpUpdateTime = DateConverter.toDate(_tmp_2);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    // The returned entity is always new and never null, even when the query selected none of the
    // known columns.
    return _entity;
  }
}
