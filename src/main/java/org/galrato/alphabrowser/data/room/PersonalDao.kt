/*
 * Room DAO over the personal table. The LiveData queries re-emit whenever the table changes.
 * getUserID, deleteAll and insert run synchronously, and Room by default rejects that on the main
 * thread.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/**
 * 个人信息
 */
@Dao
abstract class PersonalDao {

    @Query(RoomContract.SELECT_LOGIN)
    abstract  fun getAll(): LiveData<List<Personal>>

    /**
     * LIMIT 1 without ORDER BY returns whichever row SQLite yields first, which is only well
     * defined when a single row is stored.
     */
    @Query("SELECT * FROM personal LIMIT 1")
    abstract  fun getPersonal(): LiveData<Personal>

    @Query("SELECT id FROM personal LIMIT 1")
    abstract fun getUserID(): Long

    /**
     * Removes every row, after which getAll emits an empty list.
     */
    @Query(RoomContract.DELETE_LOGIN)
    abstract fun deleteAll()

    /**
     * Uses plain '=', which under SQLite's default collation is case-sensitive, so A@x and a@x are
     * different addresses.
     */
    @Query("SELECT * FROM personal WHERE email = :email")
    abstract fun getPersonal(email: String): LiveData<Personal>

    // 有保持单一性
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(personal: Personal)


}
