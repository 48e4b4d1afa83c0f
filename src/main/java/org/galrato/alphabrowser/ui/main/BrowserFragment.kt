/*
 * Binds one Session to a web view. onCreateView finds the session whose uuid is in the arguments,
 * then registers callbacks that copy the page's address, title and load progress into the session
 * and the views. It then loads the session's url. The menu button opens HomeMenu, whose repost
 * entry starts RepostActivity with the page's address and title. onBackPressed steps back through
 * the page history before closing a session.
 */
package org.galrato.alphabrowser.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.browser.HomeMenu
import org.galrato.alphabrowser.ui.repost.RepostActivity
import org.galrato.alphabrowser.ui.session.Session
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.web.IWebView
import org.jetbrains.anko.startActivity

/**
 * Shows one browsing session: its page, address, title and loading progress, and the home menu.
 */
class BrowserFragment : Fragment() {
    private lateinit var webView: IWebView
    private lateinit var session: Session

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val manager = SessionManager.getInstance()
        // With no arguments, or no session carrying that uuid, SessionManager's current session is
        // used.
        session = manager.sessions.value.orEmpty().firstOrNull { it.uuid == arguments?.getString(ARG_SESSION_UUID) }
            ?: manager.currentSession
        val view = inflater.inflate(R.layout.fragment_browser, container, false)
        val urlView = view.findViewById<TextView>(R.id.display_url)
        val titleView = view.findViewById<TextView>(R.id.display_title)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress)
        webView = view.findViewById<View>(R.id.webview) as IWebView
        webView.setCallback(object : IWebView.Callback {
            override fun onUrlChanged(url: String) {
                // Writing the url back keeps the session pointing at the last page shown.
                session.url = url
                urlView.text = url
            }

            override fun onTitleChanged(title: String) {
                titleView.text = title
            }

            override fun onProgress(progress: Int) {
                progressBar.progress = progress
                // Example: progress 60 shows the bar filled to 60; reaching 100 hides it.
                progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }
        })
        view.findViewById<View>(R.id.menu_button).setOnClickListener { anchor ->
            HomeMenu(anchor.context, View.OnClickListener {
                if (it.id == R.id.menu_repost) {
                    // Prefers the web view's own address and title, falling back to the session
                    // url and the shown title when they are null.
                    context?.startActivity<RepostActivity>(
                        RepostActivity.EXTRA_URL to (webView.getUrl() ?: session.url),
                        RepostActivity.EXTRA_TITLE to (webView.getTitle() ?: titleView.text.toString()))
                }
            }).show(anchor)
        }
        // Loading only after the callback is set lets the first page's address, title and progress
        // reach the views.
        webView.loadUrl(session.url)
        return view
    }

    /** Back in the page history; with none, the session closes. */
    fun onBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            SessionManager.getInstance().removeCurrentSession()
        }
        // Returns true in both branches, so every back press counts as handled here.
        return true
    }

    companion object {
        const val FRAGMENT_TAG = "browser"
        private const val ARG_SESSION_UUID = "session_uuid"

        /**
         * Only the uuid goes into the arguments; onCreateView looks the session up again from it.
         */
        fun createForSession(session: Session) = BrowserFragment().apply {
            arguments = Bundle().apply { putString(ARG_SESSION_UUID, session.uuid) }
        }
    }
}
