// Stand-in for what a device gives the app before it starts: pictures in its MediaStore (the
// MediaStoreProvider stand-in), mounted external storage (public folders inside it), the content providers its manifest
// declares (Picasso's, which Robolectric does not create) and, when asked, the image permission.
package com.evlezo.convertor.host

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

object Device {
    /** Writes [count] real pictures (JPG and PNG in turn, each of another size and colour), oldest first. */
    fun prepare(count: Int, grantPermission: Boolean = true): MediaStoreProvider {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // On a device the public folders (Pictures, Documents) lie in the external storage dir.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider caches its roots statically; a device starts with this run's storage dirs.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        if (grantPermission) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        }
        val folder = File(app.filesDir.parentFile, "device/DCIM").apply { mkdirs() }
        for (i in 0 until count) {
            writePicture(folder, i).setLastModified(1_700_000_000_000L + i * 60_000L)
        }
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        MediaStoreProvider.folder = folder
        MediaStoreProvider.insertRoot = File(app.filesDir.parentFile, "device/storage")
        return Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
    }

    fun writePicture(folder: File, i: Int): File {
        val png = i % 2 == 1
        val bitmap = Bitmap.createBitmap(120 + 40 * (i % 5), 90 + 30 * (i % 3), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.HSVToColor(floatArrayOf((i * 47 % 360).toFloat(), 0.6f, 0.9f)))
        canvas.drawCircle(bitmap.width / 2f, bitmap.height / 2f, bitmap.height / 3f, Paint().apply { color = Color.WHITE })
        val file = File(folder, "IMG_%03d.%s".format(i, if (png) "png" else "jpg"))
        file.outputStream().use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        return file
    }
}
