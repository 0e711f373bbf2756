/*
 * Lets the user name the PdfDocument held by the App instance and write it to a file in shared
 * storage. onCreate inflates the layout. getData then copies the document out of App and pre-fills
 * the name field. Finally clicks wires the save button. Each tap on save reads the field again and
 * calls savePdf, which writes the whole document into a fixed folder under the public Documents
 * directory.
 */
package com.evlezo.convertor.ui

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evlezo.convertor.R
import com.evlezo.convertor.databinding.ActivityPdfSaveBinding
import com.evlezo.convertor.utils.App
import java.io.File
import java.io.FileOutputStream

class PdfSaveActivity : AppCompatActivity() {
    private lateinit var mApp: App
    private lateinit var pdfDocument: PdfDocument
    /**
     * The default name is the current time in milliseconds, taken once per instance, so a value of
     * 1234 gives the file 1234.pdf.
     */
    private var name = System.currentTimeMillis().toString()
    private lateinit var binding: ActivityPdfSaveBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_save)
        getData()
        clicks()
    }

    private fun getData() {
        mApp = applicationContext as App
        // With no document in App, pdfDocument stays uninitialized and the name field stays empty,
        // so every save tap stops at the isInitialized check.
        if (mApp.pdfDocument != null) {
            pdfDocument = mApp.pdfDocument!!
            binding.edtFilename.setText(name)
        }
    }

    private fun clicks() {
        binding.save.setOnClickListener {
            name = binding.edtFilename.text.toString()
            // An empty name, or no document in App, aborts the save and writes no file.
            if (name.isEmpty() || !::pdfDocument.isInitialized) {
                return@setOnClickListener
            }

            savePdf()
        }
    }

    private fun savePdf() {
        // mkdirs below creates every missing folder on this path, and FileOutputStream replaces
        // any existing file with the same name.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/" + "Quality Image Convertor"
        val dirPath = File(path)
        if (!dirPath.exists()) {
            dirPath.mkdirs()
        }
        val file = File(path, "$name.pdf")
        val fos = FileOutputStream(file)
        try {
            pdfDocument.writeTo(fos)
        } catch (e: Exception) {
            // A failed write leaves no partial file and shows the error dialog.
            file.delete()
            ErrorDialog().show(supportFragmentManager, ErrorDialog::class.java.name)
        } finally {
            fos.close()
        }
    }

    /** The document stays open while this screen lives, so it can be saved again. */
    override fun onDestroy() {
        super.onDestroy()
        if (::pdfDocument.isInitialized) pdfDocument.close()
    }


}
