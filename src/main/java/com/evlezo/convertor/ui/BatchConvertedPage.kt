/*
 * Screen that lists the converted images of a batch in a two-column grid. convList is the same
 * ArrayList object as App.conv_list, so removals and replacements made here also change the shared
 * list. Each change is followed either by a fresh copy handed to the adapter or by a notify call
 * for one row. The adapter reports back through the sendint methods: remove, openImage, loader,
 * saveImage and converted. The result code set on Back tells the caller whether anything was
 * saved.
 */
package com.evlezo.convertor.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.evlezo.convertor.R
import com.evlezo.convertor.adapter.convertedAdapter
import com.evlezo.convertor.base.BaseActivity
import com.evlezo.convertor.databinding.ActivityBatchConvertedPageBinding
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.utils.App
import com.evlezo.convertor.utils.Utils
import com.evlezo.convertor.utils.px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the batch results held in App.conv_list. Each row can be converted again, saved, removed
 * or opened expanded.
 */
class BatchConvertedPage : BaseActivity(), convertedAdapter.sendint {
    private lateinit var mApp: App
    lateinit var binding: ActivityBatchConvertedPageBinding
    var batchAdapter: convertedAdapter? = null
    var convList: ArrayList<BitmapDetails> = ArrayList()
    /**
     * Stays RESULT_CANCELED until an image is saved, so the main screen resets its selection
     * only then.
     */
    private var result: Int = RESULT_CANCELED

    /**
     * Created as a property so it is registered before the activity starts, as
     * registerForActivityResult requires. Whatever ImageExpanded returns, the shared bitmap and
     * uri are cleared once it closes.
     */
    private val expandlauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            mApp.bitmap = null
            mApp.uri = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_batch_converted_page
        )
        // The cast requires App to be the application class.
        mApp = this.applicationContext as App
        setToolbar()
        // A null list leaves convList empty and shows the error dialog instead of the grid.
        val inter = mApp.conv_list
        if (inter != null) {
            convList = inter
            setData()
        } else {
            showError()
        }
    }

    private fun setToolbar() {
        binding.toolBach.toolTitle.setText(getString(R.string.batch_convert))
        binding.toolBach.erc.setOnClickListener {
            onBackPressed()
        }
        binding.toolBach.imBack.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp))
    }

    private fun setData() {
        // Two columns; a tile is half the screen width less the row's 4 dp padding on each side.
        batchAdapter = convertedAdapter(this, this, resources.displayMetrics.widthPixels / 2 - 8.px)
        batchAdapter?.setInterface(this)
        // The span count matches the divisor 2 used for the tile size. For example, at 1080 px
        // wide and density 2.75, 8.px is 22, so each tile is 540 - 22 = 518 px.
        binding.recBatched.layoutManager = GridLayoutManager(this, 2)
        binding.recBatched.adapter = batchAdapter
        // A copy is passed, so the adapter never holds convList itself; later edits to convList
        // reach it only through another submitList.
        batchAdapter?.submitList(convList.toMutableList())
        checkList()
    }

    private fun checkList() {
        if (convList.isEmpty()) {
            binding.noimages.visibility = View.VISIBLE
        } else {
            binding.noimages.visibility = View.GONE
        }
    }

    private fun showError() {
        val dialog = ErrorDialog()
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    override fun remove(position: Int) {
        convList.removeAt(position)
        // The rows after the removed one are bound again at their new positions.
        batchAdapter?.submitList(convList.toMutableList()) {
            // The range is counted after the removal. With 5 items and position 1 removed, size is
            // 4, so rows 1 to 3 are bound again.
            batchAdapter?.notifyItemRangeChanged(position, convList.size - position)
        }
        checkList()
    }

    override fun openImage(uri: Uri, view: View) {
        // The uri is handed over through App, since the expanded screen is started with no extras.
        // The view must carry a transition name, or the !! below throws.
        mApp.uri = uri
        val activ = Intent(this@BatchConvertedPage, ImageExpanded::class.java)
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@BatchConvertedPage,
                view,
                ViewCompat.getTransitionName(view)!!
            )
        expandlauncher.launch(activ, options)
    }

    override fun loader(show: Boolean) {
        if (show) {
            showLoading(binding.loading.root)
        } else {
            hideLoading(binding.loading.root)
        }
    }

    override fun saveImage(position: Int) {
        // The row is read before the coroutine starts, so the save uses this BitmapDetails even if
        // the list changes meanwhile.
        val item = convList[position]
        showLoading(binding.loading.root)
        // Written like the single save: the temp file is copied into the shared Pictures folder.
        CoroutineScope(Dispatchers.IO).launch {
            val stream = contentResolver.openInputStream(item.selectedImageUri!!)
            Utils.getOutputStream(this@BatchConvertedPage, item.nameFile!!, stream!!)
            stream.close()
            item.saved = true
            // The notification is posted only for items that have an image file, and only on API
            // levels below 33. Any exception it throws is swallowed, so the save still counts as
            // done.
            if (item.imageFile != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    val circularbitmap = Utils.createCircularImage(item.bitmap!!)
                    Utils.createNotf(
                        circularbitmap,
                        item.imageFile!!,
                        this@BatchConvertedPage,
                        item.nameFile!!
                    )
                } catch (ignored: Exception) {
                }
            }
            runOnUiThread {
                // From now on, Back returns RESULT_OK.
                result = RESULT_OK
                hideLoading(binding.loading.root)
                // The saved row is bound again, which hides its download button.
                batchAdapter?.notifyItemChanged(position)
                showToast(getString(R.string.image_saved))
            }
        }
    }

    override fun converted(bitmapDetails: BitmapDetails, position: Int) {
        // Hidden before the position check, so the overlay also goes away for a removed row.
        hideLoading(binding.loading.root)
        // -1: the row was removed while it converted.
        if (position < 0) return
        convList[position] = bitmapDetails
        batchAdapter?.notifyItemChanged(position)
    }

    private fun finishintent() {
        val data = Intent()
        // Set before finish so the caller receives it. The Intent carries no extras; only the code
        // matters.
        setResult(this.result, data)
        finish()
    }

    override fun onBackPressed() {
        finishintent()
        super.onBackPressed()
    }
}
