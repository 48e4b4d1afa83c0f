package org.galrato.alphabrowser

import android.arch.lifecycle.LiveData
import android.content.Intent
import android.os.Looper
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignInRepository
import org.galrato.alphabrowser.ui.main.service.EventService
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** A test class run against its own content server stand-in, started before App is created. */
abstract class ServerTest {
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

/**
 * The content server stand-in for a test class, started before App is created so that App points
 * its WebService at it; and ways to wait for what the app does on its threads.
 */
object TestServer {
    fun start(): ContentServer = ContentServer().start().also { System.setProperty("cmsapi.url", it.baseUrl) }

    /** Runs the main looper until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The first value the LiveData gets that is not null and passes the test. */
    fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        var last: T? = null
        observeForever { if (it != null && done(it)) last = it }
        waitFor("a value") { last != null }
        return last!!
    }

    fun <T> LiveData<Resource<T>>.result(): Resource<T> = await { it.status != Status.LOADING }

    /** The first scheduled sync of EventService, which brings every seeded article. */
    fun syncArticles() {
        Robolectric.setupService(EventService::class.java)
        waitFor("the first sync") {
            query { App.instance.dataSource.articleDao().articlesBy((1L..8L).toList()).size } == 8 && EventService.lastEventsSyncTS > 0
        }
    }

    fun signIn(email: String, password: String) = App.instance.let {
        SignInRepository(it.appExecutors, it.dataSource.personalDao(), it.webService).loadUser(RequestModel.Login(email, password)).result()
    }

    /** The next activity the app starts, once it has started one. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor("an activity to start") { next = shadowOf(App.instance).nextStartedActivity; next != null }
        return next!!
    }

    private val db = Executors.newSingleThreadExecutor()

    /** Runs a database call off the main thread, as Room requires. */
    fun <T> query(block: () -> T): T = db.submit(Callable { block() }).get()
}
