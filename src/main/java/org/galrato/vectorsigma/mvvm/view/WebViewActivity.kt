/*
 * Displays a page in a WebView, either loading the given URL directly or, in local mode,
 * downloading its body, inserting it into a bundled HTML template and loading the result. The
 * companion starts the activity with title, url and local extras, which onCreate reads back under
 * the same keys. The download runs on the network executor and the WebView call is posted back to
 * the main thread. A WebChromeClient drives the progress bar from page-load progress.
 */
package org.galrato.vectorsigma.mvvm.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import java.io.IOException
import java.net.URL

import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.vectorsigma.R
import org.galrato.vectorsigma.extensions.fileAsString
import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

/**
 * el: WebViewActivity
 * cn: WebViewActivity
 */
class WebViewActivity : BaseActivity() {
    companion object {
        val PARA_TITLE = "title"
        val PARA_URL = "url"
        val PARA_LOCAL = "local"
        /**
         * Starts the activity immediately rather than building an Intent, passing the three values
         * as extras.
         */
        fun intent(context: Context, title: String, url: String, local: Boolean) = AnkoInternals.internalStartActivity(
                context,
                WebViewActivity::class.java,
                arrayOf(
                        PARA_TITLE to title,
                        PARA_URL to url,
                        PARA_LOCAL to local
                )
        )
    }

    /**
     * Both constants are passed to loadDataWithBaseURL for the templated page.
     */
    val MIME_TYPE = "text/html"
    val ENCODING = "utf-8"

    val appExecutors = AppExecutors()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Unlike BaseActivity.setContentView, this also empties the subtitle before installing the
        // toolbar.
        val toolbar: Toolbar? = findViewById<View>(R.id.toolbar) as? Toolbar
        if (toolbar != null) {
            toolbar.subtitle = ""
            setSupportActionBar(toolbar)
        }
        this.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        this.findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, progress 40 makes a gone bar visible and sets it to 40; progress
                // 100 sets 100 and then hides the bar.
                if (newProgress < 100) {
                    if (this@WebViewActivity.findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE) {
                        this@WebViewActivity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                }
                this@WebViewActivity.findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                if (newProgress == 100) {
                    this@WebViewActivity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        }
        intent?.let { intent ->
            this@WebViewActivity.title = intent.getStringExtra(PARA_TITLE)
            val url = intent.getStringExtra(PARA_URL)
            // A missing local extra counts as false, so the URL is loaded directly.
            val local = intent.getBooleanExtra(PARA_LOCAL, false)
            Timber.i(url)
            if (local) {
                // Local mode still fetches the content over the network from url.
                val remoteURL = URL(url)
                appExecutors.networkIO().execute({
                    val rawBytes = try {
                        remoteURL.readBytes()
                    } catch (e: IOException) {
                        Timber.e(e)
                        // On a read failure the error is only logged and nothing is loaded.
                        return@execute
                    }
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                    var rawHtml = String(rawBytes)
                    val template: String = this.assets.fileAsString("www", "index.html")
                    // Every occurrence of the placeholder in the asset template www/index.html is
                    // replaced by the fetched body.
                    rawHtml = template.replace("===content===", rawHtml)
                    Timber.i(rawHtml)
                    // WebView calls must run on the main thread, hence the hop back from
                    // networkIO.
                    appExecutors.mainThread().execute({
                        this.findViewById<WebView>(R.id.webView).loadDataWithBaseURL("file:///android_asset/www/", rawHtml, MIME_TYPE, ENCODING, null)
                    })
                })
            } else {
                this.findViewById<WebView>(R.id.webView).loadUrl(url)
            }
        }
    }
}
