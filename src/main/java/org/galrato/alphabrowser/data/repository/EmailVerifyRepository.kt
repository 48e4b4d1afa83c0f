/*
 * Wraps the two email-verification calls, requesting a code and confirming it, as
 * LiveData<Resource<String>>. Each method builds an anonymous NetworkResource that supplies the
 * WebService call and maps the ErrorData reply to a String; asLiveData then exposes the result.
 * Nothing is cached.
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
class EmailVerifyRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    val service: WebService
) {

    fun getCode(email: String): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(
            appExecutors
        ) {

            /**
             * Any successful reply maps to an empty string whatever the ErrorData holds, so the
             * String payload carries no information for callers.
             */
            override fun progressCallResult(item: BaseResult<ErrorData>): String {
                return ""
            } // 不需要返回值，只要不是error

            override fun createCall() = service.verifyEmailRequest(RequestModel.Email(email))


        }.asLiveData()
    }

    fun submitRequest(data: RequestModel.VerifyEmailConfirm): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(
            appExecutors
        ) {

            override fun progressCallResult(item: BaseResult<ErrorData>): String {
                return ""
            } // 不需要返回值，只要不是error

            /**
             * The caller's VerifyEmailConfirm model is passed through unchanged as the request
             * body.
             */
            override fun createCall() = service.verifyEmailConfirm(data)


        }.asLiveData()
    }
}
