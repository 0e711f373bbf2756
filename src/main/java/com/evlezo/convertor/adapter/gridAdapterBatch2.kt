/*
 * Shows image tiles in a RecyclerView, each with a close button a quarter of the tile's size.
 * Submitted lists are diffed through DIFFCALLBACK. Each bind sizes the views from the constructor
 * width, then loads the item's image with Picasso, scaled down and rotated from its stored size
 * and orientation. A close tap passes the item to the sendint given to setInterface, so
 * setInterface must run before any close tap.
 */
package com.evlezo.convertor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evlezo.convertor.databinding.GridtypeBatchBinding
import com.evlezo.convertor.model.imgdetails
import com.evlezo.convertor.utils.Utils
import com.squareup.picasso.Picasso

class gridAdapterBatch2(var context: Context, var width: Int) :
    ListAdapter<imgdetails, gridAdapterBatch2.viewh>(DIFFCALLBACK) {
    /**
     * lateinit, so a close tap before setInterface throws UninitializedPropertyAccessException.
     */
    lateinit var msend: sendint

    interface sendint {
        fun remove(id: imgdetails?)
    }

    fun setInterface(send: sendint) {
        msend = send;
    }

    class viewh(var gridtypeBinding: GridtypeBatchBinding) :
        RecyclerView.ViewHolder(gridtypeBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewh {
        return viewh(GridtypeBatchBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: viewh, position: Int) {
        val layoutParams =
            holder.gridtypeBinding.imggrid.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = width
        layoutParams.width = width
        holder.gridtypeBinding.imggrid.layoutParams = layoutParams

        val layoutParams2 = holder.gridtypeBinding.closeErr.layoutParams as RelativeLayout.LayoutParams
        // Integer division: a width of 200 gives a 50 by 50 close button.
        layoutParams2.height = width / 4
        layoutParams2.width = width / 4
        holder.gridtypeBinding.closeErr.layoutParams = layoutParams2

        getItem(position).let { item ->
            var uri: Uri = Uri.parse(item.uri)
            var orie = item.orientation
            var height = item.height
            var widshow = item.width
            if (uri != null) {

                if (Utils.getSize(
                        uri,
                        context
                    ).toLong() < 50
                ) { // small images are loaded without resizing
                    Picasso.get().load(uri).into(holder.gridtypeBinding.imggrid);
                } else {
                    // If either stored side is negative, nothing is loaded into imggrid for this
                    // item.
                    if (height >= 0 && widshow >= 0) {
                        // halve both sides until the height is below 400
                        while (height >= 400) {
                            // Example: height 1600 and width 1200 become 800/600, then 400/300,
                            // then 200/150, so the ratio holds up to rounding.
                            height /= 2;
                            widshow /= 2;
                        }
                        // For 90 and 270 the halved height and width go to resize in swapped
                        // order, with rotation added; a side that has reached 0 falls back to 300.
                        if (orie == 90 || orie == 270) {
                            Picasso.get().load(uri).resize(
                                if (height <= 0) 300 else height,
                                if (widshow <= 0) 300 else widshow
                            ).rotate(orie.toFloat()).into(holder.gridtypeBinding.imggrid);
                        } else {
                            Picasso.get().load(uri).resize(
                                if (widshow <= 0) 300 else widshow,
                                if (height <= 0) 300 else height
                            ).into(holder.gridtypeBinding.imggrid);
                        }
                    }
                }
            }
            holder.gridtypeBinding.imggrid.setOnClickListener {

            }
            holder.gridtypeBinding.closeErr.setOnClickListener {
                // Only reports the item; the adapter itself never drops it from the list.
                msend.remove(item);
            }
        }

    }


    object DIFFCALLBACK : DiffUtil.ItemCallback<imgdetails>() {
        /**
         * Rows match by id, and their contents are compared with the equality of imgdetails.
         */
        override fun areItemsTheSame(oldItem: imgdetails, newItem: imgdetails): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: imgdetails, newItem: imgdetails): Boolean {
            return oldItem == newItem
        }
    }

}
