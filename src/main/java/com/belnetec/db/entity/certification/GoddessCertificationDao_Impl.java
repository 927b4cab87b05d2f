/*
 * Stores and reads GoddessCertInfo rows through a Room database. The constructor builds three
 * statement adapters that bind entity fields to an INSERT OR REPLACE, a DELETE by id and an UPDATE
 * OR REPLACE statement. Each write method wraps its adapter call in a transaction. The photosList
 * field passes through one shared UserResourceConverter both ways: it becomes a string column on
 * write and turns back into an entity property on read. Reads either run a fixed userId query that
 * needs every column, or run a caller-supplied SupportSQLiteQuery whose rows go through
 * cursorToGoddessCertInfo, which skips absent columns.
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

import com.belnetec.baselibrary.entity.converter.UserResourceConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoddessCertificationDao_Impl implements GoddessCertificationDao {
  // The database that runs every statement, cursor and transaction here; it is set once in the
  // constructor and shared by all three adapters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoddessCertInfo> __insertionAdapterOfGoddessCertInfo;

  // One instance serves insert, update and both read paths, so text written by
  // convertToDatabaseValue is read back by the same object's convertToEntityProperty.
  private final UserResourceConverter __userResourceConverter = new UserResourceConverter();

  private final EntityDeletionOrUpdateAdapter<GoddessCertInfo> __deletionAdapterOfGoddessCertInfo;

  private final EntityDeletionOrUpdateAdapter<GoddessCertInfo> __updateAdapterOfGoddessCertInfo;

  public GoddessCertificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order in the SQL must match the indexes used in bind. INSERT OR REPLACE replaces
    // a row that conflicts on a unique constraint such as id instead of failing the insert.
    this.__insertionAdapterOfGoddessCertInfo = new EntityInsertionAdapter<GoddessCertInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GoddessCertInfo` (`id`,`userId`,`step`,`womanImgUrl`,`photosList`,`auditStatus`,`time`,`certId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getStep());
        if (value.getWomanImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWomanImgUrl());
        }
        // The converted list may be null, so it is bound as SQL NULL; bindString does not accept
        // null.
        final String _tmp = __userResourceConverter.convertToDatabaseValue(value.getPhotosList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getAuditStatus());
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getCertId());
      }
    };
    // The row is matched only by id, so the other fields of the object passed in play no part in
    // which row is removed.
    this.__deletionAdapterOfGoddessCertInfo = new EntityDeletionOrUpdateAdapter<GoddessCertInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GoddessCertInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement has nine placeholders: eight SET values, then the id again for the WHERE
    // clause. Parameters 1 and 9 both come from getId, so the update always targets the row whose
    // id equals the object's current id.
    this.__updateAdapterOfGoddessCertInfo = new EntityDeletionOrUpdateAdapter<GoddessCertInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `GoddessCertInfo` SET `id` = ?,`userId` = ?,`step` = ?,`womanImgUrl` = ?,`photosList` = ?,`auditStatus` = ?,`time` = ?,`certId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getStep());
        if (value.getWomanImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWomanImgUrl());
        }
        final String _tmp = __userResourceConverter.convertToDatabaseValue(value.getPhotosList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getAuditStatus());
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getCertId());
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final GoddessCertInfo t) {
    // This check must come before beginTransaction, so a call made inside a suspending transaction
    // is refused before any new transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if the insert returned normally. If the insert throws,
      // endTransaction in finally rolls it back instead of committing.
      final long _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a failure on any of them commits none.
      // The returned ids follow the input order.
      final long[] _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends GoddessCertInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoddessCertInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected; that count is not passed on to the caller.
      __deletionAdapterOfGoddessCertInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoddessCertInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends GoddessCertInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoddessCertInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // _total holds the affected-row count from handleMultiple. For example, three entities of which
  // only two ids exist in the table give 2.
  @Override
  public int update(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfGoddessCertInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GoddessCertInfo getGoddessCertInfo(final String userId) {
    // The userId is compared with =, so a null userId binds NULL and matches no row. The method
    // then returns null.
    final String _sql = "select * from GoddessCertInfo where userId =?";
    // The statement is acquired with room for one argument and is released in finally after the
    // cursor closes.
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
      // These lookups throw if a column is missing from the result, unlike the lenient lookups in
      // cursorToGoddessCertInfo.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfWomanImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "womanImgUrl");
      final int _cursorIndexOfPhotosList = CursorUtil.getColumnIndexOrThrow(_cursor, "photosList");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCertId = CursorUtil.getColumnIndexOrThrow(_cursor, "certId");
      final GoddessCertInfo _result;
      // Only the first row is mapped. With no ORDER BY, which row that is when several share a
      // userId depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        _result = new GoddessCertInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        _result.setStep(_cursor.getInt(_cursorIndexOfStep));
        if (_cursor.isNull(_cursorIndexOfWomanImgUrl)) {
          _result.setWomanImgUrl(null);
        } else {
          _result.setWomanImgUrl(_cursor.getString(_cursorIndexOfWomanImgUrl));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotosList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotosList);
        }
        // The converter is called even when the column is NULL, so its handling of null decides
        // what photosList becomes.
        _result.setPhotosList(__userResourceConverter.convertToEntityProperty(_tmp));
        _result.setAuditStatus(_cursor.getInt(_cursorIndexOfAuditStatus));
        // time is the only column read as a long; id, step, auditStatus and certId are read as
        // int.
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setCertId(_cursor.getInt(_cursorIndexOfCertId));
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
  public List<GoddessCertInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount pre-sizes the list. A query with no rows yields an empty list, not null.
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item = cursorToGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoddessCertInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item = cursorToGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoddessCertInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item = cursorToGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public GoddessCertInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final GoddessCertInfo _result;
      if(_cursor.moveToFirst()) {
        _result = cursorToGoddessCertInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query runs through a read cursor. The result is the integer in the first column of the
  // first row, or 0 when there is no row, so the query itself must produce that number.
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

  // Each of these overloads hands this instance to the matching IBaseDao.DefaultImpls method and
  // returns its result unchanged.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<GoddessCertInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public GoddessCertInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<GoddessCertInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<GoddessCertInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Lists no required converter classes; the photosList converter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving it. getColumnIndex gives -1 for a column absent
  // from the result, and that field is then left as the new object's default. For example, a query
  // selecting only id and userId yields objects whose step, photosList, time and the rest are
  // never set.
  private GoddessCertInfo cursorToGoddessCertInfo(Cursor cursor) {
    @SuppressWarnings("LocalVariableHidesMemberVariable")
    GoddessCertInfo object;
    final int id = CursorUtil.getColumnIndex(cursor, "id");
    final int userId = CursorUtil.getColumnIndex(cursor, "userId");
    final int step = CursorUtil.getColumnIndex(cursor, "step");
    final int womanImgUrl = CursorUtil.getColumnIndex(cursor, "womanImgUrl");
    final int photosList = CursorUtil.getColumnIndex(cursor, "photosList");
    final int auditStatus = CursorUtil.getColumnIndex(cursor, "auditStatus");
    final int time = CursorUtil.getColumnIndex(cursor, "time");
    final int certId = CursorUtil.getColumnIndex(cursor, "certId");

    // A new object per row, so the caller's list never shares instances between rows.
    object = new GoddessCertInfo();
    {
      if(id != -1) {
        final int tmpId = cursor.getInt(id);
        object.setId(tmpId);
      }
      if(userId != -1) {
        final String tmpUserId;
        // NULL text columns become null explicitly instead of relying on what getString returns
        // for NULL.
        if (cursor.isNull(userId)) {
          tmpUserId = null;
        } else {
          tmpUserId = cursor.getString(userId);
        }
        object.setUserId(tmpUserId);
      }
      if(step != -1) {
        final int tmpStep = cursor.getInt(step);
        object.setStep(tmpStep);
      }
      if(womanImgUrl != -1) {
        final String tmpWomanImgUrl;
        if (cursor.isNull(womanImgUrl)) {
          tmpWomanImgUrl = null;
        } else {
          tmpWomanImgUrl = cursor.getString(womanImgUrl);
        }
        object.setWomanImgUrl(tmpWomanImgUrl);
      }
      if(photosList != -1) {
        final String tmpPhotosList;
        if (cursor.isNull(photosList)) {
          tmpPhotosList = null;
        } else {
          tmpPhotosList = cursor.getString(photosList);
        }
        // Runs only when the column is present, so a projection without photosList never calls the
        // converter.
        object.setPhotosList(__userResourceConverter.convertToEntityProperty(tmpPhotosList));
      }
      if(auditStatus != -1) {
        final int tmpAuditStatus = cursor.getInt(auditStatus);
        object.setAuditStatus(tmpAuditStatus);
      }
      if(time != -1) {
        // Read as a long to match the long getter that bind writes with bindLong.
        final long tmpTime = cursor.getLong(time);
        object.setTime(tmpTime);
      }
      if(certId != -1) {
        final int tmpCertId = cursor.getInt(certId);
        object.setCertId(tmpCertId);
      }
    }
    return object;
  }
}
