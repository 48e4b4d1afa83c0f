package org.galrato.alphabrowser.ui.session

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import mozilla.components.support.utils.SafeIntent

/**
 * The open browsing sessions of the app, the newest one current. Observers of sessions see every
 * change; changes are made on the main thread.
 */
class SessionManager private constructor() {
    private val list = MutableLiveData<List<Session>>().apply { value = emptyList() }
    private var current: Session? = null

    val sessions: LiveData<List<Session>>
        get() = list

    val currentSession: Session
        get() = checkNotNull(current) { "no open session" }

    fun createSession(source: Source, url: String) {
        val session = Session(source, url)
        current = session
        list.value = list.value.orEmpty() + session
    }

    /**
     * Opens a session for a link sent to the app: a web address to view, or shared text that
     * holds one. Only on a fresh start; a restored activity keeps what it had.
     */
    fun handleIntent(context: Context, intent: SafeIntent, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        when (intent.action) {
            Intent.ACTION_VIEW -> intent.dataString?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                ?.let { createSession(Source.VIEW, it) }
            Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT)
                ?.let { Patterns.WEB_URL.matcher(it).takeIf { matcher -> matcher.find() }?.group() }
                ?.let { createSession(Source.SHARE, it) }
        }
    }

    fun removeCurrentSession() {
        val remaining = list.value.orEmpty().filter { it !== current }
        current = remaining.lastOrNull()
        list.value = remaining
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
