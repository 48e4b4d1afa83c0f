/*
 * Shows a fixed list of tags as tappable TextViews. Each bind sets the tag's name and replaces the
 * click listener, so a recycled view reports the tag now at its position rather than the one it
 * first showed.
 */
package org.galrato.alphabrowser.ui.articles.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.di.GlideRequests

/** The grid of tags to search in; a tap picks one. */
class FilterAdapter(
    private val glide: GlideRequests,
    private val tags: List<Tag>,
    private val itemClick: (Tag) -> Unit
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag_filter, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.name.text = tag.name
        // Set on every bind, not at creation, because the tag a view shows changes as views are
        // recycled.
        holder.name.setOnClickListener { itemClick(tag) }
    }

    override fun getItemCount() = tags.size

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
