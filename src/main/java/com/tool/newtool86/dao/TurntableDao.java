/*
 * Declares Room's write-only access to TurntableEntity rows, giving insert, delete and update in
 * both varargs and List forms, and Room builds the implementation.
 */
package com.tool.newtool86.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.tool.newtool86.entitys.TurntableEntity;

import java.util.List;

@Dao
public interface TurntableDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(TurntableEntity... turntableEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<TurntableEntity> turntableEntity);

    /**
     * Delete and update find rows by the entity's primary key, and an entity whose key matches no
     * row changes nothing.
     */
    @Delete
    abstract void delete(TurntableEntity... turntableEntity);

    @Delete
    abstract void delete(List<TurntableEntity> turntableEntity);

    @Update
    abstract void update(TurntableEntity... turntableEntity);

    @Update
    abstract void update(List<TurntableEntity> turntableEntity);
}
