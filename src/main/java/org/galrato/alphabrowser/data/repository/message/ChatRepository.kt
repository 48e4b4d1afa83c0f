/*
 * Sends a mail to a target id through WebService.mailCreate and exposes the outcome as a LiveData
 * of Resource. Each send call builds a fresh anonymous NetworkResource. Its createCall issues the
 * request, and its progressCallResult reduces the BaseResult body to its error string.
 */
package org.galrato.alphabrowser.data.repository.message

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

@Singleton
class ChatRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: WebService
){
    fun send(target: Long, mail: RequestModel.Mail): LiveData<Resource<String>>{
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                return service.mailCreate(target, mail)
            }

            /**
             * Only the error field of the body becomes the result, and the rest of ErrorData is
             * not passed on.
             */
            override fun progressCallResult(item: BaseResult<ErrorData>): String {
                return item.error
            }
        }.asLiveData()
    }
}
