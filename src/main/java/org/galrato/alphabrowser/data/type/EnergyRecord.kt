/*
 * Room entity stored in table energyrecord and keyed by a string id, with user id, target id,
 * amount, chn and timestamp columns.
 */
package org.galrato.alphabrowser.data.type

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName="energyrecord")
data class EnergyRecord(
        @PrimaryKey var id: String,
        var user_id: Long,
        var target_id: Long,
        var amount: Long,
        var chn: Long,
        var ts: Long
)
