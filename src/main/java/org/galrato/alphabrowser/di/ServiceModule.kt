/*
 * Contributes a Dagger injector for EventService with no extra modules, so it sees only app-level
 * bindings.
 */
package org.galrato.alphabrowser.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.galrato.alphabrowser.ui.main.service.EventService

@Module
abstract class ServiceModule{

    @ContributesAndroidInjector
    internal abstract fun contributEventService(): EventService


}
