/*
 * Signs a user in and caches the returned profile locally. loadUser builds a NetworkBoundResource
 * that always calls getUser, stores any returned Personal through saveCallResult, and reads the
 * cached row for the login email through loadFromDb.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.NetworkBoundResource
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.PersonalDao

@Singleton
class SignInRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val userDao: PersonalDao,
    private val service: WebService
) {
    fun loadUser(params: RequestModel.Login): LiveData<Resource<Personal?>> {
        return object : NetworkBoundResource<Personal?, BaseResult<Personal?>>(appExecutors) {
            override fun saveCallResult(item: BaseResult<Personal?>) {
                // A reply without data leaves both Account and the table unchanged.
                item.data?.let {
                    Account.updateAccount(it)
                    // Clearing the table first leaves only the newly signed-in profile stored.
                    userDao.deleteAll()
                    userDao.insert(it)
                }
            }

            /**
             * Returns true even when a cached profile exists, so each load asks the server.
             */
            override fun shouldFetch(data: Personal?): Boolean = true

            override fun loadFromDb() = userDao.getPersonal(params.email)

            override fun createCall() = service.getUser(params)
        }.asLiveData()
    }

}
