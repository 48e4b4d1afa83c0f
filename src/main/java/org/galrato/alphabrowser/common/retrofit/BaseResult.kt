package org.galrato.alphabrowser.common.retrofit

/**
 * The server's envelope: code 200 with data, or another code with a readable error.
 */
data class BaseResult<out T>(val code: Int, val data: T?, val error: String) {
    val isSuccessful: Boolean
        get() = code == 200
}

/** The data of answers that carry nothing the app reads. */
class ErrorData

/** The bare answer of balance and payment/{pid}. */
class SampleResult
