/*
 * Keeps the signed-in token and user id in the default preferences. App's OkHttp interceptor reads
 * token before each request, and updateAccount writes both values from a Personal.
 */
package org.galrato.alphabrowser.data.preferences

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.common.utill.PreferenceHelper
import org.galrato.alphabrowser.data.room.Personal

/**
 * The signed-in account, kept in the default SharedPreferences. The token goes with every request.
 */
object Account {
    private const val KEY_TOKEN = "account_token"
    private const val KEY_USER_ID = "account_user_id"

    /**
     * Looked up on every access through App.instance, so it works only after App.onCreate has set
     * that.
     */
    private val prefs get() = PreferenceHelper.defaultPrefs(App.instance)

    val token: String?
        get() = prefs.getString(KEY_TOKEN, null)

    val userID: Long
        get() = prefs.getLong(KEY_USER_ID, 0)

    fun updateAccount(personal: Personal) {
        // commit writes synchronously, so the next request already carries the new token.
        prefs.edit().putString(KEY_TOKEN, personal.token).putLong(KEY_USER_ID, personal.id).commit()
    }
}
