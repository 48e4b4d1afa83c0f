/*
 * Fills author rows through AutherViewHolder, then overwrites each row's user_alpha_value text
 * with a figure from that author's articles in the map. The next and destroy callbacks are handed
 * to each holder when it is created. type picks both the label string and the figure.
 */
package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.AutherProfile
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.AutherViewHolder

/**
 * An author board: each author's row shows, instead of the alpha value, what the board ranks them by
 * (type 0: energy gathered, 1: articles published, 2: the latest article).
 */
class BillboardAdapter(
    private val glide: GlideRequests,
    private val authers: List<AutherProfile>,
    private val articles: Map<AutherProfile, List<Article>>,
    private val type: Int,
    private val next: (AutherProfile) -> Unit,
    private val destroy: (AutherProfile) -> Unit
) : RecyclerView.Adapter<AutherViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AutherViewHolder.create(parent, glide, next, destroy)

    override fun onBindViewHolder(holder: AutherViewHolder, position: Int) {
        val auther = authers[position]
        // bindData runs first, so the text set below replaces whatever it wrote to
        // user_alpha_value.
        holder.bindData(auther)
        // An author missing from the map counts as having no articles.
        val list = articles[auther].orEmpty()
        holder.itemView.findViewById<TextView>(R.id.user_alpha_value).text = holder.itemView.context.getString(when (type) {
            0 -> R.string.billboard_energy
            1 -> R.string.billboard_count
            else -> R.string.billboard_latest
        }, when (type) {
            // Example: articles with ranking_value 3 and 5 show 8 for type 0, and type 1 shows 2.
            // Any other type shows the first article's title, or empty text when there is none.
            0 -> list.sumOf { it.ranking_value }.toString()
            1 -> list.size.toString()
            else -> list.firstOrNull()?.title.orEmpty()
        })
    }

    override fun getItemCount() = authers.size
}
