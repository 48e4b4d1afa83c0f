/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): the language and
 * country that engine lists are chosen for, from the default locale.
 */
package mozilla.components.browser.search.provider.localization

import java.util.Locale

interface SearchLocalizationProvider {
    val language: String
    val country: String
}

class LocaleSearchLocalizationProvider : SearchLocalizationProvider {
    override val language: String
        get() = Locale.getDefault().language

    override val country: String
        get() = Locale.getDefault().country
}
