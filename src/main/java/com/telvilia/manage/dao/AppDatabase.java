/*
 * Declares the Room database over the three record tables at schema version 1, without exporting a
 * schema file; Room supplies the concrete subclass, and each abstract getter returns that table's
 * DAO.
 */
package com.telvilia.manage.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.telvilia.manage.entitys.ApkExportRecordEntity;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.entitys.ZipRecordEntity;

/**
 * Changing any entity requires a higher version and a migration, or the open fails schema
 * validation.
 */
@Database(entities = {TransmissionRecordEntity.class, ApkExportRecordEntity.class, ZipRecordEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TransmissionRecordDao getTransmissionRecordDao();

    public abstract ApkExportRecordDao getApkExportRecordDao();

    public abstract ZipEntityDao getZipEntityDao();
}
