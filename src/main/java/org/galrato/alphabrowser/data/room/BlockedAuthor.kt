/*
 * Room table row that marks one author id as blocked, keyed by that id.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class BlockedAuthor(
    @PrimaryKey
    val id: Long
)
