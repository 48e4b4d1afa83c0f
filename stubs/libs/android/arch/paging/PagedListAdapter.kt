/*
 * Stand-in for android.arch.paging (Google's Paging 1.0, not on Maven Central): a RecyclerView
 * adapter over the current PagedList; reading an item asks the list for the next page near its
 * end, and pages that arrive are shown as inserted rows.
 */
package android.arch.paging

import android.support.v7.widget.RecyclerView

abstract class PagedListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var currentList: PagedList<T>? = null
        private set

    private val listCallback = object : PagedList.Callback() {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
    }

    fun submitList(pagedList: PagedList<T>?) {
        if (pagedList === currentList) return
        currentList?.removeWeakCallback(listCallback)
        currentList = pagedList
        pagedList?.addWeakCallback(null, listCallback)
        notifyDataSetChanged()
    }

    protected fun getItem(position: Int): T? {
        val list = currentList ?: return null
        list.loadAround(position)
        return list[position]
    }

    override fun getItemCount(): Int = currentList?.size ?: 0
}
