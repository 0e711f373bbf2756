package com.evlezo.convertor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class bitmapshop(var context: Context,var uri: Uri,var callback: lobitmap) {
    init {
        // Decoding starts at construction; the result arrives later through the callback.
        getBitmapMethod(uri)
    }
    private fun getBitmapMethod(uri: Uri) {
        // Decodes off the main thread and passes a mutable ARGB_8888 copy to the callback
        CoroutineScope(Dispatchers.Default).launch {
            // ImageDecoder exists only from API 28; older devices fall back to MediaStore. A Uri
            // that can't be read or decoded gives null.
            val bitmap = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))?.copy(
                    Bitmap.Config.ARGB_8888, true)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)?.copy(Bitmap.Config.ARGB_8888, true)

            } } catch (e: Exception) { null }
            // Runs on a background thread; switch to main before touching views.
            callback.onBitmap(bitmap)
        }
    }

    interface lobitmap{
        fun onBitmap(bitmap: Bitmap?)
    }
}
