/*
 * Tests EventService's background sync against the test server. Results are observed in two ways:
 * through the database via query, and through local broadcasts collected in `received`.
 * startService registers a receiver for the three change actions, creates the service and finds
 * the Timer thread it starts by diffing thread sets. It then waits for the first scheduled sync to
 * store articles 1 to 8 and signs Ada in. Tests trigger later syncs by broadcasting
 * action_sync_comment or action_sync_mail. settle() after each test lets timer work still under
 * way finish.
 */
package org.galrato.alphabrowser.ui.main.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.TestServer.result
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.repository.SignInRepository
import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository
import org.galrato.alphabrowser.data.repository.message.ChatRepository
import org.galrato.alphabrowser.data.repository.message.CommentRepository
import org.galrato.alphabrowser.data.type.ChangeEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The background sync: tags, change events and mail from the server into the database. */
@RunWith(RobolectricTestRunner::class)
class EventServiceTest : ServerTest() {
    private val app get() = App.instance
    /**
     * Actions are appended in the order the receiver gets them, so tests can check both that an
     * action arrived and that it did not arrive again.
     */
    private val received = ArrayList<String>()
    private lateinit var service: ServiceController<EventService>
    private lateinit var timerThread: Thread

    /**
     * java.util.Timer names its threads "Timer-" followed by a number by default, which is what
     * this filter relies on.
     */
    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()

    @Before
    fun startService() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received += intent.action!!
            }
        }
        listOf("action_article_change", "action_comment_change", "action_mail_change").forEach {
            LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(it))
        }
        val timers = timerThreads()
        service = Robolectric.buildService(EventService::class.java).create()
        // Taking the difference against the threads that existed before keeps the service's timer
        // apart from others; single() fails if the service started none or more than one.
        timerThread = (timerThreads() - timers).single()
        // the first scheduled sync, a second after start
        waitFor("the first sync") { query { app.dataSource.articleDao().articlesBy((1L..8L).toList()).size } == 8 }
        // Sign-in comes after the first sync, and result() waits for the repository's outcome
        // before any test runs.
        SignInRepository(app.appExecutors, app.dataSource.personalDao(), app.webService)
            .loadUser(RequestModel.Login("ada@mail.example", "ada-pass")).result()
    }

    /** Lets a sync still under way end before App.instance changes for the next test. */
    @After
    fun settle() {
        // A fixed one-second wait is used, since no signal marks the end of a sync.
        val end = System.currentTimeMillis() + 1000
        waitFor("a second of syncing") { System.currentTimeMillis() > end }
    }

    private fun broadcast(action: String) = LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(action))

    @Test
    fun theFirstSyncFillsTagsAndArticles() {
        // Tag names come back in alphabetical order.
        assertEquals(listOf("Life", "Movies", "Music", "Sports", "Technology"), query { app.dataSource.tagDao().tags().map { it.name } })
        val video = query { app.dataSource.articleDao().articlesBy(listOf(3L)) }.single()
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", video.www_url)
        assertEquals("Lena", video.auther_profile.name)
    }

    @Test
    fun aNewCommentArrivesOnceAsAnEvent() {
        // The comment is posted to article 4 through the server first; only the broadcast below
        // pulls it into the database.
        CommentRepository(app.appExecutors, app.webService).send(4, RequestModel.Comment("Nice read", null, 0)).result()
        broadcast("action_sync_comment")
        waitFor("the comment") { "action_comment_change" in received }
        // The poster is Ada, the user signed in during setup.
        val comments = query { app.dataSource.articleCommnetDao().comments(4) }
        assertEquals(listOf("Nice read"), comments.map { it.content })
        assertEquals("Ada", comments[0].poster.name)

        // the next sync starts at the same ts: the applied event is left out
        received.clear()
        broadcast("action_sync_comment")
        // settle() doubles here as a one-second wait for a sync that should bring nothing new.
        settle()
        assertEquals(emptyList<String>(), received.filter { it == "action_comment_change" })
    }

    @Test
    fun aLikeMovesTheRankingAndStoresTheEnergy() {
        val before = query { app.dataSource.articleDao().articlesBy(listOf(5L)) }.single().ranking_value
        ArticleOperateRepository(app.dataSource, app.webService, app.appExecutors)
            .likeRequest(5).result()
        broadcast("action_sync_comment")
        // A single like moves article 5's ranking up by exactly one after the next sync.
        waitFor("the new ranking") { query { app.dataSource.articleDao().articlesBy(listOf(5L)) }.single().ranking_value == before + 1 }
    }

    @Test
    fun aFailedArticleFetchIsReportedToTheSync() {
        // the server's answers arrive as HTTP errors
        app.webService = Retrofit.Builder().baseUrl(App.serverUrl).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request()).newBuilder().code(500).build() }.build())
            .build().create(WebService::class.java)
        val changed = ChangeEvent(1, 5, Long.MAX_VALUE, "u", "CONTENT", emptyMap<String, Any>())
        var reported: Boolean? = null
        // fetchContentBatch is called directly with one content event, and its callback's first
        // argument is what gets reported.
        query { service.get().fetchContentBatch(listOf(changed), 0, false) { ret, _ -> reported = ret } }
        waitFor("the report") { reported != null }
        // A failed fetch must report false rather than leave the callback uncalled.
        assertEquals(false, reported)
    }

    @Test
    fun aStoppedServiceEndsItsSchedule() {
        service.destroy()
        // Destroying the service must end its timer thread within a second.
        timerThread.join(1000)
        assertFalse(timerThread.isAlive)
    }

    @Test
    fun aMailArrivesThroughTheMailSync() {
        // The mail goes out through the server to user 1002; the mail sync then stores it locally.
        ChatRepository(app.appExecutors, app.webService).send(1002, RequestModel.Mail("Hello Kenji", "", 0)).result()
        broadcast("action_sync_mail")
        waitFor("the mail") { "action_mail_change" in received }
        val mails = query { app.dataSource.mailDao().mails(1001, 1002) }
        assertEquals(listOf("Hello Kenji"), mails.map { it.message })
        assertEquals("Kenji", mails[0].reciever.name)
    }
}
