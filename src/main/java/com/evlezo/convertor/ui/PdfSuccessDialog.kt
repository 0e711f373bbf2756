/*
 * Shown once a file exists: it displays a bitmap preview and offers share or close. Any dismissal,
 * whichever button caused it, calls the click listener through onDismiss. The file path is written
 * to the saved state and read back in onViewCreated. The bitmap and the listener come only from
 * the constructor and the setter, so they are not restored after recreation.
 */
package com.evlezo.convertor.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evlezo.convertor.databinding.DialogPdfSuccessBinding
import com.evlezo.convertor.utils.Utils
import com.evlezo.convertor.utils.ofPercent
import java.io.File

/**
 * Shows the bitmap preview and offers to share the given file. The defaults give the no-argument
 * constructor that the fragment manager recreates it with; the file's path is kept in its state.
 */
class PdfSuccessDialog(var bitmap: Bitmap? = null, var file: File? = null) : DialogFragment() {
    private lateinit var binding: DialogPdfSuccessBinding
    /**
     * This is called from onDismiss, so share, close and any other way of dismissing all trigger
     * it.
     */
    private var mAction: action? = null

    interface action {
        fun click();
    }

    fun setListener(mAction: action?) {
        this.mAction = mAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPdfSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This restores the path stored under "file". On a first creation the bundle is null, so
        // the file passed to the constructor is kept.
        savedInstanceState?.getString("file")?.let { file = File(it) }
        binding.imgDail.setImageBitmap(bitmap)
        binding.share.setOnClickListener {
            // Share requires a file: if there is no constructor file and no saved path, file!!
            // throws here.
            Utils.sharePdfFile(file!!, requireContext())
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }


    /**
     * This runs once the dialog is gone, so the listener's click always comes after the share or
     * close handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mAction?.click()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null file stores a null string, which the restore step skips, leaving file null.
        outState.putString("file", file?.path)
    }

    override fun onStart() {
        super.onStart()
        val width: Int = Resources.getSystem().displayMetrics.widthPixels.ofPercent(90)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
