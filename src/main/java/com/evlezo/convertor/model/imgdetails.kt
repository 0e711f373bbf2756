/*
 * A mutable data class holding one image's size, dimensions, source, name, bitmaps, file, error
 * text and selection flags; every property has a default, so it can be built with no arguments.
 */
package com.evlezo.convertor.model

import android.graphics.Bitmap
import java.io.File

data class imgdetails (
    var height: Int = 0,
    var width: Int = 0,
    var uri: String? = "",
    var orientation:Int = 0,
    var name: String? = "",
    var size: String? = null,
    var sizelong: Long = 0L,
    var bitmap: Bitmap? = null,
    var smallbitmap: Bitmap? = null,
    var file: File? = null,
    var perstopped: Int = 0,
    var error: String? = null,
    var isdownloaded: Boolean = false,
    var multselected:Boolean = false,
    var id: Long? = null

    )
