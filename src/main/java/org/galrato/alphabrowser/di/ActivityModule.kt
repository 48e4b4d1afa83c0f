/*
 * Registers Dagger-android injectors for the app's activities and one service. Each
 * ContributesAndroidInjector method makes Dagger generate a subcomponent whose only job is to
 * inject the fields of the returned type. Those subcomponents are children of AppComponent, so
 * they can use its singletons and its view-model map. Only MainActivity's entry adds a module of
 * its own; every other entry gets just the app-level bindings.
 */
package org.galrato.alphabrowser.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.galrato.alphabrowser.ui.account.PasswordActivity
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.account.SignUpActivity
import org.galrato.alphabrowser.ui.articles.ArticleFavoriteActivity
import org.galrato.alphabrowser.ui.articles.ArticlesActivity
import org.galrato.alphabrowser.ui.articles.AutherBlockActivity
import org.galrato.alphabrowser.ui.articles.CommentActivity
import org.galrato.alphabrowser.ui.articles.SearchActivity
import org.galrato.alphabrowser.ui.main.ChatActivity
import org.galrato.alphabrowser.ui.main.FollowedActivity
import org.galrato.alphabrowser.ui.main.MainActivity
import org.galrato.alphabrowser.ui.main.MessageActivity
import org.galrato.alphabrowser.ui.main.service.EventService
import org.galrato.alphabrowser.ui.me.EmailVerifyActivity
import org.galrato.alphabrowser.ui.me.EnergyActivity
import org.galrato.alphabrowser.ui.repost.RepostActivity

@Module
abstract class ActivityModule {

    /**
     * No modules are listed, so this activity's subcomponent can inject only what the root graph
     * already provides.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSignInActivity(): SignInActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSignUpActivity(): SignUpActivity

    /**
     * MainModule is installed in this subcomponent alone, so the fragment injectors it declares
     * exist beneath MainActivity and can use whatever MainActivity's graph provides.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun contributeMainActivity(): MainActivity


    @ContributesAndroidInjector
    internal abstract fun contributArticlesActivity(): ArticlesActivity

    @ContributesAndroidInjector
    internal abstract fun contributAutherBlockActivity(): AutherBlockActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    internal abstract fun contributeArticleFavoriteActivity(): ArticleFavoriteActivity


    /**
     * Dagger keys each injector by its return type, not by the method name, so names like this one
     * work without the contribute prefix.
     */
    @ContributesAndroidInjector
    internal abstract fun commentActivity(): CommentActivity

    @ContributesAndroidInjector
    internal abstract fun repostActivity(): RepostActivity

    @ContributesAndroidInjector
    internal abstract fun followedActivity(): FollowedActivity

    @ContributesAndroidInjector
    internal abstract fun chatActivity(): ChatActivity

    @ContributesAndroidInjector
    internal abstract fun messageActivity(): MessageActivity

    @ContributesAndroidInjector
    internal abstract fun contributEmailVerifyActivity(): EmailVerifyActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEnergyActivity(): EnergyActivity

    @ContributesAndroidInjector
    internal abstract fun contributePasswordActivity(): PasswordActivity

    /**
     * A contributor can return a Service type as well as an activity; like most entries here, this
     * one adds no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun contributEventService(): EventService
}
