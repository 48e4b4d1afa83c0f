/*
 * Reads and writes ArticleComment rows in the articlecomment table, where cid links each comment
 * to its article; the generic operations come from BaseDao.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import org.galrato.alphabrowser.data.type.ArticleComment

@Dao
interface ArticleCommnetDao: BaseDao<ArticleComment> {
    /**
     * A row that conflicts with an existing one replaces it, so inserting comments that are
     * already stored overwrites them instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(datas: List<ArticleComment>)

    @Query("DELETE FROM articlecomment WHERE id = :id")
    fun deleteByID(id: Long)
    @Query("DELETE FROM articlecomment WHERE id IN (:ids)")
    fun deleteByIDs(ids: List<Long>)

    /**
     * Picks the comment with the largest id rather than the latest create_time, and returns null
     * when the article has no comments.
     */
    @Query(""" SELECT * FROM articlecomment WHERE cid = :cid ORDER BY id DESC LIMIT 1""")
    fun lastComment(cid: Long): ArticleComment?

    @Query(""" SELECT * FROM articlecomment WHERE cid = :articleID ORDER BY create_time """)
    fun comments(articleID: Long): List<ArticleComment>

    /**
     * The bound is inclusive, so a comment created exactly at createTime is included.
     */
    @Query(""" SELECT * FROM articlecomment WHERE create_time >= :createTime""")
    fun commentsByTime(createTime: Long): List<ArticleComment>

    /**
     * Without DISTINCT, an article ID appears once for each comment the user posted on it, newest
     * first.
     */
    @Query(""" SELECT cid FROM articlecomment WHERE comment_poster_id = :userID ORDER BY create_time DESC""")
    fun commentedArticleIDs(userID: Long): List<Long>
}
