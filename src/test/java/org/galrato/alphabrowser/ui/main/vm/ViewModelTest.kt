package org.galrato.alphabrowser.ui.main.vm

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.await
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.TestServer.result
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignInRepository
import org.galrato.alphabrowser.data.repository.article.HotRepository
import org.galrato.alphabrowser.data.repository.message.ChatRepository
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.article
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.mail
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.personal
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.profile
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.BaseAuther
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.data.type.ArticleComment
import org.galrato.alphabrowser.ui.main.service.EventService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer

/** The view models' rules, built as their Dagger factories build them, on the app's database. */
@RunWith(RobolectricTestRunner::class)
class ViewModelTest {
    private val app get() = App.instance
    private val db get() = app.dataSource
    private val tech = Tag("tech", "Technology", 1)
    private val music = Tag("music", "Music", 2)
    private val now = System.currentTimeMillis() / 1000.0

    @Test
    fun hotArticlesNarrowByTypeAndTagAndKeepTheLanguage() {
        query {
            db.tagDao().insertAll(listOf(tech, music))
            db.artileDao().insert(listOf(article(1, lang = "en", tag = 1), article(2, lang = "en", tag = 1, docType = "video"),
                article(3, lang = "jp", tag = 1), article(4, lang = "en", tag = 2, docType = "music")))
        }
        val vm = HotVM_Factory.newHotVM(db, app.appExecutors, HotRepository(db, app.appExecutors))
        fun rows(filter: ArticleFilter): Map<String, List<Long>> {
            val before = vm.articles.value
            vm.showArticles(filter)
            return vm.articles.await { it !== before }.map { (tag, list) -> tag.name to list.map { it.id } }.toMap()
        }
        val filter = ArticleFilter(null, "en", null, null)
        assertEquals(mapOf("Music" to listOf(4L), "Technology" to listOf(2L, 1L)), rows(filter))
        filter.doc_type = "video"
        assertEquals(mapOf("Technology" to listOf(2L)), rows(filter))
        filter.doc_type = null
        filter.tag = music
        assertEquals(mapOf("Music" to listOf(4L)), rows(filter))
        filter.lang = "jp"
        filter.tag = null
        assertEquals(mapOf("Technology" to listOf(3L)), rows(filter))
    }

    @Test
    fun eachBillboardHasItsOrder() {
        val week = now - 3600
        query {
            db.tagDao().insertAll(listOf(tech, music))
            db.artileDao().insert(listOf(
                article(1, author = 10, tag = 1, createTime = week).copy(ranking_value = 3),
                article(2, author = 10, tag = 2, createTime = week + 1).copy(ranking_value = 4),
                article(3, author = 11, tag = 1, createTime = week + 2).copy(ranking_value = 8),
                article(4, author = 12, tag = 1, createTime = now - 30 * 24 * 3600)))
            db.articleCommnetDao().insert(listOf(comment(1, 3), comment(2, 1), comment(3, 1)))
        }
        val vm = BillboardVM_Factory.newBillboardVM(db, app.appExecutors)
        vm.showWeekEnertyBilloard()
        assertEquals(listOf(11L, 10L), vm.weekEnertyBilloard.await().keys.map { it.id })
        vm.showArticleCountBillboward()
        val counted = vm.articleCountBillboward.await()
        assertEquals(listOf(10L, 11L), counted.keys.map { it.id })
        assertEquals(listOf(1L, 2L), counted.values.first().map { it.id })
        vm.showAutherCreateBillboward()
        assertEquals(listOf(12L, 11L, 10L), vm.autherCreateBillboward.await().keys.map { it.id })
        vm.showCommentBillboard()
        assertEquals(listOf(1L, 3L), vm.commentBillboard.await().map { it.id })
        vm.showWeekArticleBillboard()
        assertEquals(listOf(2L, 3L), vm.articleWeekBillboard.await().map { it.id })
    }

    @Test
    fun aChatShowsBothSidesAndTheSentMessage() {
        Robolectric.setupService(EventService::class.java)
        SignInRepository(app.appExecutors, db.personalDao(), app.webService)
            .loadUser(RequestModel.Login("ada@mail.example", "ada-pass")).result()
        val ada = BaseAuther("Ada", 1001, "")
        val kenji = BaseAuther("Kenji", 1002, "")
        query { db.mailDao().insert(listOf(mail(900, kenji, ada).copy(post_time = 1))) }

        val vm = ChatVM_Factory.newChatVM(db, app.appExecutors, ChatRepository(app.appExecutors, app.webService))
        vm.show(1002)
        assertEquals(listOf("m900"), vm.mails.await().map { it.message })
        vm.sendResult.observeForever {}
        vm.send("Hello Kenji")
        assertEquals(Status.SUCCESS, vm.sendResult.result().status)
        assertEquals(listOf("m900", "Hello Kenji"), vm.mails.await { it.size == 2 }.map { it.message })
    }

    @Test
    fun messageListsAreTheUsersOwn() {
        val me = BaseAuther("me", 1, "")
        val you = BaseAuther("you", 2, "")
        val other = BaseAuther("other", 3, "")
        val system = BaseAuther("system", 0, "")
        query {
            db.mailDao().insert(listOf(mail(1, me, you), mail(2, you, me), mail(3, me, other), mail(4, system, me)))
            db.artileDao().insert(listOf(article(5, author = 2), article(6, author = 1), article(7, author = 1)))
            db.articleCommnetDao().insert(listOf(comment(1, 5, poster = 1), comment(2, 6, poster = 2), comment(3, 7, poster = 1)))
        }
        Account.updateAccount(personal(1, "me", "me@mail.example", "t"))
        val vm = MessageVM_Factory.newMessageVM(db, app.appExecutors)
        vm.showMail()
        assertEquals(listOf(4L, 3L, 2L), vm.mails.await().map { it.id })
        vm.showSystemMail()
        assertEquals(listOf(4L), vm.systemMails.await().map { it.id })
        vm.showOwnComments()
        assertEquals(listOf(5L, 7L), vm.ownComments.await().map { it.id }.sorted())
        vm.showCommented()
        assertEquals(listOf(6L), vm.commented.await().map { it.id })
    }

    private fun comment(id: Long, article: Long, poster: Long = 20) =
        ArticleComment(id, "comment $id", article, id, 0, null, profile(poster))

    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = TestServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
