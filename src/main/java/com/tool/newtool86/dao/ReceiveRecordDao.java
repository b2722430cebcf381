/*
 * Declares Room's data access for ReceiveRecordEntity rows: insert, delete and update, each in a
 * varargs form and a List form, with no queries, and Room supplies the implementation.
 */
package com.tool.newtool86.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.tool.newtool86.entitys.ReceiveRecordEntity;

import java.util.List;

@Dao
public interface ReceiveRecordDao {
    /**
     * On a clash of primary key or unique index, REPLACE deletes the old row and writes the new
     * one rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(ReceiveRecordEntity... receiveRecordEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<ReceiveRecordEntity> receiveRecordEntity);

    @Delete
    abstract void delete(ReceiveRecordEntity... receiveRecordEntity);

    @Delete
    abstract void delete(List<ReceiveRecordEntity> receiveRecordEntity);

    @Update
    abstract void update(ReceiveRecordEntity... receiveRecordEntity);

    @Update
    abstract void update(List<ReceiveRecordEntity> receiveRecordEntity);

}
