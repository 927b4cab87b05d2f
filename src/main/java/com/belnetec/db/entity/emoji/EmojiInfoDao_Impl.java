/*
 * Implements EmojiInfoDao on a RoomDatabase. Three statement adapters are built once in the
 * constructor and turn EmojiInfo objects into bound INSERT OR REPLACE, DELETE-by-id and UPDATE OR
 * REPLACE statements. Each insert, delete and update method runs its adapter call inside its own
 * transaction. Reads run either fixed SQL with bound arguments or a caller-supplied
 * SupportSQLiteQuery, and every row goes through one private converter that reads columns by name.
 * The generic deleteAll, findAll, find, deleteByParams and string-array query methods forward to
 * IBaseDao.DefaultImpls with this DAO as the receiver.
 */
package com.belnetec.db.entity.emoji;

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
 * Room DAO for the emojis; each row belongs to an EmojiGroup through groupId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiInfoDao_Impl implements EmojiInfoDao {
  // All statements, cursors and transactions in this class go through this one database instance.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting an id that already exists replaces the
  // old row instead of throwing.
  private final EntityInsertionAdapter<EmojiInfo> __insertionAdapterOfEmojiInfo;

  private final EntityDeletionOrUpdateAdapter<EmojiInfo> __deletionAdapterOfEmojiInfo;

  private final EntityDeletionOrUpdateAdapter<EmojiInfo> __updateAdapterOfEmojiInfo;

  public EmojiInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojiInfo = new EntityInsertionAdapter<EmojiInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: 1 is id, 2 is groupId, 3 to 5
        // are name, alias and url, and 6 is grade.
        return "INSERT OR REPLACE INTO `EmojiInfo` (`id`,`groupId`,`name`,`alias`,`url`,`grade`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        // Null strings are bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getGrade());
      }
    };
    this.__deletionAdapterOfEmojiInfo = new EntityDeletionOrUpdateAdapter<EmojiInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the object passed to delete play
        // no part.
        return "DELETE FROM `EmojiInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEmojiInfo = new EntityDeletionOrUpdateAdapter<EmojiInfo>(__db) {
      @Override
      public String createQuery() {
        // Position 7 is the WHERE key. It is bound from the same getId() as position 1, so an
        // update rewrites the row's other columns but cannot move a row to a new id.
        return "UPDATE OR REPLACE `EmojiInfo` SET `id` = ?,`groupId` = ?,`name` = ?,`alias` = ?,`url` = ?,`grade` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getGrade());
        // An object whose id has no row matches nothing here and adds 0 to the count that update
        // returns.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final EmojiInfo t) {
    // This is Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfEmojiInfo.insertAndReturnId(t);
      // The transaction commits only if it is marked successful before endTransaction. If the
      // insert throws, the finally block ends it unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction, so a failure on any element rolls back all
      // of them.
      long[] _result = __insertionAdapterOfEmojiInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EmojiInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmojiInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmojiInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this void method drops that number.
      __deletionAdapterOfEmojiInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmojiInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form shares the array form's all-or-nothing transaction.
      __deletionAdapterOfEmojiInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the sum of rows changed over all arguments. For example, passing three
      // emojis, one of whose ids has no row, returns 2.
      int _result = __updateAdapterOfEmojiInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EmojiInfo> getEmojiList() {
    final String _sql = "SELECT * FROM EmojiInfo";
    // The statement is taken from Room's pool with 0 arguments and must be released in the finally
    // block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized from the cursor's row count. An empty table returns an empty list,
      // not null.
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmojiInfo> getEmojiListByGroupId(final int groupId) {
    // Only rows whose groupId equals the argument are returned, and the groupId index serves this
    // filter.
    final String _sql = "SELECT * FROM EmojiInfo where groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single placeholder.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmojiInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given. It is not acquired here, so it is not released here
    // either.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EmojiInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    // Works the same way as doQueryByLimit. The query itself determines ordering and paging.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EmojiInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public EmojiInfo doFind(final SupportSQLiteQuery query) {
    // Only the first row is converted. An empty cursor returns null, and any further rows are
    // ignored.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final EmojiInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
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
    // The result is the int in the first column of the first row, or 0 when the cursor has no
    // rows. The number therefore depends entirely on what the supplied query selects.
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
    // This reads the result the same way as doDeleteAll: first column of the first row, or 0 when
    // the cursor has no rows.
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
    // This and the overrides below carry no logic of their own and simply hand this DAO to the
    // shared implementations.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<EmojiInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public EmojiInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<EmojiInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<EmojiInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every EmojiInfo column is an int or a String.
    return Collections.emptyList();
  }

  // Each column is looked up by name, so queries with a different column order or a partial
  // projection still map. A column the cursor lacks (index -1) leaves that field at its default of
  // 0 or null.
  private EmojiInfo __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(Cursor cursor) {
    final EmojiInfo _entity = new EmojiInfo();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(cursor, "alias");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(cursor, "grade");
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final int _tmpGroupId;
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // The isNull check makes a SQL NULL come back as Java null rather than whatever getString
      // would give for it.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfAlias != -1) {
      final String _tmpAlias;
      if (cursor.isNull(_cursorIndexOfAlias)) {
        _tmpAlias = null;
      } else {
        _tmpAlias = cursor.getString(_cursorIndexOfAlias);
      }
      _entity.setAlias(_tmpAlias);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfGrade != -1) {
      final int _tmpGrade;
      _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
      _entity.setGrade(_tmpGrade);
    }
    return _entity;
  }
}
