/*
 * Wraps the sign-up calls of WebService as LiveData streams. Each goes through a one-off
 * NetworkResource that issues the request in createCall and maps the reply in progressCallResult
 * before asLiveData() exposes it. getCode sends the email to checkEmail and emits an empty string,
 * while submitRequest posts the sign-up data and emits the server's SignUpResult.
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
import org.galrato.alphabrowser.data.type.SignUpResult

@Singleton
class SignUpRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    val service: WebService
) {

    fun getCode(email: String): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall() = service.checkEmail(RequestModel.Email(email))
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""
        }.asLiveData()
    }

    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<SignUpResult?>> {
        return object : NetworkResource<SignUpResult?, BaseResult<SignUpResult?>>(appExecutors) {
            override fun createCall() = service.signUp(data)
            /**
             * Passes the reply's data through unchanged, so a reply without data emits null.
             */
            override fun progressCallResult(item: BaseResult<SignUpResult?>): SignUpResult? = item.data
        }.asLiveData()
    }

}
