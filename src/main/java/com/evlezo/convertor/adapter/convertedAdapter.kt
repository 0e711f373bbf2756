/*
 * Shows a grid of converted images where each row can be switched between PNG, JPG and WEBP,
 * removed, opened or saved. ListAdapter diffs the submitted BitmapDetails list and binds each row,
 * scaling thumbnails by the stored size and rotation. Every user action is forwarded to the host
 * through the sendint callback, so setInterface must be called before any row is tapped. A format
 * change converts the item on Dispatchers.Default and returns the new item and its list index
 * through converted() on the UI thread.
 */
package com.evlezo.convertor.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.convertor.R
import com.evlezo.convertor.databinding.BatchConvertedTypeBinding
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.utils.Conts
import com.evlezo.convertor.utils.Utils
import com.squareup.picasso.Picasso
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * width is the side length in pixels applied to every thumbnail, so each cell is square.
 */
class convertedAdapter(
    var activity: Activity,
    var context: Context,
    var width: Int
) : ListAdapter<BitmapDetails, convertedAdapter.viewh>(DIFFCALLBACK) {
    /**
     * lateinit: a tap before setInterface runs throws UninitializedPropertyAccessException.
     */
    lateinit var msend: sendint

    object DIFFCALLBACK : DiffUtil.ItemCallback<BitmapDetails>() {
        override fun areItemsTheSame(oldItem: BitmapDetails, newItem: BitmapDetails): Boolean {
            // Identity is the file name alone, so two items sharing a name are treated by the diff
            // as the same row.
            return oldItem.nameFile == newItem.nameFile
        }

        override fun areContentsTheSame(oldItem: BitmapDetails, newItem: BitmapDetails): Boolean {
            // Content equality relies on BitmapDetails.equals, which decides whether a changed
            // item is rebound.
            return oldItem == newItem
        }
    }

    fun setInterface(send: sendint) {
        this.msend = send
    }

    class viewh(var gridtypeBinding: BatchConvertedTypeBinding)
        : RecyclerView.ViewHolder(gridtypeBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewh {
        return viewh(
            BatchConvertedTypeBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: viewh, position: Int) {

        // The cast assumes the image sits inside a FrameLayout; both sides take the adapter's
        // width to make the cell square.
        holder.gridtypeBinding.imggrid.layoutParams = (holder.gridtypeBinding.imggrid.layoutParams as FrameLayout.LayoutParams).apply {
            height = this@convertedAdapter.width
            this.width = this@convertedAdapter.width
        }

        var img = getItem(position)
        val image = img.selectedImageUri
        val orgRot = img.orgRot
        val imageHeight = img.actualHeight
        val imageWidth = img.actualWidth
        if (image != null) {
            // When Utils.getSize reports under 200 the image is loaded without resizing; larger
            // ones go through the scaled path below.
            if (Utils.getSize(image, this.context).toLong() < 200) {
                Picasso.get().load(image).into(holder.gridtypeBinding.imggrid)
            } else {
                // A negative height or width starts no load at all.
                if (imageHeight!! >= 0) {
                    if (imageWidth!! >= 0) {
                        // Example: 1600×1200 halves to 800×600, then 400×300, then stops at
                        // 200×150.
                        var thumbHeight = imageHeight
                        var thumbWidth = imageWidth
                        // halve both dimensions until the height is below 400 px
                        while (thumbHeight >= 400) {
                            thumbHeight /= 2
                            thumbWidth /= 2
                        }
                        // True unless orgRot is exactly 90 or 270; null and other angles take the
                        // unrotated path.
                        if ((orgRot == null || orgRot != 90) && (orgRot == null || orgRot != 270)) {
                            // A zero height never enters the halving loop, and halving a small
                            // width can reach zero, so each zero side falls back to 300.
                            if (thumbHeight <= 0) {
                                thumbHeight = 300
                            }
                            if (thumbWidth <= 0) {
                                thumbWidth = 300
                            }
                            Picasso.get().load(image).resize(thumbWidth, thumbHeight)
                                .into(holder.gridtypeBinding.imggrid)
                        } else {
                            // rotated by 90 or 270 degrees: width and height are swapped
                            if (thumbHeight <= 0) {
                                thumbHeight = 300
                            }
                            if (thumbWidth <= 0) {
                                thumbWidth = 300
                            }
                            // Width and height are passed swapped so that after rotation the
                            // 200×150 example above is laid out as 150×200.
                            Picasso.get().load(image).resize(thumbHeight, thumbWidth).rotate(orgRot.toFloat())
                                .into(holder.gridtypeBinding.imggrid)
                        }
                    }
                }
            }
        }

        // Both helpers run on every bind because a recycled holder still carries the previous
        // item's selection and download state.
        setConvertFormat(img, holder)

        setDownloadVis(img, holder)

        // The listener captures this bind's item, so a later rebind replaces it with the new
        // item's URI.
        holder.gridtypeBinding.imggrid.setOnClickListener {
            msend.openImage(image!!, holder.gridtypeBinding.imggrid)
        }

        holder.gridtypeBinding.closeErr.setOnClickListener {
            // A row on its way out (an old view still animating) has no position and takes no tap.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The stored file is deleted before the host is asked to drop the row.
            if (img.imageFile != null) {
                val f: File? = img.imageFile
                if (f != null) {
                    if (f.exists())
                        f.delete()
                }
            }
            // The row's position is read at tap time, and a conversion's result names the item's
            // position when it arrives, so rows removed meanwhile don't shift them.
            msend.remove(holder.bindingAdapterPosition)
        }

        holder.gridtypeBinding.choosePng.setOnClickListener {
            // Tapping the already chosen format does nothing, avoiding a repeated conversion.
            if (img.convertFormat == Conts.PNG_FORMAT)
                return@setOnClickListener
            msend.loader(true)
            // The format is written into the item before conversion so the highlight moves at
            // once, while the loader covers the wait.
            img.convertFormat = Conts.PNG_FORMAT
            setConvertFormat(img, holder)
            // The conversion starts 500 ms later on the current looper, then runs off the main
            // thread on Dispatchers.Default.
            Handler(Looper.myLooper()!!).postDelayed({
                CoroutineScope(Dispatchers.Default).launch {
                    img = Utils.convertBitmapIndividual(img, context)
                    // Results are delivered on the UI thread because the host updates views and
                    // the list.
                    activity.runOnUiThread {
                        msend.converted(img, currentList.indexOf(img))
                    }
                }
            }, 500)
        }

        holder.gridtypeBinding.chooseJpg.setOnClickListener {
            // Same flow as the PNG branch, with JPG as the target format.
            if (img.convertFormat == Conts.JPG_FORMAT)
                return@setOnClickListener
            msend.loader(true)
            img.convertFormat = Conts.JPG_FORMAT
            setConvertFormat(img, holder)
            Handler(Looper.myLooper()!!).postDelayed({
                CoroutineScope(Dispatchers.Default).launch {
                    img = Utils.convertBitmapIndividual(img, context)
                    activity.runOnUiThread {
                        msend.converted(img, currentList.indexOf(img))
                    }
                }
            }, 500)
        }

        holder.gridtypeBinding.chooseWebp.setOnClickListener {
            // Same flow as the PNG branch, with WEBP as the target format.
            if (img.convertFormat == Conts.WEBP_FORMAT)
                return@setOnClickListener
            msend.loader(true)
            img.convertFormat = Conts.WEBP_FORMAT
            setConvertFormat(img, holder)
            Handler(Looper.myLooper()!!).postDelayed({
                CoroutineScope(Dispatchers.Default).launch {
                    img = Utils.convertBitmapIndividual(img, context)
                    activity.runOnUiThread {
                        msend.converted(img, currentList.indexOf(img))
                    }
                }
            }, 500)
        }

        holder.gridtypeBinding.cirDownload.setOnClickListener {
            // Saving is keyed by the current position, so a row being removed cannot trigger a
            // save.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            msend.saveImage(holder.bindingAdapterPosition)
        }

        holder.gridtypeBinding.textName.text = img.nameFile
    }

    private fun setDownloadVis(img: BitmapDetails, holder: viewh) {
        // Items already marked saved hide the download button.
        if (img.saved) {
            holder.gridtypeBinding.cirDownload.visibility = View.GONE
        } else {
            holder.gridtypeBinding.cirDownload.visibility = View.VISIBLE
        }
    }

    private fun setConvertFormat(img: BitmapDetails, holder: viewh) {
        // A format matching none of the three constants changes nothing, so a recycled row keeps
        // its earlier highlight.
        if (img.convertFormat == Conts.PNG_FORMAT) {
            holder.gridtypeBinding.choosePng.isSelected = true
            holder.gridtypeBinding.chooseJpg.isSelected = false
            holder.gridtypeBinding.chooseWebp.isSelected = false

            // The chosen option's label turns white while the other two use gray1.
            holder.gridtypeBinding.txtPng.setTextColor(Color.WHITE)
            holder.gridtypeBinding.txtJpg.setTextColor(context.getColor(R.color.gray1))
            holder.gridtypeBinding.txtWebp.setTextColor(context.getColor(R.color.gray1))

        } else if (img.convertFormat == Conts.JPG_FORMAT) {
            holder.gridtypeBinding.choosePng.isSelected = false
            holder.gridtypeBinding.chooseJpg.isSelected = true
            holder.gridtypeBinding.chooseWebp.isSelected = false

            holder.gridtypeBinding.txtPng.setTextColor(context.getColor(R.color.gray1))
            holder.gridtypeBinding.txtJpg.setTextColor(Color.WHITE)
            holder.gridtypeBinding.txtWebp.setTextColor(context.getColor(R.color.gray1))

        } else if (img.convertFormat == Conts.WEBP_FORMAT) {
            holder.gridtypeBinding.choosePng.isSelected = false
            holder.gridtypeBinding.chooseJpg.isSelected = false
            holder.gridtypeBinding.chooseWebp.isSelected = true

            holder.gridtypeBinding.txtPng.setTextColor(context.getColor(R.color.gray1))
            holder.gridtypeBinding.txtJpg.setTextColor(context.getColor(R.color.gray1))
            holder.gridtypeBinding.txtWebp.setTextColor(Color.WHITE)
        }
    }

    /**
     * Callbacks the host implements; positions passed to remove and saveImage are binding adapter
     * positions read at tap time.
     */
    interface sendint {
        fun remove(position: Int)
        fun openImage(uri: Uri, view: View)
        fun loader(show: Boolean)
        fun saveImage(position: Int)
        /**
         * Receives the converted item and its index in currentList so the host can replace it.
         */
        fun converted(bitmapDetails: BitmapDetails, position: Int)
    }
}
