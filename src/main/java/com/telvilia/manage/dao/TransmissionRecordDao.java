/*
 * Room data access for transfer records: a newest-first page, the full list oldest first, and
 * insert, update and delete on one or many rows.
 */
package com.telvilia.manage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvilia.manage.entitys.TransmissionRecordEntity;

import java.util.List;

@Dao
public interface TransmissionRecordDao {

    /**
     * Rows come newest first and at most limit of them; SQLite treats a negative limit as no
     * limit, so -1 returns every row.
     */
    @Query("SELECT * FROM TransmissionRecordEntity ORDER BY createTime DESC LIMIT :limit ")
    List<TransmissionRecordEntity> getRecent(int limit);

    /**
     * Unlike getRecent, this sorts ascending, so the oldest record comes first.
     */
    @Query("SELECT * FROM TransmissionRecordEntity ORDER BY createTime  ")
    List<TransmissionRecordEntity> getAll();

    @Delete
    void delete(TransmissionRecordEntity... tEntities);

    /**
     * On a primary key clash the old row is deleted and the new one written, so re-inserting an
     * entity with a known _id overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TransmissionRecordEntity... tEntities);

    /**
     * Rows are matched by primary key; entities whose key is not stored are skipped.
     */
    @Update
    void update(TransmissionRecordEntity... tEntities);

    @Delete
    void delete(List<TransmissionRecordEntity> objects);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TransmissionRecordEntity> objects);

    @Update
    void update(List<TransmissionRecordEntity> objects);
}
