/*
 * Exercises the SessionManager singleton: creating and removing sessions, and turning incoming
 * VIEW or SEND intents into sessions. An observer attached in init records every emitted list of
 * URLs into `seen`, so its last entry is what observers were told most recently. closeAll empties
 * the manager after each test because the manager outlives each test instance.
 */
package org.galrato.alphabrowser.ui.session

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import mozilla.components.support.utils.SafeIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val manager = SessionManager.getInstance()
    private val seen = ArrayList<List<String>>()

    init {
        // observeForever needs no lifecycle owner, and each new test instance adds its own
        // observer to the shared LiveData.
        manager.sessions.observeForever { seen += it.map { session -> session.url } }
    }

    @After
    fun closeAll() {
        while (manager.sessions.value!!.isNotEmpty()) manager.removeCurrentSession()
    }

    @Test
    fun aCreatedSessionBecomesCurrentAndReachesTheObservers() {
        manager.createSession(Source.USER_ENTERED, "https://www.example.org/a")
        manager.createSession(Source.USER_ENTERED, "https://www.example.org/b")
        assertEquals("https://www.example.org/b", manager.currentSession.url)
        // Observers receive the full list, oldest session first.
        assertEquals(listOf("https://www.example.org/a", "https://www.example.org/b"), seen.last())

        manager.removeCurrentSession()
        // Removing the current session makes the one before it current.
        assertEquals("https://www.example.org/a", manager.currentSession.url)
        manager.removeCurrentSession()
        assertEquals(emptyList<String>(), seen.last())
        assertFalse(manager.sessions.value!!.isNotEmpty())
    }

    @Test
    fun aLinkSentToTheAppOpensASessionOnAFreshStartOnly() {
        val context = RuntimeEnvironment.getApplication()
        val shared = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Look at https://www.example.org/news today")
        // A non-null saved state marks a restored activity, and a shared link is then not opened
        // again.
        manager.handleIntent(context, SafeIntent(shared), Bundle())
        assertFalse(manager.sessions.value!!.isNotEmpty())

        // With no saved state, the URL is taken out of the shared text and opened as a SHARE
        // session.
        manager.handleIntent(context, SafeIntent(shared), null)
        assertEquals("https://www.example.org/news", manager.currentSession.url)
        assertEquals(Source.SHARE, manager.currentSession.source)

        manager.handleIntent(context, SafeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/view"))), null)
        assertEquals(Source.VIEW, manager.currentSession.source)
        // A mailto link opens no session, so the VIEW session stays current.
        manager.handleIntent(context, SafeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:someone@mail.example"))), null)
        assertEquals("https://www.example.org/view", manager.currentSession.url)
    }
}
