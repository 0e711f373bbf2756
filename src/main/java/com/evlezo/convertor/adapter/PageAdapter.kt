/*
 * Shows page bitmaps as cards that can be tapped to select and long-pressed to drag into a new
 * order through an attached ItemTouchHelper. A two-state type switches the card margins. Selection
 * lives on each BitmapDetails; taps, deleteSelected and resetSelection all call deleteCallback so
 * the host can query checkSelected. One padding value insets the shown image view and also shrinks
 * the page inside the 500x705 white renders that save and share hand to the listener.
 * setTouchHelper must be called before a long press can start a drag.
 */
package com.evlezo.convertor.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.convertor.databinding.PageBinding
import com.evlezo.convertor.interfaces.ItemTouchHelperAdapter
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.utils.Utils
import com.evlezo.convertor.utils.getPx

class PageAdapter(var list: ArrayList<BitmapDetails>, var padding: Int = 0) :
    RecyclerView.Adapter<PageAdapter.PageViewHolder>(),
    ItemTouchHelperAdapter {

    private var convertCount = 0
    var mAction: action? = null
    var type = 0
    var mTouchHelper: ItemTouchHelper? = null

    interface action {
        fun deleteCallback()
        fun save(list: ArrayList<BitmapDetails>)
        fun share(list: ArrayList<BitmapDetails>)
    }

    /**
     * type alternates between 0 and 1, and the new value is returned. Rebinding every row applies
     * the new card margins.
     */
    fun toggleType():Int {
        type = 1 - type
        notifyDataSetChanged()
        return type
    }

    fun setListener(mAction: action) {
        this.mAction = mAction
    }

    fun setTouchHelper(itemTouchHelper: ItemTouchHelper) {
        mTouchHelper = itemTouchHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = PageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = list[holder.adapterPosition]
        holder.bindData(page)
        setPadding(padding, holder.binding.imgPdf)
    }


    /**
     * A copy of the list, each page holding its padded 500x705 render, is handed on; the shown
     * pages keep their own bitmaps. Every page must have a non-null bitmap.
     */
    fun save() {
        val pages = ArrayList<BitmapDetails>()
        list.forEachIndexed { index, bitmapDetails ->
            val temp = generateUpdatedBitmap(bitmapDetails.bitmap!!)
            pages.add(list[index].copy(bitmap = temp))
        }
        mAction?.save(pages)
    }

    fun share() {
        val pages = ArrayList<BitmapDetails>()
        list.forEachIndexed { index, bitmapDetails ->
            val temp = generateUpdatedBitmap(bitmapDetails.bitmap!!)
            pages.add(list[index].copy(bitmap = temp))

        }
        mAction?.share(pages)
    }

    /**
     * The source is resized to the page size minus padding and centred on white. With padding 20
     * the target is 480x685; a 480x685 result is drawn at offsets (10, 10). Integer division means
     * an odd leftover puts the extra pixel on the right or bottom.
     */
    private fun generateUpdatedBitmap(imgBitmap: Bitmap): Bitmap {
        //1. get base image
        val bitmap = Bitmap.createBitmap(500, 705, Bitmap.Config.ARGB_8888)
        val temp = Utils.getResizedBitmap(imgBitmap, 500-padding, 705-padding)
        //2. get canvas with base pic
        val canvas = Canvas(bitmap)
        //3.draw background of drawingImage
        canvas.drawColor(Color.WHITE)
        //4. draw second pic centered on the base
        canvas.drawBitmap(
            temp,
            (bitmap.width - temp.width).div(2).toFloat(),
            (bitmap.height - temp.height).div(2).toFloat(),
            Paint()
        )
        return bitmap
    }

    /**
     * Same render as above, but the source is a snapshot of a view taken by
     * Utils.getBitmapFromView.
     */
    private fun generateUpdatedBitmap(imgPdf: RelativeLayout): Bitmap {
        val imgBitmap = Utils.getBitmapFromView(imgPdf)
        //1. get base image
        val bitmap = Bitmap.createBitmap(500, 705, Bitmap.Config.ARGB_8888)
        val temp = Utils.getResizedBitmap(imgBitmap, 500 - padding, 705 - padding)
        //2. get canvas with base pic
        val canvas = Canvas(bitmap)
        //3.draw background of drawingImage
        canvas.drawColor(Color.WHITE)
        //4. draw second pic centered on the base
        canvas.drawBitmap(
            temp,
            (bitmap.width - temp.width).div(2).toFloat(),
            (bitmap.height - temp.height).div(2).toFloat(),
            Paint()
        )
         return bitmap
    }

    private fun setPadding(padding: Int, imgPdf: AppCompatImageView) {
        imgPdf.setPadding(padding, padding, padding, padding)
    }



    inner class PageViewHolder(var binding: PageBinding) : RecyclerView.ViewHolder(binding.root),
        GestureDetector.OnGestureListener, View.OnTouchListener {

        var gestureDetector: GestureDetector? = null
        /**
         * Set by onLongPress and cleared by the next click or touch, so the click after a drag
         * release is ignored once.
         */
        var longPressed = false

        /**
         * Every touch on the card goes to the gesture detector. onTouch returns false, so the
         * card's own click listener still fires.
         */
        init {
            gestureDetector = GestureDetector(itemView.context, this)
            binding.cardPdf.setOnTouchListener(this)
        }

        fun bindData(bitmapDetails: BitmapDetails) {

            // Type 0 gives wide 40 margins and type 1 gives narrow 5 margins, both converted by
            // getPx.
            val margin = if (type == 0) {
                40
            } else {
                5
            }

            binding.cardPdf.apply {
                // The card must sit in a ConstraintLayout; any other parent makes this cast throw.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getPx(margin)
                    marginStart = getPx(margin)
                }
            }


            // A null bitmap leaves the image view as it was.
            bitmapDetails.bitmap?.let {
                binding.imgPdf.setImageBitmap(it)
            }
            binding.cardPdf.setOnClickListener {
                if (longPressed) {
                    longPressed = false
                    return@setOnClickListener
                }
                // Flipping the flag and rebinding this row shows or hides the mulSelect marker.
                bitmapDetails.selected = !bitmapDetails.selected
                notifyItemChanged(adapterPosition)
                mAction?.deleteCallback()
            }
            if (bitmapDetails.selected) {
                binding.mulSelect.visibility = View.VISIBLE
            } else {
                binding.mulSelect.visibility = View.GONE
            }
        }

        override fun onShowPress(p0: MotionEvent) {

        }

        override fun onSingleTapUp(p0: MotionEvent): Boolean {
            return true
        }

        /**
         * Returning true keeps the detector tracking this gesture, which it needs to report a long
         * press later.
         */
        override fun onDown(p0: MotionEvent): Boolean {
            // A new touch starts clear: a drag that ended the last one cancelled its click.
            longPressed = false
            return true
        }

        override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
            return true
        }

        override fun onLongPress(p0: MotionEvent) {
            longPressed = true
            // If no helper was set, only the flag changes and no drag starts.
            mTouchHelper?.startDrag(this)
        }

        override fun onScroll(
            p0: MotionEvent?,
            p1: MotionEvent,
            p2: Float,
            p3: Float
        ): Boolean {
            return true
        }

        override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
            // A null event throws here.
            gestureDetector?.onTouchEvent(p1!!)
            return false
        }
    }

    /**
     * The item is taken out and reinserted at the target index. For example, moving 0 to 2 turns
     * [A,B,C,D] into [B,C,A,D]. Every row is then rebound.
     */
    override fun OnItemMoved(frompos: Int, topos: Int) {
        val i = list[frompos]
        list.remove(i)
        list.add(topos, i)
        notifyItemMoved(frompos, topos)
        notifyItemRangeChanged(0, list.size)
    }

    override fun getItemId(position: Int): Long {
        // A page with a null id throws.
        return list[position].id?.toLong()!!
    }


    /**
     * The new padding applies to the shown image views and to every later save or share render.
     */
    fun updatePadding(padd: Int) {
        this.padding = padd
        notifyDataSetChanged()
    }

    fun addPages(pages: ArrayList<BitmapDetails>) {
        list.addAll(pages)
        notifyDataSetChanged()
    }

    fun getPageList(): ArrayList<BitmapDetails> {
        // Returns the live list; changes made through it reach the adapter without any notify
        // call.
        return list
    }

    /**
     * Selected pages are gathered first so the list is not changed while it is being iterated.
     * Each position is then looked up fresh, because every removal shifts later items. With
     * selections at 1 and 3 out of 5, the second one is found at 2.
     */
    fun deleteSelected() {
        val temp = ArrayList<BitmapDetails>()
        list.forEach { details ->
            if (details.selected)
                temp.add(details)
        }
        temp.forEach {
            val position = list.indexOf(it)
            this.list.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, list.size - 1)
        }
        mAction?.deleteCallback()
    }

    fun resetSelection() {
        // Clears every flag and rebinds each row so all the markers disappear.
        list.mapIndexed { index, bitmapDetails ->
            bitmapDetails.selected = false
            notifyItemChanged(index)
        }
        mAction?.deleteCallback()
    }

    fun checkSelected(): Boolean {
        // Returns true at the first selected page; an empty list gives false.
        list.forEachIndexed { index, bitmapDetails ->
            if (bitmapDetails.selected)
                return true
        }
        return false
    }
}
