package org.galrato.vectorsigma.mvvm.view

import android.view.View
import android.view.ViewGroup

/**
 * get all child views
 *
 * @return a List of Views
 */
val ViewGroup.views: List<View>
    get() = (0..childCount - 1).map {
        return@map this.getChildAt(it)
    }

/**
 * get all child views recursively
 *
 * @return a List of Views
 */
val ViewGroup.viewsRecursive: List<View>
    get() = views.flatMap {
        return@flatMap if (it is ViewGroup) it.viewsRecursive else listOf(it)
    }
