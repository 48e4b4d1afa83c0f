/*
 * Each show method runs its query through load. load reads the user id, runs the query on the disk
 * executor and hands the result to the main thread, where it lands in one of the four LiveData.
 * The lists fill only on request, and each call replaces its list with a fresh read.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.Mail
import org.galrato.alphabrowser.data.room.kSystemID

/**
 * The four message lists: conversations, system mails, the articles the user commented on, and
 * the user's articles that others commented on.
 */
class MessageVM @Inject constructor(
    private val db: AppDataSource,
    private val appExecutors: AppExecutors
) : ViewModel() {

    /** The latest mail of each conversation, newest first. */
    val mails = MutableLiveData<List<Mail>>()
    val systemMails = MutableLiveData<List<Mail>>()
    val ownComments = MutableLiveData<List<Article>>()
    val commented = MutableLiveData<List<Article>>()

    private fun <T> load(target: MutableLiveData<T>, query: (Long) -> T) {
        // The id is read before leaving the calling thread, so the query uses the id current at
        // the call.
        val me = Account.userID
        appExecutors.diskIO().execute {
            val value = query(me)
            // setValue needs the main thread, hence the second hop.
            appExecutors.mainThread().execute { target.value = value }
        }
    }

    /**
     * Mails are grouped by the other party: the receiver for a mail sent by me, else the sender.
     * For example, my mails to user 9 and user 9's mails to me form one group. groupBy never makes
     * an empty group, so maxByOrNull always finds the latest mail.
     */
    fun showMail() = load(mails) { me ->
        db.mailDao().conversationList(me)
            .groupBy { if (it.sender.id == me) it.reciever.id else it.sender.id }
            .values.map { conversation -> conversation.maxByOrNull { it.post_time }!! }
            .sortedByDescending { it.post_time }
    }

    fun showSystemMail() = load(systemMails) { db.mailDao().systemMails(kSystemID, false) }

    fun showOwnComments() = load(ownComments) { me ->
        db.articleDao().articlesBy(db.articleCommnetDao().commentedArticleIDs(me).distinct())
    }

    fun showCommented() = load(commented) { me ->
        val ids = db.articleCommnetDao().commentsByTime(0).filter { it.poster.id != me }.map { it.cid }.distinct()
        db.articleDao().articlesBy(ids).filter { it.author_id == me }
    }
}
