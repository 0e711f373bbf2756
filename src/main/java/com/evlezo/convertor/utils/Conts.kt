/*
 * Shared Bitmap.CompressFormat constants for PNG, JPEG and WEBP output.
 */
package com.evlezo.convertor.utils

import android.graphics.Bitmap

object Conts {
    val PNG_FORMAT = Bitmap.CompressFormat.PNG
    val JPG_FORMAT = Bitmap.CompressFormat.JPEG
    val WEBP_FORMAT = Bitmap.CompressFormat.WEBP
}
