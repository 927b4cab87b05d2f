/*
 * Implements the payment database for Room at schema version 1. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates the PaymentInfo, OrderSummary and OrderDetail tables on
 * first open, drops them on a destructive migration, checks their live columns against the
 * expected layout, and forwards create, open and destructive-migration events to registered
 * callbacks. The same three tables feed the invalidation tracker and are wiped together by
 * clearAllTables. Each DAO getter builds its implementation on first use and returns that same
 * object afterwards, guarded by double-checked locking on this.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete payment database at schema version 1: the tables PaymentInfo, OrderSummary and
 * OrderDetail, created and checked on open, and one DAO object per DAO type.
 */
@SuppressWarnings("unchecked")
public final class PaymentDatabase_Impl extends PaymentDatabase {
  /**
   * Volatile so that a DAO published by one thread inside the synchronized block is seen fully
   * built by another thread that reads it without the lock.
   */
  private volatile PaymentInfoDao _paymentInfoDao;

  private volatile OrderSummaryDao _orderSummaryDao;

  private volatile OrderDetailDao _orderDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in PaymentDatabase's Database annotation. The
    // first hash passed at the end must equal the one createAllTables writes into
    // room_master_table; on open, RoomOpenHelper compares the stored value with it to decide
    // whether the file's schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id primary key has no AUTOINCREMENT, so PaymentInfo rows take the id the caller
        // sets; int and boolean fields are INTEGER NOT NULL, Date fields TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentInfo` (`id` INTEGER NOT NULL, `order_no` TEXT, `user_id` TEXT, `prepay_id` TEXT, `orderInfo` TEXT, `platform_number` TEXT, `pay_platform` INTEGER NOT NULL, `payment_status` INTEGER NOT NULL, `describe` TEXT, `verify_status` INTEGER NOT NULL, `pay_amount` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on id means SQLite never reuses a key from a deleted row; the closure_time
        // column name keeps its leading space here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `order_no` TEXT, `user_id` TEXT, `merchant_id` TEXT, `product_amount_total` TEXT, `payment_amount` TEXT, `postage` TEXT, `order_status` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, `delivery_time` TEXT, `completion_time` TEXT, ` closure_time` TEXT, `payment_time` TEXT, `customer_remarks` TEXT, `order_from` INTEGER NOT NULL, `payment_method` INTEGER NOT NULL, `payment_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `order_no` TEXT, `user_id` TEXT, `product_id` TEXT, `product_name` TEXT, `product_image` TEXT, `quantity` INTEGER NOT NULL, `current_unit_price` TEXT, `total_price` TEXT, `create_time` TEXT, `update_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 overwrites the earlier identity row, so repeated
        // runs leave a single row for that key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0fd752dbdaed9cac76ecf88e715c1ff')");
      }

      // Runs when a version change has no migration path and PaymentDatabase's
      // fallbackToDestructiveMigration applies; the tables are dropped first and callbacks are
      // told only after, so they see the emptied file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PaymentInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderDetail`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist here, as createAllTables runs before this; only the registered
      // callbacks are notified.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open database for RoomDatabase's later use, then sets up the invalidation
      // tracker's bookkeeping on it, and only then tells callbacks, so a callback that queries
      // sees a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears full-text sync triggers before migrations run; none of the three tables created
      // above is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected layout of each table, reads the live one with TableInfo.read and
      // compares them; the first table that differs returns a failed result whose text shows both
      // layouts, which makes the open fail, and only when all three match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 equals the number of PaymentInfo columns.
        final HashMap<String, TableInfo.Column> _columnsPaymentInfo = new HashMap<String, TableInfo.Column>(13);
        // Column arguments: name, SQL type, not-null flag, position in the primary key (1 = first
        // key column, 0 = not a key), default value (none), and the origin of the definition.
        _columnsPaymentInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("prepay_id", new TableInfo.Column("prepay_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("orderInfo", new TableInfo.Column("orderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("platform_number", new TableInfo.Column("platform_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("pay_platform", new TableInfo.Column("pay_platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("verify_status", new TableInfo.Column("verify_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("pay_amount", new TableInfo.Column("pay_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentInfo = new TableInfo("PaymentInfo", _columnsPaymentInfo, _foreignKeysPaymentInfo, _indicesPaymentInfo);
        final TableInfo _existingPaymentInfo = TableInfo.read(_db, "PaymentInfo");
        // Equality covers every column's name, type, not-null flag and key position plus the
        // foreign keys and indices, both empty here, so an extra column or index in the file fails
        // the check.
        if (! _infoPaymentInfo.equals(_existingPaymentInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentInfo(com.belnetec.paymentlibrary.db.PaymentInfo).\n"
                  + " Expected:\n" + _infoPaymentInfo + "\n"
                  + " Found:\n" + _existingPaymentInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderSummary = new HashMap<String, TableInfo.Column>(19);
        _columnsOrderSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("product_amount_total", new TableInfo.Column("product_amount_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_amount", new TableInfo.Column("payment_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("postage", new TableInfo.Column("postage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_status", new TableInfo.Column("order_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("delivery_time", new TableInfo.Column("delivery_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("completion_time", new TableInfo.Column("completion_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both the map key and the column name include the leading space, matching the CREATE
        // TABLE statement; TableInfo.read returns names as stored, so a trimmed name would not
        // match.
        _columnsOrderSummary.put(" closure_time", new TableInfo.Column(" closure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_time", new TableInfo.Column("payment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customer_remarks", new TableInfo.Column("customer_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_from", new TableInfo.Column("order_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_method", new TableInfo.Column("payment_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderSummary = new TableInfo("OrderSummary", _columnsOrderSummary, _foreignKeysOrderSummary, _indicesOrderSummary);
        final TableInfo _existingOrderSummary = TableInfo.read(_db, "OrderSummary");
        if (! _infoOrderSummary.equals(_existingOrderSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderSummary(com.belnetec.paymentlibrary.db.OrderSummary).\n"
                  + " Expected:\n" + _infoOrderSummary + "\n"
                  + " Found:\n" + _existingOrderSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("current_unit_price", new TableInfo.Column("current_unit_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetail = new TableInfo("OrderDetail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final TableInfo _existingOrderDetail = TableInfo.read(_db, "OrderDetail");
        if (! _infoOrderDetail.equals(_existingOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderDetail(com.belnetec.paymentlibrary.db.OrderDetail).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e0fd752dbdaed9cac76ecf88e715c1ff", "9a38bc8274ea18f609eb968802b33f41");
    // The helper opens the file named in the configuration, which PaymentDatabase sets to payment,
    // and routes every lifecycle event to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the actual helper; with none set, Room supplies its
    // framework-backed default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room reports changes in these three tables to observers; no shadow tables and no views are
   * involved, hence the empty maps.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PaymentInfo","OrderSummary","OrderDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed; PaymentDatabase allows
    // them, so with that builder this check does not throw.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all tables are emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PaymentInfo`");
      _db.execSQL("DELETE FROM `OrderSummary`");
      _db.execSQL("DELETE FROM `OrderDetail`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so a failed delete still ends the transaction and rolls it
      // back; the checkpoint then writes the write-ahead log back into the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when clearAllTables was not
      // called within an outer one; it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Collects, per DAO type, the converter classes that DAO needs, so Room can check that each one
   * was supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentInfoDao.class, PaymentInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderSummaryDao.class, OrderSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDetailDao.class, OrderDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs and, below, no auto-migrations: a version change relies on manual
   * migrations or the destructive fallback.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Lock-free read on the fast path; the second null check inside synchronized(this) keeps two
   * racing threads from each building a DAO, so all callers share one instance.
   */
  @Override
  public PaymentInfoDao paymentInfoDao() {
    if (_paymentInfoDao != null) {
      return _paymentInfoDao;
    } else {
      synchronized(this) {
        if(_paymentInfoDao == null) {
          _paymentInfoDao = new PaymentInfoDao_Impl(this);
        }
        return _paymentInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern, for the OrderSummary DAO.
   */
  @Override
  public OrderSummaryDao orderSummaryDao() {
    if (_orderSummaryDao != null) {
      return _orderSummaryDao;
    } else {
      synchronized(this) {
        if(_orderSummaryDao == null) {
          _orderSummaryDao = new OrderSummaryDao_Impl(this);
        }
        return _orderSummaryDao;
      }
    }
  }

  /**
   * Same pattern, for the OrderDetail DAO.
   */
  @Override
  public OrderDetailDao orderDetailDao() {
    if (_orderDetailDao != null) {
      return _orderDetailDao;
    } else {
      synchronized(this) {
        if(_orderDetailDao == null) {
          _orderDetailDao = new OrderDetailDao_Impl(this);
        }
        return _orderDetailDao;
      }
    }
  }
}
