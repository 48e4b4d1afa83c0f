/*
 * Bundles a paged list with its load and refresh network states as LiveData, plus refresh and
 * retry callbacks for the screen.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.paging.PagedList
import org.galrato.alphabrowser.common.retrofit.NetworkState

data class Listing<T>(

    val pagedList: LiveData<PagedList<T>>,

    val networkState: LiveData<NetworkState>,

    val refreshState: LiveData<NetworkState>,

    val refresh: () -> Unit,

    val retry: () -> Unit)
