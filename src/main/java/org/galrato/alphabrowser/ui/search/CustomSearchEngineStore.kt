package org.galrato.alphabrowser.ui.search

import android.content.Context
import android.preference.PreferenceManager
import mozilla.components.browser.search.SearchEngine
import org.json.JSONArray

/** The engines the user added, kept in the preferences as [{identifier, name, url}]; none at first. */
object CustomSearchEngineStore {
    const val PREF_CUSTOM_ENGINES = "custom_search_engines"

    fun loadCustomSearchEngines(context: Context): List<SearchEngine> {
        val stored = JSONArray(PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_CUSTOM_ENGINES, "[]"))
        return (0 until stored.length()).map { stored.getJSONObject(it) }
            .map { SearchEngine(it.getString("identifier"), it.getString("name"), it.getString("url")) }
    }
}
