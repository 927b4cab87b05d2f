/*
 * Stores and reads province rows in a SQLite table named province through Room, and joins them
 * with the cityLocation table. Three adapters built once in the constructor own the insert,
 * delete-by-id and update statements. Every write method wraps its adapter call in a transaction
 * on the shared RoomDatabase, so a batch either commits as a whole or rolls back. Read methods run
 * a query, map each cursor row to a ProvinceTable column by column, and close the cursor before
 * returning. provinceList is the one deferred read: it returns an RxJava Single that runs the join
 * on subscription and groups city rows under their province.
 */
package com.belnetec.db.entity.city;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvinceDao_Impl implements ProvinceDao {
  // The database every statement and query runs against, and the owner of the transactions opened
  // by the write methods.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds a ProvinceTable's eight columns to it; all
  // three insert overloads share it.
  private final EntityInsertionAdapter<ProvinceTable> __insertionAdapterOfProvinceTable;

  // Deletes by primary key only: just the id of each passed object is used, and its other fields
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<ProvinceTable> __deletionAdapterOfProvinceTable;

  // Rewrites every column of the row whose id matches the passed object's id.
  private final EntityDeletionOrUpdateAdapter<ProvinceTable> __updateAdapterOfProvinceTable;

  // Builds the three statement adapters once, so each SQL string is prepared from the same
  // database and reused across calls instead of being rebuilt per call.
  public ProvinceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinceTable = new EntityInsertionAdapter<ProvinceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert whose id already exists removes the old row and writes the
        // new one, instead of failing on the primary-key conflict. Placeholders 1 to 8 follow the
        // column order listed here, and bind below must fill them in that same order.
        return "INSERT OR REPLACE INTO `province` (`id`,`sortId`,`name`,`zipCode`,`pinyin`,`pid`,`shortname`,`first`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProvinceTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        // Nullable text columns get an explicit bindNull, because bindString rejects null; id and
        // sortId are bound as numbers with no null branch.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        // pid is an Integer, so a missing parent is stored as SQL NULL rather than 0.
        if (value.getPid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirst());
        }
      }
    };
    this.__deletionAdapterOfProvinceTable = new EntityDeletionOrUpdateAdapter<ProvinceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `province` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProvinceTable value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProvinceTable = new EntityDeletionOrUpdateAdapter<ProvinceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list writes id as well, but placeholder 9 in the WHERE clause gets the same id,
        // so the key stays put and the row is found by its current id. OR REPLACE lets a
        // constraint conflict caused by the new values replace the conflicting row instead of
        // aborting.
        return "UPDATE OR REPLACE `province` SET `id` = ?,`sortId` = ?,`name` = ?,`zipCode` = ?,`pinyin` = ?,`pid` = ?,`shortname` = ?,`first` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProvinceTable value) {
        // Binds the same eight values as the insert adapter, in the same order, then the key again
        // for the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirst());
        }
        // An object whose id has no row updates nothing and adds 0 to the total that update
        // returns.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final ProvinceTable t) {
    // Fails fast if this blocking call is made while a suspending Room transaction is in progress
    // that this thread does not hold; each method that touches the database begins with the same
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with OR REPLACE on an existing id, that is
      // the id of the replacement row.
      final long _result = __insertionAdapterOfProvinceTable.insertAndReturnId(t);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction in finally rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part way through also rolls back the
      // rows written before it. The array holds one row id per argument, in argument order;
      // inserting three provinces yields three ids.
      final long[] _result = __insertionAdapterOfProvinceTable.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ProvinceTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, but the ids come back boxed in a List, one per element in list
      // order.
      final List<Long> _result = __insertionAdapterOfProvinceTable.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProvinceTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id; an object whose id has no row is not an error and changes nothing.
      __deletionAdapterOfProvinceTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple counts the deleted rows, but the count is dropped because this overload
      // returns void.
      __deletionAdapterOfProvinceTable.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ProvinceTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProvinceTable.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed by each object. For example, updating three provinces where one id
      // has no row returns 2.
      final int _total = __updateAdapterOfProvinceTable.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Map<ProvinceTable, List<CityTable>>> provinceList() {
    // An inner JOIN: a province with no cityLocation row whose pid equals its id produces no row,
    // so it is absent from the map. Both tables are selected with *, so several column names
    // appear twice in the cursor.
    final String _sql = "SELECT * FROM province JOIN cityLocation ON province.id = cityLocation.pid";
    // The statement takes no arguments and stays with the returned Single for its whole life
    // instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the Single is subscribed, and each subscription runs call again on the
    // same statement.
    return RxRoom.createSingle(new Callable<Map<ProvinceTable, List<CityTable>>>() {
      @Override
      @NonNull
      public Map<ProvinceTable, List<CityTable>> call() throws Exception {
        // false keeps the live cursor rather than a copied one; the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // id, sortId, pinyin, pid, shortname and first exist in both tables, so a lookup by name
          // would be ambiguous; the resolver matches each of the two name lists to distinct cursor
          // positions. Row 0 of the result holds the province positions in the order given here
          // and row 1 the city positions, so [1][6] is where cityName sits.
          final int[][] _columnIndexOfProvinceTable = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id", "sortId", "name", "zipCode", "pinyin", "pid", "shortname", "first"},{"id", "sortId", "pinyin", "pid", "shortname", "first", "cityName", "provinceName", "cityCode", "areas"}});
          // LinkedHashMap keeps provinces in the order their first joined row was read.
          final Map<ProvinceTable, List<CityTable>> _result = new LinkedHashMap<ProvinceTable, List<CityTable>>();
          while(_cursor.moveToNext()) {
            final ProvinceTable _key;
            // A fresh key object is built for every row, even for a province already seen.
            _key = new ProvinceTable();
            final int _tmpId;
            // id and sortId are read without a null check, so a NULL there becomes 0.
            _tmpId = _cursor.getInt(_columnIndexOfProvinceTable[0][0]);
            _key.setId(_tmpId);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_columnIndexOfProvinceTable[0][1]);
            _key.setSortId(_tmpSortId);
            final String _tmpName;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][2])) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexOfProvinceTable[0][2]);
            }
            _key.setName(_tmpName);
            final String _tmpZipCode;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][3])) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_columnIndexOfProvinceTable[0][3]);
            }
            _key.setZipCode(_tmpZipCode);
            final String _tmpPinyin;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][4])) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_columnIndexOfProvinceTable[0][4]);
            }
            _key.setPinyin(_tmpPinyin);
            final Integer _tmpPid;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][5])) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_columnIndexOfProvinceTable[0][5]);
            }
            _key.setPid(_tmpPid);
            final String _tmpShortName;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][6])) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_columnIndexOfProvinceTable[0][6]);
            }
            _key.setShortName(_tmpShortName);
            final String _tmpFirst;
            if (_cursor.isNull(_columnIndexOfProvinceTable[0][7])) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_columnIndexOfProvinceTable[0][7]);
            }
            _key.setFirst(_tmpFirst);
            List<CityTable> _tmpMapCollection;
            // Grouping depends on ProvinceTable's equals and hashCode: cities share a list only if
            // keys built from the same province compare equal. Rows (P1,C1), (P1,C2), (P2,C3) give
            // {P1=[C1,C2], P2=[C3]} when equality holds, and three single-city entries when it
            // does not.
            if (_result.containsKey(_key)) {
              _tmpMapCollection = _result.get(_key);
            } else {
              _tmpMapCollection = new ArrayList<CityTable>();
              _result.put(_key, _tmpMapCollection);
            }
            final CityTable _item;
            // A row whose joined city columns are all null adds no city.
            if (!(_cursor.isNull(_columnIndexOfProvinceTable[1][0]) && _cursor.isNull(_columnIndexOfProvinceTable[1][1]) && _cursor.isNull(_columnIndexOfProvinceTable[1][2]) && _cursor.isNull(_columnIndexOfProvinceTable[1][3]) && _cursor.isNull(_columnIndexOfProvinceTable[1][4]) && _cursor.isNull(_columnIndexOfProvinceTable[1][5]) && _cursor.isNull(_columnIndexOfProvinceTable[1][6]) && _cursor.isNull(_columnIndexOfProvinceTable[1][7]) && _cursor.isNull(_columnIndexOfProvinceTable[1][8]) && _cursor.isNull(_columnIndexOfProvinceTable[1][9]))) {
              // City fields are read through the row-1 positions, never by name, so a province
              // column with the same name cannot be picked up instead.
              _item = new CityTable();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfProvinceTable[1][0]);
              _item.setId(_tmpId_1);
              final int _tmpSortId_1;
              _tmpSortId_1 = _cursor.getInt(_columnIndexOfProvinceTable[1][1]);
              _item.setSortId(_tmpSortId_1);
              final String _tmpPinyin_1;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][2])) {
                _tmpPinyin_1 = null;
              } else {
                _tmpPinyin_1 = _cursor.getString(_columnIndexOfProvinceTable[1][2]);
              }
              _item.setPinyin(_tmpPinyin_1);
              final Integer _tmpPid_1;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][3])) {
                _tmpPid_1 = null;
              } else {
                _tmpPid_1 = _cursor.getInt(_columnIndexOfProvinceTable[1][3]);
              }
              _item.setPid(_tmpPid_1);
              final String _tmpShortName_1;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][4])) {
                _tmpShortName_1 = null;
              } else {
                _tmpShortName_1 = _cursor.getString(_columnIndexOfProvinceTable[1][4]);
              }
              _item.setShortName(_tmpShortName_1);
              final String _tmpFirst_1;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][5])) {
                _tmpFirst_1 = null;
              } else {
                _tmpFirst_1 = _cursor.getString(_columnIndexOfProvinceTable[1][5]);
              }
              _item.setFirst(_tmpFirst_1);
              final String _tmpCityName;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][6])) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_columnIndexOfProvinceTable[1][6]);
              }
              _item.setCityName(_tmpCityName);
              final String _tmpProvinceName;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][7])) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_columnIndexOfProvinceTable[1][7]);
              }
              _item.setProvinceName(_tmpProvinceName);
              final String _tmpCityCode;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][8])) {
                _tmpCityCode = null;
              } else {
                _tmpCityCode = _cursor.getString(_columnIndexOfProvinceTable[1][8]);
              }
              _item.setCityCode(_tmpCityCode);
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfProvinceTable[1][9])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfProvinceTable[1][9]);
              }
              // areas is stored in one text column and turned into the entity's value by
              // AreaConverter; a NULL column reaches the converter as null.
              _item.setAreas(AreaConverter.strToAreas(_tmp));
              _tmpMapCollection.add(_item);
            }
          }
          // An empty join yields an empty map rather than an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is garbage-collected, because
        // repeated subscriptions keep reusing it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProvinceTable> searchProvince(final String keyword) {
    // The same keyword fills both placeholders, so a row matches when pinyin or name contains it
    // anywhere; for keyword "an" both patterns become '%an%'. SQLite's LIKE ignores ASCII case by
    // default, and a % or _ inside the keyword acts as a wildcard.
    final String _sql = "SELECT * FROM province WHERE pinyin LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword makes the concatenated pattern NULL, and LIKE against NULL is never true, so
    // the result is an empty list.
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
      // getColumnIndexOrThrow throws if a column is missing, so a schema that no longer matches
      // fails here instead of leaving fields unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      // getCount presizes the list; with no ORDER BY, the row order is whatever SQLite returns.
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = new ProvinceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZipCode(_tmpZipCode);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final Integer _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single-based join, this statement is used once, so it returns to the pool as
      // soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ProvinceTable> getProvinceTable() {
    // Sorted by sortId ascending; rows with equal sortId have no defined order among themselves.
    final String _sql = "select * from province ORDER BY sortId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = new ProvinceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZipCode(_tmpZipCode);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final Integer _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller builds and owns the query, so it is not released here. Rows are mapped by
  // __convertToProvinceTable, which accepts queries that select only some columns.
  @Override
  public List<ProvinceTable> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __convertToProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as doQueryByLimit; row order comes from the caller's query, not from this method.
  @Override
  public List<ProvinceTable> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __convertToProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns every row the caller's query yields; a query with no rows gives an empty list.
  @Override
  public List<ProvinceTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __convertToProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only the first row is mapped: extra rows are ignored, and no row at all gives null.
  @Override
  public ProvinceTable doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ProvinceTable _result;
      if (_cursor.moveToFirst()) {
        _result = __convertToProvinceTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first result row as an int, or 0 when there is no row; the caller's
  // query decides what that number counts, and no transaction is opened here.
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

  // Same shape as doDeleteAll: the result is the first column of the first row of whatever query
  // is passed in.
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

  // Delegates to IBaseDao's shared implementation, passing this DAO as the receiver.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<ProvinceTable> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  // Delegates with the id unchanged; a missing row surfaces as whatever the shared implementation
  // returns.
  @Override
  public ProvinceTable find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // These overloads take column names, a limit and an offset and hand them to IBaseDao's shared
  // implementation; in this class, the SupportSQLiteQuery overloads are the ones that run SQL.
  @Override
  public List<ProvinceTable> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<ProvinceTable> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because this DAO needs no converter instances from the database; areas go through
  // AreaConverter's static method instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column with getColumnIndex, which returns -1 for an absent column, so a query
  // that selects only some columns still maps. Fields whose columns are absent keep what the
  // ProvinceTable constructor set; for "SELECT id, name FROM province", only id and name are
  // assigned.
  private ProvinceTable __convertToProvinceTable(@NonNull final Cursor cursor) {
    final ProvinceTable _entity = new ProvinceTable();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfSortId = CursorUtil.getColumnIndex(cursor, "sortId");
    if (_cursorIndexOfSortId != -1) {
      final int _tmpSortId;
      _tmpSortId = cursor.getInt(_cursorIndexOfSortId);
      _entity.setSortId(_tmpSortId);
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndex(cursor, "zipCode");
    if (_cursorIndexOfZipCode != -1) {
      final String _tmpZipCode;
      if (cursor.isNull(_cursorIndexOfZipCode)) {
        _tmpZipCode = null;
      } else {
        _tmpZipCode = cursor.getString(_cursorIndexOfZipCode);
      }
      _entity.setZipCode(_tmpZipCode);
    }
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    if (_cursorIndexOfPinyin != -1) {
      final String _tmpPinyin;
      if (cursor.isNull(_cursorIndexOfPinyin)) {
        _tmpPinyin = null;
      } else {
        _tmpPinyin = cursor.getString(_cursorIndexOfPinyin);
      }
      _entity.setPinyin(_tmpPinyin);
    }
    final int _cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    if (_cursorIndexOfPid != -1) {
      final Integer _tmpPid;
      // The isNull check comes first so that NULL stays null in the Integer; getInt alone would
      // turn it into 0.
      if (cursor.isNull(_cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
        _tmpPid = cursor.getInt(_cursorIndexOfPid);
      }
      _entity.setPid(_tmpPid);
    }
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortname");
    if (_cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      if (cursor.isNull(_cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      }
      _entity.setShortName(_tmpShortName);
    }
    final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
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
