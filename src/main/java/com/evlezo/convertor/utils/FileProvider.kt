/*
 * Extends the AndroidX FileProvider with no added or overridden behavior.
 */
package com.evlezo.convertor.utils

class FileProvider : androidx.core.content.FileProvider()
