/*
 * Stand-in for android.arch.paging (Google's Paging 1.0, not on Maven Central): a data source that
 * hands out pages by key, and can be invalidated so that a new one replaces it.
 */
package android.arch.paging

import java.util.concurrent.CopyOnWriteArrayList

abstract class DataSource<Key, Value> {
    abstract class Factory<Key, Value> {
        abstract fun create(): DataSource<Key, Value>
    }

    private val invalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    var isInvalid = false
        private set

    fun invalidate() {
        if (!isInvalid) {
            isInvalid = true
            invalidatedCallbacks.forEach { it() }
        }
    }

    internal fun addInvalidatedCallback(callback: () -> Unit) {
        invalidatedCallbacks += callback
    }
}

/** Pages that each name the key of the page after them. */
abstract class PageKeyedDataSource<Key, Value> : DataSource<Key, Value>() {
    class LoadInitialParams<Key>(@JvmField val requestedLoadSize: Int)

    class LoadParams<Key>(@JvmField val key: Key, @JvmField val requestedLoadSize: Int)

    abstract class LoadInitialCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
    }

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)

    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)
}
