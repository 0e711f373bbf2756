/*
 * Pixel helpers: dp to px using the system display density, truncated, plus integer percentages.
 */
package com.evlezo.convertor.utils

import android.content.res.Resources

/** dp to pixels. */
@get:JvmName("intPx")
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Double.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Int.px's getter is renamed intPx so that it does not clash with this function's JVM signature.
 */
fun getPx(dp: Int): Int = dp.px

/**
 * Multiplies before dividing, so 1080.ofPercent(90) = 972.
 */
fun Int.ofPercent(percent: Int): Int = this * percent / 100
