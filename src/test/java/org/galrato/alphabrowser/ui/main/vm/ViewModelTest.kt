/*
 * Checks which rows MessageVM's four lists take from a hand-filled database for the signed-in user
 * with id 1. One query inserts mails, articles and comments; Account is then set to user 1, and
 * the VM is built through MessageVM_Factory with the app's database and executors. Each show* call
 * fills its LiveData, which await() reads.
 */
package org.galrato.alphabrowser.ui.main.vm

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.TestServer.await
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.article
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.mail
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.personal
import org.galrato.alphabrowser.data.room.AppDataSourceTest.Companion.profile
import org.galrato.alphabrowser.data.room.BaseAuther
import org.galrato.alphabrowser.data.type.ArticleComment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MessageVM's lists, built as its Dagger factory builds it, on the app's database. */
@RunWith(RobolectricTestRunner::class)
class ViewModelTest {
    private val app get() = App.instance
    private val db get() = app.dataSource

    @Test
    fun messageListsAreTheUsersOwn() {
        // The second argument matches the user id given to personal() below, so "me" is the
        // signed-in user.
        val me = BaseAuther("me", 1, "")
        val you = BaseAuther("you", 2, "")
        val other = BaseAuther("other", 3, "")
        val system = BaseAuther("system", 0, "")
        query {
            db.mailDao().insert(listOf(mail(1, me, you), mail(2, you, me), mail(3, me, other), mail(4, system, me),
                mail(8, system, me).copy(post_time = 0, hide = true)))
            db.articleDao().insert(listOf(article(5, author = 2), article(6, author = 1), article(7, author = 1)))
            db.articleCommnetDao().insert(listOf(comment(1, 5, poster = 1), comment(2, 6, poster = 2), comment(3, 7, poster = 1)))
        }
        Account.updateAccount(personal(1, "me", "me@mail.example", "t"))
        val vm = MessageVM_Factory.newMessageVM(db, app.appExecutors)
        vm.showMail()
        // The expected mails, newest id first, are 4, 3 and 2, while 1 and 8 are left out.
        assertEquals(listOf(4L, 3L, 2L), vm.mails.await().map { it.id })
        vm.showSystemMail()
        assertEquals(listOf(4L), vm.systemMails.await().map { it.id })
        vm.showOwnComments()
        // The order is not fixed, so the ids are sorted; 5 and 7 are the articles carrying
        // comments posted by user 1.
        assertEquals(listOf(5L, 7L), vm.ownComments.await().map { it.id }.sorted())
        vm.showCommented()
        // Article 6 is user 1's own, commented on by user 2; article 7 is also user 1's but
        // carries only the user's own comment.
        assertEquals(listOf(6L), vm.commented.await().map { it.id })
    }

    /**
     * The poster defaults to 20, a user with no other rows here.
     */
    private fun comment(id: Long, article: Long, poster: Long = 20) =
        ArticleComment(id, "comment $id", article, id, 0, null, profile(poster))
}
