/*
 * Loads the OPTN articles that match an ArticleFilter. showArticles posts the filter, and
 * switchMap then runs hotArticles on the disk executor with the filter's language and optional tag
 * id. The result is set on the main-thread executor in a new MediatorLiveData for each filter.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.DocType

class ArticlesVM @Inject constructor(internal val db: AppDataSource, internal val appExecutors: AppExecutors) : ViewModel() {

    private val filter = MutableLiveData<ArticleFilter>()

    val articles = Transformations.switchMap(filter){ filter ->

        val lang = filter.lang

        val data = MediatorLiveData<List<Article>>()

        appExecutors.diskIO().execute {
            // A filter with no tag passes a null tag id to the query.
            val tagID = filter.tag?.id
            val articles: List<Article> = db.articleDao().hotArticles(DocType.OPTN.value,lang, tagID, 9999)
            appExecutors.mainThread().execute {
                data.value = articles
            }
        }
        return@switchMap data
    }

    fun showArticles(value: ArticleFilter) {
        // postValue can be called from any thread. If several filters are posted before the main
        // thread runs, only the last one reaches switchMap.
        this.filter.postValue(value)
    }

}
