/*
 * Runs the social screens against the test server, with articles synced and Ada signed in before
 * every test. rows() idles the main looper and then collects one text view from each laid-out row
 * of a list, so waitFor loops retry until async loads reach the adapter. confirm() taps the
 * positive button of the last shown AlertDialog, which is how the long-click removals here are
 * confirmed. Local tables are seeded and read through query { } on app.dataSource, and remote
 * state through webService calls.
 */
package org.galrato.alphabrowser.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.await
import org.galrato.alphabrowser.TestServer.nextStarted
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.data.room.BlockedAuthor
import org.galrato.alphabrowser.data.room.FavoriteArticle
import org.galrato.alphabrowser.ui.articles.ArticleFavoriteActivity
import org.galrato.alphabrowser.ui.articles.AutherBlockActivity
import org.galrato.alphabrowser.ui.articles.CommentActivity
import org.galrato.alphabrowser.ui.main.ChatActivity
import org.galrato.alphabrowser.ui.main.FollowedActivity
import org.galrato.alphabrowser.ui.main.MainActivity
import org.galrato.alphabrowser.ui.main.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Billboards, favourites, blocked authors, comments, messages and chat, followed authors. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class SocialScreensTest : ServerTest() {
    private val app get() = App.instance

    @Before
    fun syncAndSignIn() {
        TestServer.syncArticles()
        TestServer.signIn("ada@mail.example", "ada-pass")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The texts of the given view in each row of a list. */
    private fun Activity.rows(list: Int, text: Int): List<String> {
        // Idling first runs posted adapter updates, so the rows read reflect the latest data.
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = findViewById<RecyclerView>(list)
        // Rows without the given view are skipped rather than failing.
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(text)?.text?.toString() }
    }

    private fun confirm() =
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun theFiveBillboards() {
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_billboard
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<TabLayout>(R.id.billboaredTab)
        // Selects a tab and waits until its list shows the expected texts in order.
        fun board(tab: Int, text: Int, expected: List<String>) {
            tabs.getTabAt(tab)!!.select()
            waitFor("board $tab") { main.rows(R.id.billboard_list, text) == expected }
        }
        board(0, R.id.user_name, listOf("Lena", "Kenji", "Ada"))
        board(1, R.id.user_name, listOf("Lena", "Ada", "Kenji"))
        board(2, R.id.user_name, listOf("Lena", "Kenji", "Ada"))
        // Tab 4 lists articles, while tabs 0 to 2 list users in different orders.
        board(4, R.id.article_name, listOf("Tokyo night trains", "A concert film", "Songs of the north",
            "Marathon training plan", "Reading the web calmly"))
        // Tab 3 is checked last, after local comments are added: two for article 5 and one for
        // article 2.
        query { app.dataSource.articleCommnetDao().insert(listOf(comment(1, 5), comment(2, 5), comment(3, 2))) }
        board(3, R.id.article_name, listOf("Songs of the north", "Tokyo night trains"))
    }

    @Test
    fun favouritesAndRemovingOne() {
        query { app.dataSource.favoriteArticleDao().insert(FavoriteArticle(1)) }
        val favourites = open(ArticleFavoriteActivity::class.java)
        waitFor("the favourite") { favourites.rows(R.id.article_favorite_list, R.id.article_name) == listOf("Reading the web calmly") }
        // A long click opens the removal dialog, which confirm() accepts.
        favourites.findViewById<RecyclerView>(R.id.article_favorite_list).getChildAt(0).performLongClick()
        confirm()
        waitFor("an empty list") { favourites.rows(R.id.article_favorite_list, R.id.article_name).isEmpty() }
        // The removal reaches the local table as well as the list.
        assertEquals(emptyList<FavoriteArticle>(), query { app.dataSource.favoriteArticleDao().getData() })
    }

    @Test
    fun blockedAuthorsAndUnblocking() {
        // The blocked author 1003 is expected to show as "Lena".
        query { app.dataSource.blockedAuthorDao().insert(BlockedAuthor(1003)) }
        val blocked = open(AutherBlockActivity::class.java)
        waitFor("the blocked author") { blocked.rows(R.id.auther_blocked_list, R.id.user_name) == listOf("Lena") }
        blocked.findViewById<RecyclerView>(R.id.auther_blocked_list).getChildAt(0).performLongClick()
        confirm()
        // Unblocking is checked in the table, not the list.
        waitFor("the author unblocked") { query { app.dataSource.blockedAuthorDao().getData() }.isEmpty() }
    }

    @Test
    fun postingACommentShowsIt() {
        // Article 4 is fetched from the server and passed whole as the "article" extra.
        val article = app.webService.contentBatch("4").execute().body()!!.data!!.contents[0]
        val comments = open(CommentActivity::class.java, Intent(app, CommentActivity::class.java).putExtra("article", article))
        comments.findViewById<EditText>(R.id.comment_input).setText("Good points")
        comments.findViewById<Button>(R.id.comment_send).performClick()
        waitFor("the comment") { comments.rows(R.id.comment_list, R.id.comment_content) == listOf("Good points") }
        // The poster is the signed-in user, Ada.
        assertEquals(listOf("Ada"), comments.rows(R.id.comment_list, R.id.comment_poster))
    }

    @Test
    fun aMessageSentInAChatArrivesAndListsTheConversation() {
        val chat = open(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("arg_taregt_id", 1002L).putExtra("arg_taregt_name", "Kenji"))
        chat.findViewById<EditText>(R.id.chat_input).setText("Hello Kenji")
        chat.findViewById<Button>(R.id.chat_send).performClick()
        // The sent message shows in the chat list's own-message view.
        waitFor("the sent message") { chat.rows(R.id.chat_list, R.id.txtMyMessage) == listOf("Hello Kenji") }

        val messages = open(MessageActivity::class.java)
        // The message list shows the Kenji chat plus the system notice, each with its last text.
        waitFor("the conversations") { messages.rows(R.id.message_list, R.id.user_name) == listOf("Kenji", "System") }
        assertEquals(listOf("Hello Kenji", "Welcome, Ada: your account is ready."), messages.rows(R.id.message_list, R.id.mail_text))
        messages.findViewById<RecyclerView>(R.id.message_list).getChildAt(0).performClick()
        // Tapping a conversation starts a chat with that user's id.
        assertEquals(1002L, nextStarted().getLongExtra("arg_taregt_id", 0))

        // the system tab lists only the signed-in user's notice
        messages.findViewById<TabLayout>(R.id.message_tab).getTabAt(1)!!.select()
        waitFor("the system notice") { messages.rows(R.id.message_list, R.id.mail_text) == listOf("Welcome, Ada: your account is ready.") }
        assertEquals(listOf("System"), messages.rows(R.id.message_list, R.id.user_name))
    }

    @Test
    fun followedAuthorsAndUnfollowing() {
        // Ada follows 1003 on the server first, so the followed list has one author to remove.
        app.webService.follow(1003).await()
        val followed = open(FollowedActivity::class.java)
        waitFor("the followed author") { followed.rows(R.id.followedList, R.id.user_name) == listOf("Lena") }
        followed.findViewById<RecyclerView>(R.id.followedList).getChildAt(0).performLongClick()
        confirm()
        waitFor("no one followed") { followed.rows(R.id.followedList, R.id.user_name).isEmpty() }
    }

    /**
     * The fourth field equals the id, and every comment's poster is the profile with id 20.
     */
    private fun comment(id: Long, article: Long) = org.galrato.alphabrowser.data.type.ArticleComment(
        id, "comment $id", article, id, 0, null, org.galrato.alphabrowser.data.room.AppDataSourceTest.profile(20))
}
