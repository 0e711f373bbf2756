package com.evlezo.convertor.listener

/**
 * saveFile takes a path; fileSaved and fileError report the result.
 */
interface PdfAction {

    open fun saveFile(flePath: String)
    open fun fileSaved()
    open fun fileError()


}
