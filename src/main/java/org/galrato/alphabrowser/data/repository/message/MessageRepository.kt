/*
 * Builds a map from each tag to at most ten of its hot articles, filtered by DocType.OPTN and the
 * filter's language, out of the local database, and delivers it through LiveData. The query runs
 * on the disk executor, and the finished map is set on the main thread. Until then the returned
 * LiveData holds no value, and each call runs a new query.
 */
package org.galrato.alphabrowser.data.repository.message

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
class MessageRepository @Inject constructor(
    private val db: AppDataSource,
    private val appExecutors: AppExecutors
) {

    fun articles(
        filter: ArticleFilter
    ): LiveData<LinkedHashMap<Tag, List<Article>>> {

        val data = MediatorLiveData<LinkedHashMap<Tag, List<Article>>>()

        appExecutors.diskIO().execute(
            object : Runnable{
                override fun run() {
                    // sortedBy is stable and LinkedHashMap keeps that order, so tags beta, alpha,
                    // bravo come out as alpha, beta, bravo. An empty tag name makes first() throw.
                    val newData = LinkedHashMap<Tag, List<Article>>()

                    // Tags ordered by the first letter of their name; tags without hot articles are skipped
                    db.tagDao().tags().sortedBy { it.name.first() }.forEach { tag ->
                        db.articleDao().hotArticles(DocType.OPTN.value, filter.lang, tag.id, 10)
                            .let { articles ->
                                if (!articles.isNullOrEmpty()){
                                    newData[tag] = articles
                                }
                            }
                    }

                    // setValue must run on the main thread, so the map is posted there instead of
                    // being assigned on the disk thread.
                    appExecutors.mainThread().execute(object : Runnable{
                        override fun run() {
                            data.value = newData
                        }
                    })
                }
            }
        )

        return data
    }

}
