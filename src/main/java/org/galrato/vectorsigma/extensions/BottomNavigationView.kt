package org.galrato.vectorsigma.extensions

import android.support.design.bottomnavigation.LabelVisibilityMode
import android.support.design.widget.BottomNavigationView

/**
 * Every item keeps its label and its place, instead of shifting when selected.
 */
fun BottomNavigationView.disableShiftMode() {
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    isItemHorizontalTranslationEnabled = false
}
