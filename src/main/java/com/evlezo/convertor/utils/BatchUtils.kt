/*
 * Batch converter for a list of picked images. generateBitmapList runs one IO coroutine that walks
 * a copy of the list and waits for each decode through decodeBitmap. For each image it fills a
 * BitmapDetails and converts it, then posts the collected list back.
 */
package com.evlezo.convertor.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evlezo.convertor.interfaces.BatchInterface
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.model.imgdetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Decodes and converts every picked image, in the picked order, and hands the converted list to
 * the callback on the main thread.
 */
class BatchUtils(
    var activity: Activity,
    var context: Context,
    var list: ArrayList<imgdetails>,
    var callback: BatchInterface,
    var format: Bitmap.CompressFormat
) {

    fun generateBitmapList() {
        // A copy, so later changes to the caller's selection do not reach the running loop.
        val picked = ArrayList(list)
        CoroutineScope(Dispatchers.IO).launch {
            val permList = ArrayList<BitmapDetails>()
            picked.forEachIndexed { index, img ->
                val uri = Uri.parse(img.uri)
                // Name and size come from the Uri, so gallery tiles (which carry neither) and
                // picker items are treated alike.
                val bitmapDetails = Utils.generateDetails(uri, context)
                // The id is the index in the picked list, so a skipped image leaves a gap: with
                // items 0, 1 and 2, and item 1 unreadable, the ids are 0 and 2.
                bitmapDetails.id = index
                // An image that can't be read or decoded is left out.
                bitmapDetails.bitmap = decodeBitmap(uri) ?: return@forEachIndexed
                // The decoded bitmap is already upright.
                bitmapDetails.orgRot = 0
                bitmapDetails.actualWidth = bitmapDetails.bitmap?.width
                bitmapDetails.actualHeight = bitmapDetails.bitmap?.height
                // Every image gets the same target format, the one given to the constructor.
                bitmapDetails.convertFormat = format
                permList.add(Utils.convertBitmapIndividual(bitmapDetails, context)!!)
            }
            activity.runOnUiThread {
                callback.returnList(permList)
            }
        }
    }

    /**
     * Turns bitmapshop's callback into a suspension, so images decode one at a time. onBitmap must
     * be called exactly once per image: the loop waits until it is, and a second resume would
     * throw.
     */
    private suspend fun decodeBitmap(uri: Uri): Bitmap? = suspendCoroutine { cont ->
        bitmapshop(context, uri, object : bitmapshop.lobitmap {
            override fun onBitmap(bitmap: Bitmap?) {
                cont.resume(bitmap)
            }
        })
    }
}
