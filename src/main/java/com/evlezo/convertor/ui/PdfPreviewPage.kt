/*
 * Shows the page bitmaps from App.conv_list in a RecyclerView, where the user can add more images,
 * delete selected pages, change the spacing and switch between a list and a grid, then save or
 * share them as one PDF. onCreate takes the shared list, numbers the pages and builds a
 * PageAdapter through setData. The adapter's save and share callbacks lead to savePdf and
 * sharePdfList, which both build the document with generateDocFromList. Picked images go through
 * imagechooser and BatchUtils and are appended to pdfList. The result field records whether a save
 * or share succeeded and is returned when the screen closes.
 */
package com.evlezo.convertor.ui

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.evlezo.convertor.R
import com.evlezo.convertor.adapter.MyItemTouchHelperPdf
import com.evlezo.convertor.adapter.PageAdapter
import com.evlezo.convertor.base.BaseActivity
import com.evlezo.convertor.databinding.ActivityPdfPreviewPageBinding
import com.evlezo.convertor.interfaces.BatchInterface
import com.evlezo.convertor.listener.PdfAction
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.model.imgdetails
import com.evlezo.convertor.utils.App
import com.evlezo.convertor.utils.BatchUtils
import com.evlezo.convertor.utils.Conts
import com.evlezo.convertor.utils.Utils
import com.evlezo.convertor.utils.px

class PdfPreviewPage : BaseActivity() {
    private lateinit var mApp: App
    /**
     * Holds the selection from the last chooser result; it is null when the chooser returned a
     * single image through data instead.
     */
    private var clipData: ClipData? = null
    var pageAdapter: PageAdapter? = null
    /**
     * Stays RESULT_CANCELED unless a save or share succeeds. It is handed back through
     * setResult when the screen closes.
     */
    private var result: Int = RESULT_CANCELED
    /**
     * The spacing factor for each slider step, refreshed by getPaddingValue: 1.2 in the type-0
     * list layout and .6 in the grid.
     */
    private var padding: Double = 1.2
    lateinit var binding: ActivityPdfPreviewPageBinding
    /**
     * onCreate replaces this with the list object from App.conv_list, so id changes and appended
     * pages land in that shared list.
     */
    var pdfList: ArrayList<BitmapDetails> = ArrayList()

    private val pdfResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it.resultCode
        }
    /**
     * Both launchers are fields because registerForActivityResult has to be called before the
     * activity is started.
     */
    private val imagechooser: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled chooser gives null data, so the loading view only appears when something
            // was picked.
            if (it.data != null) {
                showLoading(binding.loading.root)
            }
            // The work runs 500 ms later on this looper, after the loading view has been shown;
            // when data is null the posted block does nothing.
            Handler(Looper.myLooper()!!).postDelayed({
                var imgdetails = ArrayList<imgdetails>()
                if (it.data != null) {
                    clipData = it.data!!.clipData
                    // With no clipData the single pick comes from data.data; the !! throws if both
                    // are missing.
                    if (clipData == null) {
                        //this is singleSelect image chooser

                        var singleuri = it.data!!.data!!

                        imgdetails.add(getImgDetails(singleuri))
                    } else {

                        // multi-select chooser, which may still deliver a single item
                        if (clipData!!.itemCount == 1) {
                            var singleuri = clipData!!.getItemAt(0).uri
                            imgdetails.add(getImgDetails(singleuri))
                        } else {
                            for (i in 0 until clipData!!.itemCount) {
                                var singleuri = clipData!!.getItemAt(i).uri
                                imgdetails.add(getImgDetails(singleuri))
                            }
                        }
                    }
                    // appends the generated bitmaps to the current pages
                    val batch = object : BatchInterface {
                        // Runs once BatchUtils has built the bitmaps. checkList brings back the
                        // tool buttons if the list was empty, and after 500 ms the list scrolls to
                        // position pdfList.size, for example 5 after five pages.
                        override fun returnList(list: ArrayList<BitmapDetails>) {
                            pdfList.addAll(list)
                            pageAdapter?.notifyDataSetChanged()
                            hideLoading(binding.loading.root)
                            checkList()
                            binding.recPages.postDelayed({
                                binding.recPages.smoothScrollToPosition(pdfList.size)
                            }, 500)
                        }
                    }
                    // Bitmaps are generated in JPG format, and the batch callback above receives
                    // the result.
                    BatchUtils(this, this, imgdetails, batch, Conts.JPG_FORMAT).generateBitmapList()
                }

            }, 500)


        }

    /**
     * Only switches between VISIBLE and GONE; no animation runs.
     */
    private fun animateCardforTool(show: Boolean, view: View) {
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE

        }

    }

    private fun getImgDetails(uri: Uri): imgdetails {
        return Utils.generateImgDetails(uri, this)
    }

    /**
     * binding has to be set before setToolbar and clicks touch its views. If conv_list is null
     * only the error dialog appears, pageAdapter stays null, and the ?. calls in the click
     * handlers do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_pdf_preview_page
        )
        mApp = this.applicationContext as App
        setToolbar()
        clicks()
        var inter = mApp.conv_list
        //setting data from list
        if (inter != null) {
            pdfList = inter
            // Page ids are reassigned to match list order, so three pages get ids 0, 1 and 2.
            pdfList.forEachIndexed { index, bitmapDetails ->
                bitmapDetails.id = index
            }
            checkList()
            setData(pdfList)
        } else {
            showError()
        }
    }

    /**
     * Called after loading, after images are added and after deletes. An empty list hides the
     * spacing, save, share and grid buttons and shows the no-images view.
     */
    fun checkList() {
        if (pdfList.isEmpty()) {
            animateCardforTool(false, binding.spacing)
            animateCardforTool(false, binding.saveBatch)
            animateCardforTool(false, binding.shareBatch)
            animateCardforTool(false, binding.grid)
            binding.noImages.visibility = View.VISIBLE


        } else {
            animateCardforTool(true, binding.spacing)
            animateCardforTool(true, binding.saveBatch)
            animateCardforTool(true, binding.shareBatch)
            animateCardforTool(true, binding.grid)
            binding.noImages.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        binding.toolBach.toolTitle.setText(getString(R.string.create_pdf))
        binding.toolBach.erc.setOnClickListener {
            onBackPressed()
        }
        binding.toolBach.imBack.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp))
    }


    private fun clicks() {
        binding.deletePage.setOnClickListener {
            pageAdapter?.deleteSelected()
        }
        binding.grid.setOnClickListener {
            toggleAdapter()

        }

        binding.addBatch.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            // Allowing several images makes the chooser answer through clipData, which
            // imagechooser handles.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            imagechooser.launch(intent)
        }
        binding.closeSpacing.setOnClickListener {
            hideSpacingLay()
        }
        binding.saveBatch.setOnClickListener {
            // PageAdapter.save calls back into action.save with a list, which leads to savePdf.
            pageAdapter?.save()
        }
        binding.spacing.setOnClickListener {
            showSpacingLay()
        }
        binding.shareBatch.setOnClickListener {
            // The loading view is hidden again by sharePdfList after its 1 s delay.
            showLoading(binding.loading.root)

            pageAdapter?.share()
        }

        binding.spacingSlider.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The spacing is the slider progress times the current layout factor in px; progress
            // 10 in the list layout gives 10 * 1.2.px.
            override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
                var prog = p0.progress
                var padding = getPaddingValue()
                pageAdapter?.updatePadding(prog * padding.px)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            // Lifting the finger closes the spacing panel.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                hideSpacingLay()
            }


        })

    }

    /**
     * toggleType returns the new layout type. Type 0 gives a vertical list with no side padding
     * and a grid icon; anything else, including null when there is no adapter, gives a two-column
     * grid with 20.px side padding. The spacing is then applied again with the new type's factor,
     * which is why getPaddingValue has to run after toggleType.
     */
    private fun toggleAdapter() {
        var pad: Int
        if (pageAdapter?.toggleType() == 0) {
            binding.recPages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.grid.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.option_grid
                )
            )
            pad = 0

        } else {
            binding.recPages.layoutManager = GridLayoutManager(this, 2)
            binding.grid.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.option_vertical
                )
            )
            pad = 20
        }
        var paddingValue = getPaddingValue()
        pageAdapter?.updatePadding(binding.spacingSlider.progress * paddingValue.px)
        binding.recPages.setPadding(
            pad.px,
            binding.recPages.paddingTop,
            pad.px,
            binding.recPages.paddingBottom
        )
    }

    /**
     * Reads the adapter's current type and also stores the factor in the padding field. A null
     * adapter makes the type null, so the result is .6.
     */
    private fun getPaddingValue(): Double {
        padding = if (pageAdapter?.type == 0) {
            1.2
        } else {
            .6
        }
        return padding
    }

    /**
     * Hides the row of tool buttons, shows the spacing panel, and runs a ChangeBounds overshoot
     * transition on cardfortool.
     */
    private fun showSpacingLay() {
        binding.lrBns.visibility = View.GONE
        binding.spacingLay.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(
            binding.cardfortool,
            ChangeBounds().setStartDelay(0).setInterpolator(OvershootInterpolator())
        )
    }

    /**
     * Brings the tool buttons back with the fadeanim3 animation and collapses the spacing panel
     * with the same transition.
     */
    private fun hideSpacingLay() {
        binding.lrBns.visibility = View.VISIBLE
        val fadeanim = AnimationUtils.loadAnimation(this, R.anim.fadeanim3)
        binding.lrBns.animation = fadeanim
        binding.spacingLay.visibility = View.GONE
        TransitionManager.beginDelayedTransition(
            binding.cardfortool,
            ChangeBounds().setStartDelay(0).setInterpolator(OvershootInterpolator())
        )
    }


    /**
     * The PdfDocument is built before the save dialog opens and is handed to it. saveFile writes
     * it with Utils.savePdf, then hides the loading view 1 s later. Success needs both a non-null
     * file and a bitmap on the first page, which becomes the success dialog's image. fileSaved and
     * fileError both just show the error dialog.
     */
    private fun savePdf(list: ArrayList<BitmapDetails>) {
        val doc = generateDocFromList(list)
        var saveDialog = PdfSaveDialog(doc)
        saveDialog.setListener(object : PdfAction {
            override fun saveFile(name: String) {
                showLoading(binding.loading.root)
                var file = Utils.savePdf(doc, name, this@PdfPreviewPage)
                Handler(Looper.myLooper()!!).postDelayed({
                    hideLoading(binding.loading.root)
                    if (file != null) {
                        var bttm = list[0].bitmap
                        if (bttm != null) {
                            // RESULT_OK is set only on the path that shows the success dialog.
                            result = RESULT_OK
                            var pdfSuccess = PdfSuccessDialog(bttm, file)
                            pdfSuccess.setListener(object : PdfSuccessDialog.action {
                                override fun click() {
                                }

                            })
                            pdfSuccess.show(
                                supportFragmentManager,
                                saveDialog.javaClass.name
                            )
                        } else {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }, 1000)


            }

            override fun fileSaved() {
                showError()
            }

            override fun fileError() {
                showError()
            }


        })
        saveDialog.show(supportFragmentManager, saveDialog.javaClass.name)
    }

    /**
     * Every failure path on this screen ends in this dialog.
     */
    private fun showError() {
        var dialog = ErrorDialog()
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }


    /**
     * Each bitmap becomes one page with its exact pixel size, numbered from 1; a 1080x1920 bitmap
     * at index 0 gives a 1080x1920 page numbered 1. The page is filled white and the bitmap is
     * drawn at the origin. Any null bitmap throws through !!.
     */
    private fun generateDocFromList(list: ArrayList<BitmapDetails>): PdfDocument {
        var doc = PdfDocument()
        list.forEachIndexed { index, bitmapDetails ->

            var bitmapWidth = bitmapDetails.bitmap!!.width
            var bitmapHeight = bitmapDetails.bitmap!!.height
            var pi = PdfDocument.PageInfo.Builder(bitmapWidth, bitmapHeight, index + 1).create()
            var page = doc.startPage(pi)
            var canvas = page.canvas


            var p = Paint().also {
                it.color = Color.WHITE
            }

            canvas.drawPaint(p)
            var bitmap = bitmapDetails.bitmap
            var scaledbit = Bitmap.createScaledBitmap(
                bitmap!!,
                bitmapDetails.bitmap!!.width,
                bitmapDetails.bitmap!!.height,
                true
            )
            canvas.drawBitmap(scaledbit, 0f, 0f, p)
            doc.finishPage(page)

        }
        return doc
    }

    /**
     * Builds the adapter and wires its save, share and delete callbacks back to this activity.
     * Change animations are turned off, so change notifications redraw items without the
     * cross-fade. The same ItemTouchHelper is given to the adapter and attached to the
     * RecyclerView, so gestures are handled by MyItemTouchHelperPdf.
     */
    private fun setData(it: ArrayList<BitmapDetails>) {
        pageAdapter = PageAdapter(it).apply {
            setListener(object : PageAdapter.action {
                override fun save(list: ArrayList<BitmapDetails>) {
                    savePdf(list)
                }

                override fun share(list: ArrayList<BitmapDetails>) {
                    sharePdfList(list)

                }

                override fun deleteCallback() {
                    manageDeleteIcon()
                    // A delete may empty the list, so the tool buttons are checked again.
                    checkList()
                }
            })
        }
        binding.recPages.setHasFixedSize(true)
        binding.recPages.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recPages.adapter = pageAdapter
        (binding.recPages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pageAdapter?.notifyDataSetChanged()
        var callback: ItemTouchHelper.Callback = MyItemTouchHelperPdf(pageAdapter!!, this)
        val touchHelper = ItemTouchHelper(callback)
        pageAdapter?.setTouchHelper(touchHelper)
        touchHelper.attachToRecyclerView(binding.recPages)
    }

    /**
     * When any page is selected, the delete button slides up from 60.px below over 150 ms with an
     * overshoot. Otherwise it slides down and fades out, and becomes GONE when the animation ends.
     * The early returns keep a button already in the right state from animating again. The !!
     * throws if there is no adapter.
     */
    private fun manageDeleteIcon() {
        if (pageAdapter?.checkSelected()!!) {
            if (binding.deletePage.visibility == View.VISIBLE) {
                return
            }
            binding.deletePage.also {
                it.translationY = 60.px.toFloat()
                it.visibility = View.VISIBLE
            }.animate().alpha(1f).translationY(0f).setDuration(
                150
            )
                .setInterpolator(OvershootInterpolator())
        } else {
            if (binding.deletePage.visibility == View.GONE) {
                return
            }
            binding.deletePage.animate().alpha(0f).translationY(60.px.toFloat()).setDuration(
                150
            )
                .setInterpolator(AnticipateOvershootInterpolator())
                .withEndAction {
                    binding.deletePage.visibility = View.GONE
                }
        }
    }

    private fun sharePdfList(list: ArrayList<BitmapDetails>) {
        val doc = generateDocFromList(list)
        // The file name comes from the current time in milliseconds, so each share writes a new
        // file.
        var file = Utils.savePdf(doc, "File-${System.currentTimeMillis()}", this)
        Handler(Looper.myLooper()!!).postDelayed({
            hideLoading(binding.loading.root)
            if (file != null) {
                // The share counts as success as soon as the file was written.
                result = RESULT_OK
                Utils.sharePdfFile(file, this)
            } else {
                showError()
            }
        }, 1000)
    }

    /**
     * Returns result, which is still RESULT_CANCELED unless a save or share succeeded, with an
     * empty Intent.
     */
    private fun finishintent() {
        var data = Intent()
        setResult(this.result, data)
        finish()
    }

    /**
     * Back first closes the spacing panel, then clears the selection while the delete button is
     * showing, and only after that sets the result and closes the screen.
     */
    override fun onBackPressed() {
        if (binding.spacingLay.visibility == View.VISIBLE) {
            hideSpacingLay()
        } else if (binding.deletePage.visibility == View.VISIBLE) {
            pageAdapter?.resetSelection()
        } else {
            finishintent()
            super.onBackPressed()
        }
    }

}
