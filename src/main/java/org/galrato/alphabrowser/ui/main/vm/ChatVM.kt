/*
 * Loads and sends the messages of one conversation. show stores the target id, reads that pair's
 * mails on the disk executor sorted by post_time, and posts the list to mails on the main thread.
 * send pushes text into outgoing; sendResult turns that into a repository send to the current
 * target and broadcasts action_sync_mail on success. A receiver registered at construction reloads
 * the same target on action_mail_change until onCleared unregisters it.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import javax.inject.Inject
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.message.ChatRepository
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Mail

/**
 * One conversation between the signed-in user and a target. A sent message comes back through
 * the mail sync, which this asks EventService for; the list reloads on action_mail_change.
 */
class ChatVM @Inject constructor(
    private val db: AppDataSource,
    private val appExecutors: AppExecutors,
    private val repository: ChatRepository
) : ViewModel() {

    /**
     * 0 until show is called. Both sending and reloading use whatever value it holds at that
     * moment.
     */
    private var target = 0L
    val mails = MutableLiveData<List<Mail>>()
    private val outgoing = MutableLiveData<String>()

    /**
     * The map's side effect runs for each status the send reports but broadcasts only for SUCCESS,
     * and only while sendResult is observed. It reads broadcasts, declared further down, only when
     * it runs, after construction has finished.
     */
    val sendResult: LiveData<Resource<String>> = Transformations.switchMap(outgoing) { message ->
        Transformations.map(repository.send(target, RequestModel.Mail(message, "", 0))) {
            if (it.status == Status.SUCCESS) broadcasts.sendBroadcast(Intent("action_sync_mail"))
            it
        }
    }

    /**
     * Taken from App.instance rather than from any activity.
     */
    private val broadcasts = LocalBroadcastManager.getInstance(App.instance)
    private val receiver = object : BroadcastReceiver() {
        // Reloads whichever target is current when the broadcast arrives.
        override fun onReceive(context: Context?, intent: Intent?) = show(target)
    }

    init {
        // Init blocks run in declaration order, so broadcasts and receiver are already set here.
        broadcasts.registerReceiver(receiver, IntentFilter("action_mail_change"))
    }

    fun show(target: Long) {
        this.target = target
        // Account.userID is read on the calling thread before the background work starts.
        val me = Account.userID
        appExecutors.diskIO().execute {
            // Ascending post_time puts the newest message last.
            val list = db.mailDao().mails(me, target).sortedBy { it.post_time }
            appExecutors.mainThread().execute { mails.value = list }
        }
    }

    fun send(message: String) {
        // Each call sets outgoing, even to the same text again, so each one starts a new send.
        outgoing.value = message
    }

    override fun onCleared() = broadcasts.unregisterReceiver(receiver)
}
