/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): a source of
 * search engines.
 */
package mozilla.components.browser.search.provider

import android.content.Context
import mozilla.components.browser.search.SearchEngine

interface SearchEngineProvider {
    suspend fun loadSearchEngines(context: Context): List<SearchEngine>
}
