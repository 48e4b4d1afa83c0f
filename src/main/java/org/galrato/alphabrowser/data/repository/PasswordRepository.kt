/*
 * Wraps the two password-recovery calls of WebService as LiveData streams. Each method builds a
 * one-off NetworkResource whose createCall issues the request and whose progressCallResult turns
 * the reply into the emitted value, then returns asLiveData(). The reply body is never read, so
 * callers learn only the Resource state and an empty string.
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
class PasswordRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    val service: WebService
) {

    fun getCode(email: String): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall() = service.passwordForget(RequestModel.Email(email))
            /**
             * Ignores the reply body, so a successful request always yields an empty string.
             */
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""
        }.asLiveData()
    }

    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall() = service.passwordReset(data)
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""
        }.asLiveData()
    }
}
