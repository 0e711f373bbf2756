/*
 * Drives the real launch path under Robolectric. The splash activity is built and run, and the
 * intent it starts is read back and used to build the main activity. The test then waits for the
 * gallery adapter and for every picture tile's drawable. Last, it draws the window's decor view
 * into a bitmap and writes it as a PNG. Host supplies the idling and the polling, and waitFor
 * takes a label and a condition.
 */
package com.evlezo.convertor.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import com.evlezo.convertor.Host
import com.evlezo.convertor.R
import com.evlezo.convertor.host.Device
import com.evlezo.convertor.ui.MainActivity
import com.evlezo.convertor.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app as a user would on a device with a few pictures: the launcher, then the main
 * screen it opens. Prints what the main screen shows and saves a screenshot.
 * Run with `mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Device.prepare(6)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.idle()
        // Robolectric records the splash's startActivity instead of launching it, so the same
        // intent is replayed into MainActivity below.
        val next = shadowOf(splash).nextStartedActivity
        println("Launcher opened: ${next.component?.className}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val grid = main.cmain.recimgs
        Host.waitFor("gallery") { (grid.adapter?.itemCount ?: 0) > 0 }
        println("Gallery tiles: ${grid.adapter?.itemCount} (2 action tiles and the images)")
        // Positions 0 and 1 are the action tiles and the images start at 2, which is why the
        // picture wait below skips the first two children.
        for (i in 0..1) {
            val label = grid.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.txig)?.text
            println("Action tile ${i + 1}: $label")
        }
        // Picasso loads the tiles' pictures on its own threads.
        Host.waitFor("pictures") {
            (2 until grid.childCount).all { (grid.getChildAt(it).findViewById<ImageView>(R.id.imggrid)).drawable != null }
        }
        Host.idle(500) // their fade-in
        val root = main.window.decorView
        // The bitmap takes the decor view's size, which setup has already laid out.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/main-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
