/*
 * Contributes an injector for MessageActivity by binding its subcomponent's builder into the
 * multibound activity injector factory map under the activity's class key.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.MessageActivity;

/**
 * 消息
 */
@dagger.Module(subcomponents = ActivityModule_MessageActivity$app_release.MessageActivitySubcomponent.class)
public abstract class ActivityModule_MessageActivity$app_release {
    private ActivityModule_MessageActivity$app_release() {
    }

    /**
     * dagger-android looks this entry up by the activity's class and seeds the builder with the
     * instance, so one subcomponent is created for each injected activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}
    }

}
