/*
 * Implements AppConfigContainerDao over a RoomDatabase. The write methods bind an entity's id and
 * its two converted string columns into INSERT OR REPLACE, DELETE and UPDATE OR REPLACE
 * statements, and each call runs in its own transaction. The read methods run a SupportSQLiteQuery
 * supplied by the caller and turn each cursor row back into an entity through one private row
 * converter, which applies the same two converters in reverse. find, findAll, deleteAll,
 * deleteByParams and the argument-based query overloads hand off to IBaseDao.DefaultImpls, which
 * receives this instance.
 */
package com.belnetec.db.entity.appconfig;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigContainerDao_Impl implements AppConfigContainerDao {
  // Every statement and query runs against this database, and each write begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfigContainer> __insertionAdapterOfAppConfigContainer;

  private final EntityDeletionOrUpdateAdapter<AppConfigContainer> __deletionAdapterOfAppConfigContainer;

  private final EntityDeletionOrUpdateAdapter<AppConfigContainer> __updateAdapterOfAppConfigContainer;

  // Both converters turn a property into a String column and back; they are created here instead
  // of being looked up from the database, which is why getRequiredConverters is empty.
  private final AppConfigConverter __appConfigConverter = new AppConfigConverter();

  private final RuleConverter __ruleConverter = new RuleConverter();

  public AppConfigContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, inserting an entity whose id already exists replaces the old row
    // instead of failing, so insert also acts as an upsert.
    this.__insertionAdapterOfAppConfigContainer = new EntityInsertionAdapter<AppConfigContainer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppConfigContainer` (`id`,`appConfig`,`ruleTxt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigContainer value) {
        // Bind positions must follow the column order in createQuery: 1 is id, 2 is appConfig and
        // 3 is ruleTxt.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __appConfigConverter.convertToDatabaseValue(value.getAppConfig());
        // bindString does not accept null, so a null converted value is bound as SQL NULL instead.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ruleConverter.convertToDatabaseValue(value.getRuleTxt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    // Rows are matched on id alone, so the entity's other fields have no effect on what is
    // deleted.
    this.__deletionAdapterOfAppConfigContainer = new EntityDeletionOrUpdateAdapter<AppConfigContainer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppConfigContainer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigContainer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id fills both SET and WHERE, so the row is rewritten in place. OR REPLACE resolves any
    // constraint conflict by replacing the conflicting row.
    this.__updateAdapterOfAppConfigContainer = new EntityDeletionOrUpdateAdapter<AppConfigContainer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `AppConfigContainer` SET `id` = ?,`appConfig` = ?,`ruleTxt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigContainer value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __appConfigConverter.convertToDatabaseValue(value.getAppConfig());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ruleConverter.convertToDatabaseValue(value.getRuleTxt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Position 4 is the WHERE id; it repeats position 1 so the row keeps the id it is matched
        // by.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  // Returns the row id of the inserted row. If the adapter throws, setTransactionSuccessful is
  // never reached, so endTransaction in finally rolls the write back.
  @Override
  public long insert(final AppConfigContainer t) {
    // Fails fast if the thread is inside a coroutine-suspending Room transaction, where this
    // blocking transaction would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppConfigContainer.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows are inserted in one transaction, so one failure commits none. The returned ids follow
  // the order of the arguments.
  @Override
  public long[] insert(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAppConfigContainer.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AppConfigContainer> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAppConfigContainer.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppConfigContainer t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppConfigContainer.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every argument in one transaction. An entity whose id matches no row is skipped
  // without error.
  @Override
  public void delete(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppConfigContainer.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AppConfigContainer> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppConfigContainer.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across all arguments. For example, updating three entities
  // where one id has no row returns 2.
  @Override
  public int update(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfAppConfigContainer.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query exactly as given, so any limit and offset must already be in it. The list is
  // presized to the cursor's row count.
  @Override
  public List<AppConfigContainer> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit; any ordering comes only from the supplied query.
  @Override
  public List<AppConfigContainer> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the supplied query. An empty result gives an empty list, not null.
  @Override
  public List<AppConfigContainer> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses only the first row and returns null when the query yields none.
  @Override
  public AppConfigContainer doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AppConfigContainer _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query is read through a cursor, and the result is the int in the first column of the first
  // row, or 0 when there is no row. The value means something only if the supplied query returns a
  // count in that column.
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

  // Same cursor handling as doDeleteAll: returns the first column of the first row as an int, or
  // 0.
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

  // The delegating methods pass this instance, so the shared default logic runs against this DAO's
  // own methods.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<AppConfigContainer> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public AppConfigContainer find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<AppConfigContainer> doQueryByLimit(final String[] args, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, args, limit, offset);
  }

  @Override
  public List<AppConfigContainer> doQueryByOrder(final String[] args, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, args, limit, offset);
  }

  // Empty because neither converter comes from the database's converter registry.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Column indexes are looked up by name. When a column is missing from the query's projection,
  // the index is -1 and that field keeps the default set by new AppConfigContainer(); for example,
  // a query selecting only id and appConfig leaves ruleTxt unset.
  private AppConfigContainer __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAppConfig = CursorUtil.getColumnIndex(cursor, "appConfig");
    final int _cursorIndexOfRuleTxt = CursorUtil.getColumnIndex(cursor, "ruleTxt");
    final AppConfigContainer _entity = new AppConfigContainer();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAppConfig != -1) {
      final String _tmp;
      // Checks isNull first so a SQL NULL reaches the converter as null.
      if (cursor.isNull(_cursorIndexOfAppConfig)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAppConfig);
      }
      _entity.setAppConfig(__appConfigConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfRuleTxt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfRuleTxt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfRuleTxt);
      }
      _entity.setRuleTxt(__ruleConverter.convertToEntityProperty(_tmp_1));
    }
    return _entity;
  }
}
