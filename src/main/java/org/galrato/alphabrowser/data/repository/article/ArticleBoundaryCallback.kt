/*
 * Fetches articles from the web service when the paged list is empty or scrolled to either end,
 * and passes each usable response to the supplied handler. Each trigger goes through
 * PagingRequestHelper, which runs it only if no request of the same type is already running. The
 * call is enqueued from the IO executor. The Retrofit callback then either hands the body to
 * handleResponse and records success, or records failure, and networkState reflects that status as
 * LiveData.
 */
package org.galrato.alphabrowser.data.repository.article

import android.arch.lifecycle.LiveData
import android.arch.paging.PagedList
import android.support.annotation.MainThread
import java.util.concurrent.Executor
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.Articles
import org.galrato.vectorsigma.extensions.createStatusLiveData
import org.galrato.vectorsigma.mvvm.PagingRequestHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArticleBoundaryCallback(
    private val filter: ArticleFilter,
    private val webservice: WebService,
    private val firstTime: () -> Long,
    private val lastTime: () -> Long,
    private val handleResponse: (BaseResult<Articles>) -> Unit,
    private val ioExecutor: Executor
) : PagedList.BoundaryCallback<Article>() {

    /**
     * Must be initialised before networkState, because property initialisers run in order and
     * networkState reads helper.
     */
    val helper: PagingRequestHelper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    @MainThread
    override fun onZeroItemsLoaded() {
        // `it` is the request callback; the request stays in progress until recordSuccess or
        // recordFailure is called on it.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            ioExecutor.execute {
                webservice.content("lower_than", firstTime())
                    .enqueue(createWebserviceCallback(it))
            }
        }
    }

    /**
     * User reached to the end of the list.
     */
    @MainThread
    override fun onItemAtEndLoaded(itemAtEnd: Article) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            ioExecutor.execute {
                webservice.content("lower_than", firstTime())
                    .enqueue(createWebserviceCallback(it))
            }
        }
    }

    /**
     * Hands the response body to handleResponse on the IO executor, then records success.
     */
    private fun insertItemsIntoDb(
        response: Response<BaseResult<Articles>>,
        requestCallback: PagingRequestHelper.Request.Callback
    ) {
        ioExecutor.execute {
            // Only reached after onResponse confirmed that the body's contents are present and
            // non-empty.
            handleResponse.invoke(response.body())
            // Recorded after the handler returns, so success is not reported before the data has
            // been handed over.
            requestCallback.recordSuccess()
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Article) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.BEFORE) {
            ioExecutor.execute {
                // Requests items newer than lastTime(), the opposite direction from the empty-list
                // and end-of-list paths, which use firstTime().
                webservice.content("greater_than", lastTime())
                    .enqueue(createWebserviceCallback(it))
            }
        }
    }

    fun createWebserviceCallback(requestCallback: PagingRequestHelper.Request.Callback): Callback<BaseResult<Articles>> {
        return object : Callback<BaseResult<Articles>> {
            override fun onFailure(call: Call<BaseResult<Articles>>, t: Throwable) {
                requestCallback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<BaseResult<Articles>>,
                response: Response<BaseResult<Articles>>
            ) {
                val item = response.body()?.data?.contents
                // A successful HTTP status still counts as a failure when the body, its data or
                // its contents is null, or when contents is empty.
                if (response.isSuccessful && !item.isNullOrEmpty()) {
                    insertItemsIntoDb(response, requestCallback)
                } else {
                    requestCallback.recordFailure(Throwable("emtpy"))
                }
            }

        }
    }
}
