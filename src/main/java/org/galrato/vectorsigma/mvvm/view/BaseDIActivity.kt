package org.galrato.vectorsigma.mvvm.view

import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.android.AndroidInjection
import javax.inject.Inject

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

/**
 * An activity that Dagger injects with its view model factory before it is created.
 */
open class BaseDIActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
