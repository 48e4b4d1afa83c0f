/*
 * Exposes the articles of blocked authors and lets the UI unblock one. showArticles and retry post
 * to a trigger that rebuilds the list from the blocked-author DAO. delete posts an id; that author
 * is removed on the disk executor, and completion is reported through unblockState. Both triggers
 * use postValue, so callers may be on any thread.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article

class AutherBlockVM @Inject constructor(
        val appExecutors: AppExecutors
        ,val appDataSource: AppDataSource
) : ViewModel() {

    private val keyword = MutableLiveData<String>()
    private val unblock= MutableLiveData<Long>()

    /**
     * The posted string is ignored; each post, even an equal one, builds a fresh mediator, so the
     * query is subscribed again.
     */
    val articleResult: LiveData<List<Article>> = Transformations.switchMap(keyword) {
        val result : MediatorLiveData<List<Article>> = MediatorLiveData()

        // addSource must run on the main thread; Room computes the query on its own thread
        appExecutors.mainThread().execute {

            val liveDao = appDataSource.blockedAuthorDao().getBlockedArticle()

            result.addSource(liveDao, { articles -> result.value = articles })
        }
        result
    }


    /**
     * Emits true once deleteAuther has returned for the id; no false value is ever emitted here.
     */
    val unblockState : LiveData<Boolean> = Transformations.switchMap(unblock){id ->

        val result : MediatorLiveData<Boolean> = MediatorLiveData()

        appExecutors.diskIO().execute {
            val dao = appDataSource.blockedAuthorDao()
            dao.deleteAuther(id)

            appExecutors.mainThread().execute {
                result.value = true
            }
        }
        result
    }

    fun showArticles() {
        this.keyword.postValue("")
    }

    fun delete(id :Long){
        this.unblock.postValue(id)
    }

    fun retry() {
        this.keyword.postValue("")
    }

}
