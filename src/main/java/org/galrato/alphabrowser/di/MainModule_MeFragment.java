/*
 * Registers the injector factory for MeFragment. Its subcomponent builder is bound into the
 * support-Fragment factory map under MeFragment's class, so injecting that fragment builds this
 * subcomponent.
 */
package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import com.a78x56.bumblebee.ui.main.MeFragment;

@dagger.Module(subcomponents = MainModule_MeFragment.MeFragmentSubcomponent.class)
public abstract class MainModule_MeFragment {
    private MainModule_MeFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules, so injection uses only what the enclosing component provides.
     */
    @Subcomponent
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
    }

}
