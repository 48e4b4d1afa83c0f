/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): decides whether
 * a loaded engine is offered.
 */
package mozilla.components.browser.search.provider.filter

import android.content.Context
import mozilla.components.browser.search.SearchEngine

interface SearchEngineFilter {
    fun filter(context: Context, searchEngine: SearchEngine): Boolean
}
