/*
 * Builds a SearchEngineManager from two providers. The first loads engines from the app's assets,
 * localized by the device locale and passed through the Bing and hidden-engine filters. The second
 * supplies engines from CustomSearchEngineProvider. Because the object is a function type, callers
 * get a fresh manager by invoking SearchEngineManagerFactory().
 */
package org.galrato.alphabrowser.ui.browser

import mozilla.components.browser.search.SearchEngineManager
import mozilla.components.browser.search.provider.AssetsSearchEngineProvider
import mozilla.components.browser.search.provider.localization.LocaleSearchLocalizationProvider

import org.galrato.alphabrowser.ui.search.BingSearchEngineFilter
import org.galrato.alphabrowser.ui.search.CustomSearchEngineProvider
import org.galrato.alphabrowser.ui.search.HiddenSearchEngineFilter

internal object SearchEngineManagerFactory : () -> SearchEngineManager {
    override fun invoke(): SearchEngineManager {
        val assetsSearchEngineProvider =
                AssetsSearchEngineProvider(
                    LocaleSearchLocalizationProvider(),
                    listOf(BingSearchEngineFilter(), HiddenSearchEngineFilter()),
                    listOf("ddg")
                )
        val customSearchEngineProvider = CustomSearchEngineProvider()
        return SearchEngineManager(listOf(assetsSearchEngineProvider, customSearchEngineProvider))
    }
}
