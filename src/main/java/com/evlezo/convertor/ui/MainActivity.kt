/*
 * Runs the converter's main screen. Once storage permission is granted, it reads device images
 * from MediaStore into a paged four-column grid and lets the user pick one image or several. A
 * single pick is decoded and shown with rotate, crop and full-view actions, then converted to PNG,
 * JPG, WEBP or PDF. Picks go through setImageDisplay, whose asynchronous decode lands in
 * bitmapCallback, or into batchselectlist for batch mode. The convert button routes by extension
 * and by whether gridAdapterBatch2 exists, and afterConvert switches to a before/after comparison.
 * Bitmaps, URIs and lists for launched pages travel through mApp and are cleared in each result
 * callback.
 */
package com.evlezo.convertor.ui

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.ClipData
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evlezo.convertor.R
import com.evlezo.convertor.adapter.gridAdapterBatch2
import com.evlezo.convertor.adapter.gridadapter
import com.evlezo.convertor.ads.NativeAdHelper
import com.evlezo.convertor.base.BaseActivity
import com.evlezo.convertor.databinding.ActivityMainBinding
import com.evlezo.convertor.databinding.ContentMainBinding
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.model.imgdetails
import com.evlezo.convertor.utils.App
import com.evlezo.convertor.utils.BatchUtils
import com.evlezo.convertor.utils.Conts
import com.evlezo.convertor.utils.Utils
import com.evlezo.convertor.utils.bitmapshop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds all screen state in fields and changes it from click listeners, activity-result callbacks
 * and posted runnables. Most methods touch views directly and so must run on the main thread.
 * Rotation, conversion and saving hand their work to coroutine dispatchers.
 */
class MainActivity : BaseActivity() {
    /**
     * Root binding, inflated in onCreate before any member reads views; both it and cmain are
     * lateinit.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Content area of the layout, taken from binding in onCreate; nearly every handler reaches its
     * views through this field.
     */
    lateinit var cmain: ContentMainBinding
    /**
     * Output format for the next conversion. setBackGround and setBackground2 set it from the
     * format buttons, and setImageDisplay and getImgDetails match it to the picked image's MIME
     * type. togglerecandoptions reads it to preselect a button.
     */
    var convertFormat: Bitmap.CompressFormat = Conts.PNG_FORMAT
    /**
     * Main grid adapter, assigned only in setRecyclerView, which runs 2000 ms after setgridimages.
     * Calls to resetmulti or notifyItem methods on it rely on the grid having been built.
     */
    private lateinit var gridadapter: gridadapter
    /**
     * Adapter of the batch selection panel. It is non-null from setGridAdapter until
     * hideBatchRecLay sets it back to null, and the convert button and convertPdf treat non-null
     * as batch mode.
     */
    private var gridAdapterBatch2: gridAdapterBatch2? = null
    /**
     * Items the grid shows: the picker tile at index 0, the PDF tile at index 1, then images
     * newest first. setRecyclerView fills the first page, loadMore appends, and refreshimgslist
     * inserts at index 2.
     */
    lateinit var directories: ArrayList<imgdetails>
    /**
     * Uri strings kept in step with directories by setRecyclerView and loadMore.
     */
    private lateinit var diruris: ArrayList<String>
    private lateinit var displayMetrics: DisplayMetrics
    /**
     * Usable window size in pixels; windowWidth sets the tile size of both grid adapters.
     */
    private var windowHeight = 0
    private var windowWidth = 0
    /**
     * Passed to ScrollPaginationListener together with this activity.
     */
    private var pagePositionListener = PagePositionListener(this)
    /**
     * Reset to 0 whenever a multi-image pick arrives.
     */
    private var uripos = 0
    /** Lets one rotation run at a time. */
    private val rotation = Mutex()
    var scrollposition = 0
    /**
     * Number of images found by setgridimages, without the two action tiles; the grid is complete
     * once directories holds totitems + 2 entries.
     */
    var totitems = 0
    /**
     * Set by loadMore while it appends a page and cleared when the page ends.
     */
    var isloading = false
    /**
     * Set by loadMore once every image has been added to directories.
     */
    var islastpage = false
    /**
     * Uri of the single image being shown. The picker sets it before calling
     * setImageDisplay(null), while grid taps set it inside setImageDisplay from the tile's uri
     * string.
     */
    private var selectedImageUri: Uri? = null
    var uriconverted: Uri? = null
    var convertedBitmap: Bitmap? = null
    /**
     * Decoded bitmap on screen. bitmapCallback sets it, and rotation and crop results replace it.
     * While it is null, taps on rotate, crop, the image and the convert menu do nothing.
     */
    var bitmapReturned: Bitmap? = null
    /**
     * Details of the converted output, filled by afterConvert. Its saved flag decides whether
     * hideDifferenceLay and setBackground2 delete the output file.
     */
    var convertedbitmapDetails: BitmapDetails? = null
    /**
     * Details of the source image. Null means no single image is chosen, and the rotate, crop and
     * convert-menu taps then play circleblinkanim instead.
     */
    var bitmapDetails: BitmapDetails? = null
    /**
     * Bottom sheet behavior; it stays non-hideable except while the comparison layout hides the
     * sheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Result of the last permission check; togglePermissionLayout uses it to show either the grid
     * area or the no-permission view.
     */
    private var imagePermissionGranted = false
    private var compstate = false
    /**
     * Application object used as a hand-off slot. Its bitmap, uri, pdfDocument and conv_list are
     * filled before launching another page and cleared when that page's result returns.
     */
    lateinit var mApp: App
    /**
     * File extension for the chosen format; ".pdf" sends the convert button to convertPdf instead
     * of a bitmap conversion.
     */
    var extension = ".jpg"
    /**
     * ClipData from the last picker result; it is null when the picker returned a single uri in
     * data.
     */
    private var clipData: ClipData? = null
    /**
     * Images chosen for batch conversion and passed to BatchUtils. Tapping a selected item again
     * removes it, and an empty list ends batch mode.
     */
    private var batchselectlist = ArrayList<imgdetails>()
    /**
     * Staging list for a multi-image picker result. setGridAdapter appends it to batchselectlist
     * and then clears it, so each pick is merged once.
     */
    private var batchselectlistGallery = ArrayList<imgdetails>()
    /**
     * Receives the decoded source from bitmapshop. The body is posted with runOnUiThread, so views
     * are touched on the main thread whatever thread calls onBitmap.
     */
    private val bitmapCallback = object : bitmapshop.lobitmap {
        override fun onBitmap(bitmap: Bitmap?) {
            runOnUiThread {
                bitmapReturned = bitmap
                val h = bitmapReturned?.height
                val w = bitmapReturned?.width
                bitmapDetails?.actualWidth = w
                bitmapDetails?.actualHeight = h
                // Zeroing orgRot here makes rotateImage's orgRot count start at 0 for each decoded
                // image.
                bitmapDetails?.orgRot = 0
                cmain.name.visibility = View.VISIBLE
                // The label shows name, size text and pixel size; for example, a 4000 by 3000
                // decode ends with "4000X3000" on the second line.
                cmain.name.text = "${bitmapDetails?.nameFile} (${bitmapDetails?.sizeText})\n${w}X$h"
                cmain.imageMain.visibility = View.VISIBLE
                cmain.imageMain.setImageBitmap(bitmapReturned)
                // perImg, made visible by setImageDisplay during the decode, is hidden once the
                // bitmap is shown.
                cmain.perImg.visibility = View.GONE
            }
        }
    }
    /**
     * Buttons of the options row and of the comparison row; setBackGround and setBackground2 keep
     * exactly one button of each set selected.
     */
    private var convertOptionViews = ArrayList<View>()
    private var afterCompressViews = ArrayList<View>()
    /**
     * Order matters here. cmain must be read from binding before any UI method runs, and initUI
     * must create bottomSheetBehavior and post the window measurement before initDir may start
     * loading the grid that uses windowWidth. Listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cmain = binding.appBarMain.contentMain
        mApp = applicationContext as App
        initUI()
        initDir()
        clicks()
        loadNativeAd()
    }

    /**
     * Offers CustomRateDialog one second later unless the "ratedDialog" flag in the "data"
     * preferences is true. An exception thrown by show is caught and ignored.
     */
    private fun showRateDialog() {
        if (!getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("ratedDialog", false)) {
            // Looper.myLooper() is non-null here because the callers, the batch and PDF result
            // callbacks, run on the main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                try {
                    val adialog = CustomRateDialog()
                    adialog.show(supportFragmentManager, adialog.javaClass.name)
                }catch (e:Exception){

                }

            }, 1000)
        }
    }

    private fun makeAdBanner() {
    }

    /**
     * Lets NativeAdHelper fill the toolbar's addframe container.
     */
    private fun loadNativeAd() {
        NativeAdHelper.load(this, binding.appBarMain.toolmain.addframe)
    }


    /**
     * Attaches every click handler once from onCreate. Several handlers branch on bitmapDetails
     * and bitmapReturned to tell "nothing chosen" apart from "decode still running".
     */
    private fun clicks() {
        findViewById<View>(R.id.rateapp).setOnClickListener { rateapp() }
        findViewById<View>(R.id.sharelay).setOnClickListener { shareApp() }
        // Flips between the image grid and the format options, depending on whether the options
        // panel is currently gone.
        cmain.nextBatch.setOnClickListener {
            if (cmain.convertOptions.root.visibility == View.GONE) {
                togglerecandoptions(true)
            } else {
                togglerecandoptions(false)
            }
        }
        binding.appBarMain.toolmain.erc.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // With no chosen image this plays the hint animation; a chosen image whose decode has not
        // finished is ignored.
        cmain.rotop.setOnClickListener {
            if (bitmapDetails == null) {
                circleblinkanim()
            } else {
                if (bitmapReturned != null) {
                    rotateImage()
                }
            }
        }
        // Only a collapsed sheet reacts to the tap; a hidden sheet, as on the comparison layout,
        // is brought back to collapsed instead.
        cmain.inconvert.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                if (bitmapDetails == null) {
                    circleblinkanim()
                } else {
                    if (bitmapReturned != null) {
                        // restext holds the gallery string while the options panel is showing,
                        // because togglerecandoptions(true) sets it, so this button toggles
                        // between the two panels.
                        if (cmain.restext.text
                                .equals(getString(R.string.gallery))
                        ) {
                            togglerecandoptions(false)
                        } else {
                            togglerecandoptions(true)
                        }
                    }
                }
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                showBottomSheet()
            }
        }
        // Hands the current bitmap to CropPage through mApp.bitmap; resultLauncher reads the
        // cropped result back from the same slot.
        cmain.crop.setOnClickListener {
            if (bitmapDetails != null) {
                if (bitmapReturned != null) {
                    mApp.bitmap = bitmapReturned
                    val ac = Intent(this@MainActivity, CropPage::class.java)
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@MainActivity,
                            cmain.imageMain,
                            ViewCompat.getTransitionName(cmain.imageMain)!!
                        )
                    // getTransitionName(...)!! throws if imageMain has no transition name, so the
                    // layout must give it one.
                    resultLauncher.launch(ac, options)
                }
            } else {
                circleblinkanim()
            }
        }
        // l selects a format in the options panel; l2 selects one in the comparison row and
        // reconverts at once.
        val l = View.OnClickListener { v -> setBackGround(v) }
        val l2 = View.OnClickListener { v -> setBackground2(v) }
        cmain.afterCompressed.choosePng2.setOnClickListener(l2)
        cmain.afterCompressed.chooseJpg2.setOnClickListener(l2)
        cmain.afterCompressed.chooseWebp2.setOnClickListener(l2)
        cmain.convertOptions.choosePng.setOnClickListener(l)
        cmain.convertOptions.chooseJpg.setOnClickListener(l)
        cmain.convertOptions.chooseWebp.setOnClickListener(l)
        cmain.convertOptions.choosePdf.setOnClickListener(l)
        // Four routes: batch mode (gridAdapterBatch2 non-null) or single image, each going to PDF
        // when extension is ".pdf" and to a bitmap format otherwise.
        cmain.convertOptions.convert.setOnClickListener {
            if (gridAdapterBatch2 != null) {
                if (extension == ".pdf") {
                    convertPdf()
                } else {
                    batchConvertBitmap()
                }
            } else {
                if (extension == ".pdf") {
                    convertPdf()
                } else {
                    convertBitmap()
                }
            }
        }
        // Opens ImageExpanded for the shown bitmap through mApp.bitmap; expandlauncher clears the
        // slot on return.
        cmain.imageMain.setOnClickListener {
            if (bitmapReturned != null) {
                mApp.bitmap = bitmapReturned
                val activ = Intent(this@MainActivity, ImageExpanded::class.java)
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@MainActivity,
                        cmain.imageMain,
                        ViewCompat.getTransitionName(cmain.imageMain)!!
                    )
                expandlauncher.launch(activ, options)
            }
        }
        // Both comparison cards open ImageExpanded with a uri in mApp.uri rather than a bitmap:
        // this card passes the source uri and the next passes the converted output's uri.
        cmain.afterCompressed.cardorg.setOnClickListener {
            mApp.uri = bitmapDetails!!.selectedImageUri
            val activ = Intent(this@MainActivity, ImageExpanded::class.java)
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@MainActivity,
                    cmain.afterCompressed.imgorg,
                    ViewCompat.getTransitionName(cmain.afterCompressed.imgorg)!!
                )
            expandlauncher.launch(activ, options)
        }
        cmain.afterCompressed.cardcomp.setOnClickListener {
            mApp.uri = convertedbitmapDetails!!.selectedImageUri
            val activ = Intent(this@MainActivity, ImageExpanded::class.java)
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@MainActivity,
                    cmain.afterCompressed.imgcomp,
                    ViewCompat.getTransitionName(cmain.afterCompressed.imgcomp)!!
                )
            expandlauncher.launch(activ, options)
        }
        // Leaves the comparison. resetSave restores the save button, hideDifferenceLay deletes an
        // unsaved output and restores the editing layout, and the source image is cleared, so the
        // user starts again from the grid.
        cmain.newImage.setOnClickListener {
            resetSave()
            hideDifferenceLay()
            togglerecandoptions(false)
            removeImageData()
        }
        // saveConvertedImage runs on the IO dispatcher; once saved is set, a further tap only
        // shows a toast.
        cmain.saveImage.setOnClickListener {
            if (!convertedbitmapDetails!!.saved) {
                CoroutineScope(Dispatchers.IO).launch { saveConvertedImage() }
            } else {
                showToast(getString(R.string.image_already_saved))
            }
        }
        cmain.shareImage.setOnClickListener {
            // Sharing needs the output file. getUriForFile uses the packageName + ".provider"
            // authority and throws when the file lies outside the provider's configured paths;
            // that exception lands in showError.
            if (convertedbitmapDetails?.imageFile != null) {
                try {
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        applicationContext.packageName + ".provider",
                        convertedbitmapDetails?.imageFile!!
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    startActivity(Intent.createChooser(intent, "Share Image"))
                }catch (e:Exception){
                    showError()
                }

            }
        }
    }

    /**
     * Shows ErrorDialog; this runs when sharing the output fails.
     */
    private fun showError(){
        val adialog = ErrorDialog()
        adialog.show(supportFragmentManager, adialog.javaClass.name)
    }

    /**
     * Clears both hand-off slots whatever the result, so the Application does not keep holding the
     * shown bitmap or uri.
     */
    private val expandlauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            mApp.bitmap = null
            mApp.uri = null
        }

    /**
     * On RESULT_OK the crop page has left its bitmap in mApp.bitmap. That bitmap replaces the
     * shown one and its stored size, and the slot is cleared. Any other result keeps the current
     * image.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bitmap = mApp.bitmap
                bitmapReturned = bitmap
                bitmapDetails?.actualHeight = bitmap?.height
                bitmapDetails?.actualWidth = bitmapReturned?.width
                cmain.imageMain.setImageBitmap(bitmapReturned)
                mApp.bitmap = null
            }
        }

    /**
     * Requests a review flow. On success it launches the in-app flow when
     * reviewInfo.describeContents() returns 1 and otherwise opens the app's store listing with
     * ACTION_VIEW; a failed request does nothing.
     */
    private fun rateapp() {
        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    if (reviewInfo.describeContents() == 1) {
                        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                        flow.addOnCompleteListener { _ -> }
                    } else {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                }
            }
            .addOnFailureListener { }
    }

    /**
     * Shares a text message made of share1, the store listing address for this package and share2,
     * separated by line breaks.
     */
    private fun shareApp() {
        val appPackageName = this.packageName
        val url = "https://play.google.com/store/apps/details?id=$appPackageName"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.share1) + " \n " +
                    url + " \n " + getString(R.string.share2)
        )
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Handles the picker opened by openchooser. A null data means the pick was cancelled, and
     * nothing changes.
     */
    private val imagechooser =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                // Any previous single image is cleared before the new pick is read.
                removeImageData()
                hideIlls()
                clipData = result.data!!.clipData
                // A single image arrives either as data with no clipData or as clipData with one
                // item. Both cases first clear a running batch, then call setImageDisplay(null),
                // which reads selectedImageUri.
                if (clipData == null) {

                    if (batchselectlist.isNotEmpty()) {
                        batchselectlist.clear()
                        gridadapter.resetmulti()
                        hideBatchRecLay()
                        managebatchbttn(false)
                    }
                    selectedImageUri = result.data!!.data
                    setImageDisplay(null)
                } else {
                    if (clipData!!.itemCount == 1) {
                        if (batchselectlist.isNotEmpty()) {
                            batchselectlist.clear()
                            gridadapter.resetmulti()
                            hideBatchRecLay()
                            managebatchbttn(false)
                        }
                        selectedImageUri = clipData?.getItemAt(0)!!.uri
                        setImageDisplay(null)
                    } else {
                        // Several images start a fresh batch. The old selection and grid marks are
                        // cleared, each uri becomes an imgdetails in batchselectlistGallery, and
                        // setGridAdapter merges them into batchselectlist.
                        batchselectlist.clear()
                        gridadapter.resetmulti()
                        uripos = 0
                        batchselectlistGallery = ArrayList()
                        for (i in 0..clipData!!.itemCount - 1) {
                            val uri = clipData!!.getItemAt(i).uri
                            // getImgDetails also moves convertFormat to each recognized MIME type,
                            // so the last recognized image decides the preselected format.
                            val imgdetails = getImgDetails(uri)
                            batchselectlistGallery.add(imgdetails)
                        }
                        hideIlls()
                        showBatchRecLay()
                        setGridAdapter()
                        gridadapter.setMultiSelect(true)
                        managebatchbttn(true)
                        // performClick runs the nextBatch toggle, which opens the options panel
                        // when it was gone.
                        cmain.nextBatch.performClick()
                    }
                }
            }
        }

    /**
     * Adds the newest MediaStore image to the grid. The query sorts by DATE_MODIFIED ascending, so
     * moveToLast picks the most recent row, which goes to index 2 right after the two tiles.
     */
    fun refreshimgslist() {
        var c: Cursor? = null
        try {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DATE_MODIFIED,
            )
            c = applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED
            )
            val columnIndexId = c!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val columnIndWidth = c.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
            val columnIndHeight = c.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
            val columnIndOrient = c.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
            val columnDateMod = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            c.moveToLast()
            val id = c.getLong(columnIndexId)
            val uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            val uristring = uri.toString()
            val height = c.getInt(columnIndHeight)
            val width = c.getInt(columnIndWidth)
            val orient = c.getInt(columnIndOrient)
            val imgdirid = imgdetails()
            imgdirid.id = id
            imgdirid.height = height
            imgdirid.width = width
            imgdirid.uri = uristring
            imgdirid.orientation = orient
            c.close()
            // Comparing ids stops a repeated call from inserting the same image twice. When the
            // grid has no image at index 2, the lookup throws and the catch only closes the
            // cursor.
            if (imgdirid.id != directories[2].id) {
                directories.add(2, imgdirid)
                gridadapter.notifyItemInserted(2)
            }
        } catch (e: Exception) {
            c?.close()
        }
    }

    /**
     * Result handler for the batch page. The hand-off slots are always cleared, and on RESULT_OK
     * the source, selection and batch panel are reset and the grid returns. The rating dialog is
     * offered either way.
     */
    val batchListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mApp.bitmap = null
            mApp.uri = null
            mApp.pdfDocument = null
            mApp.conv_list = null
            if (it.resultCode == Activity.RESULT_OK) {
                removeImageData()
                batchselectlist.clear()
                gridadapter.resetmulti()
                hideBatchRecLay()
                managebatchbttn(false)
                togglerecandoptions(false)
            }
            showRateDialog()
        }
    /**
     * Same steps as batchListLauncher, for PdfPreviewPage.
     */
    val pdfLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mApp.bitmap = null
            mApp.uri = null
            mApp.pdfDocument = null
            mApp.conv_list = null
            if (it.resultCode == Activity.RESULT_OK) {
                removeImageData()
                batchselectlist.clear()
                gridadapter.resetmulti()
                hideBatchRecLay()
                managebatchbttn(false)
                togglerecandoptions(false)
            }
            showRateDialog()
        }

    /**
     * Shows the loading view, then 500 ms later, on this thread's looper, hands batchselectlist
     * and convertFormat to BatchUtils, with a BatchConvertBitmapListener to receive the result.
     */
    private fun batchConvertBitmap() {
        showLoading(cmain.loading.root)
        Handler(Looper.myLooper()!!).postDelayed({
            val callback = BatchConvertBitmapListener(this@MainActivity)
            BatchUtils(
                this@MainActivity,
                this@MainActivity,
                batchselectlist,
                callback,
                convertFormat
            ).generateBitmapList()
        }, 500)
    }

    /**
     * In batch mode, BatchUtils builds the bitmaps with a BatchConvertPdfListener after the same
     * 500 ms delay. A single image needs no work here: the loading view is hidden at once, and
     * bitmapReturned goes to PdfPreviewPage as a one-item conv_list.
     */
    private fun convertPdf() {
        showLoading(cmain.loading.root)
        if (gridAdapterBatch2 != null) {
            Handler(Looper.myLooper()!!).postDelayed({
                val callback = BatchConvertPdfListener(this@MainActivity)
                BatchUtils(
                    this@MainActivity,
                    this@MainActivity,
                    batchselectlist,
                    callback,
                    convertFormat
                ).generateBitmapList()
            }, 500)

        } else {
            hideLoading(cmain.loading.root)
            val bd = BitmapDetails(bitmap = bitmapReturned)
            val list = ArrayList<BitmapDetails>()
            list.add(bd)
            mApp.conv_list = list
            val ac = Intent(this@MainActivity, PdfPreviewPage::class.java)
            pdfLauncher.launch(ac)
        }


    }

    /**
     * Shows the loading view and, 500 ms later, starts convertBitmapImage on the Default
     * dispatcher, off the main thread.
     */
    private fun convertBitmap() {
        showLoading(cmain.loading.root)
        Handler(Looper.myLooper()!!).postDelayed({
            CoroutineScope(Dispatchers.Default).launch { convertBitmapImage() }

        }, 500)
    }

    /**
     * Public hook for the converted file: its details are merged into convertedbitmapDetails and
     * the comparison layout is shown. It changes views, so it must be called on the main thread.
     */
    fun afterConvert(file: File) {
        convertedbitmapDetails = Utils.generateDetailsFromFile(file, convertedbitmapDetails)
        showDifferenceLay()
    }

    /**
     * Returns from the comparison to editing. The !! calls require convertedbitmapDetails and its
     * imageFile to be set. An output that was never saved is deleted, and all converted state is
     * dropped.
     */
    private fun hideDifferenceLay() {
        cmain.afterCompressed.imgorg.setImageURI(null)
        cmain.afterCompressed.imgcomp.setImageURI(null)
        cmain.afterCompressed.orgname.text = null
        cmain.afterCompressed.compname.text = null
        cmain.afterCompressed.orgsize.text = null
        cmain.afterCompressed.compsize.text = null
        if (!convertedbitmapDetails!!.saved) {
            if (convertedbitmapDetails!!.imageFile!!.exists()) {
                convertedbitmapDetails?.imageFile?.delete()
            }
        }

        convertedBitmap = null
        convertedbitmapDetails = null
        uriconverted = null
        // Editing buttons come back, the result buttons go away, and the sheet is restored along
        // with the margin for a visible sheet (type 1).
        cmain.rotop.visibility = View.VISIBLE
        cmain.crop.visibility = View.VISIBLE
        cmain.resizeops.visibility = View.VISIBLE
        cmain.saveImage.visibility = View.GONE
        cmain.newImage.visibility = View.GONE
        cmain.shareImage.visibility = View.GONE
        cmain.afterCompressed.root.visibility = View.GONE
        cmain.beforeConvert.visibility = View.VISIBLE
        showBottomSheet()
        setMarginForMainImage(1)
    }

    /**
     * Shows source and output side by side with their names and sizes. The sheet is hidden and the
     * image margin drops to the button row alone (type 2).
     */
    private fun showDifferenceLay() {
        // resetSave runs first, so a save button changed by an earlier save reads "Save" again for
        // the new output.
        resetSave()
        cmain.afterCompressed.root.visibility = View.VISIBLE
        cmain.beforeConvert.visibility = View.GONE
        hideBottomSheet()
        setMarginForMainImage(2)
        cmain.rotop.visibility = View.GONE
        cmain.crop.visibility = View.GONE
        cmain.resizeops.visibility = View.GONE
        cmain.saveImage.visibility = View.VISIBLE
        cmain.newImage.visibility = View.VISIBLE
        cmain.shareImage.visibility = View.VISIBLE
        cmain.afterCompressed.imgorg.setImageURI(bitmapDetails?.selectedImageUri)
        cmain.afterCompressed.imgcomp.setImageURI(convertedbitmapDetails?.selectedImageUri)
        cmain.afterCompressed.orgname.text = bitmapDetails?.nameFile
        cmain.afterCompressed.compname.text = convertedbitmapDetails?.nameFile
        cmain.afterCompressed.orgsize.text = "${bitmapDetails?.sizeText} ${getString(R.string.bullet)}"
        cmain.afterCompressed.compsize.text =
            "${convertedbitmapDetails?.sizeText} ${getString(R.string.bullet)}"
    }

    /**
     * Colors the comparison row labels: white for the chosen format and gray for the others. A
     * button from either row maps to the same label, and the PDF button matches no case, so the
     * colors stay as they were.
     */
    private fun setbttns(v: View) {
        when (v) {
            cmain.afterCompressed.choosePng2, cmain.convertOptions.choosePng -> {
                cmain.afterCompressed.txtPng1.setTextColor(Color.WHITE)
                cmain.afterCompressed.txtJpg2.setTextColor(getColor(R.color.gray1))
                cmain.afterCompressed.txtWebp2.setTextColor(getColor(R.color.gray1))
            }
            cmain.afterCompressed.chooseJpg2, cmain.convertOptions.chooseJpg -> {
                cmain.afterCompressed.txtPng1.setTextColor(getColor(R.color.gray1))
                cmain.afterCompressed.txtJpg2.setTextColor(Color.WHITE)
                cmain.afterCompressed.txtWebp2.setTextColor(getColor(R.color.gray1))
            }
            cmain.afterCompressed.chooseWebp2, cmain.convertOptions.chooseWebp -> {
                cmain.afterCompressed.txtPng1.setTextColor(getColor(R.color.gray1))
                cmain.afterCompressed.txtJpg2.setTextColor(getColor(R.color.gray1))
                cmain.afterCompressed.txtWebp2.setTextColor(Color.WHITE)
            }
            else -> {

            }
        }
    }

    /**
     * Handles the comparison row: the tapped button is selected alone, the options row mirrors it,
     * and the format is set. For example, tapping chooseWebp2 sets WEBP_FORMAT and ".webp",
     * deletes the previous output if it was not saved, and runs convertBitmap again.
     */
    private fun setBackground2(v: View) {
        for (view in afterCompressViews) {
            view.isSelected = view == v
        }
        cmain.convertOptions.choosePng.isSelected = cmain.afterCompressed.choosePng2.isSelected
        cmain.convertOptions.chooseJpg.isSelected = cmain.afterCompressed.chooseJpg2.isSelected
        cmain.convertOptions.chooseWebp.isSelected = cmain.afterCompressed.chooseWebp2.isSelected
        setbttns(v)
        when (v) {
            cmain.afterCompressed.choosePng2 -> {
                convertFormat = Conts.PNG_FORMAT
                extension = ".png"
            }
            cmain.afterCompressed.chooseJpg2 -> {
                convertFormat = Conts.JPG_FORMAT
                extension = ".jpg"
            }
            cmain.afterCompressed.chooseWebp2 -> {
                convertFormat = Conts.WEBP_FORMAT
                extension = ".webp"
            }
        }
        if(!convertedbitmapDetails!!.saved){
            if (convertedbitmapDetails?.imageFile!!.exists()) {
                convertedbitmapDetails?.imageFile?.delete()
            }
        }
        // The new output starts unsaved, even when the previous output had been saved and kept.
        convertedbitmapDetails!!.saved = false
        convertBitmap()
    }

    /**
     * Handles the options row; unlike setBackground2 it only records the choice. choosePdf sets
     * extension to ".pdf" and keeps convertFormat. Because choosePdf has no twin in the comparison
     * row, all three comparison buttons end up unselected.
     */
    private fun setBackGround(v: View) {
        for (view in convertOptionViews) {
            view.isSelected = view == v
        }
        cmain.afterCompressed.choosePng2.isSelected = cmain.convertOptions.choosePng.isSelected
        cmain.afterCompressed.chooseJpg2.isSelected = cmain.convertOptions.chooseJpg.isSelected
        cmain.afterCompressed.chooseWebp2.isSelected = cmain.convertOptions.chooseWebp.isSelected
        setbttns(v)
        when (v) {
            cmain.convertOptions.choosePng -> {
                convertFormat = Conts.PNG_FORMAT
                extension = ".png"
            }
            cmain.convertOptions.chooseJpg -> {
                convertFormat = Conts.JPG_FORMAT
                extension = ".jpg"
            }
            cmain.convertOptions.chooseWebp -> {
                convertFormat = Conts.WEBP_FORMAT
                extension = ".webp"
            }
            cmain.convertOptions.choosePdf -> {
                extension = ".pdf"
            }
        }
    }

    /**
     * Rotates the shown bitmap by bitmapDetails.rot degrees and counts the total turn in orgRot,
     * which steps 0, 90, 180, 270 and back to 0. Each rotation starts from the already rotated
     * bitmap, so with rot at 90 every tap adds a quarter turn.
     */
    private fun rotateImage() {
        // rot stays at 90, resets from 270 to 0, and rises by 90 from any other value; for example
        // 0 becomes 90 and 180 becomes 270.
        if (bitmapDetails?.rot == 90 || bitmapDetails?.rot == 270) {
            if (bitmapDetails?.rot == 270)
                bitmapDetails?.rot = 0

        } else {
            bitmapDetails?.rot = bitmapDetails?.rot?.plus(90)
        }
        if (bitmapDetails?.orgRot == 270) {
            bitmapDetails?.orgRot = 0
        } else {
            bitmapDetails?.orgRot = bitmapDetails?.orgRot?.plus(90)
        }
        // The rotated copy is built on the Default dispatcher; bitmapReturned is read and set on
        // the UI thread. Rotations run one at a time, each turning the last one's result, and one
        // whose image was cleared or replaced meanwhile is dropped.
        val angle = bitmapDetails?.rot!!.toFloat()
        CoroutineScope(Dispatchers.Main).launch {
            rotation.withLock {
                val source = bitmapReturned ?: return@launch
                val matrix = Matrix()
                matrix.setRotate(angle)
                val rotated = withContext(Dispatchers.Default) {
                    // createBitmap with a rotating matrix returns a new bitmap sized to the
                    // rotated bounds, so a 4000 by 3000 image turned 90 degrees comes back as 3000
                    // by 4000. The last argument asks for filtering.
                    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                }
                if (bitmapReturned === source) {
                    bitmapReturned = rotated
                    cmain.imageMain.setImageBitmap(bitmapReturned)
                }
            }
        }
    }

    /**
     * Measures the window once per is laid out, sets up the bottom sheet and the first image
     * margin, and registers the format buttons for exclusive selection in setBackGround and
     * setBackground2.
     */
    private fun initUI() {
        // Runs after per is attached; until then windowWidth and windowHeight stay 0.
        cmain.per.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )
                // On API 30 and newer the width excludes the left and right system-bar insets,
                // while the height is the full window bounds. Older versions read DisplayMetrics
                // from the default display.
                windowWidth = windowMetrics.bounds.width() - insets.left - insets.right
                windowHeight = windowMetrics.bounds.height()
            } else {
                displayMetrics = DisplayMetrics()
                val display = windowManager.defaultDisplay
                display.getMetrics(displayMetrics)
                windowWidth = displayMetrics.widthPixels
                windowHeight = displayMetrics.heightPixels
            }
        }
        bottomSheetBehavior = BottomSheetBehavior.from(cmain.bottomsheetMain)
        // The sheet starts non-hideable so a swipe cannot hide it; hideBottomSheet lifts this only
        // for the comparison layout.
        bottomSheetBehavior.isHideable = false
        setMarginForMainImage(1)
        convertOptionViews.add(cmain.convertOptions.choosePng)
        convertOptionViews.add(cmain.convertOptions.chooseJpg)
        convertOptionViews.add(cmain.convertOptions.chooseWebp)
        convertOptionViews.add(cmain.convertOptions.choosePdf)
        afterCompressViews.add(cmain.afterCompressed.choosePng2)
        afterCompressViews.add(cmain.afterCompressed.chooseJpg2)
        afterCompressViews.add(cmain.afterCompressed.chooseWebp2)
    }

    /**
     * Keeps the image area clear of the bottom controls. Type 1 adds the sheet's peek height to
     * the button row height, and any other type uses the row height alone. With a 200 px peek and
     * a 120 px row, type 1 gives 320 px and type 2 gives 120 px.
     */
    private fun setMarginForMainImage(type: Int) {
        // Posted so that measuredHeight comes from a finished layout pass.
        cmain.parentForButtons.post {
            val h = cmain.parentForButtons.measuredHeight
            val bmarginparams =
                cmain.relForImage.layoutParams as CoordinatorLayout.LayoutParams
            if (type == 1) {
                bmarginparams.bottomMargin = bottomSheetBehavior.peekHeight + h
            } else {
                bmarginparams.bottomMargin = h
            }
            cmain.relForImage.layoutParams = bmarginparams
        }
    }

    /**
     * Checks storage permission at start-up. With permission the grid is loaded; without it the
     * no-permission view shows and a request with code 91 goes out, answered in
     * onRequestPermissionsResult.
     */
    private fun initDir() {
        // API 33 and newer need only READ_MEDIA_IMAGES granted; older versions need both
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                imagePermissionGranted = true
                togglePermissionLayout()
                setgridimages()
            } else {
                imagePermissionGranted = false
                togglePermissionLayout()
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 91
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                imagePermissionGranted = true
                setgridimages()
            } else {
                imagePermissionGranted = false
                togglePermissionLayout()
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 91
                )

            }
        }
    }

    /**
     * Same checks as initDir, but when the system says a rationale should be shown,
     * PermissionDialog explains before asking again. Otherwise a toast is shown and the request
     * goes out directly.
     */
    private fun initDir2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                imagePermissionGranted = true
                togglePermissionLayout()
                setgridimages()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@MainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    val adialog = PermissionDialog()
                    adialog.setListener(object : ErrorDialog.action {
                        override fun click() {
                            togglePermissionLayout()
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 91
                            )
                        }
                    })
                    adialog.show(supportFragmentManager, adialog.javaClass.name)
                } else {
                    imagePermissionGranted = false
                    showToast(getString(R.string.no_permission))
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 91
                    )
                }

            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                imagePermissionGranted = true
                setgridimages()
            } else {
                imagePermissionGranted = false
                showToast(getString(R.string.no_permission))
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 91
                )
            }
        }
    }

    /**
     * Request code 91 comes from initDir, initDir2 and the dialogs. The outcome is read again with
     * checkSelfPermission rather than from grantResults, and the layout is switched before any
     * dialog appears.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 91) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    imagePermissionGranted = true
                    togglePermissionLayout()
                    setgridimages()
                } else {
                    imagePermissionGranted = false
                    togglePermissionLayout()
                    // When neither permission wants a rationale after a refusal, the system will
                    // not show its prompt again, so PermissionDialog's button opens the app
                    // settings. In the other branch the button repeats the request.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                        && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        showToast(getString(R.string.no_permission))
                        val adialog = PermissionDialog()
                        adialog.setListener(object : ErrorDialog.action {
                            override fun click() {
                                togglePermissionLayout()
                                Utils.openPermissionSetting(this@MainActivity)
                            }
                        })
                        adialog.show(supportFragmentManager, adialog.javaClass.name)
                    } else {
                        val adialog = PermissionDialog()
                        adialog.setListener(object : ErrorDialog.action {
                            override fun click() {
                                togglePermissionLayout()
                                requestPermissions(
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ), 91
                                )
                            }
                        })
                        adialog.show(supportFragmentManager, adialog.javaClass.name)
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    imagePermissionGranted = true
                    togglePermissionLayout()
                    setgridimages()
                } else {
                    imagePermissionGranted = false
                    togglePermissionLayout()
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        val adialog = PermissionDialog()
                        adialog.setListener(object : ErrorDialog.action {
                            override fun click() {
                                togglePermissionLayout()
                                Utils.openPermissionSetting(this@MainActivity)
                            }
                        })
                        adialog.show(supportFragmentManager, adialog.javaClass.name)
                    } else {
                        val adialog = PermissionDialog()
                        adialog.setListener(object : ErrorDialog.action {
                            override fun click() {
                                togglePermissionLayout()
                                requestPermissions(
                                    arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ), 91
                                )
                            }
                        })
                        adialog.show(supportFragmentManager, adialog.javaClass.name)
                    }
                }
            }
        }
    }

    /**
     * Switches between the grid area per and the noperm view. In the denied state the retry button
     * reruns initDir.
     */
    private fun togglePermissionLayout() {
        if (imagePermissionGranted) {
            cmain.noperm.visibility = View.GONE
            cmain.per.visibility = View.VISIBLE
        } else {
            cmain.noperm.visibility = View.VISIBLE
            cmain.per.visibility = View.GONE
            cmain.retry.setOnClickListener { initDir() }
        }
    }

    /**
     * Loads every MediaStore image once storage is readable, building imgs newest first, then
     * schedules setRecyclerView.
     */
    private fun setgridimages() {
        if (Utils.isExternalstorageReadable()) {
            directories = ArrayList()
            diruris = ArrayList()
            val imgs: ArrayList<imgdetails> = ArrayList()
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DATE_MODIFIED
            )
            // The sort is by DATE_MODIFIED ascending, and adding each row at index 0 reverses it;
            // for example, rows dated 1, 2, 3 end up in the order 3, 2, 1.
            val c = applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED
            )
            val columnIndexId = c!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val columnIndWidth = c.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
            val columnIndHeight = c.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
            val columnIndOrient = c.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
            val columnDateMod = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            while (c.moveToNext()) {
                val id = c.getLong(columnIndexId)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val uristring = uri.toString()
                val height = c.getInt(columnIndHeight)
                val width = c.getInt(columnIndWidth)
                val orient = c.getInt(columnIndOrient)
                val imgdirid = imgdetails()
                imgdirid.id = id
                imgdirid.height = height
                imgdirid.width = width
                imgdirid.uri = uristring
                imgdirid.orientation = orient
                imgs.add(0, imgdirid)
            }
            c.close()
            // totitems counts images only; loadMore adds 2 for the action tiles that
            // setRecyclerView inserts later.
            totitems = imgs.size
            // The grid is built 2000 ms later on this thread's looper. windowWidth is set by the
            // post in initUI, and windowWidth / 4 becomes the tile size.
            Handler(Looper.myLooper()!!).postDelayed({ setRecyclerView(imgs) }, 2000)
        } else {
            showToast(getString(R.string.memory_not_readable))
        }
    }

    /**
     * Builds the main grid with its callbacks and paging; it runs from the delayed post in
     * setgridimages.
     */
    private fun setRecyclerView(urilist: ArrayList<imgdetails>) {
        // The first two tiles open the system picker and the PDF creator
        val imgdirid = imgdetails()
        imgdirid.uri = resources.getString(R.string.choose_from_storage)
        val imgdirid2 = imgdetails()
        imgdirid2.uri = resources.getString(R.string.create_pdf_file)
        urilist.add(0, imgdirid)
        urilist.add(1, imgdirid2)
        // The first page holds at most 50 images. For example, 120 images give l = 50 and 52
        // copied entries, while 10 images give 12.
        val l = if (totitems > 50) {
            50
        } else {
            totitems
        }
        // The list passed in holds the two tiles plus totitems images, so l + 2 entries are
        // copied: both tiles and the l newest images. Later pages come from loadMore through
        // PaginationScrollListener, which receives the full urilist.
        for (i in 0..l + 1) {
            directories.add(urilist[i])
            diruris.add(urilist[i].uri!!)
        }
        // If the post in initUI has not yet run, windowWidth is still 0, and so is the tile size
        // given here.
        gridadapter = gridadapter(this@MainActivity, directories, windowWidth / 4)
        gridadapter
            .setInterface(object : gridadapter.sendint {
                // Handles a tile chosen as a single image. The previous source is cleared first,
                // so nothing stale shows while the new image decodes.
                override fun send(id: imgdetails?) {
                    cmain.imageMain.setImageBitmap(null)
                    cmain.name.text = null
                    bitmapDetails = null
                    selectedImageUri = null
                    bitmapReturned = null
                    setImageDisplay(id)
                }

                override fun openchooser() {
                    val ai = Intent()
                    ai.type = "image/*"
                    ai.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    ai.action = Intent.ACTION_GET_CONTENT
                    imagechooser.launch(ai)
                }

                // Opens PdfPreviewPage with an empty conv_list; pdfLauncher resets the screen on
                // return.
                override fun openCreatePdf() {
                    mApp.conv_list = ArrayList()
                    val ac = Intent(this@MainActivity, PdfPreviewPage::class.java)
                    pdfLauncher.launch(ac)
                }

                // Toggles one image in or out of batchselectlist, shows the batch panel and
                // resubmits the list to the panel adapter. If the list is empty afterwards, the
                // panel is torn down and the illustration and single-image buttons come back.
                override fun batchcompress(add: Boolean, imgdetails: imgdetails?) {
                    cmain.imageMain.setImageBitmap(null)
                    cmain.name.text = null
                    bitmapDetails = null
                    selectedImageUri = null
                    bitmapReturned = null
                    hideIlls()
                    showBatchRecLay()
                    setGridAdapter()
                    // Membership uses imgdetails equality: an item already in the list is removed,
                    // and any other item is added.
                    if (batchselectlist.contains(imgdetails)) {
                        batchselectlist.remove(imgdetails)
                    } else {
                        batchselectlist.add(imgdetails!!)
                    }
                    // toMutableList submits a copy, so later changes to batchselectlist do not
                    // alter the list the panel adapter holds.
                    gridAdapterBatch2!!.submitList(batchselectlist.toMutableList())
                    if (batchselectlist.toMutableList().isEmpty()) {
                        hideBatchRecLay()
                        showIlls()
                        managebatchbttn(false)
                    } else {
                        managebatchbttn(true)
                    }
                }

                // Reports batch mode to the grid adapter: true while batchselectlist has any item.
                override fun getMultiMain(): Boolean {
                    return batchselectlist.isNotEmpty()
                }

            })
        val manager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        cmain.recimgs.setHasFixedSize(true)
        cmain.recimgs.layoutManager = manager
        cmain.recimgs.adapter = gridadapter
        cmain.recimgs.setOnScrollChangeListener(
            ScrollPaginationListener(
                manager, this@MainActivity,
                urilist, pagePositionListener
            )
        )
        // per is hidden once the grid is attached; while per is visible, onBackPressed ignores
        // back presses.
        cmain.per.visibility = View.GONE
    }

    /**
     * Builds the batch panel on first use and refreshes it on later calls. Staged gallery picks
     * are merged into batchselectlist first, and the staging list is cleared at the end, so they
     * are merged only once.
     */
    private fun setGridAdapter() {
        batchselectlist.addAll(batchselectlistGallery)
        if (gridAdapterBatch2 == null) {
            gridAdapterBatch2 =
                gridAdapterBatch2(this@MainActivity, windowWidth / 4)
            gridAdapterBatch2!!.setInterface(object : gridAdapterBatch2.sendint {
                // Removing an item from the panel also unmarks the matching tile in directories by
                // id and redraws it. When the last item goes, batch mode ends, and if the options
                // panel was open the grid returns.
                override fun remove(imgdetails: imgdetails?) {
                    if (batchselectlist.contains(imgdetails)) {
                        batchselectlist.remove(imgdetails)
                        gridAdapterBatch2!!.submitList(batchselectlist.toMutableList())
                        for ((i, view) in directories.withIndex()) {
                            if (view.id == imgdetails!!.id) {
                                view.multselected = false
                                gridadapter.notifyItemChanged(i)
                            }
                        }
                    }
                    if (batchselectlist.toMutableList().isEmpty()) {
                        gridadapter.resetmulti()
                        hideBatchRecLay()
                        showIlls()
                        managebatchbttn(false)
                        if (cmain.recimgs.visibility == View.GONE) {
                            togglerecandoptions(false)
                        }
                    }
                }
            })
            cmain.batchLayout.recBatchSelected.setHasFixedSize(true)
            cmain.batchLayout.recBatchSelected.layoutManager =
                StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            cmain.batchLayout.recBatchSelected.adapter = gridAdapterBatch2
        }
        gridAdapterBatch2!!.submitList(batchselectlist.toMutableList())
        batchselectlistGallery.clear()
    }

    /**
     * Builds the grid item for a picked uri. As a side effect, convertFormat follows the uri's
     * MIME type when it is "png", "jpg" or "webp", and stays unchanged for any other value,
     * including null.
     */
    private fun getImgDetails(uri: Uri): imgdetails {
        val mimetype: String? = Utils.getMimeType(this@MainActivity, uri)
        if (mimetype.equals("png")) {
            convertFormat = Conts.PNG_FORMAT
        } else if (mimetype.equals("jpg")) {
            convertFormat = Conts.JPG_FORMAT
        } else if (mimetype.equals("webp")) {
            convertFormat = Conts.WEBP_FORMAT
        }
        return Utils.generateImgDetails(uri, this@MainActivity)
    }

    /**
     * Shows one source image. A tile passes its imgdetails, whose uri string becomes
     * selectedImageUri; the picker passes null after setting selectedImageUri itself.
     */
    private fun setImageDisplay(id: imgdetails?) {
        hideIlls()
        cmain.perImg.visibility = View.VISIBLE
        if (id != null) {
            selectedImageUri = Uri.parse(id.uri)
        }
        // Uses the same format matching as getImgDetails, so the options panel later preselects
        // the image's own format.
        val mime: String? = Utils.getMimeType(this@MainActivity, selectedImageUri)
        if (mime.equals("png")) {
            convertFormat = Conts.PNG_FORMAT
        } else if (mime.equals("jpg")) {
            convertFormat = Conts.JPG_FORMAT
        } else if (mime.equals("webp")) {
            convertFormat = Conts.WEBP_FORMAT
        }
        // Built synchronously before the decode, so handlers that check bitmapDetails treat an
        // image as chosen even before bitmapReturned exists.
        bitmapDetails = Utils.generateDetails(selectedImageUri, this@MainActivity)
        // Gallery tiles carry the MediaStore orientation, while picker images get null. bitmapCallback
        // sets orgRot to 0 once the bitmap arrives.
        bitmapDetails!!.orgRot = id?.orientation
        // Decoding is asynchronous. The result arrives in bitmapCallback, which also hides perImg.
        bitmapshop(this@MainActivity, selectedImageUri!!, bitmapCallback)
        // The sheet is set to collapsed for every new image, whatever state it was in.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Clears only the single-image state and shows the illustration; the batch selection and the
     * converted output are left as they are.
     */
    private fun removeImageData() {
        showIlls()
        cmain.imageMain.setImageBitmap(null)
        cmain.name.text = null
        bitmapDetails = null
        selectedImageUri = null
        bitmapReturned = null
    }

    /**
     * Appends the next page of up to 50 images from the full urilist. For example, with 120 images
     * the first page leaves 52 entries. loadMore(52) then adds indices 52 to 101, and
     * loadMore(102) adds 102 to 121 and sets islastpage at i = 122, when the size reaches 122.
     */
    fun loadMore(size: Int, urilist: ArrayList<imgdetails>) {
        isloading = true
        // Each call walks 50 indices, from size to size + 49. It stops and sets islastpage once
        // directories holds the two tiles and totitems images. Otherwise isloading is cleared only
        // on the last index. Indices past the end of urilist throw inside the try and are skipped,
        // so a short final page still runs the loop to its end.
        for (i in size..size + 49) {
            if (directories.size == totitems + 2) {
                islastpage = true
                isloading = false
                break
            } else if (i == size + 49) {
                isloading = false
            }
            // Each insertion is announced on its own with notifyItemInserted at the new last
            // index.
            try {
                directories.add(urilist[i])
                diruris.add(urilist[i].uri!!)
                gridadapter.notifyItemInserted(directories.size - 1)
            } catch (e: Exception) {

            }

        }
    }

    /**
     * true hides the grid and shows the format options; false does the reverse. Both directions
     * play decelerating enter and exit animations and swap the resimg icon, the restext and
     * batchText labels and the arrows.
     */
    private fun togglerecandoptions(toshow: Boolean) {
        if (toshow) {
            cmain.recimgs.visibility = View.GONE
            var animation = AnimationUtils.loadAnimation(this, R.anim.picsexit)
            animation.interpolator = DecelerateInterpolator(5.0f)
            cmain.recimgs.animation = animation
            cmain.convertOptions.root.visibility = View.VISIBLE
            animation = AnimationUtils.loadAnimation(this, R.anim.sizeenter)
            animation.interpolator = DecelerateInterpolator(5.0f)
            cmain.convertOptions.root.animation = animation
            // Preselects the button for convertFormat with performClick, which runs setBackGround,
            // so extension and the selected state follow the format. A previous ".pdf" choice is
            // replaced whenever convertFormat matches one of the three.
            if (convertFormat === Conts.PNG_FORMAT) {
                cmain.convertOptions.choosePng.performClick()
            } else if (convertFormat === Conts.JPG_FORMAT) {
                cmain.convertOptions.chooseJpg.performClick()
            } else if (convertFormat === Conts.WEBP_FORMAT) {
                cmain.convertOptions.chooseWebp.performClick()
            }
            cmain.resimg.setImageDrawable(getDrawable(R.drawable.gallery_img))
            // The inconvert handler reads this label to decide which way to toggle.
            cmain.restext.text = getString(R.string.gallery)
            cmain.batchText.text =getString(R.string.gallery)
            cmain.nextArrow.visibility = View.GONE
            cmain.prevArrow.visibility = View.VISIBLE
        } else {
            cmain.recimgs.visibility = View.VISIBLE
            var animation = AnimationUtils.loadAnimation(this, R.anim.picsenter)
            animation.interpolator = DecelerateInterpolator(5.0f)
            cmain.recimgs.animation = animation
            cmain.convertOptions.root.visibility = View.GONE
            animation = AnimationUtils.loadAnimation(this, R.anim.sizeexit)
            animation.interpolator = DecelerateInterpolator(5.0f)
            cmain.convertOptions.root.animation = animation
            cmain.resimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_sync_24))
            cmain.restext.text = getString(R.string.convert)
            cmain.batchText.text =getString(R.string.batch_convert)
            cmain.nextArrow.visibility = View.VISIBLE
            cmain.prevArrow.visibility = View.GONE
        }
    }

    /**
     * Handles back in priority order. It is ignored while per or perImg is visible; otherwise it
     * closes the drawer, then handles the comparison layout, then acts on the bottom sheet state,
     * and only when nothing is chosen falls back to the default behavior.
     */
    override fun onBackPressed() {
        if (binding.appBarMain.contentMain.per.visibility == View.VISIBLE) {

        } else if (binding.appBarMain.contentMain.perImg.visibility == View.VISIBLE) {

        } else if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (cmain.afterCompressed.root.visibility == View.VISIBLE) {
            // On the comparison layout, the first back hides the sheet and the next one leaves the
            // comparison.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                hideBottomSheet()
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                hideDifferenceLay()
            }
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // An expanded sheet scrolls the grid to the top and collapses.
            cmain.recimgs.scrollToPosition(0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            // With a single image, back closes the options panel if it is open and otherwise drops
            // the image.
            if (bitmapDetails != null) {
                if (cmain.recimgs.visibility == View.GONE) {
                    togglerecandoptions(false)
                } else {
                    removeImageData()
                }
            } else if (batchselectlist.isNotEmpty() && cmain.convertOptions.root.visibility == View.VISIBLE) {
                // In batch mode, back first closes the options panel through nextBatch; a further
                // back clears the whole selection.
                cmain.nextBatch.performClick()
            } else if (batchselectlist.isNotEmpty() && cmain.convertOptions.root.visibility == View.GONE) {
                removeImageData()
                batchselectlist.clear()
                gridadapter.resetmulti()
                hideBatchRecLay()
                managebatchbttn(false)
                showIlls()
            } else {
                // Reached only with a collapsed sheet, no single image and an empty batch.
                super.onBackPressed()
            }
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            // A hidden sheet outside the comparison branch also returns through hideDifferenceLay.
            hideDifferenceLay()
        }
    }

    /**
     * hideable must be set first, because the behavior does not enter STATE_HIDDEN while it is not
     * hideable.
     */
    private fun hideBottomSheet() {
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Makes the sheet non-hideable again, so a swipe cannot hide it outside the comparison layout.
     */
    private fun showBottomSheet() {
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Shows the illustration with the fadeenter animation; hideIlls hides it without one.
     */
    private fun showIlls() {
        cmain.ills.root.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.fadeenter)
        cmain.ills.root.animation = animation
    }

    private fun hideIlls() {
        cmain.ills.root.visibility = View.GONE
    }

    /**
     * true swaps the lrops buttons for nextBatch while batch items exist; false restores them.
     */
    private fun managebatchbttn(toshow: Boolean) {
        if (toshow) {
            cmain.lrops.visibility = View.GONE
            cmain.nextBatch.visibility = View.VISIBLE
        } else {
            cmain.lrops.visibility = View.VISIBLE
            cmain.nextBatch.visibility = View.GONE
        }
    }

    private fun showBatchRecLay() {
        cmain.batchLayout.root.visibility = View.VISIBLE
    }

    /**
     * Detaches and drops the batch adapter, so the convert button and convertPdf leave batch mode;
     * setGridAdapter creates a new adapter when needed.
     */
    private fun hideBatchRecLay() {
        if (cmain.batchLayout.recBatchSelected.adapter != null) {
            cmain.batchLayout.recBatchSelected.adapter = null
        }
        gridAdapterBatch2 = null
        cmain.batchLayout.root.visibility = View.GONE
    }

    /**
     * Restores the save button to a gray "Save" label with the gray download icon.
     */
    private fun resetSave() {
        cmain.saveText.text = "Save"
        cmain.saveText.setTextColor(getColor(R.color.gray1_notes))
        cmain.sve2.setImageDrawable(getDrawable(R.drawable.ic_baseline_download_24_gray_main))
    }

    /**
     * Public, and wrapped in runOnUiThread so any thread may call it. The label is hidden, and
     * over 500 ms the icon slides from one icon height above its place to two heights below; a 48
     * px icon goes from -48 to 96. SaveAnimationListener takes over at the end.
     */
    fun saveAnimation() {
        runOnUiThread {
            cmain.saveText.visibility = View.INVISIBLE
            val size = cmain.sve2.measuredHeight
            cmain.sve2.translationY = -size.toFloat()
            cmain.sve2.animate().translationY(size.toFloat() + size).setDuration(500)
                .setListener(SaveAnimationListener(this, size))
        }
    }

    /**
     * Unless the "rated" flag in the "data" preferences is true, opens RateAppPage 500 ms later.
     * The converted output's uri string goes in the "uri" extra and is null when there is no
     * output.
     */
    fun checkRating() {
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            Handler(Looper.myLooper()!!).postDelayed({
                val ac = Intent(this@MainActivity, RateAppPage::class.java)
                val uri = convertedbitmapDetails?.selectedImageUri?.toString()
                ac.putExtra("uri", uri)
                startActivity(ac)
            }, 500)

        }
    }

    /**
     * Hint that no image is chosen. The ills view grows to 1.2 times its size over 100 ms, then
     * shrinks to 0.9 over another 100 ms, and CircleBlinkAnimListener handles the end of the
     * second step.
     */
    private fun circleblinkanim() {
        cmain.ills.root.animate().scaleX(1.2f).scaleY(1.2f)
            .setDuration(100).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    cmain.ills.root.animate().scaleX(0.9f).scaleY(0.9f)
                        .setDuration(100).setListener(CircleBlinkAnimListener(this@MainActivity))
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }
}
