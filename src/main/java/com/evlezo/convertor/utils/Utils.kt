/*
 * Gathers stateless helpers for an image converter. It reads the byte size, display name, pixel
 * bounds and EXIF rotation of picked URIs into BitmapDetails or imgdetails objects, and it scales,
 * fits or crops bitmaps into a circle. It saves results either to the app-specific "Convertor"
 * folder or to the shared "Quality Image Convertor" folders. Shared saves try MediaStore first and
 * otherwise write a plain file and broadcast a media scan. The conversion path runs
 * convertBitmapIndividual, then resize, then saveImageTemp, then generateDetailsFromFile. The
 * detail builders rely on getSize, getRealName and getSizetext. The remaining helpers cover
 * notifications, PDF saving and sharing, banner sizing, connectivity and analytics.
 */
package com.evlezo.convertor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.webkit.MimeTypeMap

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.evlezo.convertor.R
import com.evlezo.convertor.model.BitmapDetails
import com.evlezo.convertor.model.imgdetails
import com.google.android.gms.ads.AdSize
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only a holder for the companion object; every helper is called as Utils.name and the companion
 * keeps no fields, so calls share nothing but the folders on disk.
 */
class Utils {
        companion object {


            /**
             * True when external storage is mounted either read-write or read-only, so it answers
             * whether reading is possible, not whether writing is.
             */
            fun isExternalstorageReadable(): Boolean {
                return (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || Environment.MEDIA_MOUNTED_READ_ONLY == Environment.getExternalStorageState())
            }
            @SuppressLint("SdCardPath")
            fun getSize(uri: Uri, context: Context): String {
                var fileSize: String? = "0"
                val returnUri = uri.toString()
                val f=File(returnUri)
                var returnCursor: Cursor?=null
                if (returnUri.startsWith("content://")) {
                    try {

                        returnCursor = context.getContentResolver().query(uri, null, null, null, null)
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                            fileSize = if (!returnCursor.isNull(sizeIndex)) {
                                returnCursor.getString(sizeIndex)
                            } else {
                                null
                            }
                        }
                    } finally {
                        // Closing in finally releases the cursor even when the query or a column
                        // read throws.
                        if (returnCursor != null) {
                            returnCursor.close()
                        }
                    }
                }else if (returnUri.startsWith("file://")) {
                    fileSize=f.length().toString()
                }

                // An empty size column falls back to "100"
                return fileSize ?: "100"
            }

            @SuppressLint("SdCardPath")
            fun getRealName(uri: Uri, context: Context): String {
                var filename: String? = "0"
                val returnUri = uri.toString()
                val f=File(returnUri)
                var returnCursor: Cursor? = null
                if (returnUri.startsWith("content://")) {
                    try {

                        returnCursor = context.getContentResolver().query(uri, null, null, null, null)
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            filename = if (!returnCursor.isNull(nameIndex)) {
                                returnCursor.getString(nameIndex)
                            } else {
                                null
                            }
                        }
                    } finally {
                        if (returnCursor != null) {
                            returnCursor.close()
                        }
                    }
                } else if (returnUri.startsWith("file://")) {
                    filename=f.name
                }
                return filename ?: ""
            }

            /**
             * Writes the file's length and a readable label into the given details object and
             * returns that same object; the label rules match getSizetext, so 1000 bytes give 0 KB
             * with 1000*100/1024 = 97, "0.97 KB". A null details argument is skipped by the safe
             * calls but then reaches the final !! and throws NullPointerException.
             */
            fun generateDetailsFromFile(file: File, bitmapDetails: BitmapDetails?): BitmapDetails? {

                var ogsize=file.length()

                val lenSi: Int = ogsize.toString().length
                var modstring=""
                var modsize:Long

                // Four or more digits means 1000 bytes or more, so KB starts at 1000 even though
                // the divisor is 1024.
                if (lenSi>=4){
                    modsize=ogsize/(1024)
                    // MB is chosen once the KB count reaches 1000: 1,048,576 bytes are 1024 KB,
                    // then 1 MB, and the decimal is 1024%1000/10 = 2, padded to "02", giving "1.02
                    // MB".
                    if (modsize.toString().length>=4){
                        modsize/=(1000)
                        modstring="MB"
                    }else{
                        modstring="KB"
                    }

                }else{
                    modsize=ogsize
                    modstring="BYTES"
                }
                // Two digits of the unit's fraction: 1050 bytes are 1.02 KB.
                val decimal=(if (modstring=="MB") ogsize/1024%1000/10 else ogsize%1024*100/1024).toString().padStart(2, '0')
                // BYTES labels carry no fractional part.
                if (modstring=="BYTES") bitmapDetails?.sizeText="$modsize $modstring" else {
                    bitmapDetails?.sizeText="$modsize.$decimal $modstring"
                }
                bitmapDetails?.sizeLong=ogsize

                return bitmapDetails!!


            }

            /**
             * Fits the bitmap into a box 400 wide and 600 tall, keeping its aspect ratio, and
             * returns a new ARGB_8888 bitmap. A bitmap already within both limits is redrawn at
             * its own size, so it is never enlarged.
             */
            fun resize(bitmap: Bitmap, percent: Int): Bitmap? {
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                val height: Int = bitmap.height
                val width: Int = bitmap.width
                var newHeight: Int = height
                var newWidth: Int = width
                val ratio = width.toFloat() / height
                // Example: 1200x900 has ratio 1.33, above 2/3, so the width becomes 400 and the
                // height 400/1200*900 = 300. 300x900 has ratio 0.33, so the height becomes 600 and
                // the width 600/900*300 = 200.
                if (height > 600 || width > 400) {
                    if (ratio < 2f / 3) {
                        newHeight = 600
                        newWidth = (600f / height * width).toInt()
                    } else if (ratio > 2f / 3) {
                        newWidth = 400
                        newHeight = (400f / width * height).toInt()
                    } else {
                        // An exact 2:3 ratio maps straight onto the 400x600 box.
                        newHeight = 600
                        newWidth = 400
                    }
                }

                options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight)

                options.inJustDecodeBounds = false

                options.inPurgeable = true
                options.inInputShareable = true
                options.inTempStorage = ByteArray(16 * 1024)

                var resized: Bitmap? = null

                // If allocation fails the error is only printed and resized stays null, so the !!
                // on the Canvas below throws NullPointerException.
                try {
                    resized = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }

                // Scale factors from source to target size, applied about the target's centre
                // below.
                val ratioX = newWidth / bitmap.width.toFloat()
                val ratioY = newHeight / bitmap.height.toFloat()
                val middleX = newWidth / 2.0f
                val middleY = newHeight / 2.0f

                val scaleMatrix = Matrix()

                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

                // The source is drawn with its centre on (middleX, middleY) and scaled about that
                // same point. Its left edge therefore maps to middleX - ratioX*width/2 = 0 and its
                // right edge to newWidth, so it fills the target exactly. FILTER_BITMAP_FLAG
                // smooths the scaled pixels.
                val canvas = Canvas(resized!!)
                canvas.matrix = scaleMatrix

                // The value returned is the new bitmap the input was drawn into.
                return canvas.drawBitmap(
                    bitmap,
                    middleX - bitmap.width / 2,
                    middleY - bitmap.height / 2,
                    Paint(
                        Paint.FILTER_BITMAP_FLAG
                    )
                ).let {
                    resized
                }
            }

            /**
             * Reads outWidth and outHeight from the given options and returns 1 when both already
             * fit the request, including when both are 0. Otherwise it starts from the smaller of
             * the rounded height and width ratios. It then raises the divisor by one until the
             * pixel count divided by its square is no more than twice the requested area.
             */
            @SuppressLint("ObsoleteSdkInt")
            private fun calculateInSampleSize(
                options: BitmapFactory.Options,
                reqWidth: Int,
                reqHeight: Int
            ): Int {
                // Raw height and width of image
                val height = options.outHeight
                val width = options.outWidth


                var inSampleSize = 1

                if (height > reqHeight || width > reqWidth) {

                    // Calculate ratios of height and width to requested height and width
                    val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                    val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

                    // Choose the smallest ratio as inSampleSize value, this will guarantee
                    // a final image with both dimensions larger than or equal to the
                    // requested height and width.
                    inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
                }


                // This offers some additional logic in case the image has a strange
                // aspect ratio. For example, a panorama may have a much larger
                // width than height. In these cases the total pixels might still
                // end up being too large to fit into the memory allowed per
                // application. We check this by calculating the total pixels
                // (density) and ensuring that this is less than the maximum pixels
                // similar to the desiredWidth x desiredHeight.
                val totalPixels = (width * height).toFloat()

                // Anything more than 2x the requested pixels we'll sample down further
                val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

                // Example: 8000x1000 against 400x600 gives ratios 2 and 20, so 2 is taken.
                // 8,000,000/4 is above the cap of 480,000, and at 4 it is still 500,000, so the
                // loop stops at 5, where 320,000 fits.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
                return inSampleSize
            }


            /**
             * Writes into the app-specific external directory "Convertor", which needs no storage
             * permission. An existing file with the same name is truncated and overwritten.
             * The quality (20 unless given) matters only for lossy formats; PNG ignores it.
             */
            fun saveImageTemp(filename: String, bitmap: Bitmap?, convertFormat: Bitmap.CompressFormat, context: Context, quality: Int = 20): File {

                val dir = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val f = File(dir.absolutePath + File.separator + filename)

                if (!f.exists()) {
                    f.createNewFile()
                }
                // use closes the stream even if compress throws. With a null bitmap nothing is
                // written and the file is left empty, and compress's success flag is not checked.
                FileOutputStream(f).use { fos -> bitmap?.compress(convertFormat, quality, fos) }
                return f
            }


            /**
             * Copies inputStream into a new image named filename under Pictures/Quality Image
             * Convertor and returns the output stream it used. A MediaStore insert is tried first;
             * when it returns null, the bytes go into a file in the public Pictures folder and a
             * media-scan broadcast follows. In both branches copyStream has already closed the
             * output, while the input stays open for the caller.
             */
            @Throws(FileNotFoundException::class)
            fun getOutputStream(context: Context, filename: String, inputStream: InputStream): OutputStream {
                // Only makes sure the app-specific Convertor folder exists; mfile is reassigned
                // before anything is written through it.
                var mfile = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))

                if (!mfile.exists()) {
                    mfile.mkdirs()
                }


                // RELATIVE_PATH puts the new row into this subfolder of shared Pictures instead of
                // at the collection's root.
                val relativeLocation = android.os.Environment.DIRECTORY_PICTURES + File.separator + "Quality Image Convertor"

                val contentValues = ContentValues()
                var fos: OutputStream  ? = null
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)

                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

                val resolver = context.contentResolver

                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // A null URI from insert selects the direct-file branch.
                if (imageUri != null) {
                    fos = resolver.openOutputStream(imageUri)
                    copyStream(inputStream, fos!!)

                } else {
                    mfile = File(
                        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).toString()
                            + File.separator + "Quality Image Convertor"
                    )

                    if (!mfile.exists()) {
                        mfile.mkdirs()
                    }
                    val f = File(mfile.absolutePath + File.separator + filename)

                    // A createNewFile failure is only printed. FileOutputStream then either opens
                    // and truncates the file or throws FileNotFoundException, as declared.
                    if (!f.exists())
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()

                        }

                    fos = FileOutputStream(f)
                    copyStream(inputStream, fos)
                    val conUri = Uri.fromFile(f)
                    val temp = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    temp.data = conUri
                    context.sendBroadcast(temp)
                    // Tell the media scanner about the new file so that it is immediately available to the user.

                }

                return fos
            }


            /**
             * Same flow as getOutputStream for a PDF: the row goes into the generic Files
             * collection under Documents with type application/pdf, and the stream returned has
             * already been closed by copyStream.
             */
            @Throws(IOException::class)
            fun getOutputStreamPdf(context: Context, filename: String, inputStream: InputStream): OutputStream {
                var mfile = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))

                if (!mfile.exists()) {
                    mfile.mkdirs()
                }


                // The images collection takes no PDF, and MediaStore keeps other files in Documents
                // or Download.
                val relativeLocation = android.os.Environment.DIRECTORY_DOCUMENTS + File.separator + "Quality Image Convertor"

                val contentValues = ContentValues()
                var fos: OutputStream  ? = null
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)

                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

                val resolver = context.contentResolver

                val imageUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)

                if (imageUri != null) {
                    fos = resolver.openOutputStream(imageUri)
                    copyStream(inputStream, fos!!)

                } else {
                    // This fallback writes into the public Pictures folder rather than Documents,
                    // so the two branches leave the PDF in different places.
                    mfile = File(
                        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).toString()
                            + File.separator + "Quality Image Convertor"
                    )

                    if (!mfile.exists()) {
                        mfile.mkdirs()
                    }
                    val f = File(mfile.absolutePath + File.separator + filename)

                    if (!f.exists())
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()

                        }

                    fos = FileOutputStream(f)
                    copyStream(inputStream, fos)
                    val conUri = Uri.fromFile(f)
                    val temp = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    temp.data = conUri
                    context.sendBroadcast(temp)
                    // Tell the media scanner about the new file so that it is immediately available to the user.

                }

                return fos
            }



            /**
             * Compresses the bitmap at a fixed quality of 20 into Pictures/Quality Image Convertor
             * and returns a File for it; the quality matters only for lossy formats. MediaStore is
             * tried first, and on a null URI the bitmap goes into a file in the public Pictures
             * folder, followed by a media-scan broadcast.
             */
            @Throws(IOException::class)
            fun saveActual(bitmap: Bitmap, context: Context, filename: String, convertFormat: Bitmap.CompressFormat): File? {
                var f2: File
                var mfile = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))

                if (!mfile.exists()) {
                    mfile.mkdirs()
                }
                var fos: OutputStream? = null
                val path =
                    android.os.Environment.DIRECTORY_PICTURES + File.separator + "Quality Image Convertor"
                // f2 is only a path joined from the storage root and the relative folder. In the
                // MediaStore branch the bytes go through the resolver stream, and the File
                // returned is built from this path, not opened.
                f2 = File(android.os.Environment.getExternalStorageDirectory(), path)
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path)
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                if (uri != null) {

                    fos = resolver.openOutputStream(uri)
                    bitmap.compress(convertFormat, 20, fos!!)
                    fos.close()

                    return File(f2.absolutePath + File.separator + filename)

                } else {
                    f2 = File(
                        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).toString()
                            + File.separator + "Quality Image Convertor"
                    )
                    if (!f2.exists())
                        f2.mkdirs()

                    val f: File =
                        File(f2.absolutePath + File.separator + filename)

                    if (!f.exists())
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()

                        }

                    val fout = FileOutputStream(f)
                    bitmap.compress(convertFormat, 20, fout)
                    val uriend = Uri.fromFile(f)
                    val temp = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    temp.data = uriend
                    context.sendBroadcast(temp)
                    // Tell the media scanner about the new file so that it is immediately available to the user.
                    fout.close()
                    return f
                }


            }


            /**
             * Identical to saveActual except that compress runs at quality 100 in both branches.
             */
            @Throws(IOException::class)
            fun saveActualIcon(bitmap: Bitmap, context: Context, filename: String, convertFormat: Bitmap.CompressFormat): File? {
                var f2: File
                var mfile = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))

                if (!mfile.exists()) {
                    mfile.mkdirs()
                }
                var fos: OutputStream? = null
                val path =
                    android.os.Environment.DIRECTORY_PICTURES + File.separator + "Quality Image Convertor"
                f2 = File(android.os.Environment.getExternalStorageDirectory(), path)
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path)
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                if (uri != null) {

                    fos = resolver.openOutputStream(uri)
                    bitmap.compress(convertFormat, 100, fos!!)
                    fos.close()

                    return File(f2.absolutePath + File.separator + filename)

                } else {
                    f2 = File(
                        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).toString()
                            + File.separator + "Quality Image Convertor"
                    )
                    if (!f2.exists())
                        f2.mkdirs()

                    val f: File =
                        File(f2.absolutePath + File.separator + filename)

                    if (!f.exists())
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()

                        }

                    val fout = FileOutputStream(f)
                    bitmap.compress(convertFormat, 100, fout)
                    val uriend = Uri.fromFile(f)
                    val temp = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    temp.data = uriend
                    context.sendBroadcast(temp)
                    // Tell the media scanner about the new file so that it is immediately available to the user.
                    fout.close()
                    return f
                }


            }








            /**
             * Returns a new square ARGB_8888 bitmap whose side is the shorter edge, with
             * transparent corners outside the circle. Example: for a 300x200 input the target is
             * 200x200, wi2 = 50, the source rectangle is (50, 0, 250, 200) and the radius is 100.
             */
            fun createCircularImage(bitmap: Bitmap): Bitmap {
                // Crops the centered square of the image and makes it round
                val dstBmp: Bitmap
                val originalRect: Rect
                val finalRect: Rect
                val rad: Float
                // A square input takes the else branch with an offset of 0.
                if (bitmap.width > bitmap.height) {
                    dstBmp = Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
                    val wi2 = (bitmap.width - bitmap.height) / 2
                    originalRect = Rect(wi2, 0, wi2 + bitmap.height, bitmap.height)
                    finalRect = Rect(0, 0, bitmap.height, bitmap.height)
                    rad = (bitmap.height / 2).toFloat()
                } else {
                    dstBmp = Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
                    val hi2 = (bitmap.height - bitmap.width) / 2
                    originalRect = Rect(0, hi2, bitmap.width, hi2 + bitmap.width)
                    finalRect = Rect(0, 0, bitmap.width, bitmap.width)
                    rad = (bitmap.width / 2).toFloat()
                }
                val canvas = Canvas(dstBmp)
                val paint = Paint()
                paint.isAntiAlias = true
                // The canvas starts fully transparent; the black circle then provides the alpha
                // mask.
                canvas.drawARGB(0, 0, 0, 0)
                paint.color = Color.BLACK
                canvas.drawCircle(rad, rad, rad, paint)
                // SRC_IN keeps source pixels only where the destination already has alpha, so the
                // circle has to be drawn before this mode is set. The image then shows only inside
                // it.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, originalRect, finalRect, paint)
                return dstBmp
            }

            /**
             * Posts a notification that shows the saved image as its large icon and, when tapped,
             * opens the file in an image viewer. The file is exposed through the FileProvider
             * authority packageName + ".provider", with read permission granted to the viewer.
             */
            fun createNotf(
                output: Bitmap,
                file: File,
                context: Context,
                filename: String
            ) {
                // Any exception, such as FileProvider rejecting a file outside its configured
                // paths, is swallowed and no notification is posted.
                try {
                    val uri = FileProvider.getUriForFile(
                        context.applicationContext, context.applicationContext.packageName + ".provider", file
                    )
                    val intents = Intent()
                    intents.action = Intent.ACTION_VIEW
                    intents.setDataAndType(uri, "image/*")
                    intents.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // replaces its data on every call.
                    val contentIntent = PendingIntent.getActivity(
                        context, 0, intents, PendingIntent.FLAG_MUTABLE or
                                PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // On Android 8 and later the notification is shown only if a channel with the
                    // id "one" exists.
                    val notificationBuilder = NotificationCompat.Builder(
                        context, "one"
                    )
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(context.resources.getString(R.string.image_saved))
                        .setContentText(filename)
                        .setLargeIcon(output)
                        .setContentIntent(contentIntent).setAutoCancel(true)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The fixed id 12 makes each new notification replace the previous one.
                    notificationManager.notify(12, notificationBuilder.build())
                } catch (e: java.lang.Exception) {
                }
            }

            @SuppressLint("DefaultLocale")
            fun getMimeType(context: Context, uri: Uri?): String? {
                //Check uri format to avoid null
                return if (uri?.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                    //If scheme is a content

                    val mime = MimeTypeMap.getSingleton()
                    mime.getExtensionFromMimeType(
                        uri?.let {
                            context.getContentResolver().getType(
                                it
                            )
                        }
                    )
                } else {
                    //If scheme is a File
                    //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(
                        uri?.getPath()?.let {
                            File(
                                it
                            )
                        }
                    ).toString())
                }
            }

            /**
             * Fills an imgdetails from a URI with its byte size and label, display name, stored
             * pixel size and EXIF rotation. The URI is opened twice because the bounds decode
             * consumes the first stream. A null URI throws at the first !!.
             */
            fun generateImgDetails(selectedImageUri: Uri?, context: Context): imgdetails {
                val imgdetails1=imgdetails()
                val sizeinbyteslong=getSize(selectedImageUri!!,context).toLong()
                val sizetext=getSizetext(sizeinbyteslong)
                val fileName=getRealName(selectedImageUri,context)
                imgdetails1.uri=selectedImageUri.toString()
                imgdetails1.sizelong=sizeinbyteslong
                imgdetails1.size=sizetext
                imgdetails1.name=fileName

                val options = BitmapFactory.Options()

                // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. These
                // are the stored dimensions, before the EXIF rotation recorded below is applied.
                options.inJustDecodeBounds = true
                context.getContentResolver().openInputStream(selectedImageUri).use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                imgdetails1.height=options.outHeight
                imgdetails1.width=options.outWidth

                val exifStream = context.getContentResolver().openInputStream(selectedImageUri)!!
                val exif = ExifInterface(
                    exifStream
                )
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // Only the three plain rotations map to an angle; mirrored or transposed
                // orientations and a missing tag all leave 0.
                var rotationAngle = 0
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270
                exifStream.close()
                imgdetails1.orientation=rotationAngle
                return imgdetails1
            }

            /**
             * Runs the same bounds and EXIF steps as generateImgDetails but sets only uri, width,
             * height and orientation; size and name keep the values a fresh imgdetails() starts
             * with.
             */
            @Throws(IOException::class)
            fun generateImgDetailsReturn(selectedImageUri: Uri?, context: Context): imgdetails {
                val imgdetails1=imgdetails()

                imgdetails1.uri=selectedImageUri.toString()


                val options = BitmapFactory.Options()

                options.inJustDecodeBounds = true
                context.contentResolver.openInputStream(selectedImageUri!!).use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                imgdetails1.height=options.outHeight
                imgdetails1.width=options.outWidth

                val exifStream = context.contentResolver.openInputStream(selectedImageUri)!!
                val exif = ExifInterface(
                    exifStream
                )
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                var rotationAngle = 0
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270
                exifStream.close()
                imgdetails1.orientation=rotationAngle
                return imgdetails1
            }


            /**
             * Builds BitmapDetails from the resolver size and display name alone; nothing is
             * decoded, so this method sets no bitmap or dimensions.
             */
            fun generateDetails(selectedImageUri: Uri?, context: Context): BitmapDetails {

                val bitmapDetails=BitmapDetails()
                val sizeinbyteslong=getSize(selectedImageUri!!,context).toLong()
                val sizetext=getSizetext(sizeinbyteslong)
                val name=getRealName(selectedImageUri,context)
                bitmapDetails.selectedImageUri=selectedImageUri
                bitmapDetails.sizeLong=sizeinbyteslong
                bitmapDetails.sizeText=sizetext
                bitmapDetails.nameFile=name


                return  bitmapDetails
            }

            /**
             * Sizes of 1000 bytes or more are divided by 1024. A KB value of 1000 or more is
             * divided again, by 1000. The part after the dot is the unit's fraction in two digits,
             * cut, not rounded. Worked example: 1536 bytes becomes 1536/1024 = 1 and
             * 512*100/1024 = 50, giving "1.50 KB". 999 bytes gives "999 BYTES".
             */
            fun getSizetext(sizeinbytes: Long): String {
                val lenSi: Int = sizeinbytes.toString().length
                var modstring=""
                var modsize:Long

                if (lenSi>=4){
                    modsize=sizeinbytes/(1024)
                    if (modsize.toString().length>=4){
                        modsize/=(1000)
                        modstring="MB"
                    }else{
                        modstring="KB"
                    }

                }else{
                    modsize=sizeinbytes
                    modstring="BYTES"
                }
                // For MB the decimal comes from the KB count: 2,560,000 bytes are 2500 KB, giving
                // 2 and 500/10 = 50, "2.50 MB".
                val decimal=(if (modstring=="MB") sizeinbytes/1024%1000/10 else sizeinbytes%1024*100/1024).toString().padStart(2, '0')
                return if (modstring=="BYTES") "$modsize $modstring" else {
                    "$modsize.$decimal $modstring"
                }



            }
            /**
             * Runs on Dispatchers.Default. It scales the stored bitmap into the 400x600 box,
             * writes it to the app-specific Convertor folder under a new timestamped name, points
             * the details object at that file and refreshes its size fields. The same object is
             * mutated and returned, and any earlier imageFile is deleted first, so repeated
             * conversions of one item do not accumulate files.
             */
            suspend fun convertBitmapIndividual(convertedbitmapDetails: BitmapDetails, context: Context): BitmapDetails? {
                return withContext(Dispatchers.Default) {
                    // A convertFormat equal to none of the three constants still gets a .png name.
                    var convertExt = ".png"
                    if (convertedbitmapDetails.convertFormat == Conts.PNG_FORMAT) {
                        convertExt = ".png"
                    } else if (convertedbitmapDetails.convertFormat == Conts.JPG_FORMAT) {
                        convertExt = ".jpg"
                    } else if (convertedbitmapDetails.convertFormat == Conts.WEBP_FORMAT) {
                        convertExt = ".webp"
                    }
                    // Two calls in the same millisecond with the same format produce the same
                    // name, and saveImageTemp then overwrites the earlier file.
                    val filename = ("Conv_" + System.currentTimeMillis()) + convertExt

                    //                    The file already exists so delete it
                    if (convertedbitmapDetails.imageFile != null && convertedbitmapDetails.imageFile!!.exists()) {
                        convertedbitmapDetails.imageFile!!.delete()
                    }
                    convertedbitmapDetails.saved = false

                    // Quality is 80 when the current label is in KB, which getSizetext gives for
                    // 1000 to 1,023,999 bytes, and 20 for BYTES or MB labels. sizeText must
                    // already be set or the !! throws.
                    var quality=20

                    if(convertedbitmapDetails.sizeText!!.contains("KB")){
                        quality=80
                    }

                    //                Compressing the bitmap here
                    val output = Utils.resize(
                        convertedbitmapDetails.bitmap!!,
                        quality
                    )

                    val file = saveImageTemp(filename, output, convertedbitmapDetails.convertFormat!!, context, quality)
                    val uri = Uri.fromFile(file)


                    convertedbitmapDetails.convertedUri = uri
                    convertedbitmapDetails.imageFile = file
                    convertedbitmapDetails.selectedImageUri = uri
                    convertedbitmapDetails.nameFile = filename
                    // These dimensions come from the scaled bitmap, not from the source.
                    convertedbitmapDetails.actualWidth = output?.width
                    convertedbitmapDetails.actualHeight = output?.height
                    // Replaces sizeText and sizeLong with values from the written file's length;
                    // the result is the same object that was passed in.
                    generateDetailsFromFile(file, convertedbitmapDetails)!!
                }

            }

            /**
             * Copies through a 1 KB buffer until read returns -1, then closes the output but not
             * the input. Callers such as getOutputStream therefore hand back an output that is
             * already closed, while the input remains the caller's to close.
             */
            @Throws(IOException::class)
            fun copyStream(input: InputStream, output: OutputStream) {
                val buffer = ByteArray(1024) // Adjust if you want
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.close()
            }

            /**
             * Creating dest first means it always exists at the copy, so REPLACE_EXISTING is
             * required; without it Files.copy throws FileAlreadyExistsException. The copy replaces
             * dest's whole content.
             */
            @Throws(IOException::class)
            fun copyFile(origin: File, dest: File) {
                if (!dest.exists())
                    dest.createNewFile()
                Files.copy(origin.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }

            /**
             * Registers filename in Pictures/Quality Image Convertor and returns a File for that
             * location without writing any bytes, because the stream opened in either branch is
             * closed before returning. When insert succeeds the File is only a path built from the
             * storage root; when it returns null, an empty file is created in the public Pictures
             * folder.
             */
            @Throws(FileNotFoundException::class)
            fun getOutputFile(context: Context, filename: String): File {
                var mfile = File(context.getExternalFilesDir(null).toString() + File.separator + ("Convertor"))

                if (!mfile.exists()) {
                    mfile.mkdirs()
                }
                val path =
                    android.os.Environment.DIRECTORY_PICTURES + File.separator + "Quality Image Convertor"

                val contentValues = ContentValues()

                var outputStream: OutputStream? = null
                var file: File?=null
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename)

                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")

                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, path)

                val resolver = context.contentResolver

                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                if (imageUri != null) {
                    file= File(android.os.Environment.getExternalStorageDirectory(), path+File.separator+filename)
                    outputStream = resolver.openOutputStream(imageUri)


                } else {
                    mfile = File(
                        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).toString() + File.separator + "Quality Image Convertor"
                    )

                    if (!mfile.exists()) {
                        mfile.mkdirs()
                    }
                    val f = File(mfile.absolutePath + File.separator + filename)

                    if (!f.exists())
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()

                        }

                    file=f
                    // FileOutputStream truncates an existing file of the same name to zero length.
                    outputStream = FileOutputStream(f)





                }
                outputStream?.close()
                return file


            }



            /**
             * Returns an anchored adaptive banner size for the current orientation from the
             * window's usable width in dp. Example: 1080 px at density 2.75 gives 392 dp.
             */
            fun getAdSize(context: Activity): AdSize? {
                val display = context.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                var adWidthPixels = outMetrics.widthPixels.toFloat()
                // From API 30 the width is the window bounds minus the left and right system bar
                // insets; below that the display's full pixel width is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // api 30
                    val windowMetrics = context.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    val bounds = windowMetrics.bounds
                    val insetsWidth = insets.right + insets.left
                    adWidthPixels = (bounds.width() - insetsWidth).toFloat()
                }
                // toInt truncates, so the dp width is rounded down.
                val adWidth = (adWidthPixels / density).toInt()
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            }


            /**
             * True only when there is an active network and it reports itself connected; no active
             * network gives false.
             */
            fun isNetworkAvailable(context: Context): Boolean {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                return activeNetwork != null && activeNetwork.isConnected
            }


            /**
             * Scales the image to the largest size inside maxWidth by maxHeight that keeps its
             * aspect ratio, and it may enlarge as well as shrink. Example: 4000x3000 into
             * 1000x1000 gives ratios 1.33 and 1, so the height becomes 1000/1.33 = 750 and the
             * result is 1000x750. A zero or negative limit returns the input instance itself.
             */
            fun getResizedBitmap(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
                if (maxHeight > 0 && maxWidth > 0) {
                    val width = image.width
                    val height = image.height
                    val ratioBitmap = width.toFloat() / height.toFloat()
                    val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
                    var finalWidth = maxWidth
                    var finalHeight = maxHeight
                    // A box relatively wider than the image fixes the height and derives the
                    // width; otherwise the width is fixed and the height derived.
                    if (ratioMax > ratioBitmap) {
                        finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                    } else {
                        finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                    }
                    // filter = true applies bilinear filtering while scaling.
                    return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
                } else {
                    return image
                }
            }

            /**
             * Renders the view as currently laid out into a new bitmap of its size. Before layout
             * the width or height is 0, and createBitmap then throws IllegalArgumentException.
             */
            fun getBitmapFromView(view: View): Bitmap {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                return bitmap
            }


            /**
             * Writes the document to Documents/Quality Image Convertor/name.pdf in public storage,
             * overwriting a file of that name, and announces it to the media scanner. It returns
             * the file, or null when writing throws. The finally block closes both the stream and
             * the PdfDocument, so the document cannot be used after this call in any outcome.
             */
            fun savePdf(pdfDocument: PdfDocument, name: String, context: Context): File? {
                val downloadsFolder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS)
                val folderPath = downloadsFolder.absolutePath + "/Quality Image Convertor"
                val folder = File(folderPath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folderPath, "$name.pdf")
                // The stream is opened before try, so a failure to open it reaches the caller as
                // FileNotFoundException instead of becoming null.
                val fileOutputStream = FileOutputStream(file)
                try {
                    pdfDocument.writeTo(fileOutputStream)
                    val conUri = Uri.fromFile(file)
                    val temp = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    temp.data = conUri
                    context.sendBroadcast(temp)
                    return file
                } catch (e: Exception) {
                    return null
                } finally {
                    fileOutputStream.close()
                    pdfDocument.close()
                }
            }


            /**
             * Opens a chooser for sending the PDF. The URI comes from the FileProvider authority
             * packageName + ".provider", and getUriForFile throws IllegalArgumentException when
             * the file lies outside the provider's configured paths.
             */
            fun sharePdfFile (file: File, context: Context) {
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "application/pdf"
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in needs to be an
                // Activity.
                context.startActivity(Intent.createChooser(sharingIntent, "Share File"))
            }


            /**
             * Opens this app's system details screen, where the user can change its permissions;
             * the package: URI built from the package name selects the app.
             */
            fun openPermissionSetting(context: Context) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }

            /**
             * Logs an analytics event whose single parameter uses the event name as its key with
             * an empty value. A null event or context logs nothing, and any Exception thrown while
             * logging is caught here so it does not reach the caller.
             */
            fun LogEvent(event: String?, context: Context?){
                try {
                    if (context != null && event!=null){

                        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle().apply {
                            this.putString(event, "")
                        })
                    }
                }catch (_:Exception){}


            }




        }

    }
