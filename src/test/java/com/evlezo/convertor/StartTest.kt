/*
 * A cold start is checked: SplashActivity finishes and leads to MainActivity, whose grid lists two
 * action tiles ahead of Device's three pictures, newest first.
 */
package com.evlezo.convertor

import android.net.Uri
import android.widget.TextView
import com.evlezo.convertor.host.Device
import com.evlezo.convertor.ui.MainActivity
import com.evlezo.convertor.ui.SplashActivity
import com.evlezo.convertor.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** Launcher → (app-open ad: "no ad") → main screen: two action tiles, then the pictures newest first. */
    @Test
    fun launcherOpensMainWithGallery() {
        Device.prepare(3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.idle()
        assertTrue(splash.isFinishing)
        val main = Host.follow(splash, MainActivity::class.java).get()
        val grid = main.cmain.recimgs
        // The grid must reach five items, two tiles plus three pictures, so the count is polled.
        Host.waitFor("gallery") { (grid.adapter?.itemCount ?: 0) == 5 }
        val labels = (0..1).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txig).text.toString() }
        assertEquals(listOf("Choose from storage", "Create PDF file"), labels)
        // The first two entries belong to the tiles. Device.prepare gives each picture a later
        // time and odd-numbered ones a .png name, so newest first is IMG_002.jpg, IMG_001.png,
        // IMG_000.jpg.
        val names = main.directories.drop(2).map { Utils.getRealName(Uri.parse(it.uri), main) }
        assertEquals(listOf("IMG_002.jpg", "IMG_001.png", "IMG_000.jpg"), names)
    }
}
