/*
 * Links the shared pagination scroll listener to the activity's loading state, page count and
 * loadMore call.
 */
package com.evlezo.convertor.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlezo.convertor.listener.PaginationScrollListener
import com.evlezo.convertor.model.imgdetails

class ScrollPaginationListener(manager: StaggeredGridLayoutManager, private val activity:MainActivity,private val urilist:ArrayList<imgdetails>,paginationScrollListener: PaginationScrollListener.position) : PaginationScrollListener(manager, activity,paginationScrollListener) {
    override fun loadMoreItems() {
        // The number of loaded directories is the offset for the next load; nothing is requested
        // while a load is running.
        if(!activity.isloading)
            activity.loadMore(activity.directories.size,urilist)
    }

    override val totalPageCount: Int
        get() = activity.totitems/50
    override fun isLastPage(): Boolean = activity.islastpage
    override fun isLoading(): Boolean = activity.isloading
}
