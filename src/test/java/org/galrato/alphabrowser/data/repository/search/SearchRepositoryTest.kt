/*
 * Checks SearchRepository.find against the test server: the first page fills from the keyword's
 * matches, touching an item near the end fetches the next page, a keyword with no matches gives an
 * empty list, and a failed page load recovers on retry. Each test builds a fresh repository from
 * App.instance's executors, tag DAO and web service. It then waits on the result's LiveData
 * through TestServer's await and waitFor.
 */
package org.galrato.alphabrowser.data.repository.search

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.await
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.common.retrofit.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer

/** Keyword search paging through the server's results. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest : ServerTest() {
    private fun repository() = App.instance.let { SearchRepository(it.appExecutors, it.dataSource.tagDao(), it.webService) }

    @Test
    fun theNextPageComesNearTheEndOfTheList() {
        // With a page size of 2, the first load holds two of the three matches for "the".
        val listing = repository().find("the", 2)
        val list = listing.pagedList.await()
        assertEquals(listOf("Reading the web calmly", "Open standards for the web"), list.map { it.title })
        assertEquals(NetworkState.LOADED, listing.refreshState.await())

        // Index 1 is the last loaded item, so touching it asks for the next page; the list grows
        // from 2 to 3 once it arrives.
        list.loadAround(1)
        waitFor("the second page") { list.size == 3 }
        assertEquals("Songs of the north", list[2].title)
    }

    @Test
    fun aKeywordWithoutMatchesGivesAnEmptyList() {
        val listing = repository().find("no such words", 30)
        assertEquals(0, listing.pagedList.await().size)
        assertEquals(NetworkState.LOADED, listing.refreshState.await())
    }

    @Test
    fun aFailedPageIsLoadedAgainOnRetry() {
        val listing = repository().find("the", 2)
        val list = listing.pagedList.await()
        // The port is kept so a new server can be started on the same address the repository
        // already uses.
        val port = server.port
        server.stop()
        // With the server stopped, the next-page request fails, and networkState turns FAILED with
        // a connection error message.
        list.loadAround(1)
        assertTrue(listing.networkState.await { it.status == Status.FAILED }.msg!!.startsWith("Failed to connect"))

        server = ContentServer(port).start()
        // retry() asks for the failed page again, now that the server on the same port answers.
        listing.retry()
        waitFor("the retried page") { list.size == 3 }
        // Waiting past LOADING skips the in-between state, so the check sees the retry's final
        // state.
        assertEquals(NetworkState.LOADED, listing.networkState.await { it.status != Status.LOADING })
    }
}
