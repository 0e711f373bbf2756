/*
 * Shows an image full screen and lets the user drag it with one finger and pinch-zoom it with two.
 * The image is the application object's bitmap, or its URI when the bitmap is null. Touch state
 * carries over between events: a first-finger down records the finger's offset from the view and
 * enters DRAG, a second-finger down records the finger spacing and enters ZOOM, moves apply
 * margins or scale, and lifting a finger returns to NONE. Back and a tap on the overlay both end
 * the activity with RESULT_OK.
 */
package com.evlezo.convertor.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.evlezo.convertor.databinding.ActivityImageExpandedBinding
import com.evlezo.convertor.utils.App

import kotlin.math.sqrt

class ImageExpanded : AppCompatActivity(), View.OnTouchListener{
    private lateinit var binding: ActivityImageExpandedBinding
    /**
     * Offset from the touch point to the view's left and top edges, so a drag keeps the finger on
     * the same spot of the image.
     */
    private var ydelta = 0
    private var xdelta = 0
    private var orgbottom = 0
    private var orgtop = 0
    private var windowheight = 0
    private var windowwidth = 0
    private lateinit var mApp: App
    /**
     * Finger spacing at the last zoom step; it starts at the same 10px threshold the zoom checks
     * use.
     */
    private var oldDist = 10f
    /**
     * Running product of every zoom step, applied to both scaleX and scaleY.
     */
    private var mainscale = 1f
    /**
     * One of "NONE", "DRAG" or "ZOOM"; moves are handled only in the last two.
     */
    var mode: String = "NONE"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageExpandedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setdata()
        binding.transparent.er.setOnClickListener{
            onBackPressed()
        }
    }

    /**
     * Set data to the views
     */
    private fun setdata() {
        mApp = applicationContext as App
        // The bitmap wins when set; the URI is loaded only when the bitmap is null.
        if (mApp.bitmap!=null){
            binding.imgexp.setImageBitmap(mApp.bitmap)
        }else{
            binding.imgexp.setImageURI(mApp.uri)
        }
        binding.imgexp.setOnTouchListener(this)
    }

    /**
     * backpress
     */
    override fun onBackPressed() {
        setResult(RESULT_OK,Intent())
        // Finishes through the activity transition, so a shared-element entry plays in reverse.
        supportFinishAfterTransition()
    }

    /**
     * Drag and zoom the image
     * @param view Image View Param
     * @param event Motion Event Param
     * @return always true, the event is consumed
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Screen coordinates do not change as the view moves, unlike view-relative ones, which
        // would feed back into the drag.
        val x: Int = event!!.rawX.toInt()
        val y: Int = event.rawY.toInt()
        // Masking drops the pointer index bits, so a second finger's down or up matches whatever
        // its index.
        when(event.action and MotionEvent.ACTION_MASK){
            MotionEvent.ACTION_DOWN ->{
                xdelta= (x - view!!.getLeft())
                ydelta = (y - view.getTop())
                mode = "DRAG"
            }
            MotionEvent.ACTION_POINTER_UP -> mode = "NONE"
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                // A spacing of 10px or less is ignored and the mode stays as it was, which keeps
                // later divisions away from tiny values.
                if (oldDist > 10f) {
                    xdelta = x - view!!.getLeft()
                    ydelta = y - view.getTop()
                    mode = "ZOOM"
                }
            }
            MotionEvent.ACTION_UP -> mode = "NONE"
            MotionEvent.ACTION_MOVE ->{
                when{
                    mode == "DRAG" -> {
                        val layoutParam = view!!.layoutParams as RelativeLayout.LayoutParams
                        // The centering rules would override the margins, so they are removed
                        // first.
                        layoutParam.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        layoutParam.removeRule(RelativeLayout.CENTER_VERTICAL)
                        layoutParam.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        // A down at x=500 on a view with left 100 gives xdelta 400; moving to 560
                        // sets leftMargin 160.
                        layoutParam.leftMargin = x - xdelta
                        layoutParam.topMargin = y - ydelta
                        // The opposite margins mirror the leading ones and the size is pinned, so
                        // the view keeps its size near or past the parent's edges.
                        layoutParam.rightMargin = -layoutParam.leftMargin
                        layoutParam.bottomMargin = -layoutParam.topMargin
                        layoutParam.height = view.getHeight()
                        layoutParam.width = view.getWidth()
                        view.layoutParams = layoutParam
                    }
                    mode == "ZOOM" -> {
                        val newDist = spacing(event)
                        if (newDist>10f){
                            // Each move scales by the change since the last one, so fingers 200px
                            // apart at pointer-down and 300px apart now give a scale of 1.5.
                            val scale = newDist/oldDist
                            // Two steps of 1.5 and 1.2 leave mainscale at 1.8.
                            mainscale *= scale
                            oldDist = newDist
                            val layoutParam = view!!.layoutParams as RelativeLayout.LayoutParams
                            layoutParam.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                            layoutParam.removeRule(RelativeLayout.CENTER_VERTICAL)
                            layoutParam.removeRule(RelativeLayout.CENTER_IN_PARENT)
                            // A margin is only updated when the new value is positive; otherwise
                            // the old one stays.
                            if (x  - xdelta>0){
                                layoutParam.leftMargin = x - xdelta
                            }
                            if(y - ydelta>0){
                                layoutParam.topMargin = y - ydelta
                            }
                            layoutParam.rightMargin = -layoutParam.leftMargin
                            layoutParam.bottomMargin = -layoutParam.topMargin
                            // Scale is visual only, so the layout width and height set next remain
                            // the unscaled size.
                            view.scaleX = mainscale
                            view.scaleY = mainscale
                            layoutParam.width = view.getWidth()
                            layoutParam.height = view.getHeight()
                            view.layoutParams = layoutParam
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * calculate the distance between the first two pointers
     */
    private fun spacing(event: MotionEvent): Float {
        // Pythagoras on pointers 0 and 1: offsets of 3 and 4 give a spacing of 5.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }
}
