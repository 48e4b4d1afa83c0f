/*
 * Shows one row per Tag key of the map. Each row holds the tag name, a horizontal list of that
 * tag's articles and a clickable header. Row order comes from sorting the tags by the first letter
 * of their names, and this is redone on every bind. Article taps reach itemClick through a nested
 * ArticleItemAdapter, and header taps reach seeAllcick.
 */
package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.ArticleAction

class HotAdapter(private val glide: GlideRequests,
                 private val mValues: LinkedHashMap<Tag, List<Article>>,
                 private val itemClick: (Article, ArticleAction) -> Unit,
                 val seeAllcick: (Tag) -> Unit) :
    RecyclerView.Adapter<HotAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keys = mValues.keys
        // Keys are copied and sorted by first character only. sortedBy is stable, so tags sharing
        // a letter keep the map's insertion order. For example, keys go, android, git give
        // android, go, git, and position 1 is go. A tag with an empty name makes first() throw.
        val tag = keys.toList().sortedBy { it.name.first() }[position]
        holder.bindData(tag, mValues[tag]!!)
    }

    override fun getItemCount(): Int = mValues.keys.size


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        fun bindData(tag: Tag, articles: List<Article>) {
            itemView.findViewById<TextView>(R.id.tag_name).apply {
                text = tag.name
            }

            itemView.findViewById<RecyclerView>(R.id.horizontal_article_list).apply {
                layoutManager = LinearLayoutManager(mView.context, LinearLayoutManager.HORIZONTAL, false)
                // Each bind gives the nested list a fresh layout manager and adapter, so a
                // recycled row shows only the current tag's articles.
                adapter = ArticleItemAdapter(glide, articles, itemClick)
            }

            itemView.findViewById<FrameLayout>(R.id.tag_section).apply {
                this.setOnClickListener {
                    seeAllcick.invoke(tag)
                }
            }
        }
    }


}
