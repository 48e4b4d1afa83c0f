/*
 * Stand-in for Mozilla Android Components' support-utils (not on Maven Central): an Intent whose
 * reads never throw on malformed extras sent by other apps.
 */
package mozilla.components.support.utils

import android.content.Intent

class SafeIntent(val unsafe: Intent) {
    val action: String?
        get() = unsafe.action

    val dataString: String?
        get() = try { unsafe.dataString } catch (e: RuntimeException) { null }

    fun getStringExtra(name: String): String? = try { unsafe.getStringExtra(name) } catch (e: RuntimeException) { null }
}
