/*
 * Callback through which a list of image details is handed back.
 */
package com.evlezo.convertor.interfaces

import com.evlezo.convertor.model.BitmapDetails

interface BatchInterface {
    fun returnList(permList: java.util.ArrayList<BitmapDetails>)
}
