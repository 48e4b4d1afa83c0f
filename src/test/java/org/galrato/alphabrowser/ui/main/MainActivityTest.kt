/*
 * Robolectric tests cover how MainActivity is reached and switched: the splash handoff, a
 * share-link deep link, the bottom navigation, typed input and links from other apps. main()
 * builds and sets up the activity from a given intent, defaulting to a plain launch. shown() reads
 * whatever fragment sits in R.id.container, which is how each test tells which screen is up.
 * Browser results are checked both on the BrowserFragment's display_url and on SessionManager's
 * current session. closeSessions empties that shared manager after each test and is also called
 * between the two links of one test.
 */
package org.galrato.alphabrowser.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.nextStarted
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.browser.UrlInputFragment
import org.galrato.alphabrowser.ui.repost.RepostActivity
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.ui.splash.SplashActivity
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen: the start, a deep link, the tabs and the built-in browser. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {
    @After
    fun closeSessions() {
        // Removes sessions one by one until none remain, so the shared SessionManager starts empty
        // for the next test.
        while (SessionManager.getInstance().sessions.value!!.isNotEmpty()) SessionManager.getInstance().removeCurrentSession()
    }

    private fun main(intent: Intent = Intent(App.instance, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * The !! fails the test at once if the container holds no fragment.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun theSplashHandsOverToMainActivityWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper three seconds runs the splash's delayed handoff without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = main(next)
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        // The four items must appear in this order, and the Browser tab comes first.
        assertEquals(listOf("Browser", "Hot", "Billboard", "Me"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(main.shown() is UrlInputFragment)
        // The service is compared by class name through the constant below, since the check goes
        // through the app's started-service record.
        assertEquals(EventService_NAME, shadowOf(App.instance).nextStartedService.component!!.className)
    }

    @Test
    fun aDeepLinkWithAnIdOpensThatArticle() {
        // A share link with id=1 reaches MainActivity as the string "1" in the ACTION_ID extra.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("http://cmsapi.example/share?id=1"))).setup().get()
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals("1", toMain.getStringExtra(MainActivity.ACTION_ID))

        main(toMain)
        // MainActivity opens that article directly in WebViewActivity, titled by the article.
        val reading = nextStarted()
        assertEquals(WebViewActivity::class.java.name, reading.component!!.className)
        assertEquals("Reading the web calmly", reading.getStringExtra(WebViewActivity.PARA_TITLE))
    }

    @Test
    fun theTabsShowTheirScreensAndMeWithoutATokenAsksToSignIn() {
        val main = main()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_articles
        // Each selection needs the looper run before the fragment swap is visible in the
        // container.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is HotFragment)
        navigation.selectedItemId = R.id.navigation_billboard
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is BillboardFragment)

        // Without a token, Me starts SignInActivity and the selection stays on Billboard, so the
        // navigation refuses the change.
        navigation.selectedItemId = R.id.navigation_me
        assertEquals(SignInActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(R.id.navigation_billboard, navigation.selectedItemId)
    }

    @Test
    fun typedAddressesAndSearchesOpenInTheBrowser() {
        val main = main()
        // Fills the URL field of the shown input fragment, taps go, then runs the looper so the
        // browser fragment replaces it.
        fun type(text: String) {
            val input = main.shown().view!!
            input.findViewById<EditText>(R.id.url_input).setText(text)
            input.findViewById<View>(R.id.url_go).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("www.example.org/standards")
        val browser = main.shown() as BrowserFragment
        assertEquals("http://www.example.org/standards", browser.view!!.findViewById<TextView>(R.id.display_url).text.toString())

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is UrlInputFragment)

        // Text that is not an address becomes a Google search, with the space encoded as %20.
        type("open standards")
        assertEquals("https://www.google.com/search?q=open%20standards", SessionManager.getInstance().currentSession.url)

        // the home menu reposts the page shown
        (main.shown() as BrowserFragment).view!!.findViewById<View>(R.id.menu_button).performClick()
        val list = shadowOf(App.instance).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list)
        // The popup's list is measured and laid out by hand so that getChildAt(0) has a child to
        // return; until then the list has no laid-out items.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 400, 400)
        // The first menu entry reposts the current page's URL through RepostActivity.
        list.getChildAt(0).performClick()
        val repost = nextStarted()
        assertEquals(RepostActivity::class.java.name, repost.component!!.className)
        assertEquals("https://www.google.com/search?q=open%20standards", repost.getStringExtra(RepostActivity.EXTRA_URL))
    }

    @Test
    fun linksViewedOrSharedByOtherAppsOpenInTheBrowser() {
        fun opens(intent: Intent, url: String) {
            // Resolving through the package manager checks that the manifest's intent filters
            // route the link to MainActivity.
            val found = App.instance.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
            assertEquals(MainActivity::class.java.name, found.name)
            val main = main(intent.setClassName(found.packageName, found.name))
            shadowOf(Looper.getMainLooper()).idle()
            val browser = main.shown() as BrowserFragment
            assertEquals(url, browser.view!!.findViewById<TextView>(R.id.display_url).text.toString())
            // Clearing sessions lets the next link's fragment show only that link.
            closeSessions()
        }
        opens(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/")), "https://www.example.org/")
        // For SEND, the URL is cut out of the surrounding words in EXTRA_TEXT.
        opens(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Read this: https://www.example.org/songs today"),
            "https://www.example.org/songs")
    }

    companion object {
        const val EventService_NAME = "org.galrato.alphabrowser.ui.main.service.EventService"
    }
}
