/*
 * Wraps the token calls of WebService as LiveData streams. Each method builds a one-off
 * NetworkResource, fixes the platform argument to the string "android", and returns asLiveData().
 * The reply body is dropped, so callers see only the Resource state with an empty string.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.NetworkResource
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService

@Singleton
class TokenRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    val service: WebService
) {
    fun checkToken(): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            /**
             * The request carries only the fixed platform string.
             */
            override fun createCall() = service.checkToken("android")
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""
        }.asLiveData()
    }

    fun pushTokenUpdate(data: RequestModel.PushToken): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            /**
             * The push token in data is forwarded as given, with no check made here.
             */
            override fun createCall() = service.pushTokenUpdate("android", data)
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""
        }.asLiveData()
    }
}
