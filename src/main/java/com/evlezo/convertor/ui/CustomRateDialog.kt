/*
 * Dialog asking for a rating, sized to 90% of the screen width over a transparent window
 * background. Both buttons record the choice in the "data" preferences before dismissing. The rate
 * button also starts the review flow on the host activity.
 */
package com.evlezo.convertor.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evlezo.convertor.databinding.FragmentRateAppSmallBinding
import com.evlezo.convertor.utils.ofPercent

/**
 * Rating prompt shown by MainActivity while "ratedDialog" is false. Either button sets the flag,
 * so it is offered once.
 */
class CustomRateDialog : DialogFragment() {
    private lateinit var binding: FragmentRateAppSmallBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Called before the content is inflated, because a window feature must be requested before
        // the window's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentRateAppSmallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateApp.setOnClickListener {
            setRated()
            // Runs on the activity rather than this fragment, so the asynchronous review request
            // outlives the dismiss that follows.
            requireActivity().openReviewFlow()
            dismiss()
        }
        binding.feedbackBttn.setOnClickListener {
            setRated()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The full system display width is scaled, so 1080 px gives 972 px; the height follows the
        // content.
        val width = Resources.getSystem().displayMetrics.widthPixels.ofPercent(90)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setRated() {
        requireContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("ratedDialog", true).apply()
    }
}
