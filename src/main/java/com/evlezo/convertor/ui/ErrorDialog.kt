/*
 * Shows an error layout as a borderless dialog that cannot be cancelled, 90 percent of the screen
 * wide. Its watchAd button closes the dialog and then calls the listener given to setListener. The
 * listener is kept only in a plain field, so it has to be set before the button is clicked.
 */
package com.evlezo.convertor.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evlezo.convertor.databinding.DialogErrorBinding
import com.evlezo.convertor.utils.ofPercent

class ErrorDialog : DialogFragment() {

    private lateinit var binding: DialogErrorBinding
    private var mAction: action? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This has to run before the dialog's content is set, which happens after onCreateView
        // returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.watchAd.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback never sees it
            // still showing.
            dismiss()
            mAction?.click()
        }
    }

    fun setListener(mAction: action) {
        this.mAction = mAction
    }

    override fun onStart() {
        super.onStart()
        // The width is taken from the system display metrics rather than from this fragment's own
        // context.
        val width = Resources.getSystem().displayMetrics.widthPixels.ofPercent(90)
        dialog?.setCancelable(false)
        // A transparent background removes the default window frame, so only the inflated layout
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface action {
        fun click()
    }

}
