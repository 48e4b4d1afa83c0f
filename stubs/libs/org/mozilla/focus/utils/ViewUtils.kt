/*
 * Stand-in for the org.mozilla.focus utilities (an app, published as no library).
 */
package org.mozilla.focus.utils

import android.view.View

object ViewUtils {
    @JvmStatic
    fun isRTL(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
