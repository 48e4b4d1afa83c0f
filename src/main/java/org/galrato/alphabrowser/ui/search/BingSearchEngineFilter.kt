/*
 * Keeps an engine unless its identifier starts with "bing", so every engine with that prefix is
 * dropped, whatever follows it.
 */
package org.galrato.alphabrowser.ui.search

import android.content.Context
import mozilla.components.browser.search.SearchEngine
import mozilla.components.browser.search.provider.filter.SearchEngineFilter

/** Leaves Bing out of the offered engines. */
class BingSearchEngineFilter : SearchEngineFilter {
    override fun filter(context: Context, searchEngine: SearchEngine) = !searchEngine.identifier.startsWith("bing")
}
