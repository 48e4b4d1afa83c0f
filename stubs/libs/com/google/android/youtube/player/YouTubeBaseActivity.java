/*
 * Plain stand-in for the YouTube Android Player API (the YouTube app is its host; the jar is in no
 * registry): the activity a player view lives in.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
