/*
 * Tests PagingRequestHelper with an executor that runs each task inline. Each request therefore
 * runs inside runIfNotRunning, and its status report is already in `reports` when the call
 * returns. The checks cover refusing a second request of a type that is still running while other
 * types proceed, and reporting a failure and re-running it through retryAllFailed.
 */
package org.galrato.vectorsigma.mvvm

import org.galrato.vectorsigma.mvvm.PagingRequestHelper.RequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingRequestHelperTest {
    /**
     * Running tasks inline keeps every request and report on the test thread, with no waiting.
     */
    private val helper = PagingRequestHelper { it.run() }
    private val reports = ArrayList<PagingRequestHelper.StatusReport>()

    init {
        helper.addListener { reports += it }
    }

    @Test
    fun aRequestOfARunningTypeIsNotStarted() {
        var pending: PagingRequestHelper.Request.Callback? = null
        // The callback is kept and not completed, so the AFTER request stays running.
        assertTrue(helper.runIfNotRunning(RequestType.AFTER) { pending = it })
        assertFalse(helper.runIfNotRunning(RequestType.AFTER) { throw AssertionError("started twice") })
        assertTrue(reports.last().hasRunning())

        // INITIAL is a separate type, so it starts while AFTER is still running.
        assertTrue(helper.runIfNotRunning(RequestType.INITIAL) { it.recordSuccess() })
        pending!!.recordSuccess()
        assertFalse(reports.last().hasRunning())
        assertTrue(helper.runIfNotRunning(RequestType.AFTER) { it.recordSuccess() })
    }

    @Test
    fun aFailureIsReportedAndRetried() {
        var attempts = 0
        // The first attempt fails and the retry succeeds, so exactly two attempts are expected.
        helper.runIfNotRunning(RequestType.AFTER) {
            attempts++
            if (attempts == 1) it.recordFailure(IllegalStateException("offline")) else it.recordSuccess()
        }
        assertTrue(reports.last().hasError())
        assertEquals("offline", reports.last().getErrorFor(RequestType.AFTER)!!.message)

        assertTrue(helper.retryAllFailed())
        assertEquals(2, attempts)
        assertFalse(reports.last().hasError())
        // Once nothing has failed, there is nothing to retry and the call returns false.
        assertFalse(helper.retryAllFailed())
    }
}
