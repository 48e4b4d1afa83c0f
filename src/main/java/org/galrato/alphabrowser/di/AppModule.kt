/*
 * Supplies app-wide singletons. The web service and the database are taken from App.instance
 * rather than built here, the DAOs are read from that one database, and the preferences are made
 * from the bound Application. It also pulls in the view-model bindings.
 */
package org.galrato.alphabrowser.di

import android.app.Application
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.common.utill.PreferenceHelper
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.PersonalDao
import org.galrato.alphabrowser.data.room.TagDao
import org.galrato.alphabrowser.data.room.UserDao

@Module(includes = [ViewModelModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideWebService():WebService = App.instance.webService



    @Provides
    @Singleton
    fun provideDb(app: Application): AppDataSource = App.instance.dataSource

    /**
     * Because provideDb is Singleton, every DAO is taken from the same AppDataSource instance, and
     * each DAO is also cached after its first request.
     */
    @Provides
    @Singleton
    fun providePersonalDao(db: AppDataSource): PersonalDao = db.personalDao()

    @Provides
    @Singleton
    fun provideUserDao(db: AppDataSource):UserDao = db.userDao()

    @Provides
    @Singleton
    fun provideTagDao(db: AppDataSource):TagDao = db.tagDao()


    @Provides
    @Singleton
    fun providePrefs(app: Application): SharedPreferences = PreferenceHelper.defaultPrefs(app)
}
