/*
 * Application class shared by the screens. Its fields are plain properties that one screen sets
 * and another reads. The companion keeps the instance and the context reachable without a Context,
 * and onCreate creates the notification channel.
 */
package com.evlezo.convertor.utils

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import com.evlezo.convertor.R
import com.evlezo.convertor.model.BitmapDetails

/**
 * Holds what the screens hand to each other: the bitmap or uri being edited, the PDF to save and
 * the list of converted images.
 */
class App : Application() {
    var bitmap: Bitmap? = null
    var uri: Uri? = null
    var pdfDocument: PdfDocument? = null
    var conv_list: ArrayList<BitmapDetails>? = null

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Context
        var instance: App? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        App.applicationContext = this
        // Utils.createNotf posts on channel "one".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "one", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
