package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.AutherProfile

/**
 * The five billboards: three of authors (with their articles) and two of articles, from the
 * articles and comments of the last week.
 */
class BillboardVM @Inject constructor(
    private val db: AppDataSource,
    private val appExecutors: AppExecutors
) : ViewModel() {

    /** Authors by the ranking their week's articles gathered, highest first. */
    val weekEnergyBillboard = MutableLiveData<LinkedHashMap<AutherProfile, List<Article>>>()
    /** Authors by how many articles they published this week, most first. */
    val articleCountBillboard = MutableLiveData<LinkedHashMap<AutherProfile, List<Article>>>()
    /** The latest authors to publish, one article each. */
    val autherCreateBillboard = MutableLiveData<LinkedHashMap<AutherProfile, List<Article>>>()
    /** Articles by their number of comments, most first. */
    val commentBillboard = MutableLiveData<List<Article>>()
    /** The newest article of the week in each tag. */
    val articleWeekBillboard = MutableLiveData<List<Article>>()

    private fun weekAgo() = System.currentTimeMillis() / 1000.0 - 7 * 24 * 3600

    private fun <T> load(target: MutableLiveData<T>, query: () -> T) {
        appExecutors.diskIO().execute {
            val value = query()
            appExecutors.mainThread().execute { target.value = value }
        }
    }

    private fun byAuthor(articles: List<Article>, order: (List<Article>) -> Int) =
        articles.groupBy { it.auther_profile }.entries.sortedByDescending { order(it.value) }
            .associateTo(LinkedHashMap()) { it.key to it.value }

    fun showWeekEnergyBillboard() = load(weekEnergyBillboard) {
        byAuthor(db.articleDao().energyBillboard(weekAgo())) { list -> list.sumOf { it.ranking_value } }
    }

    fun showArticleCountBillboard() = load(articleCountBillboard) {
        byAuthor(db.articleDao().countBillboard(weekAgo())) { it.size }
    }

    fun showAutherCreateBillboard() = load(autherCreateBillboard) {
        db.articleDao().autherByCreateTime().associateTo(LinkedHashMap()) { it.auther_profile to listOf(it) }
    }

    fun showCommentBillboard() = load(commentBillboard) {
        val counts = db.articleCommnetDao().commentsByTime(0).groupingBy { it.cid }.eachCount()
        db.articleDao().articlesBy(counts.keys.toList()).sortedByDescending { counts[it.id] }
    }

    fun showWeekArticleBillboard() = load(articleWeekBillboard) {
        db.tagDao().tags().flatMap { db.articleDao().weekArticles(weekAgo(), it.id) }
    }
}
