/*
 * Plain stand-in for the YouTube Android Player API (the YouTube app is its host; the jar is in no
 * registry).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
