package org.galrato.alphabrowser.data.preferences

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.common.utill.PreferenceHelper

/**
 * The balance this device may spend on paid articles without asking the server.
 */
object BalanceStorage {
    private const val KEY_FREE_BALANCE = "free_balance"

    var freeBalance: Double
        get() = PreferenceHelper.defaultPrefs(App.instance).getString(KEY_FREE_BALANCE, "0")!!.toDouble()
        set(value) {
            PreferenceHelper.defaultPrefs(App.instance).edit().putString(KEY_FREE_BALANCE, value.toString()).commit()
        }
}
