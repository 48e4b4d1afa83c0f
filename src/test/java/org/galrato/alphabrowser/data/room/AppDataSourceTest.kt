/*
 * Checks the DAO queries of AppDataSource on an in-memory Room database. Before each test, the
 * arch task executor is swapped for one that runs disk and main-thread work inline, so LiveData
 * queries deliver a value during observeForever. The database also allows main-thread queries.
 * After each test, the database is closed and the default executor is restored. Companion builders
 * fill the long constructors of AutherProfile, Article, Mail and Personal with fixed values, so
 * each test sets only the fields its query depends on.
 */
package org.galrato.alphabrowser.data.room

import android.arch.core.executor.ArchTaskExecutor
import android.arch.core.executor.TaskExecutor
import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Room
import org.galrato.alphabrowser.data.type.ArticleComment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The queries the jobs rest on, through AppDataSource_Impl opened the way Room opens it. */
@RunWith(RobolectricTestRunner::class)
class AppDataSourceTest {
    /**
     * Built anew by open() before each test, so no rows carry over between tests.
     */
    private lateinit var db: AppDataSource

    @Before
    fun open() {
        // Room's LiveData runs its query on the disk IO executor; running that inline lets now()
        // read the result before it returns.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataSource::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() {
        db.close()
        // A null delegate puts back the default executor, so other tests get real threading again.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Returns whatever the LiveData delivers while the observer is being added; with the inline
     * executor this is the query result, and null if nothing was delivered.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        observeForever { value = it }
        return value
    }

    @Test
    fun hotArticlesLeaveOutBlockedAuthorsAndHonourLangAndTag() {
        // Of these rows, article 2 differs in lang, article 3 in tag, article 4 has the excluded
        // doc type "optn", and article 5's author profile has hp 0.
        db.articleDao().insert(listOf(
            article(1, author = 10, lang = "en", tag = 1),
            article(2, author = 11, lang = "jp", tag = 1),
            article(3, author = 12, lang = "en", tag = 2),
            article(4, author = 13, lang = "en", tag = 1, docType = "optn"),
            article(5, author = 14, lang = "en", tag = 1, hp = 0)))
        val dao = db.articleDao()
        // With no lang or tag filter, articles 4 and 5 still drop out, leaving 1, 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), dao.hotArticles("optn", null, null, 10).map { it.id }.sorted())
        assertEquals(listOf(1L, 3L), dao.hotArticles("optn", "en", null, 10).map { it.id }.sorted())
        // Lang "en" with tag 1 leaves only article 1, since article 3 has tag 2.
        assertEquals(listOf(1L), dao.hotArticles("optn", "en", 1, 10).map { it.id })

        // Blocking author 10 removes article 1 from the same "en" query, leaving 3.
        db.blockedAuthorDao().insert(BlockedAuthor(10))
        assertEquals(listOf(3L), dao.hotArticles("optn", "en", null, 10).map { it.id })
    }

    @Test
    fun blockedAndFavoriteArticlesJoinTheirTables() {
        db.articleDao().insert(listOf(article(1, author = 10), article(2, author = 10), article(3, author = 11)))
        db.blockedAuthorDao().insert(BlockedAuthor(10))
        db.favoriteArticleDao().insert(FavoriteArticle(3))

        // one row per blocked author
        assertEquals(listOf(10L), db.blockedAuthorDao().getBlockedArticle().now()!!.map { it.author_id })
        // Only article 3 is a favourite; its author profile comes back through the join with name
        // "author 11".
        val favorites = db.favoriteArticleDao().getFavoriteArticle().now()!!
        assertEquals(listOf(3L), favorites.map { it.id })
        assertEquals("author 11", favorites[0].auther_profile.name)
    }

    @Test
    fun mailsSeeBothDirectionsOfAConversation() {
        val me = BaseAuther("me", 1, "")
        val you = BaseAuther("you", 2, "")
        val other = BaseAuther("other", 3, "")
        val dao = db.mailDao()
        // Mail 3 and mail 4 each involve user 3, so a conversation between users 1 and 2 must
        // leave them out.
        dao.insert(listOf(mail(1, me, you), mail(2, you, me), mail(3, other, me), mail(4, you, other)))
        // Both directions between 1 and 2 come back, in the order mails 1 and 2.
        assertEquals(listOf(1L, 2L), dao.mails(1, 2).map { it.id })
        // Swapping the arguments gives the same two mails, senders "me" then "you".
        assertEquals(listOf("me", "you"), dao.mails(2, 1).map { it.sender.name })
    }

    @Test
    fun personalInsertReplacesTheSameId() {
        val dao = db.personalDao()
        dao.insert(personal(7, "first", "a@mail.example", "t1"))
        // Same id 7, so this insert replaces the first row instead of adding a second.
        dao.insert(personal(7, "second", "b@mail.example", "t2"))
        assertEquals(listOf("second"), dao.getAll().now()!!.map { it.name })
        assertEquals("t2", dao.getPersonal().now()!!.token)
        assertEquals(7L, dao.getUserID())
        // The replaced row's old e-mail no longer finds anything.
        assertEquals(null, dao.getPersonal("a@mail.example").now())

        dao.deleteAll()
        // The test expects 0 from getUserID once the table is empty.
        assertEquals(0L, dao.getUserID())
    }

    @Test
    fun tagsComeOrderedByName() {
        val dao = db.tagDao()
        dao.insertAll(listOf(Tag("t", "Tech", 1), Tag("a", "Art", 2), Tag("m", "Music", 3)))
        // The third Tag field is the key here: "Books" with 1 replaces "Tech", so "Tech" is gone
        // from the sorted list.
        dao.insert(Tag("b", "Books", 1))
        assertEquals(listOf("Art", "Books", "Music"), dao.tags().map { it.name })
        // Only the key is filled in, and it still deletes "Art", so deletion goes by key alone.
        dao.delete(Tag("", "", 2))
        assertEquals(listOf("Books", "Music"), dao.getAll().now()!!.map { it.name })
    }

    @Test
    fun commentsKeepTheirPoster() {
        val dao = db.articleCommnetDao()
        dao.insert(listOf(ArticleComment(1, "first", 5, 100, 0, null, profile(20)),
            ArticleComment(2, "second", 5, 50, 0, null, profile(21))))
        // Comment 2 (fourth field 50) comes before comment 1 (100), and it is also the one
        // lastComment returns.
        assertEquals(listOf("author 21", "author 20"), dao.comments(5).map { it.poster.name })
        assertEquals(2L, dao.lastComment(5)!!.id)
    }

    companion object {
        /**
         * The id is reused for the name, the e-mail and the last field, so joined rows can be
         * traced back to their author; hp can be lowered to test the hp filter.
         */
        fun profile(id: Long, hp: Int = 10) =
            AutherProfile("en", 0, "author $id", 0, "$id@mail.example", 0, 0, 0, 0, 0.0, id, "", hp, id.toInt())

        /**
         * createTime defaults to the id, so higher ids count as newer; the author's profile gets
         * the given hp.
         */
        fun article(id: Long, author: Long = 10, lang: String = "en", tag: Int = 1, docType: String = "doc",
                    hp: Int = 10, createTime: Double = id.toDouble(), price: Double = 0.0, wwwUrl: String = "") =
            Article("author $author", 0, 0, 1, price, 0, 1, tag, wwwUrl, 1, 100, id, "[]", lang, docType,
                "title $id", profile(author, hp), createTime, author, "", "", 0)

        fun mail(id: Long, from: BaseAuther, to: BaseAuther) = Mail(id, from, to, "m$id", "", 0, id, false, false)

        fun personal(id: Long, name: String, email: String, token: String?) =
            Personal(id, "en", 0, name, 0, email, 0, 0, 0, 0, 0.0, "", token)
    }
}
