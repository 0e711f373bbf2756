/*
 * A single callback that receives two Int positions for each reported move.
 */
package com.evlezo.convertor.interfaces

/**
 * Receives the moves of a drag so the adapter can reorder its list.
 */
interface ItemTouchHelperAdapter {
    fun OnItemMoved(frompos: Int, topos: Int)
}
