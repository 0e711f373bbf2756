package com.evlezo.convertor.listener

/**
 * saveFile takes a path; fileSaved and fileError report the result.
 */
interface PdfAction {

    fun saveFile(flePath: String)
    fun fileSaved()
    fun fileError()


}
