/*
 * Stand-in for Mozilla Android Components' browser-search (not on Maven Central): engine lists
 * for the device's locale; the stand-in's assets hold one list for every locale.
 */
package mozilla.components.browser.search.provider.localization

class LocaleSearchLocalizationProvider
