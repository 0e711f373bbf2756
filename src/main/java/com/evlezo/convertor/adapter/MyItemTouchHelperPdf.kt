/*
 * Turns each drag step in a RecyclerView into an OnItemMoved call on the given adapter, which
 * reorders its own data.
 */
package com.evlezo.convertor.adapter

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.convertor.interfaces.ItemTouchHelperAdapter

/**
 * Drags pages in any direction, for both the list and the grid. The adapter starts drags itself on
 * a long press, so the helper's own long-press drag stays off. Swiping is not used.
 */
class MyItemTouchHelperPdf(var adapter: ItemTouchHelperAdapter, var context: Context) :
    ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // All four directions are allowed, so one callback serves vertical lists and grids; the 0
        // swipe flags match the disabled swipe.
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Called once for each position the dragged view crosses, with the source and target
        // positions. Returning true lets the helper treat the move as done and keep dragging from
        // the target.
        adapter.OnItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
