/*
 * Reads and updates the user profile. profile() stores the server's ProfileResp in PersonalDao and
 * exposes the stored Personal through NetworkBoundResource, so observers see the database copy.
 * updateProfile() posts changes through NetworkResource and never writes the database itself. Both
 * build an anonymous subclass on the shared AppExecutors and return its asLiveData().
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.NetworkBoundResource
import org.galrato.alphabrowser.common.retrofit.NetworkResource
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.PersonalDao
import org.galrato.alphabrowser.data.room.ProfileResp

@Singleton
class MeRepository @Inject constructor(
     private val appExecutors: AppExecutors,
    private val  userDao:PersonalDao,
    val service: WebService
) {

     fun profile(): LiveData<Resource<Personal>> {
         return object : NetworkBoundResource<Personal, BaseResult<ProfileResp>>(
             appExecutors
         ) {
             override fun saveCallResult(item: BaseResult<ProfileResp>) {

                 // A reply with null data leaves the cache untouched. Otherwise deleteAll runs
                 // before insert, so the table holds only the freshly fetched profile that
                 // getPersonal reads.
                 item.data?.let {
                     userDao.deleteAll()
                     userDao.insert(it.profile)
                 }

             }

             /**
              * Returns true for any cached value, null included, so the cache never prevents a
              * fetch.
              */
             override fun shouldFetch(data: Personal?) = true

             override fun loadFromDb(): LiveData<Personal> {
                 return userDao.getPersonal()
             }

             override fun createCall(): LiveData<ApiResponse<BaseResult<ProfileResp>>> {
                 return service.profile()
             }
         }.asLiveData()
     }


     fun updateProfile(profile: RequestModel.Profile): LiveData<Resource<String>> {
         return object : NetworkResource<String, BaseResult<ErrorData>>(
             appExecutors
         ) {

             override fun progressCallResult(item: BaseResult<ErrorData>): String {
                 // Returns the icon that was sent, or an empty string when the request carried
                 // none; for example, icon = null gives "".
                 return   profile.icon ?: ""
             }

             override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                 return service.updateProfile(profile)
             }
         }.asLiveData()
     }
}
