/*
 * Turns a Retrofit Response or a thrown error into one ApiResponse case, which NetworkResource and
 * NetworkBoundResource branch on.
 */
package org.galrato.alphabrowser.common.retrofit

import retrofit2.Response

/**
 * What a LiveData-returning WebService call delivers: the body, an empty answer, or the reason the
 * call failed.
 */
sealed class ApiResponse<out T> {
    companion object {
        /**
         * Falls back to toString when the throwable has no message, so the error text is never
         * null.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> = ApiErrorResponse(error.message ?: error.toString())

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (!response.isSuccessful) {
                val message = response.errorBody()?.string()
                // A null or empty error body gives way to the HTTP status message; for example, a
                // 404 with an empty body reports response.message().
                return ApiErrorResponse(if (message.isNullOrEmpty()) response.message() else message)
            }
            val body = response.body()
            // A 204, or a success with a null body, becomes ApiEmptyResponse.
            return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
