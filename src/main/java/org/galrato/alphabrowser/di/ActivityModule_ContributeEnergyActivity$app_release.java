/*
 * Registers how EnergyActivity gets injected. A subcomponent for it is declared, and its builder
 * is bound into the map of injector factories keyed by activity class. Injecting an EnergyActivity
 * looks up its class in that map and builds this subcomponent.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.me.EnergyActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEnergyActivity$app_release {
    /**
     * Never instantiated; only the abstract declarations are used.
     */
    private ActivityModule_ContributeEnergyActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(EnergyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EnergyActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface EnergyActivitySubcomponent extends AndroidInjector<EnergyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnergyActivity> {}
    }

}
