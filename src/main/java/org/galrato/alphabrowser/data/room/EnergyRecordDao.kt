/*
 * Room DAO for EnergyRecord rows that adds a batch insert to the BaseDao operations.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy

import org.galrato.alphabrowser.data.type.EnergyRecord

@Dao
interface EnergyRecordDao : BaseDao<EnergyRecord> {
    /**
     * REPLACE overwrites any existing row whose primary key clashes, instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<EnergyRecord>)
}
