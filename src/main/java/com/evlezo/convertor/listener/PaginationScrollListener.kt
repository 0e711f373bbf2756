/*
 * Scroll callback for a staggered grid that reports the first fully visible position on every
 * scroll and asks the subclass to load more near the end, gated by its loading and last-page
 * flags.
 */
package com.evlezo.convertor.listener

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class PaginationScrollListener(
    var staggeredGridLayoutManager: StaggeredGridLayoutManager,
    var mcontext: Context,
    var positionListener: position
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The array needs at least one entry per span of the layout.
        val spanPositions = IntArray(4)

        val visibleItemCount = staggeredGridLayoutManager.getChildCount()
        val totalItemCount: Int = staggeredGridLayoutManager.getItemCount()
        val pastVisibleItems = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
            spanPositions
        )[0]
        positionListener.sendPosition(pastVisibleItems)

        if (!isLoading() && !isLastPage()) {
            // For example, 6 visible plus index 14 reaches a total of 20; an index of -1 means
            // nothing is fully visible.
            if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                loadMoreItems()
            }
        }
    }

    interface position {
        fun sendPosition(pos: Int)
    }

    protected abstract fun loadMoreItems()
    abstract val totalPageCount: Int
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

}
