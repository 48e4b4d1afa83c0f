/*
 * Each request type has a status, a last error and a failed request, kept in maps guarded by the
 * helper's own lock. runIfNotRunning marks the type running, notifies listeners, then runs the
 * request. The request must end by calling recordSuccess or recordFailure on its Callback; finish
 * then clears the mark and records the outcome. Reports are copies made under the lock and sent
 * outside it.
 */
package org.galrato.vectorsigma.mvvm

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Keeps at most one request of each type running, remembers the failed ones for retryAllFailed,
 * and reports every change of state to its listeners.
 */
class PagingRequestHelper(private val retryService: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    fun interface Request {
        fun run(callback: Callback)

        /**
         * Ties an outcome to its type and request, so a failure can be kept for a retry. A request
         * that never calls either method keeps its type blocked.
         */
        class Callback internal constructor(private val type: RequestType, private val helper: PagingRequestHelper,
                                            private val request: Request) {
            fun recordSuccess() = helper.finish(type, request, null)

            fun recordFailure(throwable: Throwable) = helper.finish(type, request, throwable)
        }
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    enum class Status { RUNNING, SUCCESS, FAILED }

    class StatusReport internal constructor(private val status: Map<RequestType, Status>,
                                            private val errors: Map<RequestType, Throwable>) {
        fun hasRunning() = Status.RUNNING in status.values

        fun hasError() = Status.FAILED in status.values

        fun getErrorFor(type: RequestType): Throwable? = errors[type]
    }

    private val status = HashMap<RequestType, Status>()
    private val errors = HashMap<RequestType, Throwable>()
    private val failed = HashMap<RequestType, Request>()
    private val running = HashSet<RequestType>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener): Boolean = listeners.add(listener)

    /** Runs the request unless one of its type is running; true when it was started. */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(this) {
            // A second call while the type runs returns false and changes nothing. For example,
            // two AFTER loads back to back start only the first.
            if (!running.add(type)) return false
            status[type] = Status.RUNNING
            // A new run clears the earlier failure, so retryAllFailed will not repeat it.
            failed.remove(type)
            errors.remove(type)
            report()
        }
        dispatch(report)
        // The request runs on the caller's thread, after listeners have seen RUNNING.
        request.run(Request.Callback(type, this, request))
        return true
    }

    /** Runs every failed request again; true when there was one. */
    fun retryAllFailed(): Boolean {
        // Copying and clearing under the lock hands each failed request to one retry only.
        val retries = synchronized(this) { failed.toMap().also { failed.clear() } }
        // Retries go through runIfNotRunning, so a type that is already running again is skipped.
        retries.forEach { (type, request) -> retryService.execute { runIfNotRunning(type, request) } }
        return retries.isNotEmpty()
    }

    private fun finish(type: RequestType, request: Request, throwable: Throwable?) {
        val report = synchronized(this) {
            running.remove(type)
            if (throwable == null) {
                status[type] = Status.SUCCESS
            } else {
                status[type] = Status.FAILED
                errors[type] = throwable
                failed[type] = request
            }
            report()
        }
        dispatch(report)
    }

    private fun report() = StatusReport(HashMap(status), HashMap(errors))

    private fun dispatch(report: StatusReport) = listeners.forEach { it.onStatusChange(report) }
}
