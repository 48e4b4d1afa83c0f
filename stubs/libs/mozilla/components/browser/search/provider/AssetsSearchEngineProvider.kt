/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): the engines
 * described in the app's assets/search/engines.json ({"default": id, "engines": [{"identifier",
 * "name", "url" with {searchTerms}, "visible"}]}). Visible engines and the additional identifiers
 * are loaded, then every filter must keep an engine.
 */
package mozilla.components.browser.search.provider

import android.content.Context
import mozilla.components.browser.search.SearchEngine
import mozilla.components.browser.search.provider.filter.SearchEngineFilter
import mozilla.components.browser.search.provider.localization.LocaleSearchLocalizationProvider
import org.json.JSONObject

class AssetsSearchEngineProvider(
    @Suppress("UNUSED_PARAMETER") localizationProvider: LocaleSearchLocalizationProvider,
    private val filters: List<SearchEngineFilter> = emptyList(),
    private val additionalIdentifiers: List<String> = emptyList()
) : SearchEngineProvider {

    override suspend fun loadSearchEngines(context: Context): List<SearchEngine> {
        val engines = read(context).getJSONArray("engines")
        return (0 until engines.length()).map { engines.getJSONObject(it) }
            .filter { it.optBoolean("visible", true) || it.getString("identifier") in additionalIdentifiers }
            .map { SearchEngine(it.getString("identifier"), it.getString("name"), it.getString("url")) }
            .filter { engine -> filters.all { it.filter(context, engine) } }
    }

    companion object {
        private fun read(context: Context) =
            JSONObject(context.assets.open("search/engines.json").bufferedReader().use { it.readText() })

        internal fun defaultIdentifier(context: Context): String = read(context).getString("default")
    }
}
