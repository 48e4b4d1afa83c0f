/*
 * Supplies search engines by delegating to CustomSearchEngineStore, so the list is whatever that
 * store loads for the given context.
 */
package org.galrato.alphabrowser.ui.search

import android.content.Context

import mozilla.components.browser.search.SearchEngine
import mozilla.components.browser.search.provider.SearchEngineProvider

class CustomSearchEngineProvider : SearchEngineProvider {
    override suspend fun loadSearchEngines(context: Context): List<SearchEngine> = CustomSearchEngineStore.loadCustomSearchEngines(context)
}
