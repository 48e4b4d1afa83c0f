/*
 * Each test calls repositories against the ContentServer that ServerTest starts for the class.
 * result() waits until a Resource leaves LOADING. Articles come straight from
 * WebService.contentBatch, so the show test uses server data without reading the database.
 */
package org.galrato.alphabrowser.data.repository

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.ServerTest
import org.galrato.alphabrowser.TestServer
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.TestServer.result
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.preferences.BalanceStorage
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network layer's rules, through the repositories and the app's own WebService. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest : ServerTest() {
    /**
     * A getter, so each test sees the App instance Robolectric made for it.
     */
    private val app get() = App.instance

    private fun signIn(email: String, password: String) =
        SignInRepository(app.appExecutors, app.dataSource.personalDao(), app.webService)
            .loadUser(RequestModel.Login(email, password)).result()

    /**
     * The ids are joined by "-". The destructuring below names the four articles by their position
     * in the reply.
     */
    private fun articles(ids: String) = app.webService.contentBatch(ids).execute().body()!!.data!!.contents

    @Test
    fun anUnsuccessfulBodyOrAFailedCallGivesFailed() {
        val wrong = signIn("ada@mail.example", "nope")
        assertEquals(Status.FAILED, wrong.status)
        assertEquals("Wrong account or password", wrong.message)
        // A failed sign-in leaves no token stored.
        assertNull(Account.token)

        // the stand-in leaves this endpoint out: the HTTP call itself fails
        val failed = TokenRepository(app.appExecutors, app.webService).checkToken().result()
        // A transport failure also becomes FAILED, carrying the error text.
        assertEquals(Status.FAILED, failed.status)
        assertEquals(true, failed.message!!.contains("no such path"))
    }

    @Test
    fun showLetsFreeArticlesThroughAndChargesPaidOnes() {
        val repository = ArticleOperateRepository(app.dataSource, app.webService, app.appExecutors)
        val (free, local, server, dear) = articles("1-2-8-7")
        assertEquals(Status.SUCCESS, repository.show(free).result().status)
        // Without a sign-in, the third article is refused with this message, while the free one
        // passed.
        assertEquals("Un Sing in", repository.show(server).result().message)

        signIn("ada@mail.example", "ada-pass")
        // Starting at a free balance of 2.5, showing the local article leaves 0.5, so it cost 2.0
        // of free balance.
        BalanceStorage.freeBalance = 2.5
        assertEquals(Status.SUCCESS, repository.show(local).result().status)
        assertEquals(0.5, BalanceStorage.freeBalance, 0.0)

        val paid = repository.show(server).result()
        // The message is the assertion text, so a failure shows the server's reason.
        assertEquals(paid.message, Status.SUCCESS, paid.status)
        assertEquals(server, paid.data)
        val profile = MeRepository(app.appExecutors, app.dataSource.personalDao(), app.webService).profile().result()
        // The refreshed profile shows the balance after the paid article.
        assertEquals(4.0, profile.data!!.balance, 0.0)

        val short = repository.show(dear).result()
        assertEquals(Status.FAILED, short.status)
        assertEquals("Your balance is too low for this article", short.message)
    }

    @Test
    fun passwordResetNeedsTheMailedCode() {
        val repository = PasswordRepository(app.appExecutors, app.webService)
        assertEquals(Status.SUCCESS, repository.getCode("kenji@mail.example").result().status)
        // The code the server recorded for that address, read from its outbox.
        val code = server.outbox["kenji@mail.example"]
        assertNotNull(code)

        // Prefixing "x" gives a code that cannot match.
        val wrong = repository.submitRequest(RequestModel.SignUp("kenji@mail.example", "kenji-new", "x$code")).result()
        assertEquals("Wrong code", wrong.message)
        assertEquals(Status.SUCCESS, repository.submitRequest(RequestModel.SignUp("kenji@mail.example", "kenji-new", code!!)).result().status)
        // Signing in with the new password shows the reset took effect.
        assertEquals(Status.SUCCESS, signIn("kenji@mail.example", "kenji-new").status)
    }
}
