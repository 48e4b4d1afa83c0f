/*
 * Wraps two follow-related web calls so that callers observe a LiveData of Resource instead of
 * handling ApiResponse themselves. Each method builds a new anonymous NetworkResource. Its
 * createCall names the WebService request, and its progressCallResult turns the BaseResult body
 * into the value the caller sees.
 */
package org.galrato.alphabrowser.data.repository.follow

import android.arch.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.NetworkResource
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.User
import org.galrato.alphabrowser.data.room.Users

@Singleton
class FollowRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: WebService
) {

    fun followedList(): LiveData<Resource<ArrayList<User>>> {
        return object : NetworkResource<ArrayList<User>, BaseResult<Users>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Users>>> {
                return service.followedList()
            }

            override fun progressCallResult(item: BaseResult<Users>): ArrayList<User> {
                // A null data or a null users field yields an empty list, so observers see an
                // absent list and an empty one the same way.
                return item.data?.users ?: ArrayList()
            }

        }.asLiveData()
    }

    fun unfollow(id: Long): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                return service.unfollow(id)
            }

            override fun progressCallResult(item: BaseResult<ErrorData>): String {
                // Only the body's error field is passed on, and any other content of ErrorData is
                // dropped.
                return item.error
            }
        }.asLiveData()
    }
}
