/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): loads the
 * engines of its providers and names the default one.
 */
package mozilla.components.browser.search

import android.content.Context
import kotlinx.coroutines.runBlocking
import mozilla.components.browser.search.provider.AssetsSearchEngineProvider
import mozilla.components.browser.search.provider.SearchEngineProvider

class SearchEngineManager(private val providers: List<SearchEngineProvider>) {
    private var engines: List<SearchEngine>? = null

    @Synchronized
    fun getSearchEngines(context: Context): List<SearchEngine> =
        engines ?: runBlocking { providers.flatMap { it.loadSearchEngines(context) } }.also { engines = it }

    /** The engine named default by the assets, else the first loaded one. */
    fun getDefaultSearchEngine(context: Context): SearchEngine {
        val all = getSearchEngines(context)
        return all.firstOrNull { it.identifier == AssetsSearchEngineProvider.defaultIdentifier(context) } ?: all.first()
    }
}
