/*
 * Room generates SQL against the article table for each method: a batch insert, deletes and an
 * on_publish update by id, and read queries. Six reads require both article_auther_hp > 0 and
 * on_publish = 1. The five per-user reads match article_auther_id and doc_type instead, and the
 * two billboard reads sort by author_id.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface ArticleDao {
    /**
     * A row whose key matches an existing row replaces that row instead of making the batch fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(posts: List<Article>)

    @Query("DELETE FROM article WHERE id = :id")
    fun deleteByID(id: Long)

    @Query("DELETE FROM article WHERE id IN (:ids)")
    fun deleteByIDs(ids: List<Long>)

    /**
     * Setting 1 makes the row visible to the published queries; setting 0 moves it to
     * privateArticles.
     */
    @Query("update article set on_publish =:on_publish where id=:id")
    fun update(on_publish: Int, id: Long)

    /**
     * Ids that are missing or fail any filter are dropped, so the result can hold fewer rows than
     * ids, and none for an empty list.
     */
    @Query(" SELECT * FROM article WHERE id IN (:ids) AND  article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND create_time >= :createTime AND doc_type = :docType")
    fun articles(createTime: Double, ids: List<Long>, docType: String): List<Article>

    // lang and tag filters are skipped when null
    @Query(" SELECT * FROM article WHERE author_id not in(select id from blockedauthor) AND article_auther_hp > 0 AND on_publish = 1 AND  doc_type != :docType AND ( (:lang IS NOT NULL AND lang = :lang)  OR :lang IS NULL) AND ( (:tag IS NOT NULL AND tag = :tag) OR :tag IS NULL) ORDER BY editorschoice, create_time DESC limit :limit")
    fun hotArticles(docType: String, lang: String? = null, tag: Int?, limit: Long): List<Article>

    /**
     * Returns at most one row: the newest article for the tag, with the higher ranking_value
     * winning when create_time is equal.
     */
    @Query("SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND tag = :tag AND  create_time >= :createTime ORDER BY create_time DESC, ranking_value DESC limit 1")
    fun weekArticles(createTime: Double, tag: Int): List<Article>

    /**
     * ranking_value < 1 also matches negative values, and on_publish is not checked, so private
     * rows come back too.
     */
    @Query(" SELECT * FROM article WHERE article_auther_id = :userID AND doc_type = :docType AND ranking_value < 1")
    fun diedArticles(userID: Long, docType: String): List<Article>

    /**
     * Same filter as countBillboard, but also drops rows whose ranking_value is exactly 10; author
     * ordering keeps each author's rows adjacent.
     */
    @Query(" SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND ranking_value != 10 AND create_time >= :createTime ORDER BY author_id, create_time")
    fun energyBillboard(createTime: Double): List<Article>

    /**
     * Keeps every ranking_value from 0 up, including 10, which energyBillboard leaves out.
     */
    @Query("SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND create_time >= :createTime ORDER BY author_id, create_time")
    fun countBillboard(createTime: Double): List<Article>

    /**
     * GROUP BY author_id gives one row per author, and SQLite picks which row. The limit keeps the
     * 12 highest author_id values.
     */
    @Query(" SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 GROUP BY author_id ORDER BY author_id DESC limit 12")
    fun autherByCreateTime(): List<Article>

    /**
     * Lowest ranking_value first. publishDESCArticles runs the same query in reverse order.
     */
    @Query(" SELECT * FROM article WHERE article_auther_id = :userID AND doc_type = :docType AND on_publish = 1 ORDER BY ranking_value")
    fun publishASCArticles(userID: Long, docType: String): List<Article>

    @Query(" SELECT * FROM article WHERE article_auther_id = :userID AND doc_type = :docType AND on_publish = 1 ORDER BY ranking_value DESC")
    fun publishDESCArticles(userID: Long, docType: String): List<Article>

    @Query(" SELECT * FROM article WHERE article_auther_id = :userID AND doc_type = :docType AND on_publish = 0 ORDER BY ranking_value DESC")
    fun privateArticles(userID: Long, docType: String): List<Article>

    /**
     * No filters apply, so unpublished rows and rows from zero-hp authors are also returned.
     */
    @Query(" SELECT * FROM article WHERE id IN (:ids)")
    fun articlesBy(ids: List<Long>): List<Article>

    @Query(" SELECT * FROM article WHERE article_auther_id = :userID AND doc_type = :docType")
    fun articlesByOwner(userID:Long,docType: String): List<Article>

    /**
     * Returns null when the table is empty. lastArticleCreateTime does the same for the newest
     * value.
     */
    @Query("SELECT create_time FROM article ORDER BY create_time ASC limit 1")
    fun firstArticleCreateTime(): Long?

    @Query("SELECT create_time FROM article ORDER BY create_time DESC limit 1")
    fun lastArticleCreateTime(): Long?

}
