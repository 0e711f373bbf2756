/*
 * Shows a fixed ArrayList of imgdetails in a RecyclerView where positions 0 and 1 are action tiles
 * and every later position is an image tile. Action tiles show firstlay with the item's uri string
 * as text, and tapping them calls openchooser or openCreatePdf on the sendint. Image tiles load
 * through Picasso with the same size and rotation rules as the batch adapter. They also toggle a
 * multi-select mode: a long press selects an item, and while multimode is on, taps toggle
 * selection instead of calling send. setInterface must be called before any tap, because every
 * listener and checkmulti reach msend.
 */
package com.evlezo.convertor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evlezo.convertor.R
import com.evlezo.convertor.databinding.GridtypeBinding
import com.evlezo.convertor.model.imgdetails
import com.evlezo.convertor.utils.Utils
import com.squareup.picasso.Picasso

import java.util.ArrayList

class gridadapter(var context: Context, var list: ArrayList<imgdetails>, var width: Int) :
    RecyclerView.Adapter<gridadapter.viewh>() {
    lateinit var msend: sendint;
    /**
     * True while taps toggle selection. It is recomputed by checkmulti after every selection
     * change and can be forced by setMultiSelect.
     */
    private var multimode = false;


    fun setInterface(send: sendint) {
        msend = send;
    }

    class viewh(var gridtypeBinding: GridtypeBinding) :
        RecyclerView.ViewHolder(gridtypeBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewh {
        return viewh(GridtypeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: viewh, position: Int) {


        if (position == 0) {  // the image chooser option
            val layoutParams =
                holder.gridtypeBinding.firstlay.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = width
            layoutParams.width = width
            holder.gridtypeBinding.firstlay.layoutParams = layoutParams

            holder.gridtypeBinding.firstlay.visibility = View.VISIBLE
            holder.gridtypeBinding.firstlay.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimaryDark
                )
            )
            // Action tiles reuse the uri field as their caption text.
            holder.gridtypeBinding.txig.text = list[position].uri
        } else if (position == 1) { // the create new pdf option
            val layoutParams =
                holder.gridtypeBinding.firstlay.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = width
            layoutParams.width = width
            holder.gridtypeBinding.firstlay.layoutParams = layoutParams

            holder.gridtypeBinding.firstlay.visibility = View.VISIBLE
            holder.gridtypeBinding.firstlay.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.cancelcolor
                )
            )
            holder.gridtypeBinding.txig.text = list[position].uri
        } else {
            val layoutParams =
                holder.gridtypeBinding.imggrid.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = width
            layoutParams.width = width
            holder.gridtypeBinding.imggrid.layoutParams = layoutParams

            val layoutParams2 =
                holder.gridtypeBinding.mulSelect.layoutParams as RelativeLayout.LayoutParams
            layoutParams2.height = width
            layoutParams2.width = width
            holder.gridtypeBinding.mulSelect.layoutParams = layoutParams2

            // Hiding firstlay here matters because view holders are reused between the action
            // positions and image positions.
            holder.gridtypeBinding.firstlay.visibility = View.GONE

            list[position].let { img ->
                var uri: Uri = Uri.parse(img.uri)
                var orie = img.orientation
                var height = img.height
                var widshow = img.width
                if (uri != null) {

                    if (Utils.getSize(
                            uri,
                            context
                        ).toLong() < 50
                    ) { // small images are loaded without resizing
                        Picasso.get().load(uri).into(holder.gridtypeBinding.imggrid);
                    } else {
                        // A negative stored side skips loading entirely. Otherwise, for example,
                        // 900 by 700 (height by width) halves once to 450 by 350 and again to 225
                        // by 175, and any side that reaches 0 falls back to 300.
                        if (height >= 0 && widshow >= 0) {
                            // halve both sides until the height is below 400
                            while (height >= 400) {
                                height /= 2;
                                widshow /= 2;
                            }
                            // For 90 and 270 the height and width are passed to resize swapped
                            // before rotating.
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
                // The selection overlay follows the item's flag on every bind, so
                // notifyItemChanged is enough to refresh it.
                if (img.multselected)
                    holder.gridtypeBinding.mulSelect.visibility = View.VISIBLE
                else
                    holder.gridtypeBinding.mulSelect.visibility = View.GONE

                holder.gridtypeBinding.imggrid.setOnClickListener {
                    if (multimode) {
                        // Order matters: the flag flips and the row redraws first, then the host
                        // is told with the old multimode, and only after that is the mode
                        // recomputed.
                        img.multselected = !img.multselected;
                        notifyItemChanged(holder.adapterPosition)
                        msend.batchcompress(multimode, img);

                        // If the host's getMultiMain is false, deselecting the last selected item
                        // turns multimode off, so the next tap calls send again.
                        multimode = checkmulti();

                    } else {
                        msend.send(img);
                    }
                }
                holder.gridtypeBinding.imggrid.setOnLongClickListener {
                    // A long press always selects and never deselects. On the first long press
                    // batchcompress receives false, and checkmulti then returns true.
                    img.multselected = true;
                    notifyItemChanged(holder.adapterPosition)
                    msend.batchcompress(multimode, img);

                    multimode = checkmulti();
                    true
                }
            }
        }

        holder.gridtypeBinding.firstlay.setOnClickListener {
            // The position is read at click time, so 0 opens the chooser and any other position
            // opens PDF creation; only positions 0 and 1 show firstlay.
            if (holder.adapterPosition == 0) msend.openchooser();// opens the image chooser
            else    msend.openCreatePdf()// method to create new pdf


        }
    }

    /**
     * Sets the mode directly without touching any item flags, then rebinds every row.
     */
    fun setMultiSelect(mult: Boolean) {
        multimode = mult
        notifyDataSetChanged();
    }

    /**
     * Clears every flag, but multimode stays true if the host's getMultiMain still returns true.
     */
    fun resetmulti() {
        list.forEach {
            it.multselected = false;
        }
        multimode = checkmulti();
        notifyDataSetChanged();
    }

    /**
     * Returns true if the host reports multi mode or any item in the list is selected, so an empty
     * list falls back to the host's answer.
     */
    private fun checkmulti(): Boolean {
        var mult = msend.getMultiMain()
        for (it in list) {
            if (it.multselected) {
                mult = true
                break
            }
        }
        return mult
    }


    override fun getItemCount(): Int {
        return list.size
    }

    interface sendint {
        fun send(id: imgdetails?)
        fun openCreatePdf()
        fun openchooser()
        fun getMultiMain(): Boolean
        fun batchcompress(show: Boolean, imgdetails: imgdetails?)
    }

}
