package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.repository.article.HotRepository
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.Tag

/**
 * The Hot tab's rows: each tag with its hot articles in the filter's language, narrowed to the
 * filter's type, tag and author; tags left without articles are dropped.
 */
class HotVM @Inject constructor(
    private val db: AppDataSource,
    private val appExecutors: AppExecutors,
    private val repository: HotRepository
) : ViewModel() {

    private val filter = MutableLiveData<ArticleFilter>()

    val articles: LiveData<LinkedHashMap<Tag, List<Article>>> = Transformations.switchMap(filter) { filter ->
        Transformations.map(repository.articles(filter)) { rows ->
            val narrowed = LinkedHashMap<Tag, List<Article>>()
            rows.filterKeys { filter.tag == null || it.id == filter.tag?.id }.forEach { (tag, list) ->
                list.filter {
                    (filter.doc_type == null || it.doc_type == filter.doc_type) &&
                        (filter.author_id == null || it.author_id == filter.author_id?.toLong())
                }.takeIf { it.isNotEmpty() }?.let { narrowed[tag] = it }
            }
            narrowed
        }
    }

    /** The filter is copied, as its owner keeps changing it. */
    fun showArticles(filter: ArticleFilter) {
        this.filter.value = filter.copy()
    }

    fun refresh() {
        filter.value = filter.value
    }
}
