/*
 * Root Dagger graph under Singleton scope that combines the app, activity and service modules and
 * members-injects App.
 */
package org.galrato.alphabrowser.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import org.galrato.alphabrowser.App

@Singleton
@Component(modules = [AppModule::class, ActivityModule::class, ServiceModule::class])
interface AppComponent {
    fun inject(app: App)
    
    @Component.Builder
    interface Builder {
        // The bound Application feeds provideDb and providePrefs, and build fails if it was never
        // set.
        @BindsInstance
        fun application(application: Application): Builder
        
        fun build(): AppComponent
    }
}
