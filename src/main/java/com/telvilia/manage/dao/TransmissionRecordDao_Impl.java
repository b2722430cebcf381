/*
 * Stores and reads TransmissionRecordEntity rows in a Room database table. The constructor builds
 * three statement adapters: insert-or-replace, delete by _id, and a full-row update by _id. Each
 * adapter maps the entity's getters to numbered SQL parameters. Every write method runs one
 * adapter inside its own database transaction, so a batch either commits whole or is rolled back
 * whole. The two read methods run a SELECT, look up column positions once, and then turn each
 * cursor row into a new entity through its setters. They close the cursor and release the query in
 * a finally block, and all methods share the one RoomDatabase held in __db.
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

import com.telvilia.manage.entitys.TransmissionRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransmissionRecordDao_Impl implements TransmissionRecordDao {
  /**
   * Database that every adapter and query runs against; each write method begins and ends its
   * transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Binds entities into an INSERT OR REPLACE, so an entity that collides with an existing row on a
   * uniqueness constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TransmissionRecordEntity> __insertionAdapterOfTransmissionRecordEntity;

  /**
   * Deletes by _id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TransmissionRecordEntity> __deletionAdapterOfTransmissionRecordEntity;

  /**
   * Rewrites all ten columns of the row whose _id matches the entity's _id.
   */
  private final EntityDeletionOrUpdateAdapter<TransmissionRecordEntity> __updateAdapterOfTransmissionRecordEntity;

  public TransmissionRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransmissionRecordEntity = new EntityInsertionAdapter<TransmissionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow this column order, and bind() below must fill parameters 1
        // to 10 in exactly the same order.
        return "INSERT OR REPLACE INTO `TransmissionRecordEntity` (`_id`,`type`,`fileType`,`path`,`playTime`,`size`,`nameHead`,`name`,`phoneNumber`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransmissionRecordEntity value) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong and bindString
        // need a real value.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPlayTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayTime());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getNameHead() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameHead());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        // createTime is read from the entity as a primitive long, so it is always bound as a
        // number and never as NULL.
        stmt.bindLong(10, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfTransmissionRecordEntity = new EntityDeletionOrUpdateAdapter<TransmissionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TransmissionRecordEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransmissionRecordEntity value) {
        // If _id is null, the clause "_id = NULL" is never true in SQL, so the statement deletes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfTransmissionRecordEntity = new EntityDeletionOrUpdateAdapter<TransmissionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; inside the write methods' transaction that
        // skips setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `TransmissionRecordEntity` SET `_id` = ?,`type` = ?,`fileType` = ?,`path` = ?,`playTime` = ?,`size` = ?,`nameHead` = ?,`name` = ?,`phoneNumber` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransmissionRecordEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPlayTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayTime());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getNameHead() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameHead());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        stmt.bindLong(10, value.getCreateTime());
        // Parameter 11 feeds the WHERE clause with the same _id as parameter 1, so the matched row
        // keeps its key. A null _id matches no row.
        if (value.get_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.get_id());
        }
      }
    };
  }

  /**
   * No type converters are needed here, since every column maps directly to a Long, a String or a
   * long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TransmissionRecordEntity> getRecent(int limit) {
    // Newest first, with the row count bound as a parameter. For example, limit 5 over 12 rows
    // returns the 5 with the largest createTime. In SQLite a negative LIMIT means no limit.
    final String _sql = "SELECT * FROM TransmissionRecordEntity ORDER BY createTime DESC LIMIT ? ";
    // The acquired query has one argument slot and must be released after use; the finally block
    // below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // This is a blocking call, and Room refuses to run it from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the live cursor without copying it, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and each lookup throws if the result
      // lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfNameHead = CursorUtil.getColumnIndexOrThrow(_cursor, "nameHead");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is pre-sized to the row count, so it is never grown while rows are added.
      final List<TransmissionRecordEntity> _result = new ArrayList<TransmissionRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransmissionRecordEntity _item;
        _item = new TransmissionRecordEntity();
        final Long _tmp;
        // NULL is checked first so that a missing _id stays null in the entity; getLong cannot
        // report NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPlayTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPlayTime);
        }
        _item.setPlayTime(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNameHead)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNameHead);
        }
        _item.setNameHead(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmp_8);
        final long _tmp_9;
        // No null check is made here, matching the primitive createTime field.
        _tmp_9 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_9);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransmissionRecordEntity> getAll() {
    // Oldest first by ascending createTime, with no limit; the row mapping below matches
    // getRecent.
    final String _sql = "SELECT * FROM TransmissionRecordEntity ORDER BY createTime  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfNameHead = CursorUtil.getColumnIndexOrThrow(_cursor, "nameHead");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<TransmissionRecordEntity> _result = new ArrayList<TransmissionRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransmissionRecordEntity _item;
        _item = new TransmissionRecordEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPlayTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPlayTime);
        }
        _item.setPlayTime(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNameHead)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNameHead);
        }
        _item.setNameHead(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmp_8);
        final long _tmp_9;
        _tmp_9 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_9);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(TransmissionRecordEntity... tEntities) {
    // Deletes every passed entity by _id within one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per entity; an entity whose _id matches no row is skipped without
      // error.
      __deletionAdapterOfTransmissionRecordEntity.handleMultiple(tEntities);
      // This line is reached only if every statement succeeded. If it is skipped, endTransaction
      // rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TransmissionRecordEntity... tEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or replaced in turn. The row ids that Room could return are
      // discarded.
      __insertionAdapterOfTransmissionRecordEntity.insert(tEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TransmissionRecordEntity... tEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that no entity matches is left unchanged. Any constraint violation aborts the
      // statement and rolls back the batch.
      __updateAdapterOfTransmissionRecordEntity.handleMultiple(tEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<TransmissionRecordEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransmissionRecordEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<TransmissionRecordEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This list form behaves like the varargs insert, replacing rows on a uniqueness conflict.
      __insertionAdapterOfTransmissionRecordEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<TransmissionRecordEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This list form behaves like the varargs update, and the whole list rolls back on the first
      // failure.
      __updateAdapterOfTransmissionRecordEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
