/*
 * Keeps the article actions a reader can take. Favorite, unfavorite and block each return a fresh
 * LiveData that is set to LOADING at once; a Room write then runs on the disk executor and sets it
 * to LOADED. show decides off the main thread whether an article may be opened, and charges it to
 * the local balance or to the server. The follow, like, dislike and article-by-id requests are
 * each handed to a NetworkResource object, which supplies the web call and turns its body into the
 * value the caller receives.
 */
package org.galrato.alphabrowser.data.repository.article

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.support.annotation.MainThread

import javax.inject.Inject
import javax.inject.Singleton

import org.galrato.alphabrowser.common.retrofit.ApiEmptyResponse
import org.galrato.alphabrowser.common.retrofit.ApiErrorResponse
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.ApiSuccessResponse
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.NetworkResource
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.preferences.BalanceStorage
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.Articles
import org.galrato.alphabrowser.data.room.BlockedAuthor
import org.galrato.alphabrowser.data.room.FavoriteArticle

@Singleton
class ArticleOperateRepository @Inject constructor(
        internal val db: AppDataSource, internal val service: WebService, internal val appExecutors: AppExecutors) {
    @MainThread
    fun favorite(articleID: Long): LiveData<NetworkState> {
        val data = MutableLiveData<NetworkState>()
        data.postValue(NetworkState.LOADING)
        appExecutors.diskIO().execute {
            // LOADED is posted inside the transaction after the insert returns, so if the insert
            // throws, the state stays at LOADING.
            db.runInTransaction {
                db.favoriteArticleDao().insert(FavoriteArticle(articleID))
                data.postValue(NetworkState.LOADED)
            }
        }
        return data
    }

    @MainThread
    fun block(autherID: Long): LiveData<NetworkState> {
        val data = MutableLiveData<NetworkState>()
        data.postValue(NetworkState.LOADING)
        appExecutors.diskIO().execute {
            db.runInTransaction {
                db.blockedAuthorDao().insert(BlockedAuthor(autherID))
                data.postValue(NetworkState.LOADED)
            }
        }
        return data
    }

    /**
     * Opens an article: free articles pass at once, paid ones are taken from the
     * local free balance if it suffices, otherwise paid through the server.
     */
    fun show(article: Article): LiveData<Resource<Article>> {
        // A MediatorLiveData is used so that the server's payment LiveData can later be attached
        // to it as a source.
        val result = MediatorLiveData<Resource<Article>>()
        // The loading state already carries the article, so observers hold its data while the
        // checks run.
        result.postValue(Resource.loading(article))
        appExecutors.networkIO().execute {
            // The branches are tried in order: price, then sign-in, then local balance, then
            // server. For price 3.0 and freeBalance 5.0, the balance drops to 2.0 and the call
            // succeeds; with freeBalance 2.0, the server is asked to take payment.
            when {
                article.price == 0.0 -> result.postValue(Resource.success(article))
                // A missing token means nobody is signed in, so even a paid article is refused
                // before any balance is touched.
                Account.token == null -> result.postValue(Resource.error("Un Sing in", article))
                BalanceStorage.freeBalance >= article.price -> {
                    // The price is taken off the stored free balance before success is posted.
                    BalanceStorage.freeBalance -= article.price
                    result.postValue(Resource.success(article))
                }
                // addSource must run on the main thread
                else -> appExecutors.mainThread().execute {
                    val data = service.payment(article.id)
                    result.addSource(data) { response ->
                        result.removeSource(data)
                        val resource = when (response) {
                            is ApiSuccessResponse -> {
                                val bodyResponse = response.body
                                // The HTTP call worked, but the body says the payment failed; its
                                // error text goes to the caller with the article.
                                if (!bodyResponse.isSuccessful) Resource.error(bodyResponse.error, article)
                                else Resource.success(article)
                            }
                            is ApiEmptyResponse -> {
                                // an empty answer is a payment that went through
                                Resource.success(article)
                            }
                            is ApiErrorResponse -> Resource.error(response.errorMessage, article)
                            else -> null
                        }
                        // For any response type not matched above, resource is null, nothing is
                        // posted, and the result stays at loading.
                        resource?.let { result.postValue(it) }
                    }
                }
            }
        }
        return result

    }

    @MainThread
    fun unfavorite(articleID: Long): LiveData<NetworkState> {
        val data = MutableLiveData<NetworkState>()
        data.postValue(NetworkState.LOADING)
        appExecutors.diskIO().execute {
            db.runInTransaction {
                db.favoriteArticleDao().deleteFavorite(articleID)
                data.postValue(NetworkState.LOADED)
            }
        }
        return data
    }

    fun followRequest(target: Long): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            /**
             * The response body is thrown away and the result is an empty string, so callers can
             * only look at the Resource status.
             */
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""

            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                return service.follow(target)
            }
        }.asLiveData()
    }

    fun likeRequest(target: Long): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""

            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                // A like is sent as service.defence with an amount of one; dislikeRequest uses
                // service.attack in the same way.
                return service.defence(target, RequestModel.Amount(1))
            }
        }.asLiveData()
    }

    fun dislikeRequest(target: Long): LiveData<Resource<String>> {
        return object : NetworkResource<String, BaseResult<ErrorData>>(appExecutors) {
            override fun progressCallResult(item: BaseResult<ErrorData>): String = ""

            override fun createCall(): LiveData<ApiResponse<BaseResult<ErrorData>>> {
                return service.attack(target, RequestModel.Amount(1))
            }
        }.asLiveData()
    }

    fun articleRequest(id: String): LiveData<Resource<ArrayList<Article>>> {
        return object : NetworkResource<ArrayList<Article>, BaseResult<Articles>>(appExecutors) {
            /**
             * If the body has no data, the result is an empty list rather than null.
             */
            override fun progressCallResult(item: BaseResult<Articles>): ArrayList<Article> = item.data?.contents
                    ?: arrayListOf()

            override fun createCall(): LiveData<ApiResponse<BaseResult<Articles>>> {
                return service.articleByID(id)
            }
        }.asLiveData()
    }
}
