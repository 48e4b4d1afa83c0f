/*
 * Room DAO for ArticleUserVote rows. It adds a vote lookup by comment and user, plus a replacing
 * batch insert, to what BaseDao supplies.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import org.galrato.alphabrowser.data.type.ArticleUserVote

@Dao
interface ArticleVotetDao: BaseDao<ArticleUserVote> {

    /**
     * Returns an empty list when this user has no stored vote on the comment.
     */
    @Query("SELECT * FROM articleuservote WHERE comment_id = :cid AND user_id = :userID")
    fun lastVote(cid: String, userID: String): List<ArticleUserVote>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ArticleUserVote>)

}
