/*
 * Builds a repost request as LiveData of a Resource. The web service call runs through a
 * NetworkResource on the shared executors, and the reply body is reduced to its error text.
 */
package org.galrato.alphabrowser.data.repository.repost

import android.arch.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.NetworkResource
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.TagDao

@Singleton
class RepostRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    val tagDao: TagDao,
    private val service: WebService
) {
    /**
     * Sends the repost; the server publishes it as a new repo article of the signed-in user.
     */
    fun repost(value: RequestModel.Repost): LiveData<Resource<String>> {
        // Each call makes a fresh NetworkResource, so every repost is its own request. createCall
        // supplies the service's LiveData call, and progressCallResult maps the parsed body to its
        // error field, which is the String type the resource is declared with.
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> = service.repost(value)

            override fun progressCallResult(item: BaseResult<ErrorData>): String = item.error
        }.asLiveData()
    }
}
