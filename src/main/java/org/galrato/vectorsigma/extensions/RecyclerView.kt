/*
 * Attaches paging and refresh behaviour to a RecyclerView: a scroll listener remembers the last
 * visible position and calls loadMore when scrolling stops at the end of the list, and a
 * SwipeRefreshLayout that is the direct parent triggers refresh.
 */
package org.galrato.vectorsigma.extensions

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import org.galrato.vectorsigma.mvvm.widget.RecyclerListener

fun RecyclerView.setListener(listener: RecyclerListener) {
    this.setOnScrollListener(object : RecyclerView.OnScrollListener() {

        var lastVisibleItem = 0
        val swipeRefreshLayout = parent

        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
            lastVisibleItem = (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With 20 items and position 19 last visible, i is 20, equal to itemCount, so more
                // is loaded.
                val i = lastVisibleItem + 1
                recyclerView.adapter?.let {
                    if (i == it.itemCount) {
                        if (swipeRefreshLayout is SwipeRefreshLayout) {
                            // Skips loadMore while a pull-to-refresh is in progress.
                            if (!swipeRefreshLayout.isRefreshing) {
                                listener.loadMore()
                            }
                        } else {
                            listener.loadMore()
                        }
                    }
                }
            }
        }

    })

    (parent as? SwipeRefreshLayout)
            ?.setOnRefreshListener { listener.refresh() }
}
