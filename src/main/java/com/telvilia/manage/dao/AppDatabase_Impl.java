/*
 * Implements the record database on top of Room's open helper. On first creation it builds the
 * three tables and stores the schema identity hash; on every later open it checks that hash and
 * then validates each table's columns against the expected layout, failing the open on any
 * difference. It also tells the invalidation tracker which tables to watch, empties all tables on
 * request, and creates each DAO lazily behind double-checked locking, so every caller shares one
 * DAO instance per table.
 */
package com.telvilia.manage.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published under the lock is fully visible to threads that read it
  // without taking the lock.
  private volatile TransmissionRecordDao _transmissionRecordDao;

  private volatile ApkExportRecordDao _apkExportRecordDao;

  private volatile ZipEntityDao _zipEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 here is the schema version that RoomOpenHelper compares with the version on disk to
    // decide between create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only `_id` and `createTime` carry constraints; every text column accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransmissionRecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `fileType` TEXT, `path` TEXT, `playTime` TEXT, `size` TEXT, `nameHead` TEXT, `name` TEXT, `phoneNumber` TEXT, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ApkExportRecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `label` TEXT, `package_name` TEXT, `Classname` TEXT, `sourceDir` TEXT, `size` TEXT, `type` TEXT, `createTime` INTEGER NOT NULL)");
        // Unlike the other two tables, this primary key is declared NOT NULL, and validation
        // expects exactly that.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZipRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bean` TEXT, `createTime` INTEGER NOT NULL)");
        // Room keeps the schema identity hash in this table so that a later open can detect a
        // changed schema even when the version number stayed the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3f3c3f6a1f04d5e8e2a7c9d1b6e4f20')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only during a destructive migration; all record history is lost.
        db.execSQL("DROP TABLE IF EXISTS `TransmissionRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ApkExportRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ZipRecordEntity`");
        // Registered callbacks are told after the tables are gone, so they may rebuild or seed
        // data.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, right after createAllTables on a brand-new file, and never on later opens.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database must be stored before the invalidation tracker is set up, because the
        // tracker installs its own tracking table and triggers on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // No FTS tables are declared, so this only removes any leftover FTS triggers before a
        // migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each column is described as name, type, notNull, primary key position (0 for none) and
        // default value; TableInfo.equals then compares this against what SQLite reports for the
        // live table.
        final HashMap<String, TableInfo.Column> _columnsTransmissionRecordEntity = new HashMap<String, TableInfo.Column>(10);
        // A nullable INTEGER primary key at position 1 matches the `_id INTEGER PRIMARY KEY
        // AUTOINCREMENT` created above.
        _columnsTransmissionRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("playTime", new TableInfo.Column("playTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("nameHead", new TableInfo.Column("nameHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmissionRecordEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createTime is the only NOT NULL column in this table, so a file whose createTime allows
        // NULL fails validation.
        _columnsTransmissionRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransmissionRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransmissionRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransmissionRecordEntity = new TableInfo("TransmissionRecordEntity", _columnsTransmissionRecordEntity, _foreignKeysTransmissionRecordEntity, _indicesTransmissionRecordEntity);
        final TableInfo _existingTransmissionRecordEntity = TableInfo.read(db, "TransmissionRecordEntity");
        // A single differing column, for example `size` stored as INTEGER instead of TEXT, makes
        // equals false; the expected and found layouts go into the message and RoomOpenHelper
        // fails the open with it.
        if (!_infoTransmissionRecordEntity.equals(_existingTransmissionRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TransmissionRecordEntity(com.telvilia.manage.entitys.TransmissionRecordEntity).\n"
                  + " Expected:\n" + _infoTransmissionRecordEntity + "\n"
                  + " Found:\n" + _existingTransmissionRecordEntity);
        }
        // The capacity of 8 matches the eight columns of this table.
        final HashMap<String, TableInfo.Column> _columnsApkExportRecordEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsApkExportRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("Classname", new TableInfo.Column("Classname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("sourceDir", new TableInfo.Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApkExportRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApkExportRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApkExportRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApkExportRecordEntity = new TableInfo("ApkExportRecordEntity", _columnsApkExportRecordEntity, _foreignKeysApkExportRecordEntity, _indicesApkExportRecordEntity);
        final TableInfo _existingApkExportRecordEntity = TableInfo.read(db, "ApkExportRecordEntity");
        if (!_infoApkExportRecordEntity.equals(_existingApkExportRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ApkExportRecordEntity(com.telvilia.manage.entitys.ApkExportRecordEntity).\n"
                  + " Expected:\n" + _infoApkExportRecordEntity + "\n"
                  + " Found:\n" + _existingApkExportRecordEntity);
        }
        // Here `id` is expected with notNull true, matching the NOT NULL in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsZipRecordEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsZipRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipRecordEntity.put("bean", new TableInfo.Column("bean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZipRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZipRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZipRecordEntity = new TableInfo("ZipRecordEntity", _columnsZipRecordEntity, _foreignKeysZipRecordEntity, _indicesZipRecordEntity);
        final TableInfo _existingZipRecordEntity = TableInfo.read(db, "ZipRecordEntity");
        // Tables are checked in order, and the first mismatch ends validation, so later tables are
        // not reported.
        if (!_infoZipRecordEntity.equals(_existingZipRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ZipRecordEntity(com.telvilia.manage.entitys.ZipRecordEntity).\n"
                  + " Expected:\n" + _infoZipRecordEntity + "\n"
                  + " Found:\n" + _existingZipRecordEntity);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3f3c3f6a1f04d5e8e2a7c9d1b6e4f20", "5d0c3f1e9b7a4c2e8f6d1a3b5c7e9f02");
    // The file name from the configuration is used as given, and the open callback above runs
    // every lifecycle step.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers and queries that return observable results are invalidated only for writes to
    // these three tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TransmissionRecordEntity", "ApkExportRecordEntity", "ZipRecordEntity");
  }

  @Override
  public void clearAllTables() {
    // With allowMainThreadQueries set, as DatabaseManager does, this check passes on the main
    // thread too.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all tables empty or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TransmissionRecordEntity`");
      _db.execSQL("DELETE FROM `ApkExportRecordEntity`");
      _db.execSQL("DELETE FROM `ZipRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; if setTransactionSuccessful was not reached, the deletes roll
      // back.
      super.endTransaction();
      // A full WAL checkpoint writes the pending log into the main file first, so the later VACUUM
      // can actually shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs; Room checks this list
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransmissionRecordDao.class, TransmissionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApkExportRecordDao.class, ApkExportRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZipEntityDao.class, ZipEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set and the migration list are always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TransmissionRecordDao getTransmissionRecordDao() {
    // Fast path with no lock once the DAO exists; the null check inside the lock keeps two racing
    // threads from building two instances.
    if (_transmissionRecordDao != null) {
      return _transmissionRecordDao;
    } else {
      synchronized(this) {
        if(_transmissionRecordDao == null) {
          _transmissionRecordDao = new TransmissionRecordDao_Impl(this);
        }
        return _transmissionRecordDao;
      }
    }
  }

  @Override
  public ApkExportRecordDao getApkExportRecordDao() {
    // Same lazy, locked creation as for the transmission DAO; the database instance itself is the
    // lock.
    if (_apkExportRecordDao != null) {
      return _apkExportRecordDao;
    } else {
      synchronized(this) {
        if(_apkExportRecordDao == null) {
          _apkExportRecordDao = new ApkExportRecordDao_Impl(this);
        }
        return _apkExportRecordDao;
      }
    }
  }

  @Override
  public ZipEntityDao getZipEntityDao() {
    // Same pattern again, so every caller gets the one ZipEntityDao_Impl bound to this database.
    if (_zipEntityDao != null) {
      return _zipEntityDao;
    } else {
      synchronized(this) {
        if(_zipEntityDao == null) {
          _zipEntityDao = new ZipEntityDao_Impl(this);
        }
        return _zipEntityDao;
      }
    }
  }
}
