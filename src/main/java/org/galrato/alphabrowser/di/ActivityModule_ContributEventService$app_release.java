/*
 * Adds EventService to dagger-android's service injector map. The builder of the nested
 * subcomponent is bound as the factory under EventService's class, so the service can be injected
 * when it asks for injection.
 */
package org.galrato.alphabrowser.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.service.EventService;

@dagger.Module(subcomponents = ActivityModule_ContributEventService$app_release
        .EventServiceSubcomponent.class)
public abstract class ActivityModule_ContributEventService$app_release {
    private ActivityModule_ContributEventService$app_release() {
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
