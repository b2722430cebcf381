/*
 * Room data access for the app export records: lookup by type, newest first, a single-row lookup
 * by type and package, and insert, update and delete on one or many rows.
 */
package com.telvilia.manage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvilia.manage.entitys.ApkExportRecordEntity;

import java.util.List;

@Dao
public interface ApkExportRecordDao {

    /**
     * Rows come newest first; a null type returns no rows, because in SQL a comparison with NULL
     * is never true.
     */
    @Query("SELECT * FROM ApkExportRecordEntity  WHERE type = :type ORDER BY createTime DESC")
    List<ApkExportRecordEntity> findByType(String type);

    @Delete
    void delete(ApkExportRecordEntity... entitys);

    /**
     * REPLACE means a row whose primary key already exists is deleted and written again, not
     * rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ApkExportRecordEntity... entitys);

    /**
     * Room returns null when no row matches and the first row when several match, because nothing
     * here makes the type and package pair unique.
     */
    @Query("SELECT * FROM ApkExportRecordEntity WHERE type = :type and package_name = :packageName")
    ApkExportRecordEntity query(String type, String packageName);

    /**
     * Rows are matched by primary key; an entity with no stored key changes nothing.
     */
    @Update
    void update(ApkExportRecordEntity... entitys);

    @Delete
    void delete(List<ApkExportRecordEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ApkExportRecordEntity> list);

    @Update
    void update(List<ApkExportRecordEntity> list);
}
