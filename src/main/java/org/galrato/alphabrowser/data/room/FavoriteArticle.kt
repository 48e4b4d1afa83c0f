/*
 * Room table row that marks one article id as a favorite, keyed by that id.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class FavoriteArticle(
    @PrimaryKey
    val id: Long
)
