/*
 * Converts bitmapReturned into the chosen format as a temp file with a timestamped name, then
 * records the result in both bitmapDetails and a new convertedbitmapDetails. View updates go
 * through runOnUiThread, so they run on the main thread whichever thread calls this.
 */
package com.evlezo.convertor.ui

import android.net.Uri
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.utils.Utils

fun MainActivity.convertBitmapImage() {
        val file="Conv_"+System.currentTimeMillis()+extension
        // Size text containing "KB" gives quality 80 and any other text gives 20, so "450 KB"
        // saves at 80; a null sizeText throws here.
        val quality: Int = if(bitmapDetails?.sizeText!!.contains("KB"))
            80
        else
            20
        convertedBitmap = Utils.resize(bitmapReturned!!, quality)
        val imgFile = Utils.saveImageTemp(file, convertedBitmap, convertFormat,this, quality)
        uriconverted = Uri.fromFile(imgFile)
        bitmapDetails?.convertedUri = uriconverted
        convertedbitmapDetails = BitmapDetails()
        convertedbitmapDetails?.imageFile = imgFile
        convertedbitmapDetails?.selectedImageUri = uriconverted
        convertedbitmapDetails?.nameFile = file
        convertedbitmapDetails?.actualWidth = convertedBitmap?.width
        convertedbitmapDetails?.actualHeight = convertedBitmap?.height
        // Hiding the loader and calling afterConvert come last, after every detail field is filled
        // in.
        runOnUiThread {
            hideLoading(cmain.loading.root)
            afterConvert(imgFile)
        }
}
