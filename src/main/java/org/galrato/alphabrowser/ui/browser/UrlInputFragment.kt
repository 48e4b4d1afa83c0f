/*
 * Takes the text typed into the address field and starts a browsing session with it. Either the
 * keyboard's Go action or the go button triggers this. open decides whether the text is a full
 * URL, a bare address or a search query, and passes the resulting URL to SessionManager.
 */
package org.galrato.alphabrowser.ui.browser

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.ui.session.Source

/**
 * Where a browsing session starts: a web address opens as typed, other text is searched with the
 * default search engine.
 */
class UrlInputFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_urlinput, container, false)
        val input = view.findViewById<EditText>(R.id.url_input)
        input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_GO).also { if (it) open(input.text.toString()) }
        }
        view.findViewById<View>(R.id.url_go).setOnClickListener { open(input.text.toString()) }
        return view
    }

    private fun open(typed: String) {
        val text = typed.trim()
        // Blank input starts no session.
        if (text.isEmpty()) return
        val url = when {
            text.startsWith("http://") || text.startsWith("https://") -> text
            !text.contains(' ') && Patterns.WEB_URL.matcher(text).matches() -> "http://$text"
            else -> SearchEngineManagerFactory().getDefaultSearchEngine(requireContext()).buildSearchUrl(text)
        }
        SessionManager.getInstance().createSession(Source.USER_ENTERED, url)
    }

    companion object {
        /**
         * Builds the fragment with no arguments; no session is tied to it.
         */
        fun createWithoutSession() = UrlInputFragment()
    }
}
