/*
 * Stores each position reported by the pagination listener on the activity.
 */
package com.evlezo.convertor.ui

import com.evlezo.convertor.listener.PaginationScrollListener

class PagePositionListener(private val activity: MainActivity):PaginationScrollListener.position {
    override fun sendPosition(p: Int) {
        // -1 is skipped, so the last valid position is kept.
        if (p != -1) {
            activity.scrollposition = p
        }
    }
}
