/*
 * Reads saved tags from Room and pages the server's keyword search into a Listing. find hands a
 * DataSource.Factory to a LivePagedListBuilder whose fetches run on the network executor. Each new
 * FindDataSource is posted to the factory's latest LiveData, and the Listing's states, refresh and
 * retry follow the newest source. A FindDataSource starts at page 1, then asks for the next page
 * number, and keeps its last failed load for retry.
 */
package org.galrato.alphabrowser.data.repository.search

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PageKeyedDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.repository.Listing
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.data.room.TagDao

@Singleton
class SearchRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val tagDao: TagDao,
    private val service: WebService
) {
    fun loadTags(): LiveData<List<Tag>> = tagDao.getAll()

    /**
     * The server's articles whose title holds the keyword, page by page (page_id from 1).
     */
    fun find(keyword: String, pageSize: Int): Listing<Article> {
        val factory = object : DataSource.Factory<Int, Article>() {
            val latest = MutableLiveData<FindDataSource>()
            // Invalidating a source makes the paging library call create again. postValue is used
            // because create runs on the fetch executor, not the main thread.
            override fun create() = FindDataSource(keyword).also { latest.postValue(it) }
        }
        val pagedList = LivePagedListBuilder(factory, pageSize).setFetchExecutor(appExecutors.networkIO()).build()
        // switchMap moves to the new source's states after a refresh. refresh and retry do nothing
        // while latest has no value yet.
        return Listing(
            pagedList = pagedList,
            networkState = Transformations.switchMap(factory.latest) { it.networkState },
            refreshState = Transformations.switchMap(factory.latest) { it.initialLoad },
            refresh = { factory.latest.value?.invalidate() },
            retry = { factory.latest.value?.retryFailed() })
    }

    inner class FindDataSource(private val keyword: String) : PageKeyedDataSource<Int, Article>() {
        val networkState = MutableLiveData<NetworkState>()
        val initialLoad = MutableLiveData<NetworkState>()
        @Volatile
        private var retry: (() -> Unit)? = null

        /**
         * Clears the stored failed load before rerunning it on the network executor. If none is
         * stored, it returns at once.
         */
        fun retryFailed() {
            val failed = retry ?: return
            retry = null
            appExecutors.networkIO().execute(failed)
        }

        /**
         * A null previous key means the paging library never asks for loadBefore.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Article>) {
            initialLoad.postValue(NetworkState.LOADING)
            load(1, params.requestedLoadSize, { loadInitial(params, callback) }, initialLoad) { articles, next ->
                callback.onResult(articles, null, next)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Article>) {
            load(params.key, params.requestedLoadSize, { loadAfter(params, callback) }, networkState) { articles, next ->
                callback.onResult(articles, next)
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Article>) {}

        /**
         * Runs synchronously on the fetch thread. A page shorter than size ends paging: with size
         * 20, 20 articles from page 3 give next key 4, while 12 articles give null. Any exception,
         * including an empty or unsuccessful body, keeps again for retry and posts the error to
         * both networkState and state.
         */
        private fun load(page: Int, size: Int, again: () -> Unit, state: MutableLiveData<NetworkState>,
                         deliver: (List<Article>, Int?) -> Unit) {
            networkState.postValue(NetworkState.LOADING)
            try {
                val body = service.find(RequestModel.Find(DocType.ALL.value, keyword, size, "", 0, page)).execute().body()
                if (body == null || !body.isSuccessful) throw IllegalStateException(body?.error ?: "No answer")
                val articles = body.data?.contents ?: arrayListOf<Article>()
                retry = null
                deliver(articles, if (articles.size < size) null else page + 1)
                networkState.postValue(NetworkState.LOADED)
                state.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                retry = again
                val error = NetworkState.error(e.message ?: e.toString())
                networkState.postValue(error)
                state.postValue(error)
            }
        }
    }
}
