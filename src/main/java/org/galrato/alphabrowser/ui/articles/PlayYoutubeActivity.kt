/*
 * Plays a YouTube video for the article passed in the launching intent. onCreate reads the Article
 * extra and initializes the player view with the key. On success it cues the video whose ID
 * getYoutubeID extracts from the article's URL, and a failed initialization does nothing. onResume
 * requests full screen on every resume.
 */
package org.galrato.alphabrowser.ui.articles

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

import java.util.regex.Pattern

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article

class PlayYoutubeActivity : YouTubeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_youtube)

        findViewById<YouTubePlayerView>(org.galrato.browser.R.id.player).also { view ->
            val article = intent.getParcelableExtra<Article>("article")
            view.initialize(DEVELOPER_KEY, object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    b: Boolean
                ) {
                    // cueVideo loads the video without starting playback.
                    youTubePlayer.cueVideo(getYoutubeID(article.www_url))
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                }
            })

        }


    }

    override fun onResume() {
        super.onResume()
        // Hide the status bar.
        hideSystemUI()
    }

    // Hide the status bar.
    private fun hideSystemUI() {
        findViewById<YouTubePlayerView>(R.id.player).also { view ->
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    companion object {
        val VIDEO_ID = "video_id"
        private var DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY"



    }
    /**
     * Returns the 11-character video ID, or an empty string when the URL is empty or neither the
     * pattern nor the fallback finds one.
     */
    fun getYoutubeID(youtubeUrl: String): String {
        if (TextUtils.isEmpty(youtubeUrl)) {
            return ""
        }
        var videoID = ""
        val expression = "^.*((youtu.be" + "\\/)" + "|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*"
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(youtubeUrl)
        if (matcher.matches()) {
            val groupIndex1 = matcher.group(7)
            // A capture that is not exactly 11 characters is dropped so the fallback can try.
            if (groupIndex1 != null && groupIndex1.length == 11)
                videoID = groupIndex1
        }
        if (TextUtils.isEmpty(videoID)) {
            if (youtubeUrl.contains("youtu.be/")) {
                val spl = youtubeUrl.split("youtu.be/".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                videoID = spl[1]
                // Cuts off the query, so the example becomes "abc".
                if (videoID.contains("?")) {
                    val spl2 = videoID.split("\\?".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                    videoID = spl2[0]
                }
            }
        }

        return videoID
    }
}
