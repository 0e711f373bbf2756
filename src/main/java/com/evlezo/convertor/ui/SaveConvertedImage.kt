/*
 * Copies the converted temp image from its uri into the output stream built by
 * Utils.getOutputStream, marks it saved and starts the save animation. Below Android 13 a
 * notification with a circular thumbnail is also posted.
 */
package com.evlezo.convertor.ui

import android.os.Build
import com.evlezo.convertor.utils.Utils

fun MainActivity.saveConvertedImage() {
    val stream=contentResolver.openInputStream(convertedbitmapDetails!!.selectedImageUri!!)
    Utils.getOutputStream(this,convertedbitmapDetails!!.nameFile!!,stream!!)
    convertedbitmapDetails!!.saved=true
    saveAnimation()
        // The notification needs the temp file and runs only below API 33; any exception from it
        // is dropped, so the save stays marked.
        if(convertedbitmapDetails!!.imageFile!=null&& Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                val circularbitmap = Utils.createCircularImage(convertedBitmap!!)
                Utils.createNotf(
                    circularbitmap,
                    convertedbitmapDetails!!.imageFile!!,
                    this,
                    convertedbitmapDetails!!.nameFile!!
                )
            } catch (ignored: Exception) {
            }
        }

}
