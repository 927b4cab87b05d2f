/*
 * Implements CityTableDao over a RoomDatabase. The constructor builds three statement adapters
 * once: INSERT OR REPLACE, DELETE by id, and UPDATE OR REPLACE, each turning a CityTable into
 * bound parameters. One private cursor mapper turns result rows back into CityTable objects.
 * Insert, delete and update run inside a begin/setTransactionSuccessful/end block, so a batch
 * commits or rolls back as a whole. The fixed queries take a pooled RoomSQLiteQuery and release it
 * in finally, while the do* methods run a SupportSQLiteQuery supplied by the caller and leave it
 * unreleased. The areas column passes through AreaConverter on the write path and the read path.
 */
package com.belnetec.db.entity.city;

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
 * Room DAO for the cities of the picker (table cityLocation); each row keeps its areas as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityTableDao_Impl implements CityTableDao {
  // Shared by every adapter and query below; all reads and writes of this DAO go through this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityTable> __insertionAdapterOfCityTable;

  private final EntityDeletionOrUpdateAdapter<CityTable> __deletionAdapterOfCityTable;

  private final EntityDeletionOrUpdateAdapter<CityTable> __updateAdapterOfCityTable;

  public CityTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row whose id, or any unique column, clashes with a stored row replaces
    // that row instead of failing, so re-inserting the same city list overwrites it.
    this.__insertionAdapterOfCityTable = new EntityInsertionAdapter<CityTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cityLocation` (`id`,`sortId`,`cityName`,`provinceName`,`cityCode`,`pinyin`,`pid`,`shortname`,`first`,`areas`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityTable value) {
        // The id is bound as given, with no nullif wrapper, so an id of 0 is stored as key 0
        // rather than letting SQLite pick one.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getCityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityName());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvinceName());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirst());
        }
        // The areas object becomes one text value; a null string from the converter is stored as
        // SQL NULL.
        final String _tmp = AreaConverter.areasToStr(value.getAreas());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object play no part and an
    // unknown id deletes nothing.
    this.__deletionAdapterOfCityTable = new EntityDeletionOrUpdateAdapter<CityTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cityLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCityTable = new EntityDeletionOrUpdateAdapter<CityTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE again: if the new values clash with a unique constraint of another row, that
        // other row is removed so the update succeeds.
        return "UPDATE OR REPLACE `cityLocation` SET `id` = ?,`sortId` = ?,`cityName` = ?,`provinceName` = ?,`cityCode` = ?,`pinyin` = ?,`pid` = ?,`shortname` = ?,`first` = ?,`areas` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getCityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityName());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvinceName());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirst());
        }
        final String _tmp = AreaConverter.areasToStr(value.getAreas());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // The eleventh parameter feeds WHERE `id` = ?, so the row is found by the same id that the
        // SET part writes back.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // endTransaction in finally without setTransactionSuccessful rolls the insert back when the
  // adapter throws, so no half write is kept.
  @Override
  public long insert(final CityTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfCityTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final CityTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if the third of five items fails, the first two are
      // rolled back as well; ids come back in argument order.
      long[] _result = __insertionAdapterOfCityTable.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CityTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCityTable.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CityTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CityTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityTable.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CityTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityTable.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed by each UPDATE, e.g. 2 when two of three passed cities exist
  // and the third id matches nothing.
  @Override
  public int update(final CityTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfCityTable.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CityTable> cityListByProvince(final int pid) {
    // pid = ? is never true for a NULL pid, so cities stored without a province never appear here;
    // sortId gives the list order.
    final String _sql = "SELECT * FROM cityLocation WHERE pid = ? ORDER BY sortId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list once, and the loop adds one CityTable per row, so an unknown pid
      // yields an empty list, not null.
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CityTable> searchCity(final String keyword) {
    // The same keyword fills both placeholders, one per LIKE; e.g. keyword "bei" matches pinyin
    // "beijing". An empty keyword makes the pattern '%%', which matches every non-null name.
    // SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM cityLocation WHERE cityName LIKE '%' || ? || '%' OR pinyin LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null keyword, '%' || NULL || '%' is NULL and LIKE NULL is never true, so the search
    // returns an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller builds and owns the query, so only the cursor is closed here; the query object is
  // not released.
  @Override
  public List<CityTable> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CityTable> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CityTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and ignores any further ones; an empty result gives null, not an
  // exception.
  @Override
  public CityTable doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CityTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCityCityTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first result row as an int, or 0 when the query yields no row;
  // unlike the delete methods, no transaction is opened here.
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

  @Override
  public int deleteAll() {
    // Passes this DAO to the static helper of IBaseDao, so the shared logic there runs against
    // this table.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<CityTable> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public CityTable find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<CityTable> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<CityTable> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because AreaConverter is called through static methods, so Room has no converter
  // instance to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Column indexes are looked up by name on every call, so a query that selects columns in another
  // order, or only some of them, still maps correctly.
  private CityTable __entityCursorConverter_comBelnetecDbEntityCityCityTable(Cursor cursor) {
    final CityTable _entity = new CityTable();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSortId = CursorUtil.getColumnIndex(cursor, "sortId");
    final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(cursor, "cityName");
    final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndex(cursor, "provinceName");
    final int _cursorIndexOfCityCode = CursorUtil.getColumnIndex(cursor, "cityCode");
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    final int _cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortname");
    final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
    final int _cursorIndexOfAreas = CursorUtil.getColumnIndex(cursor, "areas");
    // An index of -1 means the query did not select that column; the field then keeps the value
    // new CityTable() gave it.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // id and sortId are read with getInt, so a NULL in those columns arrives as 0.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSortId != -1) {
      final int _tmpSortId;
      _tmpSortId = cursor.getInt(_cursorIndexOfSortId);
      _entity.setSortId(_tmpSortId);
    }
    if (_cursorIndexOfCityName != -1) {
      final String _tmpCityName;
      if (cursor.isNull(_cursorIndexOfCityName)) {
        _tmpCityName = null;
      } else {
        _tmpCityName = cursor.getString(_cursorIndexOfCityName);
      }
      _entity.setCityName(_tmpCityName);
    }
    if (_cursorIndexOfProvinceName != -1) {
      final String _tmpProvinceName;
      if (cursor.isNull(_cursorIndexOfProvinceName)) {
        _tmpProvinceName = null;
      } else {
        _tmpProvinceName = cursor.getString(_cursorIndexOfProvinceName);
      }
      _entity.setProvinceName(_tmpProvinceName);
    }
    if (_cursorIndexOfCityCode != -1) {
      final String _tmpCityCode;
      if (cursor.isNull(_cursorIndexOfCityCode)) {
        _tmpCityCode = null;
      } else {
        _tmpCityCode = cursor.getString(_cursorIndexOfCityCode);
      }
      _entity.setCityCode(_tmpCityCode);
    }
    if (_cursorIndexOfPinyin != -1) {
      final String _tmpPinyin;
      if (cursor.isNull(_cursorIndexOfPinyin)) {
        _tmpPinyin = null;
      } else {
        _tmpPinyin = cursor.getString(_cursorIndexOfPinyin);
      }
      _entity.setPinyin(_tmpPinyin);
    }
    if (_cursorIndexOfPid != -1) {
      final Integer _tmpPid;
      if (cursor.isNull(_cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
        // pid is an Integer, so a NULL column stays null here instead of becoming 0; the isNull
        // check is what keeps "no province" apart from id 0.
        _tmpPid = cursor.getInt(_cursorIndexOfPid);
      }
      _entity.setPid(_tmpPid);
    }
    if (_cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      if (cursor.isNull(_cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      }
      _entity.setShortName(_tmpShortName);
    }
    if (_cursorIndexOfFirst != -1) {
      final String _tmpFirst;
      if (cursor.isNull(_cursorIndexOfFirst)) {
        _tmpFirst = null;
      } else {
        _tmpFirst = cursor.getString(_cursorIndexOfFirst);
      }
      _entity.setFirst(_tmpFirst);
    }
    if (_cursorIndexOfAreas != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAreas)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAreas);
      }
      // The stored text, or null, is handed to AreaConverter, which rebuilds the areas value that
      // areasToStr wrote.
      _entity.setAreas(AreaConverter.strToAreas(_tmp));
    }
    return _entity;
  }
}
