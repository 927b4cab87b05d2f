/*
 * Implements the EmojiGroup DAO over a RoomDatabase. Three statement adapters are built once in
 * the constructor and handle inserts, deletes and updates, and each write call runs in its own
 * transaction. The read methods run either a fixed join of groups to emojis or a query the caller
 * supplies, walk the returned cursor, and build EmojiGroup objects from it, closing the cursor on
 * every path. The shorter base-DAO methods hand off to the interface's default implementations,
 * passing this object.
 */
package com.belnetec.db.entity.emoji;

import android.database.Cursor;

import androidx.room.AmbiguousColumnResolver;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiGroupDao_Impl implements EmojiGroupDao {
  // Database shared by every adapter and query; it also owns the transaction opened around each
  // write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmojiGroup> __insertionAdapterOfEmojiGroup;

  private final EntityDeletionOrUpdateAdapter<EmojiGroup> __deletionAdapterOfEmojiGroup;

  private final EntityDeletionOrUpdateAdapter<EmojiGroup> __updateAdapterOfEmojiGroup;

  public EmojiGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused. Because the statement is INSERT OR REPLACE, an inserted row that
    // conflicts with an existing one replaces it instead of raising a constraint error.
    this.__insertionAdapterOfEmojiGroup = new EntityInsertionAdapter<EmojiGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EmojiGroup` (`typeId`,`typeName`,`typeUrl`,`grade`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        // Placeholders are 1-based and follow the column list: typeId, typeName, typeUrl, grade.
        // Null strings are bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getTypeId());
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getTypeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeUrl());
        }
        stmt.bindLong(4, value.getGrade());
      }
    };
    // Deletes match on typeId alone, so no other field of the passed entity affects which row
    // goes.
    this.__deletionAdapterOfEmojiGroup = new EntityDeletionOrUpdateAdapter<EmojiGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EmojiGroup` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        stmt.bindLong(1, value.getTypeId());
      }
    };
    // Keyed on typeId. The SET also rewrites typeId, and OR REPLACE lets a conflict with another
    // row replace that row.
    this.__updateAdapterOfEmojiGroup = new EntityDeletionOrUpdateAdapter<EmojiGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `EmojiGroup` SET `typeId` = ?,`typeName` = ?,`typeUrl` = ?,`grade` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getTypeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeUrl());
        }
        stmt.bindLong(4, value.getGrade());
        // typeId is bound again for the WHERE placeholder, so the object's current typeId selects
        // the row to update.
        stmt.bindLong(5, value.getTypeId());
      }
    };
  }

  // setTransactionSuccessful is reached only if the adapter returns, so an exception makes
  // endTransaction roll back. The result is the row id SQLite reports for the insert.
  @Override
  public long insert(final EmojiGroup entity) {
    // Throws when the thread is inside a suspending Room transaction; these methods are for
    // blocking use only.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEmojiGroup.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities share one transaction, so a failure on any of them rolls back those already
  // inserted. The returned ids follow the input order.
  @Override
  public long[] insert(final EmojiGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEmojiGroup.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, with the ids returned as a list.
  @Override
  public List<Long> insert(final List<? extends EmojiGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmojiGroup.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmojiGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A group with no matching typeId changes nothing and raises no error.
      __deletionAdapterOfEmojiGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every given group is deleted in one transaction, and the affected-row count from
  // handleMultiple is dropped.
  @Override
  public void delete(final EmojiGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmojiGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EmojiGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the sum of the rows changed per entity. For example, two groups of which only one
      // has a stored typeId give 1.
      int _total = __updateAdapterOfEmojiGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The inner join yields one cursor row per matching group/emoji pair. A group with three emojis
  // therefore spans three rows, and groups without any EmojiInfo are absent from the map.
  @Override
  public Map<EmojiGroup, List<EmojiInfo>> getEmojiGroupMap() {
    final String _sql = "SELECT * FROM EmojiGroup JOIN EmojiInfo ON EmojiGroup.typeId = EmojiInfo.groupId";
    // The SQL has no placeholders, hence zero bind arguments; the pooled statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied ahead of use. null: no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both tables have a "grade" column, so indices are resolved per entity
      final int[][] _columnsEmojiGroupEmojiInfo = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"typeId","typeName","typeUrl","grade"}, {"grade","id","groupId","name","alias","url"}});
      // LinkedHashMap keeps groups in the order of their first row in the cursor.
      final LinkedHashMap<EmojiGroup, List<EmojiInfo>> _result = new LinkedHashMap<EmojiGroup, List<EmojiInfo>>();
      while(_cursor.moveToNext()) {
        final EmojiGroup _key;
        // A new key is built for every row. Rows share one list only when EmojiGroup's equals and
        // hashCode treat their field values as equal.
        _key = new EmojiGroup();
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_columnsEmojiGroupEmojiInfo[0][0]);
        _key.setTypeId(_tmpTypeId);
        final String _tmpTypeName;
        if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[0][1])) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_columnsEmojiGroupEmojiInfo[0][1]);
        }
        _key.setTypeName(_tmpTypeName);
        final String _tmpTypeUrl;
        if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[0][2])) {
          _tmpTypeUrl = null;
        } else {
          _tmpTypeUrl = _cursor.getString(_columnsEmojiGroupEmojiInfo[0][2]);
        }
        _key.setTypeUrl(_tmpTypeUrl);
        final int _tmpGrade;
        _tmpGrade = _cursor.getInt(_columnsEmojiGroupEmojiInfo[0][3]);
        _key.setGrade(_tmpGrade);
        List<EmojiInfo> _tmpList;
        if(_result.containsKey(_key)) {
          _tmpList = _result.get(_key);
        } else {
          _tmpList = new ArrayList<EmojiInfo>();
          _result.put(_key, _tmpList);
        }
        final EmojiInfo _item_1;
        // An emoji counts as absent only when all six of its columns are NULL. The group is still
        // kept, possibly with an empty list.
        if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[1][0]) && _cursor.isNull(_columnsEmojiGroupEmojiInfo[1][1]) && _cursor.isNull(_columnsEmojiGroupEmojiInfo[1][2]) && _cursor.isNull(_columnsEmojiGroupEmojiInfo[1][3]) && _cursor.isNull(_columnsEmojiGroupEmojiInfo[1][4]) && _cursor.isNull(_columnsEmojiGroupEmojiInfo[1][5])) {
          _item_1 = null;
        } else {
          _item_1 = new EmojiInfo();
          final int _tmpGrade_1;
          _tmpGrade_1 = _cursor.getInt(_columnsEmojiGroupEmojiInfo[1][0]);
          _item_1.setGrade(_tmpGrade_1);
          final int _tmpId;
          _tmpId = _cursor.getInt(_columnsEmojiGroupEmojiInfo[1][1]);
          _item_1.setId(_tmpId);
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_columnsEmojiGroupEmojiInfo[1][2]);
          _item_1.setGroupId(_tmpGroupId);
          final String _tmpName;
          if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[1][3])) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_columnsEmojiGroupEmojiInfo[1][3]);
          }
          _item_1.setName(_tmpName);
          final String _tmpAlias;
          if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[1][4])) {
            _tmpAlias = null;
          } else {
            _tmpAlias = _cursor.getString(_columnsEmojiGroupEmojiInfo[1][4]);
          }
          _item_1.setAlias(_tmpAlias);
          final String _tmpUrl;
          if (_cursor.isNull(_columnsEmojiGroupEmojiInfo[1][5])) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_columnsEmojiGroupEmojiInfo[1][5]);
          }
          _item_1.setUrl(_tmpUrl);
        }
        if (_item_1 != null) {
          _tmpList.add(_item_1);
        }
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is closed and the pooled statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps each row through __entityFromCursor, so the SELECT
  // may leave out columns. The list is presized to the cursor's row count.
  @Override
  public List<EmojiGroup> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiGroup _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit; the ordering comes entirely from the supplied query.
  @Override
  public List<EmojiGroup> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiGroup _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // An empty result gives an empty list, not null.
  @Override
  public List<EmojiGroup> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiGroup _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public EmojiGroup doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final EmojiGroup _result;
      // Only the first row is mapped and any further rows are ignored; an empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied statement as a query and returns the integer in the first column of its
  // first row, or 0 when no row comes back. What that number means depends on the SQL the caller
  // passes.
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

  // Reads the result the same way as doDeleteAll: first column of the first row, or 0 when the
  // cursor is empty.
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

  // Delegates to the interface's default implementation, passing this DAO as the receiver; the
  // next five methods follow the same pattern.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<EmojiGroup> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public EmojiGroup find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<EmojiGroup> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<EmojiGroup> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty: none of the mapped columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills one EmojiGroup from the cursor's current row, finding columns by name, so any projection
  // of the table can be read.
  private EmojiGroup __entityFromCursor(Cursor _cursor) {
    // Indices are looked up again on every call, so list queries repeat this lookup for each row.
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "typeId");
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(_cursor, "typeName");
    final int _cursorIndexOfTypeUrl = CursorUtil.getColumnIndex(_cursor, "typeUrl");
    final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
    final EmojiGroup _item;
    _item = new EmojiGroup();
    // Columns missing from the cursor leave the entity's field untouched
    if (_cursorIndexOfTypeId != -1) {
      final int _tmpTypeId;
      _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
      _item.setTypeId(_tmpTypeId);
    }
    if (_cursorIndexOfTypeName != -1) {
      final String _tmpTypeName;
      if (_cursor.isNull(_cursorIndexOfTypeName)) {
        _tmpTypeName = null;
      } else {
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
      }
      _item.setTypeName(_tmpTypeName);
    }
    if (_cursorIndexOfTypeUrl != -1) {
      final String _tmpTypeUrl;
      if (_cursor.isNull(_cursorIndexOfTypeUrl)) {
        _tmpTypeUrl = null;
      } else {
        _tmpTypeUrl = _cursor.getString(_cursorIndexOfTypeUrl);
      }
      _item.setTypeUrl(_tmpTypeUrl);
    }
    if (_cursorIndexOfGrade != -1) {
      final int _tmpGrade;
      _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
      _item.setGrade(_tmpGrade);
    }
    return _item;
  }
}
