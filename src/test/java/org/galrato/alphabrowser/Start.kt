/*
 * One Robolectric test walks the app's startup by hand. It finds the launcher activity through the
 * package manager and advances the main looper so the splash starts its successor. It then builds
 * that activity and the service it queued, and waits for the database to fill. The companion
 * starts the ContentServer once per class and sets cmsapi.url before any test runs.
 */
package org.galrato.alphabrowser

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.galrato.alphabrowser.TestServer.query
import org.galrato.alphabrowser.TestServer.waitFor
import org.galrato.alphabrowser.ui.main.service.EventService
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ContentServer
import java.io.File
import java.time.Duration

/**
 * Starts the app the way its host does, against the content server stand-in on a local port:
 * App, the launcher activity from the manifest, the splash handing over to MainActivity after its
 * delay, MainActivity starting EventService. Prints what the main screen shows and writes a PNG
 * of it to target/main-screen.png. Run by the README's start command (not a test of its own).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = App.instance
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the launch intent, so the manifest decides which activity starts;
        // setup takes it through create, start and resume.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        println("launcher: ${splash.javaClass.simpleName} shows \"${texts(splash.window.decorView).joinToString()}\"")
        // The main looper is paused, so delayed posts run only when its clock is moved. Three
        // seconds must cover the splash delay, or next is null below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        val service = shadowOf(app).nextStartedService
        // Robolectric only records the service start, so the service is created and started here
        // with start id 1.
        Robolectric.buildService(EventService::class.java, service).create().startCommand(0, 1)
        // Articles 1 to 8 must all be stored. query reads them off the main thread, and waitFor
        // gives up after ten seconds.
        waitFor("the first sync") { query { app.dataSource.articleDao().articlesBy((1L..8L).toList()).size } == 8 }

        println("main screen: ${main.javaClass.simpleName}")
        texts(main.window.decorView).forEach { println("  $it") }
        val root = main.window.decorView
        // The bitmap takes the size of the decor view as setup laid it out. Native graphics mode
        // makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/main-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: $png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text falls back to the hint in brackets, e.g. an empty field hinted Search prints
        // [Search].
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer(System.getProperty("start.port", "0").toInt()).start()
            System.setProperty("cmsapi.url", server.baseUrl)
            println("content server stand-in on ${server.baseUrl}")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
