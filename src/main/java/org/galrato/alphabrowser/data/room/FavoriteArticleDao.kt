/*
 * Room DAO over favorite article ids: it lists them, removes one by id, and joins them with full
 * article rows.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

@Dao
abstract class FavoriteArticleDao : BaseDao<FavoriteArticle> {
    @Query("SELECT * FROM favoritearticle")
    abstract fun getData(): List<FavoriteArticle>
    @Query("DELETE FROM favoritearticle WHERE id  = :id ")
    abstract fun deleteFavorite(id: Long)
    /**
     * Favorites are matched on article.id, so a favorite with no article row is left out. The
     * LiveData re-queries when either table changes.
     */
    @Query("SELECT * FROM article, favoritearticle WHERE article.id = favoritearticle.id")
    abstract fun getFavoriteArticle(): LiveData<List<Article>>
}
