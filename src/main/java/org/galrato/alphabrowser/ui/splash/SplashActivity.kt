/*
 * Shows a full-screen splash and then opens MainActivity in one of two ways. When launched with an
 * ACTION_VIEW intent carrying a data URI, onCreate logs the URI's parts, passes its id query
 * parameter to MainActivity under ACTION_ID and finishes at once. Otherwise onPostCreate posts a
 * delayed hide() on the handler, and onDestroy clears that handler so a pending hide cannot start
 * MainActivity after the splash is gone.
 */
package org.galrato.alphabrowser.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.main.MainActivity
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {

    companion object {
        private const val AUTO_HIDE = true

        private const val UI_ANIMATION_DELAY = 300


        /**
         * The amount of delay after show the splash screen
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
    }

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val fullscreenContentView = findViewById<TextView>(R.id.fullscreen_content)
        // Hides status and navigation bars and dims system UI; with IMMERSIVE_STICKY, bars the
        // user swipes in hide again on their own.
        fullscreenContentView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        val intent = this.intent

        if (intent!=null) {
            val action = intent.action
            if (Intent.ACTION_VIEW == action) {
                val scheme = intent.scheme
                val dataString = intent.dataString

                val data: Uri? = intent.data
                System.out.println("scheme:" + scheme)
                // An ACTION_VIEW intent without data falls through and waits for the delayed hide
                // like a normal launch.
                if (data != null) {
                    val scheme = data.scheme
                    val host = data.host
                    val port = data.port
                    val path = data.path
                    val path1 = data.encodedPath
                    val queryString = data.query

                    val system = data.getQueryParameter("system")

                    val id = data.getQueryParameter("id")

                    println("host:" + host)
                    println("dataString:" + dataString)
                    println("id:" + id)


                    println("path:" + path)
                    System.out.println("path1:" + path1)

                    println("queryString:" + queryString)
                    // A missing id query parameter still opens MainActivity, with a null ACTION_ID
                    // extra.
                    val intent = Intent(this,MainActivity::class.java).apply { putExtra(MainActivity.ACTION_ID, id)}
                    startActivity(intent)
                    finish()

                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Open the main screen once the splash delay has passed

        val mHideRunnable = Runnable {
            hide()
        }
        // The handler binds to the main looper, where the activity is made; with 3000 ms,
        // MainActivity opens 3 seconds after start, unless the splash is gone by then.
        handler.postDelayed(mHideRunnable, AUTO_HIDE_DELAY_MILLIS.toLong())

    }

    override fun onDestroy() {
        // Null as the token removes every pending callback and message on this handler, including
        // the delayed hide.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Called by the delayed runnable; finish() removes the splash, so pressing back in
     * MainActivity does not return to it.
     */
    fun hide() {
        startActivity<MainActivity>()
        finish()
    }
}
