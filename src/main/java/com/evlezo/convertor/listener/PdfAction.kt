package com.evlezo.convertor.listener

/**
 * saveFile takes a file name; fileSaved and fileError report the result.
 */
interface PdfAction {

    fun saveFile(name: String)
    fun fileSaved()
    fun fileError()


}
