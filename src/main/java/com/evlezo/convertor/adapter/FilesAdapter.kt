/*
 * Shows a list of path strings as tappable text rows in a RecyclerView. Tapping a row passes its
 * string to the registered action's setPath. The adapter keeps the list object it was built with,
 * and setFilesList refills that same object before redrawing every row.
 */
package com.evlezo.convertor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.convertor.databinding.ListItemFileBinding

class FilesAdapter(var list: ArrayList<String>) :
    RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    private var convertCount = 0
    var mAction: action? = null

    interface action {
        fun setPath(path: String)
        fun save()
    }


    fun setListener(mAction: action) {
        this.mAction = mAction
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = ListItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val name = list[holder.adapterPosition]
        holder.bindData(name)
    }

    /**
     * Copies into the existing list rather than replacing the reference, so the caller's original
     * list object changes too. Passing the adapter's own list here empties it, because clear runs
     * before addAll.
     */
    fun setFilesList(list: ArrayList<String>) {
        this.list.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }


    inner class FileViewHolder(var binding: ListItemFileBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindData(name: String) {

            binding.apply {
                txtFile.text = name
                // The listener is set again on every bind, so a recycled row reports the name it
                // currently shows, not one from an earlier position.
                txtFile.setOnClickListener {
                    mAction?.setPath(name)
                }
            }

        }

    }

}
