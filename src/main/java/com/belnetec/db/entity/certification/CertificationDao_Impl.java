/*
 * Implements CertificationDao on a RoomDatabase. Inserts, updates and deletes go through statement
 * adapters inside a transaction. Reads run through DBUtil.query and map each cursor row to a
 * CertificationInfo with one shared mapper. realCertData and goddessCertInfo pass through their
 * converters on both the write and read paths. find, findAll, deleteAll, deleteByParams and the
 * string-array queries hand off to IBaseDao's default bodies, which build SQL with getTableName
 * and call the raw-query methods here.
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
import com.belnetec.db.entity.certification.CertificationInfo.RealCertDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for CertificationInfo. realCertData and goddessCertInfo are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificationDao_Impl implements CertificationDao {
  // Shared by every adapter and query. Each method first calls assertNotSuspendingTransaction, so
  // it refuses to run inside a suspending transaction before doing any work.
  private final RoomDatabase __db;

  // Binds id as given, with no step that turns 0 into NULL. An entity left at id 0 is therefore
  // stored under id 0, and a second such insert replaces the first under INSERT OR REPLACE.
  private final EntityInsertionAdapter<CertificationInfo> __insertionAdapterOfCertificationInfo;

  // Deletes match on id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CertificationInfo> __deletionAdapterOfCertificationInfo;

  // Rewrites every column of the row whose id matches the entity. With OR REPLACE, a row that
  // conflicts with the new values is removed instead of the update failing.
  private final EntityDeletionOrUpdateAdapter<CertificationInfo> __updateAdapterOfCertificationInfo;

  // One instance of each converter, shared by the write adapters and the cursor mapper.
  private final RealCertDataConverter __realCertDataConverter = new RealCertDataConverter();

  private final GoddessCertInfoConverter __goddessCertInfoConverter = new GoddessCertInfoConverter();

  public CertificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificationInfo = new EntityInsertionAdapter<CertificationInfo>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes 1 to 8 in bind below; adding a column means
        // changing both this statement and the update statement with their bind bodies.
        return "INSERT OR REPLACE INTO `CertificationInfo` (`id`,`userId`,`realCertType`,`realCertData`,`womanCertType`,`womanCertQualStatus`,`womanCertQualTime`,`goddessCertInfo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getRealCertType());
        // Converted before the null check, so both a null object and a null conversion result are
        // stored as SQL NULL.
        final String _tmp = __realCertDataConverter.convertToDatabaseValue(value.getRealCertData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getWomanCertType());
        if (value.getWomanCertQualStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWomanCertQualStatus());
        }
        // A primitive long, so it is always bound; the entity has no way to store NULL in this
        // column.
        stmt.bindLong(7, value.getWomanCertQualTime());
        final String _tmp_1 = __goddessCertInfoConverter.convertToDatabaseValue(value.getGoddessCertInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCertificationInfo = new EntityDeletionOrUpdateAdapter<CertificationInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CertificationInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCertificationInfo = new EntityDeletionOrUpdateAdapter<CertificationInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CertificationInfo` SET `id` = ?,`userId` = ?,`realCertType` = ?,`realCertData` = ?,`womanCertType` = ?,`womanCertQualStatus` = ?,`womanCertQualTime` = ?,`goddessCertInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getRealCertType());
        final String _tmp = __realCertDataConverter.convertToDatabaseValue(value.getRealCertData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getWomanCertType());
        if (value.getWomanCertQualStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWomanCertQualStatus());
        }
        stmt.bindLong(7, value.getWomanCertQualTime());
        final String _tmp_1 = __goddessCertInfoConverter.convertToDatabaseValue(value.getGoddessCertInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Parameter 9 is the WHERE id and takes the same value as the SET id, so the statement
        // targets the entity's own row.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final CertificationInfo t) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports; with an integer primary key this is the stored id.
      long _result = __insertionAdapterOfCertificationInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so a failure on any element rolls back all of
      // them; the result holds one rowid per element, in order.
      long[] _result = __insertionAdapterOfCertificationInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CertificationInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCertificationInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CertificationInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of affected rows is dropped here; an entity whose id has no row changes
      // nothing and raises no error.
      __deletionAdapterOfCertificationInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CertificationInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sum of rows changed over all entities. For example, three entities where one id has no
      // row give 2.
      int _result = __updateAdapterOfCertificationInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CertificationInfo getCertificationInfo(final String userId) {
    // Only the first matching row is read, so if several rows share a userId, SQLite's scan order
    // decides which one comes back.
    final String _sql = "SELECT * FROM CertificationInfo WHERE userId = ?";
    // A pooled query object, released in finally so it goes back to the pool even when mapping
    // throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL matches no row in SQL, so null input returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The last two arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificationInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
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
  public List<CertificationInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever SQL IBaseDao built. Because the mapper skips absent columns, a query selecting
    // only some columns still yields entities, with the rest of their fields left at defaults.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count up front; the loop keeps the query's row order.
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CertificationInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CertificationInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CertificationInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CertificationInfo _result;
      // An empty result gives null, so find(id) on an id with no row returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the given SQL as a read and returns the first column of the first row as an int, or 0
  // when there are no rows; IBaseDao's deleteAll does not call it.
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

  // Works the same way as doDeleteAll: first column of the first row, or 0. IBaseDao's
  // deleteByParams reads through doFindAll instead.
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
    // Kotlin default bodies are reached through DefaultImpls with this passed in. Here findAll and
    // delete(List) run as separate transactions, so rows inserted between them survive; for
    // example, 4 rows found gives 4.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<CertificationInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public CertificationInfo find(final long id) {
    // The default body runs SELECT * FROM `CertificationInfo` WHERE id = ? with id bound, through
    // doFind.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    // params is placed into the SQL as a backquoted column name and value is bound. For example,
    // ("userId", "42") selects the rows whose userId is '42', deletes them, and returns how many
    // there were.
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<CertificationInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // An empty array selects all columns. For example, {"id", "userId"} selects just those two, so
    // the mapper fills only id and userId.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<CertificationInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    // An empty array adds no ORDER BY, so the rows come back in SQLite's order before LIMIT and
    // OFFSET apply.
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // No converter classes are declared for this DAO; its two converters are created directly as
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column index by name and skips any column the cursor lacks (index -1). Those
  // fields keep the defaults of a new CertificationInfo, which is what lets partial SELECTs map.
  private CertificationInfo __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(Cursor cursor) {
    final CertificationInfo _entity = new CertificationInfo();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfRealCertType = CursorUtil.getColumnIndex(cursor, "realCertType");
    final int _cursorIndexOfRealCertData = CursorUtil.getColumnIndex(cursor, "realCertData");
    final int _cursorIndexOfWomanCertType = CursorUtil.getColumnIndex(cursor, "womanCertType");
    final int _cursorIndexOfWomanCertQualStatus = CursorUtil.getColumnIndex(cursor, "womanCertQualStatus");
    final int _cursorIndexOfWomanCertQualTime = CursorUtil.getColumnIndex(cursor, "womanCertQualTime");
    final int _cursorIndexOfGoddessCertInfo = CursorUtil.getColumnIndex(cursor, "goddessCertInfo");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      // isNull is checked first, so SQL NULL becomes Java null whatever the cursor's getString
      // would return.
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfRealCertType != -1) {
      final int _tmpRealCertType;
      // Primitive columns have no null check; getInt and getLong decide what a NULL reads as.
      _tmpRealCertType = cursor.getInt(_cursorIndexOfRealCertType);
      _entity.setRealCertType(_tmpRealCertType);
    }
    if (_cursorIndexOfRealCertData != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRealCertData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRealCertData);
      }
      // The converter gets null for SQL NULL, and its result is stored in the field as is.
      _entity.setRealCertData(__realCertDataConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfWomanCertType != -1) {
      final int _tmpWomanCertType;
      _tmpWomanCertType = cursor.getInt(_cursorIndexOfWomanCertType);
      _entity.setWomanCertType(_tmpWomanCertType);
    }
    if (_cursorIndexOfWomanCertQualStatus != -1) {
      final String _tmpWomanCertQualStatus;
      if (cursor.isNull(_cursorIndexOfWomanCertQualStatus)) {
        _tmpWomanCertQualStatus = null;
      } else {
        _tmpWomanCertQualStatus = cursor.getString(_cursorIndexOfWomanCertQualStatus);
      }
      _entity.setWomanCertQualStatus(_tmpWomanCertQualStatus);
    }
    if (_cursorIndexOfWomanCertQualTime != -1) {
      final long _tmpWomanCertQualTime;
      // Read as a long, so the full 64-bit value bound at write time comes back intact.
      _tmpWomanCertQualTime = cursor.getLong(_cursorIndexOfWomanCertQualTime);
      _entity.setWomanCertQualTime(_tmpWomanCertQualTime);
    }
    if (_cursorIndexOfGoddessCertInfo != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfGoddessCertInfo)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfGoddessCertInfo);
      }
      _entity.setGoddessCertInfo(__goddessCertInfoConverter.convertToEntityProperty(_tmp_1));
    }
    return _entity;
  }
}
