/*
 * Robolectric tests drive the app's PDF flow from start to finish. Pictures are picked in
 * MainActivity and shown as pages in PdfPreviewPage. From there they go through the save and
 * success dialogs to a file under Documents/Quality Image Convertor, and back to the main screen
 * with a result. Saved files are reopened with PDFBox to check page count, page size and pixels,
 * and shares are checked through the chooser intent the page starts. Most tests build the page
 * through pageWith, which calls Device.prepare and fills App.conv_list before the activity exists.
 * Pages are told apart by bitmap width, or by size, which copies Device.writePicture's formula.
 */
package com.evlezo.convertor

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.convertor.adapter.PageAdapter
import com.evlezo.convertor.host.Device
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.ui.FilesFragment
import com.evlezo.convertor.ui.MainActivity
import com.evlezo.convertor.ui.PdfPreviewPage
import com.evlezo.convertor.ui.PdfSaveActivity
import com.evlezo.convertor.ui.PdfSaveDialog
import com.evlezo.convertor.ui.PdfSuccessDialog
import com.evlezo.convertor.utils.App
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    /**
     * This is a getter, so it always gives the current test's application, on which conv_list and
     * pdfDocument are set to hand data to activities.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * This is also a getter. Once Device.prepare has pointed the public folders at external
     * storage, it gives <external storage>/Documents/Quality Image Convertor. Tests take its
     * single() file, so each test expects it to start empty.
     */
    private val docs get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Quality Image Convertor")

    /** Width and height of Device picture [i]. */
    private fun size(i: Int) = listOf(120 + 40 * (i % 5), 90 + 30 * (i % 3))

    /**
     * The holder at pos must already be laid out, or the !! throws.
     */
    private fun tile(main: MainActivity, pos: Int): View =
        main.cmain.recimgs.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(R.id.imggrid)

    /**
     * Scrolling and idling first lays out the row. findViewHolderForAdapterPosition gives null for
     * a row without a view, and the cast would then fail.
     */
    private fun holder(page: PdfPreviewPage, pos: Int): PageAdapter.PageViewHolder {
        page.binding.recPages.scrollToPosition(pos)
        Host.idle()
        return page.binding.recPages.findViewHolderForAdapterPosition(pos) as PageAdapter.PageViewHolder
    }

    /** The PDF page as the app opens it with [sizes] pages handed over in App.conv_list. */
    private fun pageWith(vararg sizes: Int): PdfPreviewPage {
        // No gallery pictures are written here. Only storage, permission and providers are set up,
        // since the pages come from conv_list.
        Device.prepare(0)
        // Each page is a red bitmap w×100, so its width alone identifies it. For example,
        // pageWith(100, 110, 120) reads back through widths as [100, 110, 120].
        app.conv_list = ArrayList(sizes.map { w ->
            BitmapDetails(bitmap = Bitmap.createBitmap(w, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        })
        // setup() runs create, start, resume and visible, so the page's views are laid out before
        // the caller acts.
        return Robolectric.buildActivity(PdfPreviewPage::class.java).setup().get()
    }

    private fun widths(page: PdfPreviewPage) = page.pdfList.map { it.bitmap!!.width }

    /**
     * single() throws when there is no such dialog or more than one. After a recreation, this also
     * proves the dialog was not restored twice.
     */
    private fun <T : DialogFragment> dialog(page: PdfPreviewPage, type: Class<T>): T =
        page.supportFragmentManager.fragments.filterIsInstance(type).single()

    private fun chooserStream(from: Activity): Uri {
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees only
        // what was started since the last call.
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and its EXTRA_STREAM is the URI
        // a receiving app would read.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        return send.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    private fun back(page: PdfPreviewPage, main: MainActivity) {
        // The page's result code and data are handed to main by hand through receiveResult, with
        // page.intent as the request's intent.
        page.onBackPressed()
        assertTrue(page.isFinishing)
        shadowOf(main).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        Host.idle()
    }

    @Test
    fun pdfForOneImageSavedSharedAndBack() {
        // Tiles 0 and 1 are the action tiles, so with three pictures newest first, tile 2 is
        // picture 2, which is 200×150 by size(2).
        val main = Host.startMain(3).get()
        tile(main, 2).performClick()
        Host.waitFor("bitmap") { main.bitmapReturned != null }
        main.cmain.inconvert.performClick()
        main.cmain.convertOptions.choosePdf.performClick()
        main.cmain.convertOptions.convert.performClick()
        Host.idle(600)
        val page = Host.follow(main, PdfPreviewPage::class.java).get()
        val shown = holder(page, 0).binding.imgPdf.drawable as BitmapDrawable
        // sameAs compares dimensions, config and every pixel.
        assertTrue(shown.bitmap.sameAs(main.bitmapReturned))

        page.binding.saveBatch.performClick()
        Host.idle()
        val save = dialog(page, PdfSaveDialog::class.java)
        // A name of only spaces counts as no name, so the file gets the File-<digits>.pdf pattern
        // checked below.
        save.requireView().findViewById<EditText>(R.id.edtFilename).setText("  ")
        save.requireView().findViewById<View>(R.id.save).performClick()
        Host.idle(1100)
        val file = docs.listFiles()!!.single()
        assertTrue(file.name, file.name.matches(Regex("File-\\d+\\.pdf")))
        assertEquals("%PDF", String(file.readBytes().copyOf(4)))
        Loader.loadPDF(file).use { pdf ->
            assertEquals(1, pdf.numberOfPages)
            assertEquals(500f, pdf.getPage(0).mediaBox.width)
            assertEquals(705f, pdf.getPage(0).mediaBox.height)
            // The 4:3 picture fills the page width, centred on white.
            val res = pdf.getPage(0).resources
            // Pixels are sampled at page coordinates, which assumes the image spans the 500×705
            // page. Scaled to 500 wide, the 200×150 picture is 375 tall, leaving (705 − 375) / 2 =
            // 165 white rows above it. So row 20 is white, and row 352, near the middle, is inside
            // the picture.
            val image = (res.getXObject(res.xObjectNames.single()) as PDImageXObject).image
            assertEquals(0xffffff, image.getRGB(250, 20) and 0xffffff)
            assertTrue(image.getRGB(20, 352) and 0xffffff != 0xffffff)
        }
        val success = dialog(page, PdfSuccessDialog::class.java)
        success.requireView().findViewById<View>(R.id.share).performClick()
        Host.idle()
        // The shared URI names the saved file under the app's FileProvider authority and its
        // documents path.
        assertEquals(Uri.parse("content://com.evlezo.convertor.provider/documents/${file.name}"), chooserStream(page))

        // Back after a save must end the page with RESULT_OK, and main then drops the picked
        // bitmap and the handed-over list.
        back(page, main)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(null, main.bitmapReturned)
        assertEquals(null, app.conv_list)
        assertEquals(View.VISIBLE, main.cmain.recimgs.visibility)
    }

    /** The name and success dialogs come back after the page is made again (a rotation). */
    @Test
    fun pdfDialogsOutliveARecreatedPage() {
        // Only the device and conv_list setup is wanted here. That page is finished at once, so
        // the controller below owns the one live page that recreate() rebuilds.
        pageWith(100).finish()
        val controller = Robolectric.buildActivity(PdfPreviewPage::class.java).setup()
        controller.get().binding.saveBatch.performClick()
        Host.idle()
        // recreate() destroys the activity and builds a new one from its saved state, so dialogs
        // must be looked up on controller.get() each time.
        controller.recreate()
        Host.idle()
        // The restored dialog is dismissed and reopened, so the save below runs from a dialog made
        // on the rebuilt page.
        dialog(controller.get(), PdfSaveDialog::class.java).dismiss()
        controller.get().binding.saveBatch.performClick()
        Host.idle()
        // The name field is left as it is.
        dialog(controller.get(), PdfSaveDialog::class.java).requireView().findViewById<View>(R.id.save).performClick()
        Host.idle(1100)
        // A second recreation, after the save, checks that the success dialog is restored and that
        // its share still points at the one saved file.
        controller.recreate()
        Host.idle()
        val page = controller.get()
        dialog(page, PdfSuccessDialog::class.java).requireView().findViewById<View>(R.id.share).performClick()
        assertEquals("/documents/${docs.listFiles()!!.single().name}", chooserStream(page).path)
    }

    @Test
    fun pdfForBatchOfThreeKeepsPickedOrder() {
        val main = Host.startMain(5).get()
        // Gallery is newest first: tile 2 is picture 4, tile 3 picture 3, tile 4 picture 2.
        tile(main, 4).performLongClick()
        // The long click above starts a batch with tile 4, and these clicks add tiles 2 and 3
        // after it.
        tile(main, 2).performClick()
        tile(main, 3).performClick()
        main.cmain.nextBatch.performClick()
        main.cmain.convertOptions.choosePdf.performClick()
        main.cmain.convertOptions.convert.performClick()
        // This polls until main has started an activity for a result, which is then followed as
        // the PDF page.
        Host.waitFor("pdf page") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val page = Host.follow(main, PdfPreviewPage::class.java).get()
        assertEquals(3, page.binding.recPages.adapter!!.itemCount)
        // Pages keep the picking order: size(2) = [200, 150], size(4) = [280, 120], size(3) =
        // [240, 90], not the gallery order of tiles 2, 3, 4.
        assertEquals(listOf(size(2), size(4), size(3)), page.pdfList.map { listOf(it.bitmap!!.width, it.bitmap!!.height) })
    }

    @Test
    fun createPdfTileThenAddTwoImagesFromPicker() {
        val main = Host.startMain(3).get()
        // Tile 1 is the Create PDF file tile. Its firstlay opens a page with no pictures.
        main.cmain.recimgs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.firstlay).performClick()
        val page = Host.follow(main, PdfPreviewPage::class.java).get()
        assertEquals(View.VISIBLE, page.binding.noImages.visibility)
        assertEquals(View.GONE, page.binding.saveBatch.visibility)

        page.binding.addBatch.performClick()
        // The add button starts a content picker for a result, which the test answers by hand.
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // MediaStoreProvider numbers rows from 1 in the order it lists pictures, oldest first. So
        // uri(1) is picture 0, size(0) = [120, 90], and uri(3) is picture 2, size(2) = [200, 150].
        val uri = { id: Long -> Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id") }
        val clip = ClipData.newRawUri("images", uri(1)).apply { addItem(ClipData.Item(uri(3))) }
        // Several picks come back as ClipData items, and each becomes a page in pick order.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = clip })
        Host.waitFor("pages") { page.pdfList.size == 2 }
        assertEquals(listOf(size(0), size(2)), page.pdfList.map { listOf(it.bitmap!!.width, it.bitmap!!.height) })
        assertEquals(2, page.binding.recPages.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.noImages.visibility)
        assertEquals(View.VISIBLE, page.binding.saveBatch.visibility)

        // A single pick comes back as data without ClipData.
        page.binding.addBatch.performClick()
        // uri(2) is picture 1, 160×120, which is appended as the third page.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri(2)))
        Host.waitFor("third page") { page.pdfList.size == 3 }
        assertEquals(size(1), page.pdfList[2].bitmap!!.let { listOf(it.width, it.height) })
    }

    /** Rule: the selected pages go, whatever their places; the delete button shows while any is selected. */
    @Test
    fun selectAndDeleteSeveralPages() {
        val page = pageWith(100, 110, 120)
        // With nothing selected, a click on a card selects it.
        holder(page, 0).binding.cardPdf.performClick()
        Host.idle()
        assertEquals(View.VISIBLE, page.binding.deletePage.visibility)
        assertEquals(View.VISIBLE, holder(page, 0).binding.mulSelect.visibility)
        // Back first clears the selection.
        page.onBackPressed()
        Host.idle(500)
        assertFalse(page.isFinishing)
        assertEquals(View.GONE, page.binding.deletePage.visibility)
        assertEquals(View.GONE, holder(page, 0).binding.mulSelect.visibility)
        holder(page, 0).binding.cardPdf.performClick()
        holder(page, 2).binding.cardPdf.performClick()
        // Pages 0 and 2 are deleted in one go, so of [100, 110, 120] only 110 remains.
        page.binding.deletePage.performClick()
        Host.idle(500)
        assertEquals(listOf(110), widths(page))
        assertEquals(View.GONE, page.binding.deletePage.visibility)

        // A second click on the same card deselects it, and with nothing selected the delete
        // button hides again.
        holder(page, 0).binding.cardPdf.performClick()
        holder(page, 0).binding.cardPdf.performClick()
        Host.idle(500)
        assertEquals(View.GONE, page.binding.deletePage.visibility)
        holder(page, 0).binding.cardPdf.performClick()
        // Deleting the only page empties the adapter and brings back the empty notice.
        page.binding.deletePage.performClick()
        Host.idle(500)
        assertEquals(0, page.binding.recPages.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.binding.noImages.visibility)
    }

    /** Rule: a dragged page is taken out and put in at the new place (not swapped). */
    @Test
    @Config(qualifiers = "h1000dp")
    fun dragPageToNewPlace() {
        val page = pageWith(100, 110, 120)
        page.binding.grid.performClick()
        Host.idle()
        val rv = page.binding.recPages
        val first = holder(page, 0).itemView
        val third = holder(page, 2).itemView
        val x = first.left + first.width / 2f
        val y = first.top + first.height / 2f
        val down = SystemClock.uptimeMillis()
        // The finger goes down on the middle of the first page and is held before any move, so a
        // long press can be detected.
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        Host.idle(1000)
        // dy is the vertical distance from the first page to the third. The moves go a third of it
        // at a time, up to 4/3 dy, past the third page's place.
        val dy = (third.top - first.top).toFloat()
        for (step in 1..4) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 3, 0))
            Host.idle(50)
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy * 4 / 3, 0))
        Host.idle(500)
        // Taking the page out and putting it in last gives [110, 120, 100]. A swap of the first
        // and third pages would give [120, 110, 100].
        assertEquals(listOf(110, 120, 100), widths(page))
    }

    /** Rule: spacing is slider progress times 1.2 dp in the list and 0.6 dp in the grid, kept across the toggle. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun spacingSliderAndLayoutToggle() {
        val page = pageWith(100, 110)
        page.binding.spacing.performClick()
        assertEquals(View.VISIBLE, page.binding.spacingLay.visibility)
        // At xhdpi, 1 dp is 2 px. Padding is read in px, so progress 10 gives 20 px in the list.
        page.binding.spacingSlider.progress = 10
        Host.idle()
        assertEquals(20, holder(page, 0).binding.imgPdf.paddingLeft)
        // Back first closes the spacing panel.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(View.GONE, page.binding.spacingLay.visibility)

        page.binding.grid.performClick()
        Host.idle()
        assertTrue(page.binding.recPages.layoutManager is GridLayoutManager)
        // The same progress gives half as much padding in the grid, 10 px.
        assertEquals(10, holder(page, 0).binding.imgPdf.paddingLeft)

        page.binding.grid.performClick()
        Host.idle()
        // The exact class is compared because GridLayoutManager is itself a LinearLayoutManager,
        // so an is check would pass for either.
        assertEquals(LinearLayoutManager::class.java, page.binding.recPages.layoutManager!!.javaClass)
        // The padding is 20 px again, so the progress was kept across both toggles.
        assertEquals(20, holder(page, 0).binding.imgPdf.paddingLeft)
    }

    @Test
    fun shareFromPageWritesPdfAndBackGivesOk() {
        val page = pageWith(100, 300)
        page.binding.shareBatch.performClick()
        Host.idle(1100)
        val file = docs.listFiles()!!.single()
        Loader.loadPDF(file).use { assertEquals(2, it.numberOfPages) }
        // The shown pages keep their own pictures, so a second share pads them once again only.
        assertEquals(listOf(100, 300), widths(page))
        assertEquals("/documents/${file.name}", chooserStream(page).path)
        page.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // pageWith runs Device.prepare again for this second page, which is left without saving or
        // sharing.
        val other = pageWith(100)
        other.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }

    @Test
    fun pdfSaveActivitySavesUnderTypedName() {
        Device.prepare(0)
        // No pdfDocument has been set on the app yet, so saving under Nothing must write no file.
        val empty = Robolectric.buildActivity(PdfSaveActivity::class.java).setup().get()
        empty.findViewById<EditText>(R.id.edtFilename).setText("Nothing")
        empty.findViewById<View>(R.id.save).performClick()
        assertFalse(File(docs, "Nothing.pdf").exists())
        // This one-page, 200×300 document is what the activity built next saves.
        app.pdfDocument = PdfDocument().apply {
            val p = startPage(PdfDocument.PageInfo.Builder(200, 300, 1).create())
            p.canvas.drawColor(Color.BLUE)
            finishPage(p)
        }
        val activity = Robolectric.buildActivity(PdfSaveActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.edtFilename)
        // Here an empty name writes nothing, so docs either does not exist yet or stays empty. In
        // PdfSaveDialog, by contrast, a blank name gave File-<digits>.pdf.
        name.setText("")
        activity.findViewById<View>(R.id.save).performClick()
        assertFalse(docs.exists() && docs.list()!!.isNotEmpty())
        name.setText("Report")
        // The same document is saved twice under one name, and each time Report.pdf must read as
        // one page, 200 points wide.
        repeat(2) {
            activity.findViewById<View>(R.id.save).performClick()
            Loader.loadPDF(File(docs, "Report.pdf")).use {
                assertEquals(1, it.numberOfPages)
                assertEquals(200f, it.getPage(0).mediaBox.width)
            }
        }
    }

    @Test
    fun filesFragmentListsGoesInAndBackUp() {
        val root = Environment.getExternalStorageDirectory()
        // These entries go in the external storage root, which the back steps below show to be the
        // fragment's starting folder.
        File(root, "Alpha").mkdirs()
        File(root, "Alpha/inner.txt").writeText("x")
        File(root, "top.txt").writeText("y")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, before the list is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FilesFragment()).commitNow()
        Host.idle()
        val list = activity.findViewById<RecyclerView>(R.id.recFiles)
        // This reads only the rows currently attached to the RecyclerView, sorted, after idling.
        val names = {
            Host.idle()
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtFile).text.toString() }.sorted()
        }
        // The root may hold other entries, so only the two made here are compared.
        assertEquals(listOf("Alpha", "top.txt"), names().filter { it == "Alpha" || it == "top.txt" })
        // first throws NoSuchElementException when no attached row shows that name.
        val entry = { name: String -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtFile) }.first { it.text == name } }
        // A plain file lists nothing and leaves the folder as it was.
        entry("top.txt").performClick()
        entry("Alpha").performClick()
        assertEquals(listOf("inner.txt"), names())
        // Back in a subfolder goes up to its parent without closing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(names().containsAll(listOf("Alpha", "top.txt")))
        assertFalse(activity.isFinishing)
        // Back in the starting folder leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
