/*
 * Lets ViewModelProviders build view models through Dagger. create looks the requested class up in
 * the injected map and asks that class's provider for an instance.
 */
package org.galrato.alphabrowser.common.utill

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds every view model from the Dagger map of their providers.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact key is tried first, then the first key that is the requested class or a
        // subclass of it; if neither matches, IllegalArgumentException is thrown. So asking for a
        // base class that is bound only through a subclass yields that subclass.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
