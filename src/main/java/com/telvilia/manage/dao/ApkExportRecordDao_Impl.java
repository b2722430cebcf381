/*
 * Reads and writes rows of the ApkExportRecordEntity table through Room. The constructor builds
 * three statement adapters that hold the insert, delete and update SQL and copy an entity's fields
 * into numbered statement slots. Each write method wraps one adapter call in a transaction, so a
 * whole batch commits or none of it does. The two read methods bind their arguments to a pooled
 * RoomSQLiteQuery, map cursor rows back to entities field by field, and close the cursor and
 * release the query in a finally block. Every method runs synchronously on the calling thread.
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

import com.telvilia.manage.entitys.ApkExportRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用导出记录
 */
public final class ApkExportRecordDao_Impl implements ApkExportRecordDao {
  /**
   * The database that every adapter and query runs against; it also provides the begin, success
   * and end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApkExportRecordEntity> __insertionAdapterOfApkExportRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ApkExportRecordEntity> __deletionAdapterOfApkExportRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ApkExportRecordEntity> __updateAdapterOfApkExportRecordEntity;

  public ApkExportRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a row clashing with an existing one on a primary or unique key
    // replaces that row instead of failing. Slots 1 to 8 follow the column list in order. Each
    // nullable field binds SQL NULL when it is null, while createTime is a primitive long and is
    // always bound as a number.
    this.__insertionAdapterOfApkExportRecordEntity = new EntityInsertionAdapter<ApkExportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApkExportRecordEntity` (`_id`,`label`,`package_name`,`Classname`,`sourceDir`,`size`,`type`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApkExportRecordEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getPackage_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackage_name());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassname());
        }
        if (value.getSourceDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceDir());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getCreateTime());
      }
    };
    // Deletes by _id only, so the other fields of the passed entity are ignored. A null _id binds
    // NULL, and because `_id = NULL` is never true in SQL, such an entity deletes nothing.
    this.__deletionAdapterOfApkExportRecordEntity = new EntityDeletionOrUpdateAdapter<ApkExportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ApkExportRecordEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApkExportRecordEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its changes if it would break a constraint.
    // Slots 1 to 8 overwrite every column, including _id.
    this.__updateAdapterOfApkExportRecordEntity = new EntityDeletionOrUpdateAdapter<ApkExportRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ApkExportRecordEntity` SET `_id` = ?,`label` = ?,`package_name` = ?,`Classname` = ?,`sourceDir` = ?,`size` = ?,`type` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApkExportRecordEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getPackage_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackage_name());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassname());
        }
        if (value.getSourceDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceDir());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getCreateTime());
        // Slot 9 feeds the WHERE clause and must stay last to match the ninth ? in the SQL. As
        // with delete, a null _id matches no row.
        if (value.get_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_id());
        }
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a String, a Long or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every row of the given type, newest createTime first, as a list that is empty rather
   * than null when nothing matches. Example: a null type binds NULL, and `type = NULL` matches no
   * row, so the result is an empty list.
   */
  @Override
  public List<ApkExportRecordEntity> findByType(String type) {
    final String _sql = "SELECT * FROM ApkExportRecordEntity  WHERE type = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room guard against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and the null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails at once
      // if the result lacks a column that the entity expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "Classname");
      final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // getCount sizes the list to the exact row count before any row is read.
      final List<ApkExportRecordEntity> _result = new ArrayList<ApkExportRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApkExportRecordEntity _item;
        _item = new ApkExportRecordEntity();
        // The _id column may be NULL, so it is read into a boxed Long and fetched only when isNull
        // is false.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.setPackage_name(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSourceDir);
        }
        _item.setSourceDir(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_6);
        // createTime has no null check, because it is read into a primitive long.
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all the given entities in one transaction. If any statement throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. The row
   * count from handleMultiple is discarded.
   */
  @Override
  public void delete(ApkExportRecordEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApkExportRecordEntity.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as delete: the adapter runs its INSERT OR REPLACE once per entity,
   * and the new row ids are not returned.
   */
  @Override
  public void insert(ApkExportRecordEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApkExportRecordEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one record by type and package name, bound in order to slots 1 and 2; a null in
   * either argument matches nothing. When several rows match, only the first row the cursor
   * returns is mapped, and the SQL has no ORDER BY to fix which one that is. No match gives null.
   */
  @Override
  public ApkExportRecordEntity query(String type, String packageName) {
    final String _sql = "SELECT * FROM ApkExportRecordEntity WHERE type = ? and package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "Classname");
      final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ApkExportRecordEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ApkExportRecordEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setPackage_name(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfClassname);
        }
        _result.setClassname(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSourceDir);
        }
        _result.setSourceDir(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmp_6);
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmp_7);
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
   * Updates each entity's row by _id inside one transaction. An entity whose _id matches no row
   * changes nothing and raises no error.
   */
  @Override
  public void update(ApkExportRecordEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApkExportRecordEntity.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(List<ApkExportRecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApkExportRecordEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert; an empty list just begins and commits an empty transaction.
   */
  @Override
  public void insert(List<ApkExportRecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApkExportRecordEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update; a constraint failure aborts the statement, its exception skips
   * setTransactionSuccessful, and the whole batch is rolled back.
   */
  @Override
  public void update(List<ApkExportRecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApkExportRecordEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
