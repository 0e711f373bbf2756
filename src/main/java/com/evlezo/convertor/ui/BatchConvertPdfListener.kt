/*
 * Hides the loading overlay when a batch conversion returns, stores the converted list on the
 * application object and opens the PDF preview page through its launcher.
 */
package com.evlezo.convertor.ui

import android.content.Intent
import com.evlezo.convertor.interfaces.BatchInterface
import com.evlezo.convertor.model.BitmapDetails

class BatchConvertPdfListener(private val activity: MainActivity):BatchInterface {
    override fun returnList(list: ArrayList<BitmapDetails>) {
        activity.hideLoading(activity.cmain.loading.root)
        // The preview page reads the list from mApp.conv_list, so it must be set before the launch
        // call.
        activity.mApp.conv_list = list
        val intent= Intent(activity, PdfPreviewPage::class.java)
        activity.pdfLauncher.launch(intent)
    }
}
