/*
 * Shows a fixed list of articles, one ArticleViewHolder per row. Creation hands each holder the
 * Glide requests and the click callback. Binding passes it the article at that position.
 */
package org.galrato.alphabrowser.ui.articles.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.articles.view.ArticleViewHolder

/** A list of article rows. */
class ArticleAdapter(
    private val glide: GlideRequests,
    private val articles: List<Article>,
    private val itemClick: (Article, ArticleAction) -> Unit
) : RecyclerView.Adapter<ArticleViewHolder>() {

    /**
     * All rows share one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleViewHolder.create(parent, glide, itemClick)

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) = holder.bind(articles[position])

    override fun getItemCount() = articles.size
}
