package org.galrato.alphabrowser

import android.arch.lifecycle.LiveData
import android.os.Looper
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.Status
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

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

    private val db = Executors.newSingleThreadExecutor()

    /** Runs a database call off the main thread, as Room requires. */
    fun <T> query(block: () -> T): T = db.submit(Callable { block() }).get()
}
