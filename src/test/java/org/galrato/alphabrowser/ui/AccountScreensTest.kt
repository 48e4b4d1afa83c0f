/*
 * Drives the account screens with Robolectric against the test server from ServerTest. It covers
 * sign-in, sign-up, password reset, e-mail check, the Me tab, the energy list, reposting, search
 * and a push message. Small helpers type into fields, click, and wait for toasts. answer() bridges
 * startActivityForResult: it builds the requested screen from the caller's recorded intent, runs a
 * fill block, waits for the screen to finish and hands its result back. TestServer.signIn sets up
 * a signed-in user directly where the sign-in flow itself is not under test. The tall screen
 * qualifier gives lists room, so more rows are laid out as children for the counts below.
 */
package org.galrato.alphabrowser.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.a78x56.bumblebee.ui.main.MeFragment
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.await
import org.galrato.alphabrowser.TestServer.nextStarted
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.ui.account.PasswordActivity
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.account.SignUpActivity
import org.galrato.alphabrowser.ui.articles.SearchActivity
import org.galrato.alphabrowser.ui.main.MainActivity
import org.galrato.alphabrowser.ui.main.service.MyFirebaseMessagingService
import org.galrato.alphabrowser.ui.me.EmailVerifyActivity
import org.galrato.alphabrowser.ui.me.EnergyActivity
import org.galrato.alphabrowser.ui.repost.RepostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Signing in and up, the password and e-mail codes, the Me tab, energy, repost, search, push. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class AccountScreensTest : ServerTest() {
    /**
     * A getter, so each use reads App.instance as it is at that moment.
     */
    private val app get() = App.instance

    /**
     * setup() takes the activity through its start-up lifecycle before it is returned, so its
     * views exist.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Matches only the latest toast, so an earlier toast with other text does not satisfy the
     * wait.
     */
    private fun toast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() == text }

    private fun signInWith(login: String, password: String): SignInActivity {
        val signIn = open(SignInActivity::class.java)
        signIn.type(R.id.signin_email, login)
        signIn.type(R.id.signin_password, password)
        signIn.click(R.id.email_sign_in_button)
        return signIn
    }

    /** Hands a started screen's result back to the screen that asked for it. */
    private fun <T : Activity> answer(caller: Activity, type: Class<T>, fill: T.() -> Unit) {
        // Takes the caller's next pending result request; the assertion fails fast if a different
        // screen was asked for.
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, request.intent).setup().get().apply(fill)
        // The screens finish only after the server answers on a background thread, so this polls.
        waitFor("${type.simpleName} to finish") { screen.isFinishing }
        // The result intent and code are delivered to the caller as if the requested screen had
        // returned normally.
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun signingInAndAWrongPassword() {
        signInWith("ada@mail.example", "wrong-pass")
        // A wrong password leaves no token behind, only the toast.
        toast("Wrong account or password")
        assertNull(Account.token)

        val signIn = signInWith("ada@mail.example", "ada-pass")
        // A right password closes the screen and stores user 1001.
        waitFor("the screen to close") { signIn.isFinishing }
        assertEquals(1001L, Account.userID)
    }

    @Test
    fun theTwitterButtonSignsNobodyIn() {
        val signIn = open(SignInActivity::class.java)
        signIn.click(R.id.twitter_login_button)
        // Runs everything posted to the main looper, so any follow-up of the click has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(signIn.isFinishing)
        assertNull(Account.token)
    }

    @Test
    fun signingUpThenSigningInWithTheNewIdNumber() {
        val signIn = open(SignInActivity::class.java)
        signIn.click(R.id.sign_up_button)
        // No e-mail is typed, so the account is identified by the id number the server hands back.
        answer(signIn, SignUpActivity::class.java) {
            type(R.id.signup_password, "new-secret")
            type(R.id.signup_password_confirm, "new-secret")
            click(R.id.signup_button)
        }
        // The returned id number fills the sign-in field, and sign-in then goes ahead on its own
        // as user 1004.
        assertEquals("100004", signIn.findViewById<TextView>(R.id.signin_email).text.toString())
        waitFor("the sign-in") { signIn.isFinishing }
        assertEquals(1004L, Account.userID)
    }

    @Test
    fun aPasswordResetWithTheMailedCode() {
        val signIn = open(SignInActivity::class.java)
        signIn.click(R.id.forget_password_button)
        answer(signIn, PasswordActivity::class.java) {
            type(R.id.password_email, "kenji@mail.example")
            click(R.id.password_code_button)
            // The server's outbox, keyed by address, holds the mailed code once the request
            // arrives.
            waitFor("the code") { server.outbox["kenji@mail.example"] != null }
            type(R.id.password_code, server.outbox["kenji@mail.example"]!!)
            type(R.id.password_new, "kenji-reset")
            click(R.id.password_reset_button)
        }
        // A successful reset signs in and closes the sign-in screen, as user 1002.
        waitFor("the sign-in with the new password") { signIn.isFinishing }
        assertEquals(1002L, Account.userID)
    }

    private fun meTab(): MeFragment {
        val main = open(MainActivity::class.java)
        // Selecting the item only schedules the fragment change; idling commits it before the
        // lookup.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_me
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.container) as MeFragment
    }

    @Test
    fun theMeTabShowsTheProfileAndEditsTheName() {
        TestServer.signIn("lena@mail.example", "lena-pass")
        val me = meTab()
        val view = me.view!!
        // The profile loads from the server after the tab opens, so this waits on the name.
        waitFor("the profile") { view.findViewById<TextView>(R.id.me_name).text.toString() == "Lena" }
        assertEquals("lena@mail.example", view.findViewById<TextView>(R.id.me_email).text.toString())
        assertEquals("Balance 20.0", view.findViewById<TextView>(R.id.me_balance).text.toString())
        // Lena's e-mail counts as checked, so the verify button stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.me_verify_email).visibility)

        view.findViewById<EditText>(R.id.me_name_input).setText("Lena B.")
        view.findViewById<View>(R.id.me_name_save).performClick()
        waitFor("the new name") { view.findViewById<TextView>(R.id.me_name).text.toString() == "Lena B." }

        view.findViewById<View>(R.id.me_energy).performClick()
        // Tapping energy only starts EnergyActivity; nextStarted() reads the intent it was started
        // with.
        assertEquals(EnergyActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theEmailCheckFromTheMeTab() {
        // Signing up with no e-mail creates account 100005, whose e-mail is unchecked.
        app.webService.signUp(org.galrato.alphabrowser.data.remote.RequestModel.SignUp("", "fresh-pass", "")).await()
        TestServer.signIn("100005", "fresh-pass")
        val me = meTab()
        val verify = me.view!!.findViewById<View>(R.id.me_verify_email)
        waitFor("the unchecked e-mail") { verify.visibility == View.VISIBLE }
        verify.performClick()
        // The request is read from the activity hosting the fragment.
        answer(me.activity!!, EmailVerifyActivity::class.java) {
            type(R.id.verify_email, "fresh@mail.example")
            click(R.id.verify_email_security_code_button)
            waitFor("the code") { server.outbox["fresh@mail.example"] != null }
            type(R.id.verify_email_security_code, server.outbox["fresh@mail.example"]!!)
            click(R.id.verify_email_button)
        }
        waitFor("the checked e-mail") { me.view!!.findViewById<TextView>(R.id.me_email).text.toString() == "fresh@mail.example" }
        // Once the code is accepted, the new address shows and the verify button is hidden again.
        assertEquals(View.GONE, verify.visibility)
    }

    @Test
    fun theEnergyListShowsTheFollowedUsers() {
        TestServer.signIn("ada@mail.example", "ada-pass")
        // Ada follows user 1002 (Kenji), so the energy list should hold exactly that one row.
        app.webService.follow(1002).await()
        val energy = open(EnergyActivity::class.java)
        waitFor("the list") {
            // Idling on each check lets adapter updates posted from background loads reach the
            // list.
            shadowOf(Looper.getMainLooper()).idle()
            energy.findViewById<RecyclerView>(R.id.energy_list).let { it.childCount == 1 &&
                it.getChildAt(0).findViewById<TextView>(R.id.user_name).text.toString() == "Kenji" }
        }
    }

    @Test
    fun repostingAPage() {
        TestServer.syncArticles()
        TestServer.signIn("ada@mail.example", "ada-pass")
        val repost = open(RepostActivity::class.java, Intent(app, RepostActivity::class.java)
            .putExtra(RepostActivity.EXTRA_URL, "https://www.example.org/page").putExtra(RepostActivity.EXTRA_TITLE, "A page"))
        repost.findViewById<Spinner>(R.id.repost_tag).setSelection(4)
        repost.type(R.id.repost_content, "Worth a read")
        repost.click(R.id.repost_send)
        waitFor("the answer") { repost.findViewById<TextView>(R.id.repost_result).text.toString() == "Reposted." }
        // The test expects the repost to be stored on the server as content 9.
        val reposted = app.webService.contentBatch("9").execute().body()!!.data!!.contents.single()
        assertEquals(listOf("A page", "repo", "https://www.example.org/page", "1"),
            listOf(reposted.title, reposted.doc_type, reposted.www_url, reposted.tag.toString()))
    }

    @Test
    fun searchingByKeywordAndPickingATag() {
        TestServer.syncArticles()
        val search = open(SearchActivity::class.java)
        waitFor("the tags") {
            shadowOf(Looper.getMainLooper()).idle()
            // The five tags load asynchronously, so the check retries until all five rows are laid
            // out.
            search.findViewById<RecyclerView>(R.id.tag_select_list).childCount == 5
        }
        search.type(R.id.keyword_input, "the")
        // The GO action on the keyword field starts the search, with no button involved.
        search.findViewById<EditText>(R.id.keyword_input).onEditorAction(EditorInfo.IME_ACTION_GO)
        waitFor("the results") {
            shadowOf(Looper.getMainLooper()).idle()
            val list = search.findViewById<RecyclerView>(R.id.search_result_list)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.article_name)?.text?.toString() } ==
                listOf("Reading the web calmly", "Open standards for the web", "Songs of the north")
        }

        // The keyword is cleared first, so the tap below picks a tag instead of searching.
        search.type(R.id.keyword_input, "")
        search.findViewById<RecyclerView>(R.id.tag_select_list).getChildAt(1).performClick()
        // Picking a tag finishes the screen at once with RESULT_OK, and the chosen Tag is the
        // "tag" extra.
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("Movies", shadowOf(search).resultIntent.getParcelableExtra<Tag>("tag").name)
    }

    @Test
    fun aPushMessageShowsItsNotification() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage("push", mapOf("title" to "New article", "text" to "Lena wrote again"),
            RemoteMessage.Notification(null, "Lena wrote again")))
        // Notifications are read back from the shadow manager rather than a real status bar.
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, manager.allNotifications.size)
        assertEquals("New article", shadowOf(manager.allNotifications[0]).contentTitle)
        assertEquals("Lena wrote again", shadowOf(manager.allNotifications[0]).contentText)

        // a notification with a title only and no data keys shows its own title
        service.onMessageReceived(RemoteMessage("push", emptyMap(), RemoteMessage.Notification("Weekly digest", null)))
        // The test expects the second message's notification at index 0 again.
        assertEquals("Weekly digest", shadowOf(manager.allNotifications[0]).contentTitle)
    }
}
