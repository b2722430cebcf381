/*
 * Room data access for archive records: a newest-first page, all rows, and insert, update and
 * delete.
 */
package com.telvilia.manage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvilia.manage.entitys.ZipRecordEntity;

import java.util.List;

@Dao
public interface ZipEntityDao {

    /**
     * Returns up to limit rows, newest createTime first; a limit of -1 returns them all.
     */
    @Query("SELECT * FROM ZipRecordEntity  ORDER  BY  createTime DESC LIMIT :limit")
    List<ZipRecordEntity> getRecent(int limit);

    /**
     * No ORDER BY, so callers must not rely on any row order.
     */
    @Query("SELECT * FROM ZipRecordEntity  ")
    List<ZipRecordEntity> getAll();

    @Delete
    void delete(ZipRecordEntity tEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ZipRecordEntity> objects);

    /**
     * REPLACE here applies to constraint conflicts during the update, which then replace the
     * conflicting row instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ZipRecordEntity tEntity);

    @Delete
    void delete(List<ZipRecordEntity> objects);

    /**
     * The single-entity insert also replaces an existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ZipRecordEntity t);
}
