/*
 * Turns each user action on an article into a request. A setter writes a key into one of the
 * MutableLiveData triggers, and the matching public state switches to the repository call for that
 * key. Because switchMap drops the previous source when a new key arrives, observers of a state
 * see only the latest request. commentArticles and chat skip the repositories and start activities
 * with the article's data.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import java.util.ArrayList
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository
import org.galrato.alphabrowser.data.repository.article.ArticleRepository
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.ui.articles.CommentActivity
import org.galrato.alphabrowser.ui.main.ChatActivity
import org.jetbrains.anko.startActivity

/**
 * What a user does with an article shown in a list: open it, follow its author, vote on it,
 * keep it, comment on it, or write to its author.
 */
class ArticlesOperateVM @Inject constructor(
    private val repository: ArticleRepository,
    private val operateRepository: ArticleOperateRepository
) : ViewModel() {

    private val showTarget = MutableLiveData<Article>()
    private val articleId = MutableLiveData<String>()
    private val followTarget = MutableLiveData<Long>()
    private val likeTarget = MutableLiveData<Long>()
    private val dislikeTarget = MutableLiveData<Long>()
    private val favoriteTarget = MutableLiveData<Long>()
    private val unfavoriteTarget = MutableLiveData<Long>()
    private val blockTarget = MutableLiveData<Long>()

    /**
     * Repository calls happen only when a trigger is set, and observers receive their results only
     * while the state is observed. Setting the same value again still dispatches, so it starts a
     * fresh request.
     */
    val showState: LiveData<Resource<Article>> = Transformations.switchMap(showTarget) { operateRepository.show(it) }
    val articleState: LiveData<Resource<ArrayList<Article>>> = Transformations.switchMap(articleId) { operateRepository.articleRequest(it) }
    val followState: LiveData<Resource<String>> = Transformations.switchMap(followTarget) { operateRepository.followRequest(it) }
    val likeState: LiveData<Resource<String>> = Transformations.switchMap(likeTarget) { operateRepository.likeRequest(it) }
    val dislikeState: LiveData<Resource<String>> = Transformations.switchMap(dislikeTarget) { operateRepository.dislikeRequest(it) }
    val favoriteState: LiveData<NetworkState> = Transformations.switchMap(favoriteTarget) { operateRepository.favorite(it) }
    val unfavoriteState: LiveData<NetworkState> = Transformations.switchMap(unfavoriteTarget) { operateRepository.unfavorite(it) }
    val blockState: LiveData<NetworkState> = Transformations.switchMap(blockTarget) { operateRepository.block(it) }

    fun show(article: Article) {
        showTarget.value = article
    }

    /** Looks the article up by id first; MainActivity then shows the first one found. */
    fun show(id: String) {
        // The result arrives on articleState, not showState.
        articleId.value = id
    }

    fun followAuther(article: Article) {
        // Follows by the article's author_id, not by its own id.
        followTarget.value = article.author_id
    }

    fun likeArticle(article: Article) {
        likeTarget.value = article.id
    }

    fun dislikeArticle(article: Article) {
        dislikeTarget.value = article.id
    }

    fun favoriteArticles(article: Article) {
        favoriteTarget.value = article.id
    }

    fun unfavoriteArticles(article: Article) {
        unfavoriteTarget.value = article.id
    }

    fun commentArticles(activity: Activity, article: Article) {
        // The whole Article travels as the ARG_ARTICLE extra, which CommentActivity reads back
        // with getParcelableExtra.
        activity.startActivity<CommentActivity>(CommentActivity.ARG_ARTICLE to article)
    }

    fun chat(activity: Activity, article: Article) {
        // These two keys must match the extra names ChatActivity reads.
        activity.startActivity<ChatActivity>(
            "arg_taregt_id" to article.author_id,
            "arg_taregt_name" to article.auther_profile.name)
    }
}
