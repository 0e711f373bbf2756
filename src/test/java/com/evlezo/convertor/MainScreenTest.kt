package com.evlezo.convertor

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evlezo.convertor.host.MediaStoreProvider
import com.evlezo.convertor.ui.CropPage
import com.evlezo.convertor.ui.ImageExpanded
import com.evlezo.convertor.ui.MainActivity
import com.evlezo.convertor.ui.PermissionDialog
import com.evlezo.convertor.ui.RateAppPage
import com.evlezo.convertor.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun tile(main: MainActivity, pos: Int, id: Int = R.id.imggrid): View =
        main.cmain.recimgs.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)

    private fun showImage(main: MainActivity, pos: Int = 2) {
        tile(main, pos).performClick()
        Host.waitFor("preview") { main.bitmapReturned != null }
    }

    private fun convert(main: MainActivity, format: View) {
        if (main.cmain.convertOptions.root.visibility != View.VISIBLE) main.cmain.inconvert.performClick()
        format.performClick()
        main.cmain.convertOptions.convert.performClick()
        Host.waitFor("comparison") { main.cmain.afterCompressed.root.visibility == View.VISIBLE }
    }

    /** Draws frames as a device does; settling views (drawer) advance in computeScroll. */
    private fun frames(activity: Activity) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(30) { root.draw(canvas); Host.idle(16) }
    }

    private fun head(file: File, n: Int) = file.readBytes().take(n).toByteArray()

    /** A blue photo on the device, newer than the others, so it becomes gallery tile 2. */
    private fun photo(width: Int, height: Int): File {
        val source = File(RuntimeEnvironment.getApplication().filesDir.parentFile, "device/DCIM/PHOTO.jpg")
        source.parentFile!!.mkdirs()
        source.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return source
    }

    @Test
    fun galleryShowsEveryImageOnceNewestFirst() {
        val small = Host.startMain(10).get()
        assertEquals(12, small.cmain.recimgs.adapter!!.itemCount)
        assertEquals((10L downTo 1L).toList(), small.directories.drop(2).map { it.id })
    }

    @Test
    fun galleryLoadsTheNextPageOnScroll() {
        val main = Host.startMain(60).get()
        val grid = main.cmain.recimgs
        assertEquals(52, grid.adapter!!.itemCount)
        val inserted = ArrayList<Int>()
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart) }
        })
        repeat(20) { grid.scrollBy(0, 2000); Host.idle(50) }
        assertEquals(62, grid.adapter!!.itemCount)
        assertEquals((52 until 62).toList(), inserted)
        assertEquals((60L downTo 1L).toList(), main.directories.drop(2).map { it.id })
    }

    /** Answers the system's permission request as the user would. */
    private fun answerPermission(main: MainActivity, grant: Boolean) {
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        if (grant) shadowOf(main.application).grantPermissions(*names)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        Host.idle()
    }

    @Test
    fun withoutPermissionPanelDialogLeadsToSettingsRetryAsksAgain() {
        val main = Host.startMain(3, grant = false).get()
        assertEquals(View.VISIBLE, main.cmain.noperm.visibility)
        assertEquals(91, shadowOf(main).lastRequestedPermission.requestCode)
        answerPermission(main, grant = false)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.watchAd).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.evlezo.convertor", settings.dataString)
        val first = shadowOf(main).lastRequestedPermission
        main.cmain.retry.performClick()
        assertNotSame(first, shadowOf(main).lastRequestedPermission)
        answerPermission(main, grant = true)
        Host.waitFor("gallery") { (main.cmain.recimgs.adapter?.itemCount ?: 0) == 5 }
        assertEquals(View.GONE, main.cmain.noperm.visibility)
    }

    @Test
    fun tappingATileShowsTheImageWithNameSizeAndPixels() {
        val main = Host.startMain(3).get()
        showImage(main)
        val file = File(MediaStoreProvider.folder, "IMG_002.jpg")
        assertEquals("IMG_002.jpg (${Utils.getSizetext(file.length())})\n200X150", main.cmain.name.text.toString())
        assertEquals(View.VISIBLE, main.cmain.imageMain.visibility)
        assertEquals("Convert", main.cmain.restext.text.toString())

        // A picture gone from the disk since the gallery loaded: the preview still ends, with none.
        File(MediaStoreProvider.folder, "IMG_001.png").delete()
        tile(main, 3).performClick()
        Host.waitFor("preview over") { main.cmain.perImg.visibility == View.GONE }
        assertEquals(null, main.bitmapReturned)
    }

    @Test
    fun pickerTileOpensPickerOneImagePreviewsSeveralMakeABatch() {
        val main = Host.startMain(4).get()
        val uris = main.directories.drop(2).map { Uri.parse(it.uri) }
        tile(main, 0, R.id.firstlay).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uris[1]))
        Host.waitFor("preview") { main.bitmapReturned != null }
        assertTrue(main.cmain.name.text.startsWith("IMG_002.jpg ("))

        tile(main, 0, R.id.firstlay).performClick()
        val again = shadowOf(main).nextStartedActivityForResult.intent
        val clip = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[2])); addItem(ClipData.Item(uris[3])) }
        shadowOf(main).receiveResult(again, Activity.RESULT_OK, Intent().apply { clipData = clip })
        Host.idle(500)
        assertEquals(3, main.cmain.batchLayout.recBatchSelected.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.cmain.convertOptions.root.visibility)
        assertEquals(null, main.bitmapReturned)
    }

    @Test
    fun rotateTurnsAQuarterOrBlinksTheHint() {
        photo(1200, 1600)
        val main = Host.startMain(3).get()
        val hint = main.cmain.ills.root
        val scales = ArrayList<Float>()
        hint.animate().setUpdateListener { scales.add(hint.scaleX) }
        main.cmain.rotop.performClick()
        Host.idle(500)
        assertEquals(1.2f, scales.max(), 0.01f)
        assertEquals(0.9f, scales.min(), 0.01f)
        assertEquals(1f, hint.scaleX)
        showImage(main)
        val (w, h) = main.bitmapReturned!!.run { width to height }
        main.cmain.rotop.performClick()
        Host.waitFor("turn") { main.bitmapReturned!!.width == h && main.bitmapReturned!!.height == w }
        main.cmain.rotop.performClick()
        Host.waitFor("turn back") { main.bitmapReturned!!.width == w && main.bitmapReturned!!.height == h }
        // Two quick taps are two turns: the second turns the first one's result.
        val upright = main.bitmapReturned!!
        main.cmain.rotop.performClick()
        main.cmain.rotop.performClick()
        Host.waitFor("half turn") { main.bitmapReturned !== upright && main.bitmapReturned!!.width == w }
        Host.idle(200)
        assertEquals(w to h, main.bitmapReturned!!.run { width to height })
    }

    private fun drag(view: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = 100f
        val y = 100f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        Host.idle(20)
    }

    @Test
    fun cropReturnsTheBoxOrCancelKeepsTheImage() {
        val main = Host.startMain(3).get()
        showImage(main)
        val original = main.bitmapReturned!!
        var started: Intent? = null
        fun openCrop(): CropPage {
            main.cmain.crop.performClick()
            started = shadowOf(main).peekNextStartedActivityForResult().intent
            val page = Host.follow(main, CropPage::class.java).get()
            Host.idle(700)
            assertTrue(page.binding.imageCrop.drawable.let { it is BitmapDrawable && it.bitmap === original })
            return page
        }
        fun close(page: CropPage) {
            Host.idle(300)
            assertTrue(page.isFinishing)
            shadowOf(main).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        }
        val cancelled = openCrop()
        cancelled.binding.cancelcrop.performClick()
        close(cancelled)
        assertTrue(main.bitmapReturned === original)

        val crop = openCrop()
        val box = crop.binding.croplay.cropmover
        val (left, top, width) = Triple(box.left, box.top, box.width)
        drag(crop.binding.croplay.anchorright, -30f, 0f)
        drag(box, 10f, 5f)
        assertEquals(listOf(left + 10, top + 5, width - 30), listOf(box.left, box.top, box.width))
        // the overlay shades outside the box only
        val overlay = crop.binding.croplay.circrop
        val shade = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
        overlay.draw(Canvas(shade))
        assertEquals(0, Color.alpha(shade.getPixel(box.left + 10, box.top + 10)))
        assertTrue(Color.alpha(shade.getPixel(box.left - 5, box.top + 10)) > 0)
        crop.binding.donecrop.performClick()
        close(crop)
        val cropped = main.bitmapReturned!!
        assertEquals(box.width to box.height, cropped.width to cropped.height)
        assertTrue(cropped.width < original.width && cropped.height < original.height)
        assertTrue(main.cmain.imageMain.drawable.let { it is BitmapDrawable && it.bitmap === cropped })
    }

    /** Two fingers 200 px apart come to 150, then spread to 250 and 300 px. */
    private fun pinch(view: View) {
        val t = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, count: Int, second: Float) = MotionEvent.obtain(t, t, action, count, props,
            arrayOf(MotionEvent.PointerCoords().apply { x = 100f; y = 100f }, MotionEvent.PointerCoords().apply { x = second; y = 100f }),
            0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, 300f))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 300f))
        for (second in listOf(250f, 350f, 400f)) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, second))
    }

    @Test
    fun expandShowsThePreviewAndBothComparisonImages() {
        val main = Host.startMain(3).get()
        showImage(main)
        val app = main.mApp
        fun expand(card: View): ImageExpanded {
            card.performClick()
            val started = shadowOf(main).peekNextStartedActivityForResult().intent
            val page = Host.follow(main, ImageExpanded::class.java).get()
            page.onBackPressed()
            assertTrue(page.isFinishing)
            shadowOf(main).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            assertEquals(null, app.bitmap)
            assertEquals(null, app.uri)
            return page
        }
        val previewView = expand(main.cmain.imageMain).findViewById<ImageView>(R.id.imgexp)
        assertTrue((previewView.drawable as BitmapDrawable).bitmap === main.bitmapReturned)
        // The zoom follows the fingers' spread against its start: 300 / 200.
        pinch(previewView)
        assertEquals(1.5f, previewView.scaleX, 0.01f)
        convert(main, main.cmain.convertOptions.chooseJpg)
        for (card in listOf(main.cmain.afterCompressed.cardorg, main.cmain.afterCompressed.cardcomp)) {
            val shown = expand(card).findViewById<ImageView>(R.id.imgexp).drawable
            assertEquals(main.bitmapReturned!!.width, shown.intrinsicWidth)
        }
    }

    @Test
    fun convertWritesTheFileAndComparesNewImageDiscardsIt() {
        // a photo larger than Utils.resize's 400x600 box: the result is scaled into it
        val source = photo(1200, 1600)
        val main = Host.startMain(3).get()
        showImage(main)
        assertEquals(1200 to 1600, main.bitmapReturned!!.run { width to height })
        main.cmain.inconvert.performClick()
        assertTrue(main.cmain.convertOptions.chooseJpg.isSelected) // the source's own type first
        convert(main, main.cmain.convertOptions.chooseWebp)
        val dir = File(main.getExternalFilesDir(null), "Convertor")
        val file = dir.listFiles()!!.single()
        assertTrue(file.name.endsWith(".webp"))
        assertEquals("RIFF", String(head(file, 4)))
        assertEquals("WEBP", String(file.readBytes().copyOfRange(8, 12)))
        val decoded = BitmapFactory.decodeFile(file.path)
        assertEquals(400 to 533, decoded.width to decoded.height)
        assertTrue(listOf(0 to 0, 200 to 266, 399 to 532).all { (x, y) -> decoded.getPixel(x, y).let { Color.blue(it) > 200 && Color.red(it) < 60 } })
        val compare = main.cmain.afterCompressed
        assertEquals("PHOTO.jpg", compare.orgname.text.toString())
        assertEquals("${Utils.getSizetext(source.length())} •", compare.orgsize.text.toString())
        assertEquals(file.name, compare.compname.text.toString())
        assertEquals("${Utils.getSizetext(file.length())} •", compare.compsize.text.toString())

        main.cmain.newImage.performClick()
        Host.idle(500)
        assertTrue(!file.exists())
        assertEquals(View.GONE, compare.root.visibility)
        assertEquals(View.VISIBLE, main.cmain.recimgs.visibility)
        assertEquals(null, main.bitmapReturned)
    }

    @Test
    fun saveWritesThroughMediaStoreOnceAndShareUsesTheFileProvider() {
        val main = Host.startMain(3).get()
        showImage(main)
        convert(main, main.cmain.convertOptions.choosePng)
        val temp = main.convertedbitmapDetails!!.imageFile!!
        main.cmain.saveImage.performClick()
        Host.waitFor("saved") { main.cmain.saveText.text.toString() == "Saved" }
        val saved = File(MediaStoreProvider.insertRoot, "Pictures/Quality Image Convertor/${temp.name}")
        assertTrue(saved.readBytes().contentEquals(temp.readBytes()))
        assertEquals(6, main.cmain.recimgs.adapter!!.itemCount)
        Host.idle(600)
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(RateAppPage::class.java.name, rate.component!!.className)
        assertEquals(Uri.fromFile(temp).toString(), rate.getStringExtra("uri"))
        main.cmain.saveImage.performClick()
        assertEquals("Image already saved", ShadowToast.getTextOfLatestToast())
        Host.idle(600)
        assertEquals(null, shadowOf(main).nextStartedActivity)

        main.cmain.shareImage.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.evlezo.convertor.provider", stream.authority)
        assertEquals("/converted/${temp.name}", stream.path)
    }

    /** checkRating: no rating page once "rated" is set. */
    @Test
    fun noRatePageOnceRated() {
        val main = Host.startMain(3).get()
        main.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit()
        showImage(main)
        convert(main, main.cmain.convertOptions.choosePng)
        main.cmain.saveImage.performClick()
        Host.waitFor("saved") { main.cmain.saveText.text.toString() == "Saved" }
        Host.idle(600)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** The comparison's format row converts again: an unsaved result is deleted, a saved one kept and saveable again. */
    @Test
    fun comparisonFormatSwitch() {
        val main = Host.startMain(3).get()
        showImage(main)
        convert(main, main.cmain.convertOptions.choosePng)
        val png = main.convertedbitmapDetails!!.imageFile!!
        assertEquals(listOf(0x89, 0x50, 0x4E, 0x47), head(png, 4).map { it.toInt() and 0xff })
        main.cmain.afterCompressed.chooseJpg2.performClick()
        Host.waitFor("jpg") { main.convertedbitmapDetails?.imageFile?.name?.endsWith(".jpg") == true && main.cmain.loading.root.visibility == View.GONE }
        val jpg = main.convertedbitmapDetails!!.imageFile!!
        assertTrue(!png.exists())
        assertEquals(listOf(0xFF, 0xD8, 0xFF), head(jpg, 3).map { it.toInt() and 0xff })
        assertEquals(jpg.name, main.cmain.afterCompressed.compname.text.toString())
        assertTrue(main.cmain.convertOptions.chooseJpg.isSelected)
        main.cmain.saveImage.performClick()
        Host.waitFor("saved") { main.cmain.saveText.text.toString() == "Saved" }
        main.cmain.afterCompressed.choosePng2.performClick()
        Host.waitFor("png") { main.convertedbitmapDetails?.imageFile?.name?.endsWith(".png") == true && main.cmain.loading.root.visibility == View.GONE }
        assertTrue(jpg.exists())
        assertEquals("Save", main.cmain.saveText.text.toString())
        assertEquals(false, main.convertedbitmapDetails!!.saved)
    }

    @Test
    fun backUnwindsInOrder() {
        val controller = Host.startMain(3)
        val main = controller.get()
        val c = main.cmain
        val sheet = BottomSheetBehavior.from(c.bottomsheetMain)
        fun back() { main.onBackPressed(); Host.idle(500) }
        showImage(main)
        convert(main, c.convertOptions.choosePng)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        main.findViewById<View>(R.id.erc).performClick(); frames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        back(); frames(main)
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))
        c.inconvert.performClick(); Host.idle(500)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        back()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        assertEquals(View.VISIBLE, c.afterCompressed.root.visibility)
        back()
        assertEquals(View.GONE, c.afterCompressed.root.visibility)
        assertEquals(View.VISIBLE, c.convertOptions.root.visibility)
        back()
        assertEquals(View.GONE, c.convertOptions.root.visibility)
        assertTrue(main.bitmapReturned != null)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED; Host.idle(500)
        back()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertTrue(main.bitmapReturned != null)
        back()
        assertEquals(null, main.bitmapReturned)
        tile(main, 2).performLongClick()
        c.nextBatch.performClick(); Host.idle(500)
        assertEquals(View.VISIBLE, c.convertOptions.root.visibility)
        back()
        assertEquals(View.GONE, c.convertOptions.root.visibility)
        assertEquals(View.VISIBLE, c.batchLayout.root.visibility)
        back()
        assertEquals(View.GONE, c.batchLayout.root.visibility)
        assertTrue(!main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    /** Size text as the name line and comparison show it: bytes below four digits, KB, then MB. */
    @Test
    fun sizeText() {
        assertEquals("999 BYTES", Utils.getSizetext(999))
        assertEquals("1.02 KB", Utils.getSizetext(1050))
        assertEquals("1.50 KB", Utils.getSizetext(1536))
        assertEquals("5.12 MB", Utils.getSizetext(5_242_880))
    }
}
