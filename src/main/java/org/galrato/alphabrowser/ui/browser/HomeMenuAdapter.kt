/*
 * Supplies the rows of the browser's home menu from a one-item list built at construction: the
 * repost entry, labelled from action_repost. Every row is a MenuItemViewHolder that shares the
 * single listener passed in, and that listener tells entries apart by view id.
 */
package org.galrato.alphabrowser.ui.browser

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.galrato.alphabrowser.R

/** The entries of the browser's home menu: reposting the page. */
class HomeMenuAdapter(context: Context, private val listener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = listOf(MenuItem(R.id.menu_repost, context.getString(R.string.action_repost)))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MenuItemViewHolder(
        LayoutInflater.from(parent.context).inflate(MenuItemViewHolder.LAYOUT_ID, parent, false) as TextView, listener)

    /**
     * This cast holds because onCreateViewHolder only ever creates MenuItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as MenuItemViewHolder).bind(items[position])

    override fun getItemCount() = items.size
}
