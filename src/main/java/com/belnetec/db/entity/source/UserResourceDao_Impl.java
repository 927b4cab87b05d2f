/*
 * Stores UserResource objects in the SQLite table UserResource and reads them back, all through
 * one RoomDatabase. Writes use three adapters built once in the constructor (insert-or-replace,
 * delete by id, update-or-replace by id) and one shared statement that deletes every row for a
 * userId. Each write runs in its own transaction, which commits only if the statement finishes
 * without throwing. Reads either run fixed SQL filtered by userId (and resId), or run a query the
 * caller built and turn each row into a UserResource with a converter that tolerates missing
 * columns. The remaining base-DAO methods hand this object to IBaseDao.DefaultImpls.
 */
package com.belnetec.db.entity.source;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserResourceDao against a single RoomDatabase, so every instance reads and writes
 * only the database passed to its constructor.
 */
public final class UserResourceDao_Impl implements UserResourceDao {
  /**
   * Shared by every adapter and query below; it also supplies the thread check and the transaction
   * calls that each public method makes before touching data.
   */
  private final RoomDatabase __db;

  /**
   * Used by all three insert overloads, so the column list and binding order defined here govern
   * every insert path.
   */
  private final EntityInsertionAdapter<UserResource> __insertionAdapterOfUserResource;

  /**
   * Matches rows only on id, so every other field of the entity passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<UserResource> __deletionAdapterOfUserResource;

  /**
   * Rewrites all 22 columns of the row whose id equals the entity's id; used only by
   * update(UserResource...).
   */
  private final EntityDeletionOrUpdateAdapter<UserResource> __updateAdapterOfUserResource;

  /**
   * A single reusable DELETE keyed on userId; it must be acquired before and released after each
   * use, or later callers cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its SQL on first use and keeps it, so createQuery and bind must stay
    // consistent for the lifetime of the DAO.
    this.__insertionAdapterOfUserResource = new EntityInsertionAdapter<UserResource>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose the key when id is the
        // integer primary key, while a nonzero id is stored as given. OR REPLACE removes an
        // existing row that clashes on a unique key such as the same id, so inserting an id twice
        // overwrites the row rather than failing.
        return "INSERT OR REPLACE INTO `UserResource` (`id`,`resId`,`userId`,`time`,`resourceType`,`previewUrl`,`blurImgUrl`,`largeUrl`,`selfStatus`,`matchScore`,`highMatchStatus`,`auditStatus`,`burnStatus`,`burnLookStatus`,`likePhotoCount`,`likePhotoStatus`,`mimeType`,`resPreWidth`,`resPreHeight`,`resLarWidth`,`resLarHeight`,`resSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResource value) {
        // Positions 1 to 22 follow the column list in the SQL above exactly; adding, removing or
        // reordering a column means changing both in step, or values silently land in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        // Each nullable String field binds SQL NULL explicitly instead of passing null to
        // bindString, so a missing userId is stored as NULL; int and long fields always bind a
        // number.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getResourceType());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewUrl());
        }
        if (value.getBlurImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlurImgUrl());
        }
        if (value.getLargeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLargeUrl());
        }
        stmt.bindLong(9, value.getSelfStatus());
        if (value.getMatchScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMatchScore());
        }
        if (value.getHighMatchStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighMatchStatus());
        }
        stmt.bindLong(12, value.getAuditStatus());
        stmt.bindLong(13, value.getBurnStatus());
        stmt.bindLong(14, value.getBurnLookStatus());
        stmt.bindLong(15, value.getLikePhotoCount());
        stmt.bindLong(16, value.getLikePhotoStatus());
        if (value.getMimeType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMimeType());
        }
        stmt.bindLong(18, value.getResPreWidth());
        stmt.bindLong(19, value.getResPreHeight());
        stmt.bindLong(20, value.getResLarWidth());
        stmt.bindLong(21, value.getResLarHeight());
        stmt.bindLong(22, value.getResSize());
      }
    };
    // Binds only the id. handle returns the number of rows removed, which is 0 when no row has
    // that id and at most one when id is the key.
    this.__deletionAdapterOfUserResource = new EntityDeletionOrUpdateAdapter<UserResource>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserResource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResource value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserResource = new EntityDeletionOrUpdateAdapter<UserResource>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE also writes id itself; if the new values clash with a unique
        // constraint held by another row, that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `UserResource` SET `id` = ?,`resId` = ?,`userId` = ?,`time` = ?,`resourceType` = ?,`previewUrl` = ?,`blurImgUrl` = ?,`largeUrl` = ?,`selfStatus` = ?,`matchScore` = ?,`highMatchStatus` = ?,`auditStatus` = ?,`burnStatus` = ?,`burnLookStatus` = ?,`likePhotoCount` = ?,`likePhotoStatus` = ?,`mimeType` = ?,`resPreWidth` = ?,`resPreHeight` = ?,`resLarWidth` = ?,`resLarHeight` = ?,`resSize` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResource value) {
        // Position 1 is the new id in the SET list and position 23 is the id in the WHERE clause;
        // both come from getId, so this path never changes a row's key and always targets the row
        // with the entity's own id. Positions 2 to 22 bind exactly as in the insert adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getResourceType());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewUrl());
        }
        if (value.getBlurImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlurImgUrl());
        }
        if (value.getLargeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLargeUrl());
        }
        stmt.bindLong(9, value.getSelfStatus());
        if (value.getMatchScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMatchScore());
        }
        if (value.getHighMatchStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighMatchStatus());
        }
        stmt.bindLong(12, value.getAuditStatus());
        stmt.bindLong(13, value.getBurnStatus());
        stmt.bindLong(14, value.getBurnLookStatus());
        stmt.bindLong(15, value.getLikePhotoCount());
        stmt.bindLong(16, value.getLikePhotoStatus());
        if (value.getMimeType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMimeType());
        }
        stmt.bindLong(18, value.getResPreWidth());
        stmt.bindLong(19, value.getResPreHeight());
        stmt.bindLong(20, value.getResLarWidth());
        stmt.bindLong(21, value.getResLarHeight());
        stmt.bindLong(22, value.getResSize());
        stmt.bindLong(23, value.getId());
      }
    };
    // Compiled lazily and handed out to one caller at a time; while it is checked out, acquire
    // creates a fresh statement instead, which is why delete(String) releases it in finally.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing with = NULL is never true in SQL, so passing a null userId deletes nothing and
        // the method returns 0.
        return "delete from UserResource where userId =?";
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls the change back before
   * the exception propagates.
   */
  @Override
  public long insert(final UserResource t) {
    // Room's guard that this blocking call is not being made while a suspending transaction is
    // active; it throws instead of running the statement.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally gives all-or-nothing behaviour; if a transaction
    // is already open on this thread, the work joins it and commits only with the outer one.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserResource.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted in one transaction, so a failure on any of them rolls back the whole
   * batch; the returned array holds one row id per argument, in argument order.
   */
  @Override
  public long[] insert(final UserResource... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUserResource.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs overload but takes and returns lists; the result has one entry per element
   * of tList, in list order, and an empty list gives an empty result.
   */
  @Override
  public List<Long> insert(final List<? extends UserResource> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserResource.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals t's id, inside its own transaction; the row count from handle
   * is not returned, so a missing row is not reported.
   */
  @Override
  public void delete(final UserResource t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserResource.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in a single transaction; the total from handleMultiple is discarded,
   * so callers cannot tell how many rows matched.
   */
  @Override
  public void delete(final UserResource... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserResource.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, with the same single transaction and the same discarded
   * count.
   */
  @Override
  public void delete(final List<? extends UserResource> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserResource.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all entities; for example, three entities of
   * which one has no stored row give 2. All of the updates commit or roll back together.
   */
  @Override
  public int update(final UserResource... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfUserResource.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds userId before opening the transaction and releases the shared statement after
   * endTransaction in finally, so it is handed back even when execution throws. Returns the number
   * of rows removed, for example 4 if that user had four stored resources.
   */
  @Override
  public int delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement if it is free; without the matching release below,
    // every later call would compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the DELETE affected, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row whose userId equals the argument, as a new list; no match or a null userId
   * gives an empty list, never null.
   */
  @Override
  public List<UserResource> getUserResourceList(final String userId) {
    final String _sql = "select * from UserResource where userId =?";
    // RoomSQLiteQuery instances are pooled and sized by argument count (1 here); release in
    // finally returns this one to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction; false means the cursor is not copied into memory first, and
    // null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is absent, so if the table lacks any of these
      // 22 columns the call fails instead of returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfBlurImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blurImgUrl");
      final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeUrl");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfHighMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highMatchStatus");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBurnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnStatus");
      final int _cursorIndexOfBurnLookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnLookStatus");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfLikePhotoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoStatus");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfResPreWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreWidth");
      final int _cursorIndexOfResPreHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreHeight");
      final int _cursorIndexOfResLarWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarWidth");
      final int _cursorIndexOfResLarHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarHeight");
      final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resSize");
      // Sized by the row count so the list does not have to grow while rows are added.
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item;
        // Each row gets a fresh UserResource. String columns check isNull first so a stored NULL
        // comes back as null; numeric columns are read directly.
        _item = new UserResource();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResId;
        _tmpResId = _cursor.getInt(_cursorIndexOfResId);
        _item.setResId(_tmpResId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpTime;
        // time and resSize are read with getLong; every other numeric column is read with getInt
        // into an int.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpResourceType;
        _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
        _item.setResourceType(_tmpResourceType);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _item.setPreviewUrl(_tmpPreviewUrl);
        final String _tmpBlurImgUrl;
        if (_cursor.isNull(_cursorIndexOfBlurImgUrl)) {
          _tmpBlurImgUrl = null;
        } else {
          _tmpBlurImgUrl = _cursor.getString(_cursorIndexOfBlurImgUrl);
        }
        _item.setBlurImgUrl(_tmpBlurImgUrl);
        final String _tmpLargeUrl;
        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
          _tmpLargeUrl = null;
        } else {
          _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
        }
        _item.setLargeUrl(_tmpLargeUrl);
        final int _tmpSelfStatus;
        _tmpSelfStatus = _cursor.getInt(_cursorIndexOfSelfStatus);
        _item.setSelfStatus(_tmpSelfStatus);
        final String _tmpMatchScore;
        if (_cursor.isNull(_cursorIndexOfMatchScore)) {
          _tmpMatchScore = null;
        } else {
          _tmpMatchScore = _cursor.getString(_cursorIndexOfMatchScore);
        }
        _item.setMatchScore(_tmpMatchScore);
        final String _tmpHighMatchStatus;
        if (_cursor.isNull(_cursorIndexOfHighMatchStatus)) {
          _tmpHighMatchStatus = null;
        } else {
          _tmpHighMatchStatus = _cursor.getString(_cursorIndexOfHighMatchStatus);
        }
        _item.setHighMatchStatus(_tmpHighMatchStatus);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _item.setAuditStatus(_tmpAuditStatus);
        final int _tmpBurnStatus;
        _tmpBurnStatus = _cursor.getInt(_cursorIndexOfBurnStatus);
        _item.setBurnStatus(_tmpBurnStatus);
        final int _tmpBurnLookStatus;
        _tmpBurnLookStatus = _cursor.getInt(_cursorIndexOfBurnLookStatus);
        _item.setBurnLookStatus(_tmpBurnLookStatus);
        final int _tmpLikePhotoCount;
        _tmpLikePhotoCount = _cursor.getInt(_cursorIndexOfLikePhotoCount);
        _item.setLikePhotoCount(_tmpLikePhotoCount);
        final int _tmpLikePhotoStatus;
        _tmpLikePhotoStatus = _cursor.getInt(_cursorIndexOfLikePhotoStatus);
        _item.setLikePhotoStatus(_tmpLikePhotoStatus);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final int _tmpResPreWidth;
        _tmpResPreWidth = _cursor.getInt(_cursorIndexOfResPreWidth);
        _item.setResPreWidth(_tmpResPreWidth);
        final int _tmpResPreHeight;
        _tmpResPreHeight = _cursor.getInt(_cursorIndexOfResPreHeight);
        _item.setResPreHeight(_tmpResPreHeight);
        final int _tmpResLarWidth;
        _tmpResLarWidth = _cursor.getInt(_cursorIndexOfResLarWidth);
        _item.setResLarWidth(_tmpResLarWidth);
        final int _tmpResLarHeight;
        _tmpResLarHeight = _cursor.getInt(_cursorIndexOfResLarHeight);
        _item.setResLarHeight(_tmpResLarHeight);
        final long _tmpResSize;
        _tmpResSize = _cursor.getLong(_cursorIndexOfResSize);
        _item.setResSize(_tmpResSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one resource by userId and resId. Only the first matching row is read, so if several
   * rows share the pair the rest are ignored; no match gives null.
   */
  @Override
  public UserResource getUserResource(final String userId, final int resId) {
    final String _sql = "select * from UserResource where userId =? AND resId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // resId is an int widened to long for binding. The count of 2 passed to acquire must equal the
    // number of placeholders, or binding position 2 would fall outside the query's arguments.
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfBlurImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blurImgUrl");
      final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeUrl");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfHighMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highMatchStatus");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBurnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnStatus");
      final int _cursorIndexOfBurnLookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnLookStatus");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfLikePhotoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoStatus");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfResPreWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreWidth");
      final int _cursorIndexOfResPreHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreHeight");
      final int _cursorIndexOfResLarWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarWidth");
      final int _cursorIndexOfResLarHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarHeight");
      final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resSize");
      final UserResource _result;
      // moveToFirst returns false on an empty cursor, which is the only case that yields null.
      if(_cursor.moveToFirst()) {
        _result = new UserResource();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpResId;
        _tmpResId = _cursor.getInt(_cursorIndexOfResId);
        _result.setResId(_tmpResId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpResourceType;
        _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
        _result.setResourceType(_tmpResourceType);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _result.setPreviewUrl(_tmpPreviewUrl);
        final String _tmpBlurImgUrl;
        if (_cursor.isNull(_cursorIndexOfBlurImgUrl)) {
          _tmpBlurImgUrl = null;
        } else {
          _tmpBlurImgUrl = _cursor.getString(_cursorIndexOfBlurImgUrl);
        }
        _result.setBlurImgUrl(_tmpBlurImgUrl);
        final String _tmpLargeUrl;
        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
          _tmpLargeUrl = null;
        } else {
          _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
        }
        _result.setLargeUrl(_tmpLargeUrl);
        final int _tmpSelfStatus;
        _tmpSelfStatus = _cursor.getInt(_cursorIndexOfSelfStatus);
        _result.setSelfStatus(_tmpSelfStatus);
        final String _tmpMatchScore;
        if (_cursor.isNull(_cursorIndexOfMatchScore)) {
          _tmpMatchScore = null;
        } else {
          _tmpMatchScore = _cursor.getString(_cursorIndexOfMatchScore);
        }
        _result.setMatchScore(_tmpMatchScore);
        final String _tmpHighMatchStatus;
        if (_cursor.isNull(_cursorIndexOfHighMatchStatus)) {
          _tmpHighMatchStatus = null;
        } else {
          _tmpHighMatchStatus = _cursor.getString(_cursorIndexOfHighMatchStatus);
        }
        _result.setHighMatchStatus(_tmpHighMatchStatus);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _result.setAuditStatus(_tmpAuditStatus);
        final int _tmpBurnStatus;
        _tmpBurnStatus = _cursor.getInt(_cursorIndexOfBurnStatus);
        _result.setBurnStatus(_tmpBurnStatus);
        final int _tmpBurnLookStatus;
        _tmpBurnLookStatus = _cursor.getInt(_cursorIndexOfBurnLookStatus);
        _result.setBurnLookStatus(_tmpBurnLookStatus);
        final int _tmpLikePhotoCount;
        _tmpLikePhotoCount = _cursor.getInt(_cursorIndexOfLikePhotoCount);
        _result.setLikePhotoCount(_tmpLikePhotoCount);
        final int _tmpLikePhotoStatus;
        _tmpLikePhotoStatus = _cursor.getInt(_cursorIndexOfLikePhotoStatus);
        _result.setLikePhotoStatus(_tmpLikePhotoStatus);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final int _tmpResPreWidth;
        _tmpResPreWidth = _cursor.getInt(_cursorIndexOfResPreWidth);
        _result.setResPreWidth(_tmpResPreWidth);
        final int _tmpResPreHeight;
        _tmpResPreHeight = _cursor.getInt(_cursorIndexOfResPreHeight);
        _result.setResPreHeight(_tmpResPreHeight);
        final int _tmpResLarWidth;
        _tmpResLarWidth = _cursor.getInt(_cursorIndexOfResLarWidth);
        _result.setResLarWidth(_tmpResLarWidth);
        final int _tmpResLarHeight;
        _tmpResLarHeight = _cursor.getInt(_cursorIndexOfResLarHeight);
        _result.setResLarHeight(_tmpResLarHeight);
        final long _tmpResSize;
        _tmpResSize = _cursor.getLong(_cursorIndexOfResSize);
        _result.setResSize(_tmpResSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs whatever query the caller built and maps each row through the lenient converter, so the
   * query may select fewer columns than the table has. An empty result gives an empty list.
   */
  @Override
  public List<UserResource> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter reads the cursor's current row and looks up the column indexes again on
        // every call.
        final UserResource _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same body as doQueryByLimit; any ordering or limit comes only from the SQL inside the passed
   * query.
   */
  @Override
  public List<UserResource> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same mapping again; the rows returned are exactly those the passed query selects, whatever its
   * filter.
   */
  @Override
  public List<UserResource> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the caller's query; zero rows gives null, and any further rows are
   * ignored.
   */
  @Override
  public UserResource doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserResource _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the passed query through a cursor and returns the int in column 0 of its first row, or 0
   * when there is no row. For example, a query whose single result row is (5) yields 5. No
   * transaction is opened here.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same logic as doDeleteAll: the first column of the first result row as an int, 0 for an empty
   * result, with the caller's query deciding what that number is.
   */
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Delegates to IBaseDao.DefaultImpls and passes this DAO as the target, so the result depends on
   * that shared logic and on the do* methods above.
   */
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserResource> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  /**
   * Passes the long id on unchanged to the shared default implementation.
   */
  @Override
  public UserResource find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  /**
   * Column name and value go to the shared default implementation as given; nothing here checks or
   * escapes them.
   */
  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  /**
   * The column array, limit and offset are passed through unchanged; this overload differs from
   * the SupportSQLiteQuery one above only by its parameter types.
   */
  @Override
  public List<UserResource> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  /**
   * Delegates with the same three arguments as the limit variant; how ordering is applied is left
   * entirely to the shared implementation.
   */
  @Override
  public List<UserResource> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Returns an empty list because every column here is bound and read as a plain int, long or
   * String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a UserResource from the cursor's current row without moving the cursor. getColumnIndex
   * returns -1 for an absent column, and each field is set only when its column is present, so a
   * projection such as select id, userId fills those two fields and leaves the rest as the
   * no-argument constructor set them.
   */
  private UserResource __entityCursorConverter_comBelnetecDbEntitySourceUserResource(
      final Cursor cursor) {
    // Indexes are looked up on every call, which means once per row in the list methods.
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    final int indexResId = CursorUtil.getColumnIndex(cursor, "resId");
    final int indexUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int indexTime = CursorUtil.getColumnIndex(cursor, "time");
    final int indexResourceType = CursorUtil.getColumnIndex(cursor, "resourceType");
    final int indexPreviewUrl = CursorUtil.getColumnIndex(cursor, "previewUrl");
    final int indexBlurImgUrl = CursorUtil.getColumnIndex(cursor, "blurImgUrl");
    final int indexLargeUrl = CursorUtil.getColumnIndex(cursor, "largeUrl");
    final int indexSelfStatus = CursorUtil.getColumnIndex(cursor, "selfStatus");
    final int indexMatchScore = CursorUtil.getColumnIndex(cursor, "matchScore");
    final int indexHighMatchStatus = CursorUtil.getColumnIndex(cursor, "highMatchStatus");
    final int indexAuditStatus = CursorUtil.getColumnIndex(cursor, "auditStatus");
    final int indexBurnStatus = CursorUtil.getColumnIndex(cursor, "burnStatus");
    final int indexBurnLookStatus = CursorUtil.getColumnIndex(cursor, "burnLookStatus");
    final int indexLikePhotoCount = CursorUtil.getColumnIndex(cursor, "likePhotoCount");
    final int indexLikePhotoStatus = CursorUtil.getColumnIndex(cursor, "likePhotoStatus");
    final int indexMimeType = CursorUtil.getColumnIndex(cursor, "mimeType");
    final int indexResPreWidth = CursorUtil.getColumnIndex(cursor, "resPreWidth");
    final int indexResPreHeight = CursorUtil.getColumnIndex(cursor, "resPreHeight");
    final int indexResLarWidth = CursorUtil.getColumnIndex(cursor, "resLarWidth");
    final int indexResLarHeight = CursorUtil.getColumnIndex(cursor, "resLarHeight");
    final int indexResSize = CursorUtil.getColumnIndex(cursor, "resSize");
    final UserResource _entity = new UserResource();
    if (indexId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(indexId);
      _entity.setId(_tmpId);
    }
    if (indexResId != -1) {
      final int _tmpResId;
      _tmpResId = cursor.getInt(indexResId);
      _entity.setResId(_tmpResId);
    }
    if (indexUserId != -1) {
      final String _tmpUserId;
      // A column that is present but NULL gives null, while an absent column does not call the
      // setter at all; this keeps the two cases apart.
      if (cursor.isNull(indexUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(indexUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (indexTime != -1) {
      final long _tmpTime;
      // time and resSize use getLong and the other numeric fields use getInt, the same types as
      // the fixed-column readers above.
      _tmpTime = cursor.getLong(indexTime);
      _entity.setTime(_tmpTime);
    }
    if (indexResourceType != -1) {
      final int _tmpResourceType;
      _tmpResourceType = cursor.getInt(indexResourceType);
      _entity.setResourceType(_tmpResourceType);
    }
    if (indexPreviewUrl != -1) {
      final String _tmpPreviewUrl;
      if (cursor.isNull(indexPreviewUrl)) {
        _tmpPreviewUrl = null;
      } else {
        _tmpPreviewUrl = cursor.getString(indexPreviewUrl);
      }
      _entity.setPreviewUrl(_tmpPreviewUrl);
    }
    if (indexBlurImgUrl != -1) {
      final String _tmpBlurImgUrl;
      if (cursor.isNull(indexBlurImgUrl)) {
        _tmpBlurImgUrl = null;
      } else {
        _tmpBlurImgUrl = cursor.getString(indexBlurImgUrl);
      }
      _entity.setBlurImgUrl(_tmpBlurImgUrl);
    }
    if (indexLargeUrl != -1) {
      final String _tmpLargeUrl;
      if (cursor.isNull(indexLargeUrl)) {
        _tmpLargeUrl = null;
      } else {
        _tmpLargeUrl = cursor.getString(indexLargeUrl);
      }
      _entity.setLargeUrl(_tmpLargeUrl);
    }
    if (indexSelfStatus != -1) {
      final int _tmpSelfStatus;
      _tmpSelfStatus = cursor.getInt(indexSelfStatus);
      _entity.setSelfStatus(_tmpSelfStatus);
    }
    if (indexMatchScore != -1) {
      final String _tmpMatchScore;
      if (cursor.isNull(indexMatchScore)) {
        _tmpMatchScore = null;
      } else {
        _tmpMatchScore = cursor.getString(indexMatchScore);
      }
      _entity.setMatchScore(_tmpMatchScore);
    }
    if (indexHighMatchStatus != -1) {
      final String _tmpHighMatchStatus;
      if (cursor.isNull(indexHighMatchStatus)) {
        _tmpHighMatchStatus = null;
      } else {
        _tmpHighMatchStatus = cursor.getString(indexHighMatchStatus);
      }
      _entity.setHighMatchStatus(_tmpHighMatchStatus);
    }
    if (indexAuditStatus != -1) {
      final int _tmpAuditStatus;
      _tmpAuditStatus = cursor.getInt(indexAuditStatus);
      _entity.setAuditStatus(_tmpAuditStatus);
    }
    if (indexBurnStatus != -1) {
      final int _tmpBurnStatus;
      _tmpBurnStatus = cursor.getInt(indexBurnStatus);
      _entity.setBurnStatus(_tmpBurnStatus);
    }
    if (indexBurnLookStatus != -1) {
      final int _tmpBurnLookStatus;
      _tmpBurnLookStatus = cursor.getInt(indexBurnLookStatus);
      _entity.setBurnLookStatus(_tmpBurnLookStatus);
    }
    if (indexLikePhotoCount != -1) {
      final int _tmpLikePhotoCount;
      _tmpLikePhotoCount = cursor.getInt(indexLikePhotoCount);
      _entity.setLikePhotoCount(_tmpLikePhotoCount);
    }
    if (indexLikePhotoStatus != -1) {
      final int _tmpLikePhotoStatus;
      _tmpLikePhotoStatus = cursor.getInt(indexLikePhotoStatus);
      _entity.setLikePhotoStatus(_tmpLikePhotoStatus);
    }
    if (indexMimeType != -1) {
      final String _tmpMimeType;
      if (cursor.isNull(indexMimeType)) {
        _tmpMimeType = null;
      } else {
        _tmpMimeType = cursor.getString(indexMimeType);
      }
      _entity.setMimeType(_tmpMimeType);
    }
    if (indexResPreWidth != -1) {
      final int _tmpResPreWidth;
      _tmpResPreWidth = cursor.getInt(indexResPreWidth);
      _entity.setResPreWidth(_tmpResPreWidth);
    }
    if (indexResPreHeight != -1) {
      final int _tmpResPreHeight;
      _tmpResPreHeight = cursor.getInt(indexResPreHeight);
      _entity.setResPreHeight(_tmpResPreHeight);
    }
    if (indexResLarWidth != -1) {
      final int _tmpResLarWidth;
      _tmpResLarWidth = cursor.getInt(indexResLarWidth);
      _entity.setResLarWidth(_tmpResLarWidth);
    }
    if (indexResLarHeight != -1) {
      final int _tmpResLarHeight;
      _tmpResLarHeight = cursor.getInt(indexResLarHeight);
      _entity.setResLarHeight(_tmpResLarHeight);
    }
    if (indexResSize != -1) {
      final long _tmpResSize;
      _tmpResSize = cursor.getLong(indexResSize);
      _entity.setResSize(_tmpResSize);
    }
    // Never null: even a cursor with none of the expected columns yields an entity with only its
    // default values.
    return _entity;
  }
}
