package com.evlezo.convertor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.evlezo.convertor.ads.NativeAdHelper
import com.evlezo.convertor.ui.RateAppPage
import com.evlezo.convertor.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerRateAdsTest {
    private val store = "https://play.google.com/store/apps/details?id=com.evlezo.convertor"

    @Test
    fun drawerSharesAppAndRatesInStore() {
        val main = Host.startMain(1).get()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        main.findViewById<View>(R.id.erc).performClick()
        Host.idle(1000)
        drawer.computeScroll() // the frame a device would draw: Robolectric draws none, so the slide never settles
        Host.idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        main.findViewById<View>(R.id.sharelay).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        for (part in listOf(main.getString(R.string.share1), store, main.getString(R.string.share2))) {
            assertTrue(text, text.contains(part))
        }

        main.findViewById<View>(R.id.rateapp).performClick()
        Host.idle()
        assertEquals(Uri.parse(store), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun ratePageShowsImageRatesOnceAndCloses() {
        val main = Host.startMain(1).get()
        main.checkRating()
        Host.idle(600)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RateAppPage::class.java.name, intent.component?.className)
        assertTrue(intent.hasExtra("uri"))
        // As after a save, the extra names the saved picture.
        intent.putExtra("uri", main.directories[2].uri)
        val page = Robolectric.buildActivity(RateAppPage::class.java, intent).setup().get()
        assertNotNull(page.findViewById<ImageView>(R.id.img).drawable)

        page.findViewById<View>(R.id.moremoney).performClick()
        assertTrue(page.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
        Host.idle()
        assertEquals(Uri.parse(store), shadowOf(page).nextStartedActivity.data)
        page.findViewById<View>(R.id.closeRating).performClick()
        assertTrue(page.isFinishing)

        main.checkRating()
        Host.idle(600)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** Ad stand-ins answer "no ad": the toolbar's frame stays empty, no exit ad is kept, events go through. */
    @Test
    fun adsAnswerNoAdAndAppGoesOn() {
        val main = Host.startMain(1).get()
        NativeAdHelper.loadForExitDialog(main)
        Thread.sleep(300)
        Host.idle(100)
        assertEquals(0, main.findViewById<FrameLayout>(R.id.addframe).childCount)
        assertNull(NativeAdHelper.exitAdUnit)
        Utils.LogEvent("converted", main)
        assertFalse(main.isFinishing)
    }
}
