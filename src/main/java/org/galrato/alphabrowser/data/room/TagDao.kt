/*
 * Room DAO for the tag table. The same name-sorted query is offered both as observable LiveData
 * (getAll) and as a blocking list (tags). Inserts replace existing rows with the same id.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/**
 * 标签表
 */
@Dao
abstract class TagDao {

    /**
     * Sorts with SQLite's default binary collation, so "Zoo" comes before "apple".
     */
    @Query("SELECT * FROM tag  ORDER BY name ASC")
    abstract fun getAll(): LiveData<List<Tag>>

    /**
     * Blocking variant of getAll; it must run off the main thread under Room's default setting.
     */
    @Query("SELECT * FROM tag  ORDER BY name ASC")
    abstract fun tags(): List<Tag>

    @Query(RoomContract.DELETE_TAG)
    abstract fun deleteAll()

    /**
     * Room matches the rows to delete by primary key id only. Tags whose id is absent are skipped
     * without error.
     */
    @Delete
    abstract fun delete(vararg tags: Tag)

    // 有保持单一性
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(tag: Tag)

    // 有保持单一性
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(tags: List<Tag>)

}
