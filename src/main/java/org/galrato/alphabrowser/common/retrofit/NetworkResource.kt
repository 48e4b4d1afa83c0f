package org.galrato.alphabrowser.common.retrofit

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

/**
 * A network-only request: LOADING, then SUCCESS with progressCallResult of the body, or FAILED with
 * the server's error text (an unsuccessful BaseResult) or the reason the call failed.
 */
abstract class NetworkResource<ResultType, RequestType> @MainThread constructor(appExecutors: AppExecutors) {
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.value = when (response) {
                is ApiSuccessResponse -> {
                    val body = response.body
                    if (body is BaseResult<*> && !body.isSuccessful) Resource.error(body.error, null)
                    else Resource.success(progressCallResult(body))
                }
                is ApiErrorResponse -> Resource.error(response.errorMessage, null)
                else -> Resource.error("Empty response", null)
            }
        }
    }

    protected abstract fun createCall(): LiveData<out ApiResponse<RequestType>>

    protected abstract fun progressCallResult(item: RequestType): ResultType

    fun asLiveData(): LiveData<Resource<ResultType>> = result
}
