/*
 * Binds the builder of an EventService subcomponent into dagger-android's service injector factory
 * map under EventService's class, so the service can be injected from that map.
 */
package org.galrato.alphabrowser.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.service.EventService;

@dagger.Module(subcomponents = ServiceModule_ContributEventService$app_release
        .EventServiceSubcomponent.class)
public abstract class ServiceModule_ContributEventService$app_release {
    private ServiceModule_ContributEventService$app_release() {
    }

    @Binds
    @IntoMap
    @ServiceKey(EventService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            EventServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface EventServiceSubcomponent extends AndroidInjector<EventService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventService> {
        }
    }
}
