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
     * Default file name is the creation time in milliseconds; it is only shown in the field when
     * App holds a document.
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
        if (mApp.pdfDocument != null) {
            pdfDocument = mApp.pdfDocument!!
            binding.edtFilename.setText(name)
        }
    }

    private fun clicks() {
        binding.save.setOnClickListener {
            name = binding.edtFilename.text.toString()
            // An empty name aborts the save and writes no file.
            if (name.isEmpty()) {
                return@setOnClickListener
            }

            savePdf()
        }
    }

    private fun savePdf() {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/" + "Quality Image Convertor"
        val dirPath = File(path)
        if (!dirPath.exists()) {
            dirPath.mkdirs()
        }
        // The typed name gets ".pdf" appended, and an existing file with that name is truncated
        // and overwritten.
        val file = File(path, "$name.pdf")
        val fos = FileOutputStream(file)
        try {
            pdfDocument.writeTo(fos)
        } catch (e: Exception) {
            // write failures are ignored; the stream and document are still closed
        } finally {
            fos.close()
            // The document is closed after one save attempt, whether or not it succeeded, so it
            // cannot be written again.
            pdfDocument.close()
        }
    }


}
