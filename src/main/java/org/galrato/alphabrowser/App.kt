/*
 * Builds the app's shared services once, in onCreate: the executors, the Room database, an OkHttp
 * client that adds the account token, and the Retrofit WebService. Dagger then injects this
 * object's activityInjector, which activityInjector() hands out for activity injection. The order
 * matters, because the Dagger component is built only after these fields are set. Other code
 * reaches the fields through App.instance.
 */
package org.galrato.alphabrowser

import android.app.Activity
import android.app.Application
import android.arch.persistence.room.Room
import com.mikepenz.iconics.Iconics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.LiveDataCallAdapterFactory
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.RoomContract
import org.galrato.alphabrowser.di.DaggerAppComponent
import org.galrato.vectorsigma.iconics.FontAwesomePro
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class App : Application(), HasActivityInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    lateinit var webService: WebService
    lateinit var dataSource: AppDataSource
    lateinit var appExecutors: AppExecutors

    override fun onCreate() {
        super.onCreate()
        // This is set before anything else, so code that reads App.instance, such as Account's
        // preferences, works from here on.
        instance = this
        appExecutors = AppExecutors()
        // With fallbackToDestructiveMigration, a schema change that has no migration drops and
        // recreates the tables, and the cached rows are lost.
        dataSource = Room.databaseBuilder(this, AppDataSource::class.java, RoomContract.DATABASE_ATK)
            .fallbackToDestructiveMigration()
            .build()
        // The signed-in account's token goes with every request.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = Account.token
            // Account.token is read afresh on each request, so a new sign-in takes effect at once.
            // With no token stored, the request goes out unchanged; otherwise the token is the
            // Authorization header value.
            chain.proceed(if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", token).build())
        }.build()
        // Gson turns bodies into objects. LiveDataCallAdapterFactory lets WebService methods
        // return LiveData<ApiResponse<T>>.
        webService = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(WebService::class.java)
        // AppModule hands on the service and database made above.
        DaggerAppComponent.builder().application(this).build().inject(this)
        Iconics.init(this)
        Iconics.registerFont(FontAwesomePro())
        // DebugTree sends every Timber call to Logcat.
        Timber.plant(Timber.DebugTree())
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    companion object {
        /**
         * Reading this before App.onCreate has run throws, since a lateinit property has no value
         * until then.
         */
        lateinit var instance: App

        /** The content server; the system property cmsapi.url points the app at another one. */
        val serverUrl: String
            get() = System.getProperty("cmsapi.url") ?: "http://cmsapi.example/"
    }
}
