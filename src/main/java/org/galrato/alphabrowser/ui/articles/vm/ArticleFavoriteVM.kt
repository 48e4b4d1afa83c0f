/*
 * Exposes several article lists and an unfavorite action as LiveData, each driven by a private
 * trigger LiveData through Transformations.switchMap. Calling a show method or unFavorite sets its
 * trigger, and switchMap then builds a fresh MediatorLiveData, runs the DAO work on the disk
 * executor and sets the result on the main-thread executor. switchMap only runs its function while
 * the exposed LiveData has an active observer, so a trigger set earlier is applied once the UI
 * starts observing.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.DocType

class ArticleFavoriteVM @Inject constructor(val appExecutors: AppExecutors, val appDataSource: AppDataSource) : ViewModel() {

    /**
     * These triggers carry no data: the show methods always set them to 0. Each setValue still
     * emits, so calling a show method again reruns the query.
     */
    private val privateKey = MutableLiveData<Int>()
    private val sortKey = MutableLiveData<Int>()
    private val debateKey = MutableLiveData<Int>()
    private val diedKey = MutableLiveData<Int>()
    private val collectedKey = MutableLiveData<Int>()

    private val unFavorite = MutableLiveData<Long>()

    /**
     * Emits true once the delete has finished, and never emits false.
     */
    val unFavoriteState = Transformations.switchMap(unFavorite){ articleId ->
        val data = MediatorLiveData<Boolean>()
        appExecutors.diskIO().execute {
            appDataSource.favoriteArticleDao().deleteFavorite(articleId)
            appExecutors.mainThread().execute{
                data.value = true
            }
        }
        return@switchMap data
    }

    fun unFavorite(articleId: Long) {
        // The value setter must run on the main thread, so call this from the UI thread.
        unFavorite.value = articleId
    }

    fun showPrivate(){
        privateKey.value = 0
    }

    val privateArticles = Transformations.switchMap(privateKey) {
        val data = MediatorLiveData<List<Article>>()
        appExecutors.diskIO().execute {
            // The list holds the REPO private articles first, followed by the OPTN ones.
            val articles = ArrayList<Article>()
            articles.addAll(appDataSource.articleDao().privateArticles(Account.userID,DocType.REPO.value))
            articles.addAll(appDataSource.articleDao().privateArticles(Account.userID,DocType.OPTN.value))
            appExecutors.mainThread().execute{
                data.value = articles
            }
        }
        return@switchMap data
    }

    // Toggles between ascending (0) and descending (1) order
    fun showSorted(){
        val saveKey = sortKey.value
        // Starting from null, the first call sets 0 (ascending) and the second call sets 1.
        if(saveKey == null || saveKey != 0){
            sortKey.value = 0
        }else{
            sortKey.value = 1
        }

    }


    val sortedArticles = Transformations.switchMap(sortKey) { sortKey ->
        val data = MediatorLiveData<List<Article>>()
        appExecutors.diskIO().execute {
            val articles = ArrayList<Article>()
            // A key of 0 runs the ascending query, and any other value runs the descending one.
            if(sortKey == null ||  sortKey != 0){
                articles.addAll(appDataSource.articleDao().publishDESCArticles(Account.userID,DocType.REPO.value))
            }else{
                articles.addAll(appDataSource.articleDao().publishASCArticles(Account.userID,DocType.REPO.value))
            }
            appExecutors.mainThread().execute{
                data.value = articles
            }
        }
        return@switchMap data
    }

    fun showDebate(){
        debateKey.value = 0
    }


    val debateArticles = Transformations.switchMap(debateKey) {
        val data = MediatorLiveData<List<Article>>()
        appExecutors.diskIO().execute {
            val articles = ArrayList<Article>()
            articles.addAll(appDataSource.articleDao().diedArticles(Account.userID,DocType.OPTN.value))
            appExecutors.mainThread().execute{
                data.value = articles
            }
        }
        return@switchMap data
    }

    fun showDied(){
        diedKey.value = 0
    }

    val diedArticles = Transformations.switchMap(diedKey) {
        val data = MediatorLiveData<List<Article>>()
        appExecutors.diskIO().execute {
            val articles = ArrayList<Article>()
            articles.addAll(appDataSource.articleDao().diedArticles(Account.userID,DocType.OPTN.value))
            appExecutors.mainThread().execute{
                data.value = articles
            }
        }
        return@switchMap data
    }

    fun showCollected(){
        collectedKey.value = 0
    }

    val collectedResult = Transformations.switchMap(collectedKey) {
        val data = MediatorLiveData<List<Article>>()

        // addSource must run on the main thread, so no disk executor is used here.
        appExecutors.mainThread().execute {
            // Forwards every emission of the DAO LiveData, so the list follows later changes
            // instead of loading once.
            data.addSource(appDataSource.favoriteArticleDao().getFavoriteArticle(),{
                data.value = it
            })

        }
        return@switchMap data
    }


}
