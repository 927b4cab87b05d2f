/*
 * Implements HotCityDao over a RoomDatabase. The constructor prepares an INSERT OR IGNORE adapter,
 * a delete-by-id adapter and a shared DELETE-all statement, and a private mapper turns hotCity
 * rows into HotCity objects. Writes run inside a transaction, so a varargs batch commits or rolls
 * back together. hotCityList defers its query to an RxJava Single that runs on each subscription,
 * whereas searchCity queries at once on the calling thread.
 */
package com.belnetec.db.entity.city;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the hot cities (table hotCity). Inserts skip a city that is already stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotCityDao_Impl implements HotCityDao {
  private final RoomDatabase __db;

  // Together with the unique index on city declared by HotCity, the OR IGNORE insert is what turns
  // a repeated city into a no-op instead of an error.
  private final EntityInsertionAdapter<HotCity> __insertionAdapterOfHotCity;

  private final EntityDeletionOrUpdateAdapter<HotCity> __deletionAdapterOfHotCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HotCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotCity = new EntityInsertionAdapter<HotCity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite assign a fresh key for an
        // integer primary key; any other id is inserted as given.
        return "INSERT OR IGNORE INTO `hotCity` (`id`,`code`,`city`,`province`,`pinyin`,`first`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotCity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvince());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirst());
        }
      }
    };
    this.__deletionAdapterOfHotCity = new EntityDeletionOrUpdateAdapter<HotCity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hotCity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotCity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement, reused across calls through acquire and release instead of being
    // prepared on every deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case sensitive, so HotCity here names the same table as
        // hotCity in the entity.
        return "DELETE FROM HotCity";
      }
    };
  }

  @Override
  public long[] insert(final HotCity... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction; ids come back in argument order, and an ignored
      // duplicate adds no row.
      long[] _result = __insertionAdapterOfHotCity.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<HotCity>> hotCityList() {
    final String _sql = "SELECT * FROM HotCity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs once per subscription, so each subscriber reads the table as it is at that
    // moment; an empty table emits an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<HotCity>>() {
      @Override
      public List<HotCity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HotCity> _result = new ArrayList<HotCity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBelnetecDbEntityCityHotCity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is garbage collected, not after
      // each run, because later subscriptions reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<HotCity> searchCity(final String keyword) {
    // Matches on city only, unlike the city table search, which also checks pinyin; a null keyword
    // makes the pattern NULL and returns no rows.
    final String _sql = "SELECT * FROM HotCity where city like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HotCity> _result = new ArrayList<HotCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityCityHotCity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released after endTransaction in finally, so it goes back to the shared
    // slot even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteCities(final HotCity... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each city is deleted by its id; ids not in the table change nothing, and the other fields
      // are not compared.
      __deletionAdapterOfHotCity.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from the result (index -1) leave the defaults of new HotCity(); a NULL id
  // reads as 0 through getInt.
  private HotCity __entityCursorConverter_comBelnetecDbEntityCityHotCity(Cursor cursor) {
    final HotCity _entity = new HotCity();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    final int _cursorIndexOfProvince = CursorUtil.getColumnIndex(cursor, "province");
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfCity != -1) {
      final String _tmpCity;
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
      _entity.setCity(_tmpCity);
    }
    if (_cursorIndexOfProvince != -1) {
      final String _tmpProvince;
      if (cursor.isNull(_cursorIndexOfProvince)) {
        _tmpProvince = null;
      } else {
        _tmpProvince = cursor.getString(_cursorIndexOfProvince);
      }
      _entity.setProvince(_tmpProvince);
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
