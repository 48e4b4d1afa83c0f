/*
 * Registers HotFragment with dagger-android by binding the builder of its own subcomponent into
 * the support-library fragment injector factory map, keyed by HotFragment's class.
 */
package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.HotFragment;

@dagger.Module(subcomponents = MainModule_ArticlesFragment.HotFragmentSubcomponent.class)
public abstract class MainModule_ArticlesFragment {
    private MainModule_ArticlesFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HotFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HotFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HotFragmentSubcomponent extends AndroidInjector<HotFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotFragment> {}
    }

}
