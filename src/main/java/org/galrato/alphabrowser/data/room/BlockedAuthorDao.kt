/*
 * Room DAO over blocked author ids: it lists them, removes one by id, and joins them with article
 * rows. Inserts and other writes come from BaseDao.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

@Dao
abstract class BlockedAuthorDao : BaseDao<BlockedAuthor> {
    @Query("SELECT * FROM blockedAuthor")
    abstract fun getData(): List<BlockedAuthor>
    @Query("DELETE FROM blockedAuthor WHERE id  = :id ")
    abstract fun deleteAuther(id: Long)
    /**
     * The join matches article.author_id to a blocked id. Grouping by author_id then yields one
     * row per blocked author that has articles. The LiveData re-emits when either table changes.
     */
    @Query("SELECT * FROM article, blockedAuthor WHERE article.author_id = blockedAuthor.id GROUP BY  author_id having count(author_id)  >=1 ")
    abstract fun getBlockedArticle(): LiveData<List<Article>>
}
