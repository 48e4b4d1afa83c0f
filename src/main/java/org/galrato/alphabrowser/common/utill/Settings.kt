package org.galrato.alphabrowser.common.utill

import android.content.Context
import android.preference.PreferenceManager

/** The user's browser settings. */
class Settings private constructor(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /** Secure mode keeps screenshots of the app from being taken; off unless the user turns it on. */
    fun shouldUseSecureMode() = prefs.getBoolean(PREF_SECURE_MODE, false)

    companion object {
        const val PREF_SECURE_MODE = "secure_mode"

        @JvmStatic
        fun getInstance(context: Context) = Settings(context)
    }
}
