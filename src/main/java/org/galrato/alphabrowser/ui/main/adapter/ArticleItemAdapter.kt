package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.articles.view.ArticleViewHolder

/** One tag's articles in a Hot row, side by side. */
class ArticleItemAdapter(
    private val glide: GlideRequests,
    private val articles: List<Article>,
    private val itemClick: (Article, ArticleAction) -> Unit
) : RecyclerView.Adapter<ArticleViewHolder>() {

    /** Side by side, each row a card of fixed width. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleViewHolder.create(parent, glide, itemClick).apply {
        itemView.layoutParams.width = (280 * parent.resources.displayMetrics.density).toInt()
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) = holder.bind(articles[position])

    override fun getItemCount() = articles.size
}
