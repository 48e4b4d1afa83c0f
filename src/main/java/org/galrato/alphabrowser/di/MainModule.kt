/*
 * Declares injectors for the four main-screen fragments. MainActivity's contributor installs this
 * module, so these injectors are children of that activity's subcomponent and can use its bindings
 * as well as the app-wide ones.
 */
package org.galrato.alphabrowser.di

import com.a78x56.bumblebee.ui.main.MeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.galrato.alphabrowser.ui.main.BillboardFragment
import org.galrato.alphabrowser.ui.main.FollowedFragment
import org.galrato.alphabrowser.ui.main.HotFragment

@Module
abstract class MainModule {

    @ContributesAndroidInjector
    abstract fun articlesFragment(): HotFragment

    @ContributesAndroidInjector
    abstract fun billboardFragment(): BillboardFragment

    @ContributesAndroidInjector
    abstract fun meFragment(): MeFragment

    @ContributesAndroidInjector
    abstract fun contributeFollowedFragment(): FollowedFragment


}
