/*
 * Opens the article reading screens with content fetched from the test server by id. For a video
 * article, the test expects the player's first child to be a text view naming the video id. A
 * local article is loaded into WebViewActivity through loadDataWithBaseURL, and the HTML should
 * carry the server's content inside the template. A missing local page must fail without an
 * uncaught exception on any thread.
 */
package org.galrato.alphabrowser.ui.articles

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.youtube.player.YouTubePlayerView
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Reading an article: a video in the player, a page of the server's HTML in the web view. */
@RunWith(RobolectricTestRunner::class)
class ReadingScreensTest : ServerTest() {
    /**
     * single() fails the test unless the server returns exactly one content for the id.
     */
    private fun article(id: Long) = App.instance.webService.contentBatch("$id").execute().body()!!.data!!.contents.single()

    @Test
    fun aVideoArticleCuesItsVideo() {
        val intent = Intent(App.instance, PlayYoutubeActivity::class.java).putExtra("article", article(3))
        val activity = Robolectric.buildActivity(PlayYoutubeActivity::class.java, intent).setup().get()
        val player = activity.findViewById<YouTubePlayerView>(R.id.player)
        // The test expects the player's first child to be a text view naming the video id.
        assertEquals("Video: M7lc1UVf-VE", ((player as ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun aLocalArticleShowsTheServersHtmlInTheTemplate() {
        val free = article(1)
        val intent = Intent(App.instance, WebViewActivity::class.java)
            .putExtra(WebViewActivity.PARA_TITLE, free.title)
            .putExtra(WebViewActivity.PARA_URL, free.showURL())
            .putExtra(WebViewActivity.PARA_LOCAL, free.localLoad())
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The HTML is fetched away from the main thread, so this waits until the web view has been
        // given data.
        waitFor("the page") { web.lastLoadDataWithBaseURL != null }
        val html = web.lastLoadDataWithBaseURL.data
        assertTrue(html.contains("<h1>Reading the web calmly</h1><p>Slow reading keeps more in mind.</p>"))
        // The fetched content is expected inside a full page with a body, not on its own.
        assertTrue(html.contains("<body>"))
        assertEquals("Reading the web calmly", activity.title)
    }

    @Test
    fun aLocalPageThatFailsToLoadLeavesTheAppRunning() {
        val crashes = ArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Background threads that die hand their exception to this handler, so it records them for
        // the check below.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val intent = Intent(App.instance, WebViewActivity::class.java)
                .putExtra(WebViewActivity.PARA_TITLE, "Gone")
                .putExtra(WebViewActivity.PARA_URL, "${App.serverUrl}user_contents/contents/999/html")
                .putExtra(WebViewActivity.PARA_LOCAL, true)
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            (activity.appExecutors.networkIO() as ExecutorService).apply { shutdown(); awaitTermination(10, TimeUnit.SECONDS) }
            Thread.sleep(500) // a thread that dies of an exception hands it on just after the pool ends
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Putting the old handler back keeps this test's recorder from catching other tests'
            // exceptions.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
