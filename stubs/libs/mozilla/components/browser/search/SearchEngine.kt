/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): a search engine
 * and the search URL it builds from typed text.
 */
package mozilla.components.browser.search

import android.net.Uri

class SearchEngine(val identifier: String, val name: String, private val resultsUrl: String) {
    fun buildSearchUrl(searchTerm: String): String = resultsUrl.replace("{searchTerms}", Uri.encode(searchTerm))
}
