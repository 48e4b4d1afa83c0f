/*
 * Stand-in for android.arch.paging (Google's Paging 1.0, not on Maven Central): a LiveData of the
 * PagedList of a data source, loading the first page on the fetch executor and starting over with
 * a new data source each time the current one is invalidated.
 */
package android.arch.paging

import android.arch.lifecycle.LiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class LivePagedListBuilder<Key, Value>(
    private val factory: DataSource.Factory<Key, Value>,
    private val pageSize: Int
) {
    private var fetchExecutor: Executor = Executors.newSingleThreadExecutor()

    fun setFetchExecutor(executor: Executor): LivePagedListBuilder<Key, Value> {
        fetchExecutor = executor
        return this
    }

    fun build(): LiveData<PagedList<Value>> = object : LiveData<PagedList<Value>>() {
        private var started = false

        override fun onActive() {
            if (!started) {
                started = true
                load()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun load() {
            val source = factory.create() as PageKeyedDataSource<Any?, Value>
            source.addInvalidatedCallback { load() }
            fetchExecutor.execute {
                source.loadInitial(PageKeyedDataSource.LoadInitialParams(pageSize), object : PageKeyedDataSource.LoadInitialCallback<Any?, Value>() {
                    override fun onResult(data: List<Value>, previousPageKey: Any?, nextPageKey: Any?) {
                        if (!source.isInvalid) postValue(PagedList(source, fetchExecutor, pageSize, data, nextPageKey))
                    }
                })
            }
        }
    }
}
