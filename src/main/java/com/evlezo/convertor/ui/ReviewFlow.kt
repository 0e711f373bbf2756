/*
 * Extension on Activity that asks Play Core for a review flow. It either launches that flow in
 * this activity or opens the store page through an ACTION_VIEW intent built from packageName.
 */
package com.evlezo.convertor.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The rate flow of MainActivity.rateapp, for the rating page and the rating prompt: the Play review
 * flow, or the store listing when that check does not pass. A failed review request is ignored.
 */
fun Activity.openReviewFlow() {
    val reviewManager = ReviewManagerFactory.create(this)
    // The request is asynchronous: the listener runs after this function has returned, and it uses
    // the activity passed as this.
    reviewManager.requestReviewFlow()
        .addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                if (reviewInfo.describeContents() == 1) {
                    reviewManager.launchReviewFlow(this, reviewInfo)
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        }
}
