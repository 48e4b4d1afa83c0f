/*
 * Runs the cache-then-network flow for one value. The init block reads the database once, asks
 * shouldFetch, and then either keeps serving the database or calls fetchFromNetwork. Subclasses
 * supply loadFromDb, shouldFetch, createCall and saveCallResult, and callers see every step
 * through asLiveData. It must be built on the main thread, since init sets the MediatorLiveData
 * value directly.
 */
package org.galrato.alphabrowser.common.retrofit

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread
import android.support.annotation.WorkerThread

/**
 * A value cached in the database and fetched from the network: LOADING with the cached value,
 * then, after saveCallResult, SUCCESS with the value reloaded from the database; FAILED with the
 * server's error text or the reason the call failed, keeping the cached value.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(
    private val appExecutors: AppExecutors
) {
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // Observers see LOADING before the first database read arrives.
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // Only the first database value decides the path. The source is removed at once, so later
        // database changes do not run the choice again.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // With no fetch, the same source is observed again and each of its values arrives
                // as SUCCESS.
                result.addSource(dbSource) { result.value = Resource.success(it) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<out ResultType>) {
        val apiResponse = createCall()
        // While the call runs, database changes still reach observers, marked LOADING.
        result.addSource(dbSource) { result.value = Resource.loading(it) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources are dropped before acting, so the response is handled once and the old
            // database stream no longer drives the result.
            result.removeSource(dbSource)
            val body = (response as? ApiSuccessResponse)?.body
            val error = when {
                // An HTTP success can still fail in the body: a BaseResult with code 401 gives its
                // error text. An ApiEmptyResponse gives neither an error nor a body.
                body is BaseResult<*> && !body.isSuccessful -> body.error
                response is ApiErrorResponse -> response.errorMessage
                else -> null
            }
            if (error != null) {
                result.addSource(dbSource) { result.value = Resource.error(error, it) }
            } else {
                // Saving runs on the disk thread. The database is then read again on the main
                // thread, so observers get the stored value rather than the raw response. An empty
                // response skips the save but still reloads.
                appExecutors.diskIO().execute {
                    if (body != null) saveCallResult(body)
                    appExecutors.mainThread().execute {
                        result.addSource(loadFromDb()) { result.value = Resource.success(it) }
                    }
                }
            }
        }
    }

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<out ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<out ApiResponse<RequestType>>

    fun asLiveData(): LiveData<Resource<ResultType>> = result
}
