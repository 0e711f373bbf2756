/*
 * Custom view that draws a translucent black layer over its whole area, with a rectangular hole.
 * setcorners stores the hole's bounds in view coordinates and requests a redraw. onDraw rebuilds
 * the path from the current size on every draw.
 */
package com.evlezo.convertor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Crop overlay: shades the whole view except the crop box set by setcorners.
 */
class Circle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val box = Rect()
    private val path = Path()
    private val paint = Paint().apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }

    fun setcorners(left: Int, top: Int, right: Int, bottom: Int) {
        box.set(left, top, right, bottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // Even-odd fill leaves points that lie inside both rectangles unpainted, which cuts the
        // box out of the full-view rectangle. Before setcorners is called the box is empty, so the
        // whole view is shaded.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRect(
            box.left.toFloat(), box.top.toFloat(), box.right.toFloat(), box.bottom.toFloat(),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }
}
