/*
 * Stores and loads ScanFaceResult rows in a Room table of the same name, mapping its id, userId,
 * auditData, selfStatus and faceScore columns to the entity's fields. The constructor builds three
 * statement adapters: insert-or-replace, delete by id, and update by id. The write methods run
 * these adapters, each inside its own transaction, while the read methods turn cursor rows back
 * into entities. The auditData field passes through one shared AuditDataConverter in both
 * directions and is stored as text. Methods taking a SupportSQLiteQuery run whatever query the
 * caller built, and the parameterless or string-based variants hand off to IBaseDao.DefaultImpls
 * with this instance.
 */
package com.belnetec.db.entity.certification;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanFaceResultDao_Impl implements ScanFaceResultDao {
  // Every adapter and query runs against this database, and each write method opens and closes its
  // own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanFaceResult> __insertionAdapterOfScanFaceResult;

  // The insert and update adapters and both read paths share this one converter, so the text
  // written for auditData is read back by the same instance.
  private final AuditDataConverter __auditDataConverter = new AuditDataConverter();

  private final EntityDeletionOrUpdateAdapter<ScanFaceResult> __deletionAdapterOfScanFaceResult;

  private final EntityDeletionOrUpdateAdapter<ScanFaceResult> __updateAdapterOfScanFaceResult;

  public ScanFaceResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means inserting an entity whose id already has a row overwrites that row instead
    // of failing with a constraint error.
    this.__insertionAdapterOfScanFaceResult = new EntityInsertionAdapter<ScanFaceResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScanFaceResult` (`id`,`userId`,`auditData`,`selfStatus`,`faceScore`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        // Bind positions must match the column order in createQuery: 1 id, 2 userId, 3 auditData,
        // 4 selfStatus, 5 faceScore.
        stmt.bindLong(1, value.getId());
        // A null string cannot go through bindString, so a null userId is stored as SQL NULL
        // through bindNull.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // When the converter yields null for the auditData value, the column is stored as SQL
        // NULL.
        final String _tmp = __auditDataConverter.convertToDatabaseValue(value.getAuditData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSelfStatus());
        stmt.bindLong(5, value.getFaceScore());
      }
    };
    // Rows are matched only by id, so the other fields of the passed entity are ignored, and an id
    // with no row deletes nothing.
    this.__deletionAdapterOfScanFaceResult = new EntityDeletionOrUpdateAdapter<ScanFaceResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScanFaceResult` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfScanFaceResult = new EntityDeletionOrUpdateAdapter<ScanFaceResult>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ScanFaceResult` SET `id` = ?,`userId` = ?,`auditData` = ?,`selfStatus` = ?,`faceScore` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmp = __auditDataConverter.convertToDatabaseValue(value.getAuditData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSelfStatus());
        stmt.bindLong(5, value.getFaceScore());
        // Parameter 6 feeds the WHERE clause. Because it carries the same id as parameter 1, an
        // entity with id 5 rewrites row 5 in place and leaves its key unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final ScanFaceResult t) {
    // This throws if called inside a coroutine-based transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScanFaceResult.insertAndReturnId(t);
      // This line is reached only if the insert did not throw. Otherwise endTransaction in the
      // finally block ends the transaction without success, so the row is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ScanFaceResult... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfScanFaceResult.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ScanFaceResult> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScanFaceResult.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanFaceResult t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanFaceResult.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanFaceResult... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanFaceResult.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanFaceResult> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanFaceResult.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScanFaceResult... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfScanFaceResult.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ScanFaceResult getScanFaceResult(final String userId) {
    // A null userId is bound as SQL NULL, and a comparison with NULL is never true in SQL, so the
    // method then returns null.
    final String _sql = "select * from ScanFaceResult where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fit here because select * must return every entity column; a missing
      // column throws instead of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAuditData = CursorUtil.getColumnIndexOrThrow(_cursor, "auditData");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "faceScore");
      final ScanFaceResult _result;
      // Only the first row is read, so if several rows share the userId the rest are ignored; no
      // matching row gives null.
      if(_cursor.moveToFirst()) {
        _result = new ScanFaceResult();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuditData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuditData);
        }
        _result.setAuditData(__auditDataConverter.convertToEntityProperty(_tmp));
        _result.setSelfStatus(_cursor.getInt(_cursorIndexOfSelfStatus));
        _result.setFaceScore(_cursor.getInt(_cursorIndexOfFaceScore));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws. After
      // release, _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScanFaceResult> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized from the row count, and no rows gives an empty list rather than null.
      final List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationScanFaceResult(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ScanFaceResult> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationScanFaceResult(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ScanFaceResult> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationScanFaceResult(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ScanFaceResult doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ScanFaceResult _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCertificationScanFaceResult(_cursor);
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
  public List<ScanFaceResult> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public ScanFaceResult find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<ScanFaceResult> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<ScanFaceResult> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // The only converter, AuditDataConverter, is created by this class itself, so none has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up with getColumnIndex, which gives -1 for any column the query did not
  // select. Such fields keep whatever new ScanFaceResult() sets, so a query selecting only id and
  // faceScore yields entities with just those two filled.
  private ScanFaceResult __entityCursorConverter_comBelnetecDbEntityCertificationScanFaceResult(
      Cursor cursor) {
    final int id = CursorUtil.getColumnIndex(cursor, "id");
    final int userId = CursorUtil.getColumnIndex(cursor, "userId");
    final int auditData = CursorUtil.getColumnIndex(cursor, "auditData");
    final int selfStatus = CursorUtil.getColumnIndex(cursor, "selfStatus");
    final int faceScore = CursorUtil.getColumnIndex(cursor, "faceScore");
    final ScanFaceResult item = new ScanFaceResult();
    if (id != -1) {
      final int tmpId;
      tmpId = cursor.getInt(id);
      item.setId(tmpId);
    }
    if (userId != -1) {
      final String tmpUserId;
      if (cursor.isNull(userId)) {
        tmpUserId = null;
      } else {
        tmpUserId = cursor.getString(userId);
      }
      item.setUserId(tmpUserId);
    }
    if (auditData != -1) {
      final String _tmpauditData;
      // A NULL auditData is passed to the converter as null, and the converter's result is set as
      // is.
      if (cursor.isNull(auditData)) {
        _tmpauditData = null;
      } else {
        _tmpauditData = cursor.getString(auditData);
      }
      item.setAuditData(__auditDataConverter.convertToEntityProperty(_tmpauditData));
    }
    if (selfStatus != -1) {
      final int tmpSelfStatus;
      tmpSelfStatus = cursor.getInt(selfStatus);
      item.setSelfStatus(tmpSelfStatus);
    }
    if (faceScore != -1) {
      final int tmpFaceScore;
      tmpFaceScore = cursor.getInt(faceScore);
      item.setFaceScore(tmpFaceScore);
    }
    return item;
  }
}
