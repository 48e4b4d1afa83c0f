/*
 * Robolectric tests drive the Hot tab of MainActivity against the test server. Setup syncs
 * articles, builds the activity and switches the bottom navigation to the articles item. Tests see
 * the list only through rows() and article(), which turn the laid-out tag rows back into text.
 * Both run the main looper first, so pending posts and layouts land before reading. Clicks are
 * checked through nextStarted() for launched intents, through SessionManager for browser sessions,
 * and through toasts and server queries for paid and social actions. closeSessions empties the
 * shared SessionManager after each test.
 */
package org.galrato.alphabrowser.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.TabLayout
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.nextStarted
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.ui.articles.ArticlesActivity
import org.galrato.alphabrowser.ui.articles.PlayYoutubeActivity
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The Hot tab: synced articles by tag, narrowed by language and type, and opening them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1400dp-h3000dp")
class HotFragmentTest : ServerTest() {
    /**
     * Set in openHotTab before each test, so every test starts with a fresh activity already on
     * the Hot tab.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so each use fetches the main looper's shadow; its idle() runs everything posted so
     * far, such as LiveData posts, fragment transactions and RecyclerView layout.
     */
    private val idle get() = shadowOf(Looper.getMainLooper())

    @Before
    fun openHotTab() {
        // The sync runs before the activity exists, so whatever the tab loads on start already
        // includes the server's articles.
        TestServer.syncArticles()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Choosing this item is what puts HotFragment into R.id.container, as MainActivityTest
        // also checks.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_articles
        // Without this, the fragment transaction and its first layout would still be queued when
        // the test starts.
        idle.idle()
    }

    @After
    fun closeSessions() {
        // Sessions are removed one at a time until none are left. SessionManager is a process-wide
        // instance, so a session opened here would otherwise still be current in the next test.
        while (SessionManager.getInstance().sessions.value!!.isNotEmpty()) SessionManager.getInstance().removeCurrentSession()
    }

    /**
     * Looked up again on every use, so it follows whichever fragment currently holds article_list.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.article_list)

    /** The tag rows shown, each with the titles of its articles. */
    private fun rows(): Map<String, List<String>> {
        // Only laid-out children are read, not adapter items, so a row scrolled off screen would
        // be missing. The large screen set in @Config gives every row room. associate keeps the
        // last row if two rows share a tag name.
        idle.idle()
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val articles = row.findViewById<RecyclerView>(R.id.horizontal_article_list)
            row.findViewById<TextView>(R.id.tag_name).text.toString() to
                (0 until articles.childCount).map { articles.getChildAt(it).findViewById<TextView>(R.id.article_name).text.toString() }
        }
    }

    /**
     * Returns the first laid-out article view whose title matches exactly; first() throws if none
     * does. rows() is called only to idle and lay out, and its result is dropped.
     */
    private fun article(title: String): View {
        rows()
        return (0 until list.childCount).flatMap { row ->
            val articles = list.getChildAt(row).findViewById<RecyclerView>(R.id.horizontal_article_list)
            (0 until articles.childCount).map { articles.getChildAt(it) }
        }.first { it.findViewById<TextView>(R.id.article_name).text.toString() == title }
    }

    @Test
    fun articlesListByTagAndNarrowByLanguageAndType() {
        // Rows fill asynchronously after the sync, so the test polls instead of asserting at once.
        waitFor("the rows") { rows().isNotEmpty() }
        assertEquals(setOf("Movies", "Music", "Sports", "Technology", "Life"), rows().keys)

        // The second language tab narrows the five tags to a single Life row holding one title.
        main.findViewById<TabLayout>(R.id.filter_lang_tab).getTabAt(1)!!.select()
        waitFor("the Japanese rows") { rows() == mapOf("Life" to listOf("Tokyo night trains")) }

        // Going back to the first language tab before tapping the movie filter means only the type
        // narrows the list. That leaves one Movies row with one film.
        main.findViewById<TabLayout>(R.id.filter_lang_tab).getTabAt(0)!!.select()
        main.findViewById<View>(R.id.action_today_movie).performClick()
        waitFor("the films") { rows() == mapOf("Movies" to listOf("A concert film")) }

        // The "all" action lifts the type filter, bringing back all five rows.
        main.findViewById<View>(R.id.action_today_all).performClick()
        waitFor("every row") { rows().size == 5 }
        // The first row is Life, so tapping its section must start ArticlesActivity with that Tag
        // as the "tag" extra.
        list.getChildAt(0).findViewById<View>(R.id.tag_section).performClick()
        val tagList = nextStarted()
        assertEquals(ArticlesActivity::class.java.name, tagList.component!!.className)
        assertEquals("Life", tagList.getParcelableExtra<Tag>("tag").name)
        // The activity is built from the very intent that was started, so the parcelled tag
        // reaches it as it would on a device.
        val full = Robolectric.buildActivity(ArticlesActivity::class.java, tagList).setup().get()
        waitFor("the tag's articles") {
            idle.idle()
            full.findViewById<RecyclerView>(R.id.article_favorite_list).let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.article_name).text.toString() }
            } == listOf("Tokyo night trains")
        }
    }

    @Test
    fun aLeftHotTabNoLongerReloadsOnChanges() {
        // Busy-waits one real second through waitFor, giving work on other threads time to post
        // values before counting.
        fun settle() = System.currentTimeMillis().let { start -> waitFor("a second") { System.currentTimeMillis() > start + 1000 } }
        waitFor("the rows") { rows().isNotEmpty() }
        // The fragment is taken while it is still shown, so its view model can still be reached
        // after the tab changes.
        val hot = main.supportFragmentManager.findFragmentById(R.id.container) as HotFragment
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_billboard
        idle.idle()
        var reloads = 0
        // observeForever counts emissions whatever the fragment's lifecycle. A value that already
        // exists may be delivered at once, which is why the baseline is taken only after settling.
        hot.vm.articles.observeForever { reloads++ }
        settle()
        val before = reloads
        // This is the action EventService broadcasts when articles change; see EventServiceTest.
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("action_article_change"))
        settle()
        // An unchanged count means the left tab did not reload in response to the broadcast.
        assertEquals(before, reloads)
    }

    @Test
    fun articlesOpenByTheirType() {
        waitFor("the rows") { rows().isNotEmpty() }
        // Each article type opens differently: this one in WebViewActivity, the film in
        // PlayYoutubeActivity, and the last as a session in the built-in browser.
        article("Reading the web calmly").performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)

        article("A concert film").performClick()
        val player = nextStarted()
        assertEquals(PlayYoutubeActivity::class.java.name, player.component!!.className)

        article("Open standards for the web").performClick()
        // The session is created asynchronously, so the test waits for it before reading
        // currentSession.
        waitFor("the browser") { SessionManager.getInstance().sessions.value!!.isNotEmpty() }
        assertEquals("https://www.example.org/standards", SessionManager.getInstance().currentSession.url)
    }

    @Test
    fun aPaidArticleIsChargedByTheServer() {
        // The charging path needs a signed-in user.
        TestServer.signIn("ada@mail.example", "ada-pass")
        waitFor("the rows") { rows().isNotEmpty() }
        // For the signed-in user, this paid article still opens in WebViewActivity.
        article("Synth basics").performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)

        // The third language tab leaves only the Sports row, where this article is expected to be
        // refused with a low-balance toast.
        main.findViewById<TabLayout>(R.id.filter_lang_tab).getTabAt(2)!!.select()
        waitFor("the German rows") { rows().keys == setOf("Sports") }
        article("Marathon training plan").performClick()
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Your balance is too low for this article" }
    }

    @Test
    fun articleActionsReachTheServerAndTheScreens() {
        TestServer.signIn("ada@mail.example", "ada-pass")
        waitFor("the rows") { rows().isNotEmpty() }
        fun act(id: Int) = article("Reading the web calmly").findViewById<View>(id).performClick()
        // The toast is reset after each match, so a later identical "Done!" is not satisfied by
        // the previous one.
        fun toast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() == text }.also { ShadowToast.reset() }
        // Like and dislike ask for confirmation, and this taps the positive button of the latest
        // dialog.
        fun confirm() = (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads content batch "1" straight from the web service, so the assertion sees the
        // server's ranking rather than the local copy.
        fun ranking() = App.instance.webService.contentBatch("1").execute().body()!!.data!!.contents[0].ranking_value

        act(R.id.auther_follow)
        toast("Done!")
        act(R.id.article_like)
        confirm()
        toast("Done!")
        // The like raises the ranking to 9, and the dislike below takes it back to 8.
        assertEquals(9, ranking())
        act(R.id.article_dislike)
        confirm()
        toast("Done!")
        assertEquals(8, ranking())
        act(R.id.article_collection)
        toast("Done!")
        // Collecting stores the article locally; the favorite table must hold exactly id 1.
        assertEquals(listOf(1L), query { App.instance.dataSource.favoriteArticleDao().getData().map { it.id } })

        act(R.id.article_comment)
        assertEquals("Reading the web calmly", nextStarted().getParcelableExtra<Article>("article").title)
        // Tapping the author's image opens ChatActivity addressed through the "arg_taregt_id"
        // extra.
        act(R.id.auther_image)
        val chat = nextStarted()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(1003L, chat.getLongExtra("arg_taregt_id", 0))
        act(R.id.article_share)
        assertEquals("http://cmsapi.example/share?id=1", nextStarted().getStringExtra(Intent.EXTRA_TEXT))
    }
}
