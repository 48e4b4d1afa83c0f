package org.galrato.alphabrowser.web

/**
 * The browser view BrowserFragment drives; layouts name this type and MainActivity puts the
 * WebViewProvider's view in its place.
 */
interface IWebView {
    /** Told when the page's address, title or loading progress changes. */
    interface Callback {
        fun onUrlChanged(url: String)
        fun onTitleChanged(title: String)
        fun onProgress(progress: Int)
    }

    fun setCallback(callback: Callback?)

    fun loadUrl(url: String)

    fun reload()

    fun canGoBack(): Boolean

    fun goBack()

    fun getUrl(): String?

    fun getTitle(): String?
}
