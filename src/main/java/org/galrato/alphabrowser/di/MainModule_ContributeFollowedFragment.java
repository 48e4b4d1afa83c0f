/*
 * Lets FollowedFragment be injected. A subcomponent typed to it is declared, and its builder is
 * bound into the map of fragment injector factories under FollowedFragment's class. The support
 * FragmentKey and the support Fragment type put it in the map that serves support-library
 * fragments.
 */
package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.FollowedFragment;

@dagger.Module(subcomponents = MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.class)
public abstract class MainModule_ContributeFollowedFragment {
    private MainModule_ContributeFollowedFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FollowedFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FollowedFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FollowedFragmentSubcomponent extends AndroidInjector<FollowedFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowedFragment> {}
    }

}
