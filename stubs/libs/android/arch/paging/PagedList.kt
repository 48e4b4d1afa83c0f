/*
 * Stand-in for android.arch.paging (Google's Paging 1.0, not on Maven Central): the loaded pages
 * of a PageKeyedDataSource as one list, which asks for the next page when an item near its end is
 * read through loadAround. Pages are added on the main thread.
 */
package android.arch.paging

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class PagedList<T> internal constructor(
    private val source: PageKeyedDataSource<Any?, T>,
    private val fetchExecutor: Executor,
    private val pageSize: Int,
    first: List<T>,
    private var nextKey: Any?
) : AbstractList<T>() {

    /** Told when loaded items are added to the list. */
    abstract class Callback {
        abstract fun onInserted(position: Int, count: Int)
    }

    /** Told when the list reaches its ends, e.g. to fetch more into a database. */
    abstract class BoundaryCallback<T> {
        open fun onZeroItemsLoaded() {}
        open fun onItemAtFrontLoaded(itemAtFront: T) {}
        open fun onItemAtEndLoaded(itemAtEnd: T) {}
    }

    private val items = ArrayList(first)
    private val callbacks = ArrayList<Callback>()
    private var loading = false
    private val main = Handler(Looper.getMainLooper())

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    /** Loads the next page when index lies within half a page of the end of the list. */
    fun loadAround(index: Int) {
        val key = nextKey ?: return
        if (loading || source.isInvalid || index < items.size - pageSize / 2) return
        loading = true
        fetchExecutor.execute {
            source.loadAfter(PageKeyedDataSource.LoadParams(key, pageSize), object : PageKeyedDataSource.LoadCallback<Any?, T>() {
                override fun onResult(data: List<T>, adjacentPageKey: Any?) {
                    main.post {
                        val start = items.size
                        items.addAll(data)
                        nextKey = adjacentPageKey
                        loading = false
                        if (data.isNotEmpty()) callbacks.toList().forEach { it.onInserted(start, data.size) }
                    }
                }
            })
        }
    }

    fun addWeakCallback(previousSnapshot: List<T>?, callback: Callback) {
        callbacks += callback
    }

    fun removeWeakCallback(callback: Callback) {
        callbacks -= callback
    }
}
