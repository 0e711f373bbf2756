/*
 * A non-cancelable permission prompt. Its only wired button, watchAd, calls the listener and then
 * dismisses. It reuses the listener interface declared on ErrorDialog, which the caller supplies
 * through setListener. onStart sets a transparent background and a width of ofPercent(90) of the
 * screen width.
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
import com.evlezo.convertor.databinding.DialogPermissionBinding
import com.evlezo.convertor.utils.ofPercent

class PermissionDialog : DialogFragment() {
    private lateinit var binding: DialogPermissionBinding
    /**
     * This is not kept across recreation, and while it is null a watchAd tap only dismisses.
     */
    private var mAction: ErrorDialog.action? = null

    fun setListener(mAction: ErrorDialog.action?) {
        this.mAction = mAction
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width: Int = Resources.getSystem().displayMetrics.widthPixels.ofPercent(90)
        // Being non-cancelable, the dialog ignores back presses and taps outside it, so in this
        // code only the watchAd tap closes it.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.watchAd.setOnClickListener {
            // The listener runs first, while the dialog is still showing and attached.
            mAction?.click();
            dialog?.dismiss()
        }
    }


}
