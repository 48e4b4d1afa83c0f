/*
 * Defines the Room table articlecomment, with one row per comment keyed by id.
 */
package org.galrato.alphabrowser.data.type

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import org.galrato.alphabrowser.data.room.AutherProfile

/**
 * The poster's AutherProfile fields are stored as columns of this same table, each prefixed
 * comment_poster_. content_type and choice may be null.
 */
@Entity(tableName = "articlecomment", indices = [])
data class ArticleComment(
    @PrimaryKey var id:Long,
    var content:String,
    var cid:Long,
    var create_time:Long,
    var content_type:Int?,
    var choice:String?,
    @Embedded(prefix = "comment_poster_") var poster:AutherProfile
)
