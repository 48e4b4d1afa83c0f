/*
 * Contributes an injector for ChatActivity to dagger-android. The nested subcomponent's builder is
 * bound into the map of activity injector factories under ChatActivity's class, and that entry is
 * looked up when the activity asks to be injected.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.ChatActivity;

/**
 * 消息
 */
@dagger.Module(subcomponents = ActivityModule_ChatActivity$app_release.ChatActivitySubcomponent.class)
public abstract class ActivityModule_ChatActivity$app_release {
    /**
     * The private constructor blocks instantiation, since Dagger only reads the abstract binding.
     */
    private ActivityModule_ChatActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ChatActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
    }

}
