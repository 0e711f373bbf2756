/*
 * Mutable record for one image being converted: source and output URIs, name and size, original
 * and applied rotation, original and target dimensions, output format, decoded bitmap, and saved
 * and selected flags.
 */
package com.evlezo.convertor.model

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class BitmapDetails (
    var id: Int? = null,
    var selectedImageUri: Uri? = null,
    var convertedUri: Uri? = null,
    var nameFile: String? = "",
    var sizeText: String? = "",
    var sizeLong: Long? = 0,
    var orgRot: Int? = 0,
    var rot: Int? = 0,
    var actualHeight: Int? = 0,
    var actualWidth: Int? = 0,
    var newHeight: Int? = 0,
    var newWidth: Int? = 0,
    var imageFile: File? = null,
    var saved: Boolean = false,
    var convertFormat: Bitmap.CompressFormat? = null,
    var bitmap: Bitmap? = null,
    var selected: Boolean = false

)
