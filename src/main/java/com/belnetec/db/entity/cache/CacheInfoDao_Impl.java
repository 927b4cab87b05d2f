/*
 * Implements CacheInfoDao over the CacheInfo2 table by pairing fixed SQL texts with binders that
 * copy each CacheInfo field into numbered parameters, and readers that copy cursor columns back
 * into CacheInfo objects. The constructor builds one insertion adapter, two delete/update adapters
 * and one shared delete statement, all tied to the same RoomDatabase. Every write method wraps its
 * adapter or statement call in a transaction on that database. Read methods either run the fixed
 * key-and-user query or run a caller-supplied SupportSQLiteQuery and map its rows through one
 * private cursor converter. The remaining IBaseDao methods delegate to shared default logic and
 * hand this DAO in.
 */
package com.belnetec.db.entity.cache;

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

import com.belnetec.db.converter.DateConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheInfoDao_Impl implements CacheInfoDao {
  /**
   * Database that every adapter and statement is bound to; all methods check their state against
   * it and open their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; used by all three insert overloads.
   */
  private final EntityInsertionAdapter<CacheInfo> __insertionAdapterOfCacheInfo;

  /**
   * Deletes one row per entity, matched by id alone; the entity's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<CacheInfo> __deletionAdapterOfCacheInfo;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<CacheInfo> __updateAdapterOfCacheInfo;

  /**
   * Compiled once and reused across deleteCacheInfo calls; each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheInfo;

  public CacheInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheInfo = new EntityInsertionAdapter<CacheInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a new row id, while a nonzero id
        // targets that row and OR REPLACE first removes any row it conflicts with. Example: id 0
        // inserts a fresh row, and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `CacheInfo2` (`id`,`key`,`userId`,`cacheTime`,`localExpire`,`versionCode`,`versionName`,`head`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheInfo value) {
        // Parameter numbers 1 to 9 follow the column order in the INSERT text; changing one
        // without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // The date is stored as the text DateConverter produces; a null result is written as SQL
        // NULL.
        final String _tmp = DateConverter.convertToDatabaseValue(value.getCacheTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Primitive fields are bound directly and are never NULL.
        stmt.bindLong(5, value.getLocalExpire());
        stmt.bindLong(6, value.getVersionCode());
        if (value.getVersionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionName());
        }
        if (value.getHead() == null) {
          stmt.bindNull(8);
        } else {
          // Byte arrays go into BLOB columns as given; a null array becomes SQL NULL.
          stmt.bindBlob(8, value.getHead());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.getData());
        }
      }
    };
    this.__deletionAdapterOfCacheInfo = new EntityDeletionOrUpdateAdapter<CacheInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CacheInfo2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCacheInfo = new EntityDeletionOrUpdateAdapter<CacheInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row it would otherwise clash with on a
        // constraint.
        return "UPDATE OR REPLACE `CacheInfo2` SET `id` = ?,`key` = ?,`userId` = ?,`cacheTime` = ?,`localExpire` = ?,`versionCode` = ?,`versionName` = ?,`head` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        final String _tmp = DateConverter.convertToDatabaseValue(value.getCacheTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getLocalExpire());
        stmt.bindLong(6, value.getVersionCode());
        if (value.getVersionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionName());
        }
        if (value.getHead() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getHead());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.getData());
        }
        // Parameter 10 feeds the WHERE clause; because it carries the same id as parameter 1, the
        // row keeps its id while all other columns are rewritten.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCacheInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The brackets quote the column name key.
        final String _query = "DELETE FROM CacheInfo2 WHERE [key] = ? AND userId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CacheInfo t) {
    // Fails fast when a suspending transaction is active on this database, since this blocking
    // call must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; endTransaction in finally rolls the insert back if anything throws
      // before setTransactionSuccessful.
      long _result = __insertionAdapterOfCacheInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final CacheInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, and all rows go in one transaction, so a failure on any
      // entity undoes the whole batch.
      long[] _result = __insertionAdapterOfCacheInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CacheInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, but returns boxed ids in list order.
      List<Long> _result = __insertionAdapterOfCacheInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CacheInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfCacheInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CacheInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is dropped; the batch still runs as one
      // transaction.
      __deletionAdapterOfCacheInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CacheInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CacheInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across all entities; an entity whose id matches no row adds 0.
      int _total = __updateAdapterOfCacheInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCacheInfo(final String key, final String userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it is released in finally after the transaction ends,
    // so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheInfo.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and since key = NULL is never true in SQL, nothing is deleted and 0
    // is returned; the same holds for a null userId.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows matched both key and userId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCacheInfo.release(_stmt);
    }
  }

  @Override
  public CacheInfo getCacheInfo(final String key, final String userId) {
    // Same filter as deleteCacheInfo, so a null argument matches no row and the method returns
    // null.
    final String _sql = "SELECT * FROM CacheInfo2 WHERE [key] = ? AND userId =?";
    // Borrows a pooled query with 2 argument slots; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing from the result, unlike the converter further
      // down, which skips missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime");
      final int _cursorIndexOfLocalExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "localExpire");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final CacheInfo _result;
      // Only the first matching row is read and any further rows are ignored; when no row matches,
      // the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Key and userId go through the constructor; the other fields are set afterwards through
        // setters.
        _result = new CacheInfo(_tmpKey,_tmpUserId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCacheTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCacheTime);
        }
        // Column text is turned back into a date by the same converter used on write; a NULL
        // column is passed on as null.
        _result.setCacheTime(DateConverter.convertToEntityProperty(_tmp));
        _result.setLocalExpire(_cursor.getLong(_cursorIndexOfLocalExpire));
        _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result.setVersionName(_tmpVersionName);
        final byte[] _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getBlob(_cursorIndexOfHead);
        }
        _result.setHead(_tmpHead);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<CacheInfo> result = new ArrayList<CacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        CacheInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCacheCacheInfo(_cursor);
        result.add(_item);
      }
      return result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CacheInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<CacheInfo> result = new ArrayList<CacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        CacheInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCacheCacheInfo(_cursor);
        result.add(_item);
      }
      return result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CacheInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<CacheInfo> result = new ArrayList<CacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        CacheInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCacheCacheInfo(_cursor);
        result.add(_item);
      }
      return result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CacheInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      CacheInfo _result = null;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCacheCacheInfo(_cursor);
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
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No converter instances need to be supplied to this DAO; DateConverter is used only through
   * static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks columns up with getColumnIndex, which gives -1 when a column is absent; such fields are
   * skipped and keep whatever the CacheInfo constructor set, so a query that selects only some
   * columns still yields objects.
   */
  private CacheInfo __entityCursorConverter_comBelnetecDbEntityCacheCacheInfo(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndex(cursor, "cacheTime");
    final int _cursorIndexOfLocalExpire = CursorUtil.getColumnIndex(cursor, "localExpire");
    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndex(cursor, "versionCode");
    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndex(cursor, "versionName");
    final int _cursorIndexOfHead = CursorUtil.getColumnIndex(cursor, "head");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final CacheInfo _item;
    final String _tmpKey;
    // A missing key or userId column becomes null before construction.
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    _item = new CacheInfo(_tmpKey,_tmpUserId);
    // Example: for a query selecting only id and key, just those two are filled; cacheTime,
    // versionCode, the version name and both blobs stay unset.
    if (_cursorIndexOfId != -1) {
      _item.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfCacheTime != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCacheTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCacheTime);
      }
      _item.setCacheTime(DateConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfLocalExpire != -1) {
      _item.setLocalExpire(cursor.getLong(_cursorIndexOfLocalExpire));
    }
    if (_cursorIndexOfVersionCode != -1) {
      _item.setVersionCode(cursor.getInt(_cursorIndexOfVersionCode));
    }
    if (_cursorIndexOfVersionName != -1) {
      final String _tmpVersionName;
      if (cursor.isNull(_cursorIndexOfVersionName)) {
        _tmpVersionName = null;
      } else {
        _tmpVersionName = cursor.getString(_cursorIndexOfVersionName);
      }
      _item.setVersionName(_tmpVersionName);
    }
    if (_cursorIndexOfHead != -1) {
      final byte[] _tmpHead;
      if (cursor.isNull(_cursorIndexOfHead)) {
        _tmpHead = null;
      } else {
        _tmpHead = cursor.getBlob(_cursorIndexOfHead);
      }
      _item.setHead(_tmpHead);
    }
    if (_cursorIndexOfData != -1) {
      final byte[] _tmpData;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = cursor.getBlob(_cursorIndexOfData);
      }
      _item.setData(_tmpData);
    }
    return _item;
  }

  @Override
  public int deleteAll() {
    // Delegates to the shared IBaseDao logic, passing this DAO as the receiver; the methods below
    // do the same.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<CacheInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public CacheInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<CacheInfo> doQueryByLimit(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<CacheInfo> doQueryByOrder(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }
}
