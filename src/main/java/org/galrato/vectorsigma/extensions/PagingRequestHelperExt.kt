/*
 * Turns PagingRequestHelper status reports into a LiveData of NetworkState by registering a
 * listener that posts a new value on each report.
 */
package org.galrato.vectorsigma.extensions

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.vectorsigma.mvvm.PagingRequestHelper

/**
 * Takes the first message in RequestType order; null if no type has an error message.
 */
private fun PagingRequestHelper.StatusReport.getErrorMessage(): String? {
    return PagingRequestHelper.RequestType.values()
        .mapNotNull {
            getErrorFor(it)?.message
        }.firstOrNull()
}

fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()

    // Running requests win over errors: if one type is still running while another failed, LOADING
    // is posted. postValue lets the listener fire from any thread.
    addListener { status ->
        when {
            status.hasRunning() ->
                liveData.postValue(NetworkState.LOADING)
            status.hasError() ->
                liveData.postValue(NetworkState.error(status.getErrorMessage()))
            else ->
                liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
