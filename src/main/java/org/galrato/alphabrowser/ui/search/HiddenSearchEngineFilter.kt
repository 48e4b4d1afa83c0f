/*
 * Drops any engine whose identifier is in the string set stored under PREF_HIDDEN_ENGINES in the
 * default preferences.
 */
package org.galrato.alphabrowser.ui.search

import android.content.Context
import android.preference.PreferenceManager
import mozilla.components.browser.search.SearchEngine
import mozilla.components.browser.search.provider.filter.SearchEngineFilter

/** Leaves out the engines the user hid (none at first). */
class HiddenSearchEngineFilter : SearchEngineFilter {
    /**
     * The set is read on every call, and identifiers must match exactly, not by prefix.
     */
    override fun filter(context: Context, searchEngine: SearchEngine) =
        searchEngine.identifier !in PreferenceManager.getDefaultSharedPreferences(context)
            .getStringSet(PREF_HIDDEN_ENGINES, emptySet())!!

    companion object {
        const val PREF_HIDDEN_ENGINES = "hidden_search_engines"
    }
}
