/*
 * Loads the comments of one article from the local database and sends new comments through the
 * repository. showComment sets the article id that both flows depend on. It must be called before
 * sendComment, and on the main thread, since it uses setValue.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.message.CommentRepository
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.type.ArticleComment
import timber.log.Timber

class CommentVM @Inject constructor(
        private val db: AppDataSource
        ,private val appExecutors: AppExecutors
        ,private val repository: CommentRepository
): ViewModel() {

    private val articleKey = MutableLiveData<Long>()
    private val sendKey = MutableLiveData<RequestModel.Comment>()


    val comments : LiveData<List<ArticleComment>> =  Transformations.switchMap(articleKey) {
        articleId ->

        val result : MediatorLiveData<List<ArticleComment>> = MediatorLiveData()

        Timber.w("comments")

        // query on the disk executor, publish on the main thread
        appExecutors.diskIO().execute {

            // This is a one-shot read: comments added later appear only after showComment is
            // called again.
            val datas = db.articleCommnetDao().comments(articleId)

            appExecutors.mainThread().execute {
                result.value = datas
            }
        }
        result

    }

    val sendState : LiveData<Resource<String>> = Transformations.switchMap(sendKey) {comment ->

        val key = articleKey.value!!
        // Each new comment switches to a fresh send LiveData, so updates from a previous send stop
        // reaching sendState.
        repository.send(key,comment)
    }


    fun showComment(targetID: Long) {
        Timber.w("showComment")
        articleKey.value = targetID
    }

    fun sendComment(value: RequestModel.Comment){

        sendKey.value = value

    }

}
