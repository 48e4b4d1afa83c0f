/*
 * One place to get the app's default SharedPreferences, which Account and BalanceStorage share.
 */
package org.galrato.alphabrowser.common.utill

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
