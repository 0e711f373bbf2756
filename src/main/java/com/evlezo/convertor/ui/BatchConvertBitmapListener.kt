/*
 * Hides the loading overlay when a batch conversion returns, stores the converted list on the
 * application object and opens the batch result page through the activity's launcher.
 */
package com.evlezo.convertor.ui

import android.content.Intent
import com.evlezo.convertor.interfaces.BatchInterface
import com.evlezo.convertor.model.BitmapDetails

class BatchConvertBitmapListener(private val activity: MainActivity):BatchInterface {
    override fun returnList(list: ArrayList<BitmapDetails>) {
        activity.hideLoading(activity.cmain.loading.root)
        // The list travels to the next page through mApp.conv_list, not the intent, so it must be
        // set before launching.
        activity.mApp.conv_list = list
        val intent= Intent(activity, BatchConvertedPage::class.java)
        activity.batchListLauncher.launch(intent)
    }
}
