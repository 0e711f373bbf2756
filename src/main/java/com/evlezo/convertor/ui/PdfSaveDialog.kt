/*
 * A dialog that asks for a file name and passes the result to a PdfAction given through
 * setListener. The field starts as "File-" plus the current milliseconds. Cancel just dismisses,
 * and save dismisses and then calls the listener. onStart makes the dialog non-cancelable, gives
 * it a transparent background and sets its width from the screen width. The pdfDocument property
 * is held for callers; no code in this class reads it.
 */
package com.evlezo.convertor.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evlezo.convertor.databinding.DialogPdfSaveBinding
import com.evlezo.convertor.listener.PdfAction
import com.evlezo.convertor.utils.ofPercent

/**
 * Only collects a file name and hands it to the listener. It never writes the document itself.
 * The defaults give the no-argument constructor that the fragment manager recreates it with.
 */
class PdfSaveDialog(var pdfDocument: PdfDocument? = null) : DialogFragment() {

    private lateinit var binding: DialogPdfSaveBinding
    /**
     * This field is not kept in instance state, so after recreation it is null, and a save tap
     * only dismisses until setListener is called again.
     */
    private var mAction: PdfAction? = null
    private var name = ""

    fun setListener(action: PdfAction) {
        mAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the dialog content is shown, which is
        // why it is done here and not in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPdfSaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width comes from the system display metrics, so it is based on the full screen width
        // rather than this window's size.
        val width: Int = Resources.getSystem().displayMetrics.widthPixels.ofPercent(90)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        name = "File-" + System.currentTimeMillis()
        binding.edtFilename.setText(name)

        binding.save.setOnClickListener {
            // Input made only of spaces trims to empty and is replaced by a fresh timestamp name,
            // so the listener never receives an empty name.
            name = binding.edtFilename.text.toString().trim()
            if (name.isEmpty()) {
                name = "File-" + System.currentTimeMillis()
            }
            dialog?.dismiss()
            mAction?.saveFile(name);
        }

        binding.cancel.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
