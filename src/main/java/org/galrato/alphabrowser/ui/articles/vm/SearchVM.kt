/*
 * Runs paged article searches: each new keyword asks the repository for a Listing, and the three
 * public streams follow the paged list and load states of the latest Listing. refresh and retry
 * call that Listing's callbacks and do nothing before a search exists.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.arch.paging.PagedList
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.data.repository.Listing
import org.galrato.alphabrowser.data.repository.search.SearchRepository
import org.galrato.alphabrowser.data.room.Article

class SearchVM @Inject constructor(
        repository: SearchRepository
) : ViewModel() {

    private val keyword = MutableLiveData<String>()
    private val repoResult: LiveData<Listing<Article>> = Transformations.map(keyword) {
        repository.find(it,30)
    }
    val articles: LiveData<PagedList<Article>> = Transformations.switchMap(repoResult) { it.pagedList }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.networkState }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.refreshState }

    fun refresh() {
        repoResult.value?.refresh?.invoke()
    }

    /**
     * Returns false and starts nothing when key equals the current keyword, for example when the
     * same term is passed twice. It uses setValue, so call it on the main thread.
     */
    fun showArticles(key :String):Boolean{
        if(keyword.value == key){
            return false
        }
        keyword.value=key
        return true
    }



    fun retry() {
        repoResult.value?.retry?.invoke()
    }

    fun currentKeyword(): String? {
        return keyword.value
    }
}
