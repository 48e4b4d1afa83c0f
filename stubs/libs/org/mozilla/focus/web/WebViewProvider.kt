/*
 * Stand-in for the org.mozilla.focus browser engine code (an app, published as no library): makes
 * the app's IWebView from the framework WebView and clears browsing data.
 */
package org.mozilla.focus.web

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import org.galrato.alphabrowser.web.IWebView

object WebViewProvider {
    /** Nothing needs warming up before the first view. */
    fun preload(context: Context) {}

    fun create(context: Context, attrs: AttributeSet?): View = BrowserWebView(context, attrs)

    /** Forgets what browsing left behind when the app closes. */
    fun performCleanup(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
    }

    /** A new browsing session starts without the last one's session cookies. */
    fun performNewBrowserSessionCleanup() {
        CookieManager.getInstance().removeSessionCookies(null)
    }

    private class BrowserWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs), IWebView {
        private var callback: IWebView.Callback? = null

        init {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    callback?.onUrlChanged(url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    callback?.onTitleChanged(view.title ?: url)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    callback?.onProgress(newProgress)
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    callback?.onTitleChanged(title)
                }
            }
        }

        override fun setCallback(callback: IWebView.Callback?) {
            this.callback = callback
        }

        override fun loadUrl(url: String) {
            super.loadUrl(url)
            callback?.onUrlChanged(url)
        }
    }
}
