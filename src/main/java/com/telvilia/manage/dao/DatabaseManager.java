/*
 * Keeps a process-wide single instance that builds the Room database once and hands out its three
 * DAOs. The first call to getInstance creates the database from the context it is given; every
 * later call returns the same object and ignores its argument.
 */
package com.telvilia.manage.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * The one database of the app. Its callers query on the main thread, so it allows that.
 */
public class DatabaseManager {

    /**
     * Volatile so that the double-checked creation in getInstance never exposes a partly built
     * manager to another thread.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // Using the application context keeps a passed activity from being held for the life of
        // the process; the database file is named telvilia.db.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "telvilia.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Only the first call uses the context; a null context on that first call throws when
     * getApplicationContext is called.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again inside the lock because another thread may have finished creating
                // the instance while this one was waiting.
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each getter forwards to Room, which returns the same cached DAO object on every call.
     */
    public TransmissionRecordDao getTransmissionRecordDao() {
        return database.getTransmissionRecordDao();
    }

    public ApkExportRecordDao getApkExportRecordDao() {
        return database.getApkExportRecordDao();
    }

    public ZipEntityDao getZipEntityDao() {
        return database.getZipEntityDao();
    }
}
