/*
 * Defines the Room table articleuservote, with one row per vote keyed by eid.
 */
package org.galrato.alphabrowser.data.type

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * No indexes are declared, so only eid is indexed, as the primary key.
 */
@Entity(tableName = "articleuservote", indices = [])
data class ArticleUserVote(
    @PrimaryKey var eid: Long,
    var content_id:String,
    var comment_id:String,
    var user_id:String,
    var choice:String,
    var cid:Long,
    var ts:Long
)
