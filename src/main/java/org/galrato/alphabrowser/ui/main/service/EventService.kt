/*
 * Keeps the local database in step with a remote server: tags are fetched once when the service is
 * created, while change events and mail are fetched on a one-minute timer and whenever a matching
 * local broadcast arrives. Each sync kind has a main-thread flag that allows only one request of
 * that kind at a time; the flag is cleared when the request ends, and event and mail syncs start
 * the next request at once while more data may remain. Event sync reads events since a stored
 * timestamp, drops boundary events already applied, refreshes changed articles in one batch,
 * applies comment, vote and action events locally, and only then advances its cursor. The cursors
 * live in default SharedPreferences through companion properties, and each finished change is
 * announced by a local broadcast.
 */
package org.galrato.alphabrowser.ui.main.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.preference.PreferenceManager
import android.support.annotation.MainThread
import android.support.v4.content.LocalBroadcastManager
import android.widget.Toast
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.data.room.Articles
import org.galrato.alphabrowser.data.room.Mails
import org.galrato.alphabrowser.data.room.Tags
import org.galrato.alphabrowser.data.type.ArticleComment
import org.galrato.alphabrowser.data.type.ArticleUserVote
import org.galrato.alphabrowser.data.type.ChangeEvent
import org.galrato.alphabrowser.data.type.ChangeEventFlag
import org.galrato.alphabrowser.data.type.ChangeEventType
import org.galrato.alphabrowser.data.type.ChangeEvents
import org.galrato.alphabrowser.data.type.EnergyRecord
import org.galrato.alphabrowser.data.type.EventAction
import org.galrato.alphabrowser.data.type.EventActionFrontPage
import org.galrato.alphabrowser.data.type.EventActionType
import org.galrato.alphabrowser.data.type.EventActionUserBlood
import org.galrato.alphabrowser.data.type.IDRef
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class EventService : Service() {



    /**
     * One background thread for the periodic sync; cancelling it in onDestroy stops every later
     * tick.
     */
    private val timer = Timer()
    /**
     * Kept so onDestroy can unregister the same receiver object that onCreate registered.
     */
    private var receiver: BroadcastReceiver? = null

    override fun onCreate() {
        // Tags are synced only here, so once per service creation, unlike events and mail, which
        // repeat.
        startSyncingTags()
        Timber.i("START SERVICE")
        // The first run is after 1 second, then every 60 seconds. The syncs run on the main
        // thread, where their flags are kept.
        timer.schedule(object : TimerTask() {
            override fun run() {
                Timber.e("START SCHEDULE")
                // Each sync returns at once while its own request is still running, so a tick that
                // lands during a long sync does nothing for that kind.
                App.instance.appExecutors.mainThread().execute {
                    startSyncingEvents()
                    startSyncingMail()
                }
            }

        }, 1000, 1000 * 60)
        // LocalBroadcastManager delivers onReceive on the main thread, which matches the
        // @MainThread sync methods; "action_sign_in" starts the same mail sync as
        // "action_sync_mail".
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.d("BROADCAST_RECEIVER")
                when (intent?.action) {
                    "action_sync_mail" -> {
                        startSyncingMail()
                    }
                    "action_sync_comment" -> {
                        startSyncingEvents()
                    }
                    "action_sign_in" -> {
                        startSyncingMail()
                    }
                }
            }
        }
        // The same receiver gets one registration per action, and the single unregisterReceiver
        // call in onDestroy removes all three.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("action_sync_mail"))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("action_sync_comment"))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("action_sign_in"))
        this.receiver = receiver
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.i("Received start id $startId: $intent")
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // just to redeliver a start.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        timer.cancel()
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        Toast.makeText(this, "local_service_stopped", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each flag is true while a request of its kind is running; it is read and written only on the
     * main thread, where Retrofit delivers its callbacks on Android.
     */
    private var tagSyncing = false
    private var eventsSyncing = false
    private var mailSyncing = false

    //Tag Syncing
    @MainThread
    private fun startSyncingTags() {
        if (tagSyncing)
            return
        tagSyncing = true
        App.instance.webService.tags().enqueue(object : Callback<BaseResult<Tags>> {
            override fun onFailure(call: Call<BaseResult<Tags>>, t: Throwable) {
                Timber.e(t)
                // On a network failure the tag table is seeded from the bundled raw resource
                // instead.
                installLocalTags()
                tagSyncing = false
            }

            override fun onResponse(call: Call<BaseResult<Tags>>, response: Response<BaseResult<Tags>>) {
                // Only a body whose data is present is stored; a missing body or data falls back
                // to the bundled tags. The flag below is cleared before the disk insert finishes.
                response.body()?.data?.let { data ->
                    App.instance.appExecutors.diskIO().execute {
                            App.instance.dataSource.tagDao().insertAll(data.tags)
                            // Stored in seconds since the epoch, not milliseconds.
                            lastTagsSyncTS = System.currentTimeMillis() / 1000
                    }
                } ?: installLocalTags()
                tagSyncing = false
            }
        })
    }


    /**
     * Seeds tags from the JSON raw resource, parsed with Gson, only when the value read from
     * getAll() is null or empty, so stored tags are not overwritten.
     */
    fun installLocalTags() {
        App.instance.appExecutors.diskIO().execute {
            val tags = App.instance.dataSource.tagDao().getAll().value
            if (tags == null || tags.isEmpty()) {
                val text = resources.openRawResource(R.raw.tags).bufferedReader().use {
                    it.readText()
                }
                val tags = Gson().fromJson(text, Tags::class.java)
                App.instance.dataSource.tagDao().insertAll(tags.tags)
            }
        }
    }

    @MainThread
    private fun startSyncingEvents() {
        if (eventsSyncing)
            return
        eventsSyncing = true
        // The cursor starts at 0 when nothing has been stored yet.
        App.instance.webService.contentEvents(lastEventsSyncTS)
                .enqueue(object : Callback<BaseResult<ChangeEvents>> {

                    override fun onFailure(call: Call<BaseResult<ChangeEvents>>, t: Throwable) {
                        Timber.e(t)
                        eventsSyncing = false
                    }

                    override fun onResponse(call: Call<BaseResult<ChangeEvents>>, response: Response<BaseResult<ChangeEvents>>) {
                        val data = response.body()?.data
                        // Only a non-empty event list goes to progressEvents, which relies on it
                        // being non-empty; in every other case the flag is cleared here.
                        if (data != null && data.events != null && data.events.isNotEmpty()) {
                            // progressEvents posts this callback to the main thread, so clearing
                            // the flag stays on the main thread. ret is the server's has_next, and
                            // a true value with no error requests the next page using the cursor
                            // that was just saved.
                            progressEvents(data) { ret, err ->
                                eventsSyncing = false
                                Timber.i("ProgressEvents Status" + ret)
                                Timber.e(err)
                                if (err == null) {
                                    //Endless Sync
                                     if (ret) {
                                        startSyncingEvents()
                                     } else
                                        Timber.i("ProgressEvents End No Error")
                                } else Timber.e(err)
                            }
                        } else {
                            eventsSyncing=false
                            Timber.i("No Response")
                        }
                    }
                })
    }

    /**
     * Runs on a disk thread and removes the events already applied at the boundary timestamp.
     * Example: the last batch ended at ts 500 with eids 7 and 8, so the cursor is 500 and
     * lastEventTS is [7,8]. The next response has ts 500 with eids 7, 8, 9 and ts 510 with eid 10,
     * so the first group shrinks to [9] and 9 and 10 are applied. After success the cursor becomes
     * 510 and lastEventTS becomes [10].
     */
    fun progressEvents(value: ChangeEvents, callback: (ret: Boolean,err:Throwable?) -> Unit) {

        App.instance.appExecutors.diskIO().execute {
            // The caller has already checked that events is non-null and non-empty, which
            // keys.first() and keys.last() below also need.
            val eventsList = value.events!!.sortedBy { it.ts }


            //Event 分组处理
            val groupByTS = eventsList.groupBy { it.ts }.toMutableMap()
            val keys=groupByTS.keys.sorted()
            //上次同步的事件,防止重复
            var lastEvents=lastEventTS
            // These eids of the newest timestamp are saved after success for the next batch's
            // boundary check.
            val lastEventList=groupByTS[keys.last()]?.map { it.eid }
            //第一条命令 清除上次同步
            val firstEventList=groupByTS[keys.first()]?.filter {
                lastEvents.contains(it.eid)==false
            }
            // Replacing the value of an existing key keeps its place in the map's insertion order.
            groupByTS[keys.first()]=firstEventList!!
            //合并分割
            val events=groupByTS.values.flatten()
            // Grouped by ref_type, the shape that localEventProgress reads.
            val groupType = events.groupBy { it.ref_type }

            // Only events with a positive cid refer to an article to delete or refetch.
            val fetchContents = events.filter { it.cid > 0 }
            // Taken from the unfiltered list, so the cursor still advances when every event of the
            // batch was a duplicate.
            val lastTs = eventsList.last().ts
            if (fetchContents.isNotEmpty()) {
                // On success this callback runs on a disk thread. The cursor is written only after
                // the local events are applied, so a failure leaves it unchanged and the same
                // batch is read again on the next run.
                fetchContentBatch(fetchContents, value.current_ts,value.has_next) { ret, err ->
                    if (ret) {
                        localEventProgress(groupType)
                        lastEventsSyncTS=lastTs
                        lastEventTS=lastEventList!!
                        App.instance.appExecutors.mainThread().execute {
                            callback(value.has_next, null)
                        }
                    }else{
                        App.instance.appExecutors.mainThread().execute {
                            callback(false, err)
                        }
                    }
                }
            } else {
                localEventProgress(groupType)
                lastEventsSyncTS=lastTs
                lastEventTS=lastEventList!!
                App.instance.appExecutors.mainThread().execute {
                    callback(value.has_next, null)
                }

            }
        }
    }

    /**
     * Deletes the articles of delete-flagged events, then fetches the other referenced articles
     * whose stored copy is missing or older than the event. Reports the outcome through callback
     * as success or failure plus an error.
     */
    fun fetchContentBatch(events: List<ChangeEvent>, fetchTS: Long, hasNext: Boolean,callback: (ret: Boolean,err:Throwable?) -> Unit) {

        val eventsDeleted = events.filter { it.flag == ChangeEventFlag.DELETE.key }

        val eventsUpdated = events.filter { it.flag != ChangeEventFlag.DELETE.key }

        // Deletions run in a transaction, and the change broadcast goes out here only on the last
        // page.
        App.instance.dataSource.runInTransaction {
            App.instance.dataSource.articleDao().deleteByIDs(eventsDeleted.map { it.cid })
            if (!hasNext) {
                LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_article_change"))
            }
        }

        val check=App.instance.dataSource.articleDao().articlesBy(eventsUpdated.map { it.cid }).groupBy { it.id }
        // An article with syncTs 400 and an event at ts 450 is refetched; with syncTs 500 it is
        // skipped, and an article with no stored row is always fetched.
        val events=eventsUpdated.filter { (!check.containsKey(it.cid))
                || (check[it.cid]?.first()?.syncTs ?: 0L) < it.ts }


        // distinct makes several events for one article cost a single fetch.
        val ids = events.map { it.cid }.distinct()
        if (ids.size > 0) {
            // Ids are sent in one path value, for example 3 and 9 become "3-9".
            val requestID = ids.joinToString(separator = "-")
            App.instance.webService.contentBatch(requestID).enqueue(object : Callback<BaseResult<Articles>> {
                override fun onFailure(call: Call<BaseResult<Articles>>, t: Throwable) {
                    callback(false, t)
                }

                override fun onResponse(call: Call<BaseResult<Articles>>, response: Response<BaseResult<Articles>>) {
                    val contentBatch = response.body()
                    val data = contentBatch?.data
                    if (contentBatch != null && contentBatch.isSuccessful && data != null) {
                        App.instance.appExecutors.diskIO().execute {
                            // syncTs is set to the server's current_ts, not the event ts, so later
                            // events with ts at or below it do not trigger a refetch of the same
                            // article.
                            data.contents.forEach { it.syncTs = fetchTS }
                            App.instance.dataSource.articleDao().insert(data.contents)
                            // The callback runs on this disk thread before the broadcast, so the
                            // caller's local processing happens first.
                            callback(true, null)
                            if (!hasNext) {
                                LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_article_change"))
                            }
                        }
                    } else {
                        // The message is the body's error field when a body exists, otherwise the
                        // HTTP status message.
                        callback(false, Throwable(contentBatch?.error ?: response.message()))
                    }
                }


            })
        } else {
            // Nothing to fetch, either only deletions or every article already current, so success
            // is reported at once on the calling thread.
            callback(true, null)
        }
    }

    /**
     * Applies the events that change local tables directly, keyed by ref_type. Comments are
     * inserted, removed comments are deleted by id, votes are inserted, and actions are dispatched
     * by their action field. Each group that changes data sends its own broadcast, and each ref is
     * read with Moshi's fromJsonValue.
     */
    fun localEventProgress(events: Map<String, List<ChangeEvent>>) {

        //Sys Updated
        val eventsSys = events[ChangeEventType.SYSTEM.key]
        //Comment Updated
        val eventsComment = events[ChangeEventType.COMMENT.key]
        //Comment Removed
        val eventsCommentRemoved = events[ChangeEventType.REMOVE_COMMENT.key]
        //Comment Action
        val eventsAction = events[ChangeEventType.ACTION.key]
        //Vote Changed
        val eventsVote = events[ChangeEventType.VOTE.key]

        //System
        eventsSys?.forEach {
            if (it.cid < 0) {

            } else if (it.cid == 0L) {

            } else {

            }
        }


        //Comment
        if (eventsComment != null && eventsComment.isNotEmpty()) {
            val items = Moshi.Builder().build().adapter(ArticleComment::class.java).let { adapter ->
                eventsComment.map {
                    (adapter.fromJsonValue(it.ref) as ArticleComment).apply {
                        // The comment carries the article id from the event, not one from its ref.
                        cid = it.cid
                    }
                }
            }
            App.instance.dataSource.articleCommnetDao().insert(items)
            LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_comment_change"))
        }

        //Comment Remove
        if (eventsCommentRemoved != null && eventsCommentRemoved.isNotEmpty()) {

            val items = Moshi.Builder().build().adapter(IDRef::class.java).let { adapter ->
                eventsCommentRemoved.map {
                    (adapter.fromJsonValue(it.ref) as IDRef).id
                }.filter { it !=-1L }
            }

            App.instance.dataSource.articleCommnetDao().deleteByIDs(items)
            LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_comment_change"))
        }

        //Vote
        if (eventsVote != null&&eventsVote.isNotEmpty()) {
            val items = Moshi.Builder().build().adapter(ArticleUserVote::class.java).let { adapter ->
                eventsVote.map {
                    (adapter.fromJsonValue(it.ref) as ArticleUserVote).apply {
                        // The vote takes its timestamp and ids from the event envelope.
                        ts = it.ts
                        eid = it.eid //这里是否需要保存
                        cid = it.cid //这里是否需要保存
                    }
                }
            }
            App.instance.dataSource.articleVotetDao().insert(items)
            LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_vote_change"))
        }
        //Actions
        if(eventsAction!=null&& eventsAction.isNotEmpty()){
            // The adapters are built once and shared by every action event in the loop.
            val adapter = Moshi.Builder().build().adapter(EventAction::class.java)
            val adapterFrontPage = Moshi.Builder().build().adapter(EventActionFrontPage::class.java)
            val adapterUserBlood = Moshi.Builder().build().adapter(EventActionUserBlood::class.java)
            val adapterEnergy = Moshi.Builder().build().adapter(EnergyRecord::class.java)
            eventsAction.forEach {
               // The ref is read twice: first as EventAction to get its action, then as the
               // matching concrete type.
               val item=adapter.fromJsonValue(it.ref) as EventAction
                // These lists are created anew for each event, so each holds at most one item and
                // is written per event.
                val eventActionsFrontPage = ArrayList<EventActionFrontPage>()
                val eventActionsUserBlood= ArrayList<EventActionUserBlood>()
                val eventActionsEnergy= ArrayList<EnergyRecord>()
                when(item.action){
                    EventActionType.FRONT_PAGE.key->{
                        val retValue=adapterFrontPage.fromJsonValue(it.ref) as EventActionFrontPage
                        retValue.ts=it.ts
                        eventActionsFrontPage.add(retValue)
                    }
                    EventActionType.USER_BLOOD.key->{
                        val retValue=adapterUserBlood.fromJsonValue(it.ref) as EventActionUserBlood
                        eventActionsUserBlood.add(retValue)
                    }
                    EventActionType.ENERGY.key->{
                        val retValue=adapterEnergy.fromJsonValue(it.ref) as EnergyRecord
                        //Record 的ID特殊处理
                        retValue.id="${retValue.user_id}_${retValue.target_id}_${retValue.ts}"
                        eventActionsEnergy.add(retValue)
                    }
                    EventActionType.UNKNOWN.key->{
                        Timber.e("Unknnow Type"+it.ref.toString())
                    }
                }

                if(eventActionsFrontPage.isNotEmpty()){
                    // Front-page actions are only logged, picking the latest by ts; they are not
                    // stored.
                    val sorted=eventActionsFrontPage.sortedBy { it.ts }
                    Timber.i("Front Page:" + sorted.last().toString())
                }

                if(eventActionsEnergy.isNotEmpty()){
                    App.instance.dataSource.energyRecordDao().insert(eventActionsEnergy)
                }

            }
        }





    }

    @MainThread
    private fun startSyncingMail() {
        if (mailSyncing)
            return
        mailSyncing = true
        App.instance.webService.mailSince(lastMailSyncID)
                .enqueue(object : Callback<BaseResult<Mails>> {

                    override fun onFailure(call: Call<BaseResult<Mails>>, t: Throwable) {
                        Timber.e(t)
                        mailSyncing = false
                    }

                    override fun onResponse(call: Call<BaseResult<Mails>>, response: Response<BaseResult<Mails>>) {
                        val data = response.body()?.data
                        if (data != null && data.mails != null && data.mails!!.isNotEmpty()) {
                            progressMails(data) {
                                // The last element of the response list becomes the cursor, so the
                                // next request reads mail after that id.
                                lastMailSyncID = data.mails!!.last().id
                                Timber.i("startSyncingMail Status")
                                LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_mail_change"))
                                mailSyncing = false
                                // The flag is cleared first so that this call is not stopped by
                                // its own guard.
                                startSyncingMail()
                            }
                        } else {
                            Timber.i("No Response")
                            mailSyncing = false
                        }
                    }
                })
    }

    /**
     * Inserts on the disk thread, then runs callback on the main thread so the mail flag changes
     * only there.
     */
    private fun progressMails(value: Mails, callback: () -> Unit) {
        App.instance.appExecutors.diskIO().execute {
                App.instance.dataSource.mailDao().insert(value.mails)
                App.instance.appExecutors.mainThread().execute {
                    callback()
            }
        }
    }


    override fun onBind(intent: Intent): IBinder {
        // Every client gets the same binder instance.
        return mBinder
    }

    /**
     * Binder that hands clients this service instance.
     */
    inner class LocalBinder : Binder() {
        /**
         * Gives bound clients this service instance to call directly.
         */
        internal val service: EventService
            get() = this@EventService
    }

    private val mBinder = LocalBinder()


    /**
     * The sync cursors are kept in default SharedPreferences. commit() writes synchronously, and
     * these setters are called both from disk threads (events) and from the main thread (mail).
     */
    companion object {
        private const val LAST_TAGS_SYNC_TS = "last_tags_sync_ts"
        // Read as 0 when the value has never been stored.
        var lastTagsSyncTS: Long
            get() {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                return prefs.getLong(LAST_TAGS_SYNC_TS, 0)
            }
            set(value) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                prefs.edit().putLong(LAST_TAGS_SYNC_TS, value).commit()
            }

        private const val LAST_MAIL_SYNC_ID = "last_mail_sync_id"
        var lastMailSyncID: Long
            get() {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                return prefs.getLong(LAST_MAIL_SYNC_ID, 0)
            }
            set(value) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                prefs.edit().putLong(LAST_MAIL_SYNC_ID, value).commit()
            }


        private const val LAST_EVENTS_SYNC_TS = "last_events_sync_ts"
        var lastEventsSyncTS: Long
            get() {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                return prefs.getLong(LAST_EVENTS_SYNC_TS, 0)
            }
            set(value) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                prefs.edit().putLong(LAST_EVENTS_SYNC_TS, value).commit()
            }

        private const val KEY_LAST_EVENTS = "last_events"
        // Stored as a comma-separated string, for example [7,8] is written as "7,8". An empty list
        // is written as an empty string, which the getter reads back as emptyList().
        var lastEventTS: List<Long>
            get() {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                val str= prefs.getString(KEY_LAST_EVENTS, "")
                if(str.isNotEmpty())
                return str.split(",").map { it.toLong()  }
                else return emptyList()
            }
            set(value) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
                prefs.edit().putString(KEY_LAST_EVENTS, value.joinToString(",")).commit()
            }

    }
}
