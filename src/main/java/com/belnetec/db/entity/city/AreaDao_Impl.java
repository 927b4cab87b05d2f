/*
 * Implements AreaDao over one RoomDatabase. The constructor builds three statement adapters
 * (insert, delete, update), each binding an AreaTable's fields to numbered SQL parameters. Each
 * write method runs its adapter inside its own transaction. Each query method runs a
 * SupportSQLiteQuery it is given and maps rows back through one shared cursor converter that skips
 * absent columns. The convenience methods findAll, find, deleteAll, deleteByParams and the two
 * three-argument queries pass this DAO to IBaseDao.DefaultImpls.
 */
package com.belnetec.db.entity.city;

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
 * Room DAO for the areas of a city (table area).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  // The database every adapter and query in this class runs against; transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an area whose id already exists replaces the stored row
  // instead of failing; insert therefore works as an upsert.
  private final EntityInsertionAdapter<AreaTable> __insertionAdapterOfAreaTable;

  // Matches rows by id alone; the other fields of the object passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<AreaTable> __deletionAdapterOfAreaTable;

  // Binds id twice: once as the new value and once in the WHERE clause. OR REPLACE lets a unique
  // conflict caused by the new values remove the conflicting row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<AreaTable> __updateAdapterOfAreaTable;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaTable = new EntityInsertionAdapter<AreaTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers in bind; adding or reordering a column
        // means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `area` (`id`,`sortId`,`name`,`pinyin`,`pid`,`shortname`,`first`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaTable value) {
        // id and sortId are primitive ints and are always bound as numbers; the String and Integer
        // fields below are checked for null first.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinyin());
        }
        // A NULL pid passes the foreign key check; a non-null pid must match a cityLocation id,
        // e.g. pid 5 needs a city row with id 5.
        if (value.getPid() == null) {
          stmt.bindNull(5);
        } else {
          // Reached only when pid is non-null, so unboxing the Integer to a long cannot throw.
          stmt.bindLong(5, value.getPid());
        }
        // getShortName and getShortname read the same shortname field, so either getter writes the
        // same column value.
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirst());
        }
      }
    };
    this.__deletionAdapterOfAreaTable = new EntityDeletionOrUpdateAdapter<AreaTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `area` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaTable value) {
        // Only the key is bound, e.g. an area with id 12 runs DELETE FROM area WHERE id = 12.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAreaTable = new EntityDeletionOrUpdateAdapter<AreaTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `area` SET `id` = ?,`sortId` = ?,`name` = ?,`pinyin` = ?,`pid` = ?,`shortname` = ?,`first` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaTable value) {
        // Same numbering as the insert adapter for the first seven parameters, so both binds must
        // change together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirst());
        }
        // The eighth parameter is the WHERE key, taken from the same object, so the row updates in
        // place: for id 12 it runs SET id = 12 … WHERE id = 12.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final AreaTable t) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is only reached if the adapter did not throw; endTransaction in
    // finally then commits, or rolls back when the mark is missing.
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfAreaTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per element, in the order of the input array; all inserts share this one
      // transaction, so a failure rolls back all of them.
      long[] _result = __insertionAdapterOfAreaTable.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AreaTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, with ids returned in list order.
      List<Long> _result = __insertionAdapterOfAreaTable.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows returned by handle is discarded, so deleting an area that does
      // not exist passes silently.
      __deletionAdapterOfAreaTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element in turn inside this single transaction, so either all of the deletes
      // apply or none of them do.
      __deletionAdapterOfAreaTable.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AreaTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAreaTable.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across all elements, e.g. updating three areas of which only two exist
      // returns 2.
      int _result = __updateAdapterOfAreaTable.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query exactly as given, with no limit or offset added here; any limit must already be
  // part of query.
  @Override
  public List<AreaTable> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sizes the list to the row count, so an empty result gives an empty list, never null.
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AreaTable> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AreaTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts only the first row and ignores the rest; returns null when the query yields no row.
  @Override
  public AreaTable doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AreaTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the int in the first column of the first row, or 0 when the query yields no row; the
  // value depends entirely on what the given query selects.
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

  // Same read as doDeleteAll: the first column of the first row as an int, or 0 when there are no
  // rows.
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

  // Passes this DAO to IBaseDao.DefaultImpls, whose body supplies the result; the same pattern
  // holds for the five methods below.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<AreaTable> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public AreaTable find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // string, limit and offset are forwarded unchanged to the shared implementation.
  @Override
  public List<AreaTable> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<AreaTable> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because every column of area is a plain number or text that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks each column up by name, and any column missing from the result (index -1) leaves its
  // field at the default; e.g. for SELECT id, name FROM area, sortId stays 0 and pinyin stays
  // null.
  private AreaTable __entityCursorConverter_comBelnetecDbEntityCityAreaTable(Cursor cursor) {
    final AreaTable _entity = new AreaTable();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSortId = CursorUtil.getColumnIndex(cursor, "sortId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    final int _cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortname");
    final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSortId != -1) {
      final int _tmpSortId;
      _tmpSortId = cursor.getInt(_cursorIndexOfSortId);
      _entity.setSortId(_tmpSortId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // Checking isNull first keeps a NULL column as a null field.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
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
      // This check matters: getInt on a NULL column returns 0, so without it an area with no
      // parent would read back as pid 0 instead of null.
      if (cursor.isNull(_cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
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
      // Goes through setShortName, which writes the same shortname field as setShortname.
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
    return _entity;
  }
}
