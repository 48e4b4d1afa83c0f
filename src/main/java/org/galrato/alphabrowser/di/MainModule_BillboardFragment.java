/*
 * Contributes an injector for BillboardFragment. The nested subcomponent builder is bound into the
 * support fragment injector factory map under BillboardFragment's class, and that entry is used
 * when the fragment asks dagger-android to inject it.
 */
package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.BillboardFragment;

@dagger.Module(subcomponents = MainModule_BillboardFragment.BillboardFragmentSubcomponent.class)
public abstract class MainModule_BillboardFragment {
    private MainModule_BillboardFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(BillboardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BillboardFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so BillboardFragment is injected only from bindings
     * its parent component exposes.
     */
    @Subcomponent
    public interface BillboardFragmentSubcomponent extends AndroidInjector<BillboardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BillboardFragment> {}
    }

}
