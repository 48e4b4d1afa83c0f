/*
 * Builds, on the disk executor, an ordered map from each tag to its hot articles for the filter's
 * language. It passes DocType.OPTN and 10L to hotArticles. It hands the finished map to the
 * returned LiveData on the main thread, in one step.
 */
package org.galrato.alphabrowser.data.repository.article

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import javax.inject.Inject
import javax.inject.Singleton

import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.data.room.Tag

@Singleton
class HotRepository @Inject constructor(
        internal val db: AppDataSource,
        internal val appExecutors: AppExecutors
) {
    fun articles(filter: ArticleFilter): LiveData<LinkedHashMap<Tag, List<Article>>> {
        val data = MediatorLiveData<LinkedHashMap<Tag, List<Article>>>()

        appExecutors.diskIO().execute {
            val newData = linkedMapOf<Tag, List<Article>>()

            //get tags
            val tags = db.tagDao().tags().sortedBy { it.name.first() }
            for (tag in tags) {
                val list = db.articleDao().hotArticles(DocType.OPTN.value, filter.lang, tag.id, 10L)
                // Tags with no hot articles are left out; linkedMapOf keeps insertion order, so
                // the map follows the sorted tag order.
                if (list.isNotEmpty())
                    newData.put(tag, list)
            }
            // Setting value must happen on the main thread. Because of this hop, the LiveData gets
            // one value, and only after every tag has been queried.
            appExecutors.mainThread().execute { data.value = newData }
        }
        return data

    }
}
