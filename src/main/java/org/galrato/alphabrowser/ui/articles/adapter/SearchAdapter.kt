/*
 * Pages articles through PagedListAdapter and appends one extra row after them while the network
 * state is neither null nor LOADED. getItemCount, getItemViewType and onBindViewHolder all use
 * hasStateRow to decide whether the last position is that row. setNetworkState compares the row's
 * presence before and after a change and sends the matching notice. That notice is an insert,
 * remove or change at the index just past the articles.
 */
package org.galrato.alphabrowser.ui.articles.adapter

import android.arch.paging.PagedListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.articles.view.ArticleViewHolder

/**
 * Search results page by page, with a last row for the state of the next page while it loads or
 * after it failed; that row offers retry.
 */
class SearchAdapter(
    private val glide: GlideRequests,
    private val itemClick: (Article, ArticleAction) -> Unit,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Article, RecyclerView.ViewHolder>() {

    /**
     * Null before the first report. Like LOADED, null shows no extra row.
     */
    private var networkState: NetworkState? = null

    private fun hasStateRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Example: 20 loaded articles and a LOADING state give itemCount 21, so position 20 is the
     * state row. The layout ids serve as the view type ids.
     */
    override fun getItemViewType(position: Int) =
        if (hasStateRow() && position == itemCount - 1) R.layout.network_state_item else R.layout.article_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.network_state_item) {
            StateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false))
        } else {
            ArticleViewHolder.create(parent, glide, itemClick)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleViewHolder -> holder.bind(getItem(position))
            is StateViewHolder -> holder.bind(networkState)
        }
    }

    /**
     * super.getItemCount counts only the paged articles; the extra one is the state row.
     */
    override fun getItemCount() = super.getItemCount() + if (hasStateRow()) 1 else 0

    fun setNetworkState(newNetworkState: NetworkState?) {
        // Must be read before networkState is overwritten, or the insert-or-remove decision would
        // have nothing to compare against.
        val hadRow = hasStateRow()
        networkState = newNetworkState
        val hasRow = hasStateRow()
        // The article count is also the index the state row occupies. Example: with 20 articles,
        // going from LOADING to FAILED re-binds position 20, and going from FAILED to LOADED
        // removes it.
        val rows = super.getItemCount()
        when {
            hadRow && !hasRow -> notifyItemRemoved(rows)
            !hadRow && hasRow -> notifyItemInserted(rows)
            // Reached only when the row existed before and still does, so its content is re-bound
            // in place.
            hasRow -> notifyItemChanged(rows)
        }
    }

    /**
     * Inner so the retry button can reach the adapter's retryCallback. The listener is set once
     * per holder at creation.
     */
    inner class StateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progress = view.findViewById<ProgressBar>(R.id.progress_bar)
        private val message = view.findViewById<TextView>(R.id.error_msg)
        private val retry = view.findViewById<Button>(R.id.retry_button)

        init {
            retry.setOnClickListener { retryCallback() }
        }

        /**
         * The progress bar shows only for LOADING; the message and retry button show only for
         * FAILED. Any other status, or null, hides all three.
         */
        fun bind(state: NetworkState?) {
            progress.visibility = if (state?.status == Status.LOADING) View.VISIBLE else View.GONE
            val failed = state?.status == Status.FAILED
            retry.visibility = if (failed) View.VISIBLE else View.GONE
            message.visibility = if (failed) View.VISIBLE else View.GONE
            message.text = state?.msg
        }
    }
}
