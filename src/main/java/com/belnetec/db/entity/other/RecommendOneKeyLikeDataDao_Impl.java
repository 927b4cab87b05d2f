/*
 * Implements the RecommendOneKeyLikeData DAO on Room's helpers. Writes use adapters built once in
 * the constructor (insert-or-replace, delete by id, update-or-replace by id) plus one shared
 * DELETE by userId. Each write runs in its own transaction that commits only if no exception
 * escapes. Reads run a caller-supplied query and map each cursor row through one private mapper.
 * The list column passes through a single AppAccountConverter in both directions. The remaining
 * BaseDao methods are handed to IBaseDao.DefaultImpls with this instance.
 */
package com.belnetec.db.entity.other;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.baselibrary.entity.converter.AppAccountConverter;
import com.belnetec.db.dao.IBaseDao;
import com.belnetec.db.entity.user.UserInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the cached list of users recommended for one-key like.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendOneKeyLikeDataDao_Impl implements RecommendOneKeyLikeDataDao {
  // Every method runs on this database: writes inside its transactions, reads through its query
  // helper.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendOneKeyLikeData> __insertionAdapterOfRecommendOneKeyLikeData;

  private final EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData> __deletionAdapterOfRecommendOneKeyLikeData;

  private final EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData> __updateAdapterOfRecommendOneKeyLikeData;

  // One converter instance serves insert and update binding as well as reading rows back. The text
  // it writes is therefore what the mapper later parses.
  private final AppAccountConverter __appAccountConverter = new AppAccountConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public RecommendOneKeyLikeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendOneKeyLikeData = new EntityInsertionAdapter<RecommendOneKeyLikeData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a clash on either the id key or the unique userId by deleting the
        // old row. Example: with a row (id 1, userId "u"), inserting (id 2, userId "u") leaves
        // only the id 2 row.
        return "INSERT OR REPLACE INTO `RecommendOneKeyLikeData` (`id`,`userId`,`recommendOneKeyList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendOneKeyLikeData value) {
        // id is a primitive, so it is always bound; an unset id goes in as 0.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The list is converted to text on every bind, and a null result from the converter is
        // stored as SQL NULL. The update adapter does the same.
        final String _tmp = __appAccountConverter.convertToDatabaseValue(value.getRecommendOneKeyList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecommendOneKeyLikeData = new EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row to delete; the userId and list in the passed object are
        // ignored.
        return "DELETE FROM `RecommendOneKeyLikeData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendOneKeyLikeData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecommendOneKeyLikeData = new EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData>(__db) {
      @Override
      public String createQuery() {
        // The same id fills the SET and the WHERE, so an update never moves a row to another id.
        // The row is found by id alone. Because of OR REPLACE, setting a userId that another row
        // already holds removes that other row.
        return "UPDATE OR REPLACE `RecommendOneKeyLikeData` SET `id` = ?,`userId` = ?,`recommendOneKeyList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendOneKeyLikeData value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmp = __appAccountConverter.convertToDatabaseValue(value.getRecommendOneKeyList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecommendOneKeyLikeData WHERE userId = ?";
      }
    };
  }

  @Override
  public long insert(final RecommendOneKeyLikeData t) {
    // Room's guard against making this blocking call inside a suspending transaction; every method
    // here starts with it.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally. If the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back. Every write below follows this pattern.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecommendOneKeyLikeData.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final RecommendOneKeyLikeData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failure rolls back every row.
      long[] _result = __insertionAdapterOfRecommendOneKeyLikeData.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RecommendOneKeyLikeData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecommendOneKeyLikeData.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecommendOneKeyLikeData t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room's handle returns the count of deleted rows, which this void method drops. An id with
      // no row deletes nothing and raises no error.
      __deletionAdapterOfRecommendOneKeyLikeData.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecommendOneKeyLikeData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendOneKeyLikeData.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RecommendOneKeyLikeData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendOneKeyLikeData.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecommendOneKeyLikeData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each update changed. Updating three entities, one of whose
      // ids matches no row, returns 2.
      int _result = __updateAdapterOfRecommendOneKeyLikeData.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after the
    // transaction ends, so it is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null userId is bound as NULL. Since userId = NULL is never true in SQL, the call then
    // deletes nothing and returns 0.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<RecommendOneKeyLikeData> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, without copying the cursor and without a cancellation
    // signal. The three list readers share this body, so any limit, order or filter comes only
    // from the SQL they receive.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from the row count up front; no rows give an empty list, not null.
      final List<RecommendOneKeyLikeData> _result = new ArrayList<RecommendOneKeyLikeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendOneKeyLikeData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityOtherRecommendOneKeyLikeData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RecommendOneKeyLikeData> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RecommendOneKeyLikeData> _result = new ArrayList<RecommendOneKeyLikeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendOneKeyLikeData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityOtherRecommendOneKeyLikeData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RecommendOneKeyLikeData> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RecommendOneKeyLikeData> _result = new ArrayList<RecommendOneKeyLikeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendOneKeyLikeData _item;
        _item = __entityCursorConverter_comBelnetecDbEntityOtherRecommendOneKeyLikeData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RecommendOneKeyLikeData doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final RecommendOneKeyLikeData _result;
      // Only the first row is mapped. An empty result gives null, and any further rows are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityOtherRecommendOneKeyLikeData(_cursor);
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
      // Returns the int in the first column of the first row, or 0 when the query yields no rows;
      // for example, a single row holding 3 gives 3. doDeleteByParams below works the same way.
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
    // This and the next five methods hold no logic of their own. They pass this instance to
    // IBaseDao.DefaultImpls and return its result.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<RecommendOneKeyLikeData> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public RecommendOneKeyLikeData find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<RecommendOneKeyLikeData> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<RecommendOneKeyLikeData> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Returns an empty list; the converter this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column by name and fills only the fields whose columns are present. For example,
  // a query selecting just userId yields an entity with id 0 and a null list, and a missing column
  // causes no failure.
  private RecommendOneKeyLikeData __entityCursorConverter_comBelnetecDbEntityOtherRecommendOneKeyLikeData(Cursor cursor) {
    final RecommendOneKeyLikeData _entity = new RecommendOneKeyLikeData();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfRecommendOneKeyList = CursorUtil.getColumnIndex(cursor, "recommendOneKeyList");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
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
    if (_cursorIndexOfRecommendOneKeyList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRecommendOneKeyList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRecommendOneKeyList);
      }
      // The stored text, or null, goes back through the same converter that wrote it. Both
      // conversions must stay inverse to each other for a list to survive a save and reload.
      _entity.setRecommendOneKeyList(__appAccountConverter.convertToEntityProperty(_tmp));
    }
    return _entity;
  }
}
