/*
 * Rating screen that shows the saved image from the optional "uri" extra. Without that extra, the
 * image view keeps whatever the layout gives it.
 */
package com.evlezo.convertor.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evlezo.convertor.R
import com.evlezo.convertor.base.BaseActivity
import com.evlezo.convertor.databinding.ActivityRateAppPageBinding

/**
 * Rating page opened by MainActivity.checkRating after a save, with the saved image's uri in the
 * "uri" extra.
 */
class RateAppPage : BaseActivity() {
    private lateinit var binding: ActivityRateAppPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_app_page)
        intent.getStringExtra("uri")?.let {
            binding.img.setImageURI(Uri.parse(it))
        }
        // Closing does not set "rated", unlike the rate button.
        binding.closeRating.setOnClickListener { finish() }
        binding.moremoney.setOnClickListener {
            // The "rated" flag is written before the review flow starts, so it is set even if the
            // flow fails or is declined.
            getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putBoolean("rated", true).apply()
            openReviewFlow()
        }
    }
}
