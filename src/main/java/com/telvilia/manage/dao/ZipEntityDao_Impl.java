/*
 * Stores ZipRecordEntity rows, keeping the ZFileBean field as one text column. That column is
 * converted through a shared ContentConver when written and again when read. The constructor
 * builds the insert-or-replace, delete-by-id and update-or-replace adapters. Each write method
 * runs one adapter inside its own transaction, so a failing batch rolls back whole. The two reads
 * rebuild entities by passing the decoded bean to the ZipRecordEntity constructor and then setting
 * id and createTime.
 */
package com.telvilia.manage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.utils.ContentConver;
import com.kathline.library.content.ZFileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZipEntityDao_Impl implements ZipEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZipRecordEntity> __insertionAdapterOfZipRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ZipRecordEntity> __deletionAdapterOfZipRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ZipRecordEntity> __updateAdapterOfZipRecordEntity;

  /**
   * One converter instance serves both the write binds and the row reads of this DAO.
   */
  private final ContentConver __typeConverter = new ContentConver();

  public ZipEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZipRecordEntity = new EntityInsertionAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0. A uniqueness conflict replaces the
        // existing row.
        return "INSERT OR REPLACE INTO `ZipRecordEntity` (`id`,`bean`,`createTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The bean is serialized to text; if the converter returns null, the column is stored as
        // NULL.
        _tmp = __typeConverter.objectToString(value.getBean());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfZipRecordEntity = new EntityDeletionOrUpdateAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ZipRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        // The id is a primitive int, so it is always bound as a number; an id of 0 deletes only a
        // row whose key is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfZipRecordEntity = new EntityDeletionOrUpdateAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a uniqueness conflict during the update removes the conflicting
        // row instead of failing.
        return "UPDATE OR REPLACE `ZipRecordEntity` SET `id` = ?,`bean` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __typeConverter.objectToString(value.getBean());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCreateTime());
        // The WHERE parameter repeats the id from parameter 1, so the matched row keeps its key.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ZipRecordEntity> getRecent(int limit) {
    // Newest first by createTime, capped at limit rows; for example, limit 3 returns the three
    // latest records.
    final String _sql = "SELECT * FROM ZipRecordEntity  ORDER  BY  createTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "bean");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ZipRecordEntity> _result = new ArrayList<ZipRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZipRecordEntity _item;
        final ZFileBean _tmpBean;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBean);
        }
        // The converter runs even when the column is NULL, in which case it receives null.
        _tmpBean = __typeConverter.stringToObject(_tmp);
        // The entity is built through its bean constructor, and the remaining fields are then
        // applied with setters.
        _item = new ZipRecordEntity(_tmpBean);
        final int _tmpId;
        // The id is read as an int with no null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ZipRecordEntity> getAll() {
    // There is no ORDER BY, so the row order is whatever SQLite returns and is not guaranteed to
    // be insertion order.
    final String _sql = "SELECT * FROM ZipRecordEntity  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "bean");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ZipRecordEntity> _result = new ArrayList<ZipRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZipRecordEntity _item;
        final ZFileBean _tmpBean;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBean);
        }
        _tmpBean = __typeConverter.stringToObject(_tmp);
        _item = new ZipRecordEntity(_tmpBean);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(ZipRecordEntity tEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single entity by id; if no row has that id, nothing changes.
      __deletionAdapterOfZipRecordEntity.handle(tEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ZipRecordEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction, so a failure partway through leaves none of the
      // list stored.
      __insertionAdapterOfZipRecordEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ZipRecordEntity tEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites bean and createTime for the row that has this entity's id, applying OR REPLACE
      // conflict handling.
      __updateAdapterOfZipRecordEntity.handle(tEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ZipRecordEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfZipRecordEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ZipRecordEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one entity; an id of 0 goes through the same nullif path as the list form.
      __insertionAdapterOfZipRecordEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
