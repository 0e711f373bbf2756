/*
 * Implements a crop screen for the bitmap held on the App object, and hands the cropped bitmap
 * back on the same object. setCropLay resizes the image view and the crop overlay to the image's
 * aspect ratio. nowSetOther then insets the movable rectangle, and settouchMover records its
 * geometry in the org* fields and attaches the listeners. Each listener turns raw finger positions
 * into the rectangle's four CoordinatorLayout margins and passes its corners to
 * circrop.setcorners. doneCrop renders the image view to a bitmap, cuts out the rectangle at its
 * offset inside the overlay, stores the result, and finishes with RESULT_OK after a fade-out.
 */
package com.evlezo.convertor.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evlezo.convertor.R
import com.evlezo.convertor.base.BaseActivity
import com.evlezo.convertor.databinding.ActivityCropPageBinding
import com.evlezo.convertor.utils.App

class CropPage : BaseActivity() {
    private lateinit var mApp: App
    private var bitmap: Bitmap? = null
    lateinit var binding: ActivityCropPageBinding

    /**
     * The overlay root's measured size, captured in settouchMover; the margins and the right and
     * bottom distances are all measured against it.
     */
    var windowheight = 0
    var windowwidth = 0
    /**
     * The rectangle's current margins and size inside the overlay; both touch listeners write
     * every margin they change back here, so the next gesture starts from the last one.
     */
    var orgtop = 0
    var orgbottom = 0
    var orgleft = 0
    var orgright = 0
    var orgheight = 0
    var orgwidth = 0

    /**
     * Offsets taken when a finger goes down: the finger's distance to the left and top edges, and
     * the matching distances for the right and bottom. A move subtracts them again, so each margin
     * follows the finger's displacement instead of jumping to the finger.
     */
    var xdelta = 0
    var ydelta = 0
    var xrdelta = 0
    var ybdelta = 0

    /**
     * mode is a plain string, "NONE", "DRAG" or "ZOOM"; only "DRAG" lets an anchor move resize the
     * rectangle, while the mover listener moves on any ACTION_MOVE.
     */
    var oldDist = 10f
    var mode = "NONE"
    var maindiff = 0

    /**
     * The distance between the first two pointers, only compared with 10f to decide whether a
     * second pointer enters "ZOOM".
     */
    fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt(((x * x + y * y).toDouble())).toFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The overlay stays hidden for 500 ms, then fades in over 150 ms.
        binding.croplay.root.postDelayed({
            binding.croplay.root.visibility = View.VISIBLE
            binding.croplay.root.alpha = 0F
            binding.croplay.root.animate().alpha(1F).setDuration(150)
        }, 500)

        // initData must come first, because setData shows the bitmap it loads, and setData's
        // posted layout work needs the image already set.
        initData()
        setData()
        clicks()

    }

    /**
     * Fades the overlay out and acts only when the fade ends: type 1 behaves like Back, and any
     * other type sets RESULT_OK with an empty Intent and finishes. The image itself travels
     * through App.bitmap, not the Intent.
     */
    private fun myback(type: Int) {
        binding.croplay.root.animate()
            .alpha(0F)
            .setDuration(150)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (type == 1)
                        onBackPressed()
                    else {
                        setResult(RESULT_OK, Intent())
                        supportFinishAfterTransition()
                    }
                }
            })
    }

    private fun clicks() {
        binding.toolCrop.erc.setOnClickListener { myback(1) }
        binding.cancelcrop.setOnClickListener { myback(1) }
        binding.donecrop.setOnClickListener { doneCrop() }
    }

    /**
     * The application context is cast to App, so the bitmap is shared through the application
     * object rather than extras.
     */
    private fun initData() {
        mApp = applicationContext as App
        bitmap = mApp.bitmap
    }

    private fun setData() {
        binding.toolCrop.toolTitle.text = getString(R.string.crop)
        binding.toolCrop.imBack.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp))
        binding.imageCrop.setImageBitmap(bitmap)
        // Posted so that setCropLay runs after the image view has been measured with the new
        // drawable.
        binding.imageCrop.post { setCropLay() }
    }

    // Shrinks the image view and the crop overlay to the image's aspect ratio
    private fun setCropLay() {

        val imgViewH = binding.imageCrop.measuredHeight
        val imgViewW = binding.imageCrop.measuredWidth

        val imgH = binding.imageCrop.drawable.intrinsicHeight.toFloat()
        val imgW = binding.imageCrop.drawable.intrinsicWidth.toFloat()

        // Compares the aspect ratios by cross-multiplying. Example: a 1000x800 view and a
        // 2000x1000 image give 800*2000 > 1000*1000, so the height is 1000/2000*1000 = 500 and the
        // width stays 1000. A 1000x2000 image fails the test, so the height stays 800 and the
        // width is 800/2000*1000 = 400.
        val imgHeight = if (imgViewH * imgW > imgViewW * imgH)
            (imgViewW.toFloat() / imgW * imgH).toInt()
        else imgViewH

        val imgWidth = if (imgViewH * imgW > imgViewW * imgH)
            imgViewW
        else
            (imgViewH.toFloat() / imgH * imgW).toInt()


        val params = binding.imageCrop.layoutParams
        params.height = imgHeight
        params.width = imgWidth
        binding.imageCrop.layoutParams = params

        val crparam = binding.croplay.root.layoutParams
        crparam.height = imgHeight
        crparam.width = imgWidth
        binding.croplay.root.layoutParams = crparam

        nowSetOther()

    }

    private fun nowSetOther() {
        // Two density-independent pixels in physical pixels; it is subtracted from the right and
        // bottom corners handed to setcorners.
        val anSize = (2 * Resources.getSystem().displayMetrics.density).toInt()

        // Posted so that the overlay has taken the size set in setCropLay before the rectangle is
        // measured.
        binding.croplay.root.post {
            var anMargin = 0
            var topMar = 0
            var leftMar = 0
            var finalWidth = 0
            var finalHeight = 0
            val params =
                binding.croplay.cropmover.layoutParams as CoordinatorLayout.LayoutParams

            val orgHeightvar = binding.croplay.cropmover.measuredHeight
            val orgWidthvar = binding.croplay.cropmover.measuredWidth

            // When the rectangle measures over 200 px both ways, it is inset 40 dp on every side;
            // otherwise it fills the overlay. finalWidth and finalHeight equal the left and top
            // margin, so adding them to the measured size gives the right and bottom coordinates.
            // Example: with density 2 the margin is 80 and anSize is 4, and a 1000 px overlay
            // gives a measured width of 840, so the right corner is 840 + 80 - 4 = 916.
            if (orgHeightvar > 200 && orgWidthvar > 200) {
                anMargin =
                    (40 * Resources.getSystem().displayMetrics.density).toInt()
                topMar = anMargin
                leftMar = anMargin
                finalHeight = anMargin
                finalWidth = anMargin
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.setMargins(anMargin, anMargin, anMargin, anMargin)

            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.setMargins(0, 0, 0, 0)
                anMargin = 0
                topMar = 0
                leftMar = 0
                finalHeight = 0
                finalWidth = 0

            }
            binding.croplay.cropmover.layoutParams = params

            // Posted again, so that the measured size used for the corners already reflects the
            // new margins.
            binding.croplay.cropmover.post {
                binding.croplay.circrop.setcorners(
                    leftMar,
                    topMar,
                    binding.croplay.cropmover.measuredWidth + finalWidth - anSize,
                    binding.croplay.cropmover.measuredHeight + finalHeight - anSize
                )
                binding.croplay.circrop.requestLayout()
            }

            // Called from inside the post, so the geometry it captures comes after the margins
            // above were set.
            settouchMover()

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun settouchMover() {

        // Seeds the shared state from the laid-out overlay and rectangle; both listeners derive
        // the right and bottom distances from these values.
        binding.croplay.root.post {
            windowheight = binding.croplay.root.measuredHeight
            windowwidth = binding.croplay.root.measuredWidth
            orgwidth = binding.croplay.cropmover.measuredWidth
            orgheight = binding.croplay.cropmover.measuredHeight
            val params =
                binding.croplay.cropmover.layoutParams as CoordinatorLayout.LayoutParams
            orgtop = params.topMargin
            orgbottom = params.bottomMargin
            orgright = params.rightMargin
            orgleft = params.leftMargin

        }

        binding.croplay.anchortop.setOnTouchListener(anchorTouchListener)
        binding.croplay.anchorbottom.setOnTouchListener(anchorTouchListener)
        binding.croplay.anchorleft.setOnTouchListener(anchorTouchListener)
        binding.croplay.anchorright.setOnTouchListener(anchorTouchListener)
        binding.croplay.cropmover.setOnTouchListener(moverTouchListener)
    }

    /**
     * Resizes the rectangle from one side. Each anchor view maps to its edge view, and an
     * ACTION_MOVE changes only that edge's margin and then recomputes the size from all four
     * margins.
     */
    private val anchorTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            var edge: View = view
            val mover = binding.croplay
            if (edge == mover.anchortop) {
                edge = mover.topv
            } else if (edge == mover.anchorbottom) {
                edge = mover.bottomv
            } else if (edge == mover.anchorleft) {
                edge = mover.leftv
            } else if (edge == mover.anchorright) {
                edge = mover.rightv
            }

            // Raw screen coordinates are mixed with overlay-local sizes in rdelta and ldelta. The
            // same offset also enters xrdelta and ybdelta at touch-down, so it cancels in rdelta -
            // xrdelta.
            val X: Int = event.rawX.toInt()
            val Y: Int = event.rawY.toInt()
            val rdelta: Int = windowwidth - X
            val ldelta: Int = windowheight - Y

            when (event.actionMasked) {
                // Example: with the rectangle's left at 80, a touch-down at raw X 300 gives xdelta
                // 220, and moving to 350 sets the left margin to 130. With windowwidth 1000,
                // orgleft 80 and orgwidth 840, a touch-down at 900 gives rdelta 100 and xrdelta
                // 20, and moving to 950 sets the right margin to 50 - 20 = 30.
                MotionEvent.ACTION_DOWN -> {
                    xdelta = X - binding.croplay.cropmover.left
                    ydelta = Y - binding.croplay.cropmover.top
                    xrdelta = rdelta - (windowwidth - (orgleft + orgwidth))
                    ybdelta = ldelta - (windowheight - (orgtop + orgheight))

                    mover.topv.setBackgroundColor(getColor(R.color.colorPrimary))
                    mover.bottomv.setBackgroundColor(getColor(R.color.colorPrimary))
                    mover.leftv.setBackgroundColor(getColor(R.color.colorPrimary))
                    mover.rightv.setBackgroundColor(getColor(R.color.colorPrimary))

                    maindiff = 0

                    mode = "DRAG"
                }
                // Lifting any finger sets mode to NONE, so further moves resize nothing until the
                // next ACTION_DOWN.
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                    mover.topv.setBackgroundColor(Color.WHITE)
                    mover.bottomv.setBackgroundColor(Color.WHITE)
                    mover.leftv.setBackgroundColor(Color.WHITE)
                    mover.rightv.setBackgroundColor(Color.WHITE)

                    mode = "NONE"
                }
                // A second finger more than 10 px away rebases the offsets on the edge view and
                // switches to "ZOOM", which the move branch below ignores.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    oldDist = spacing(event)
                    if (oldDist > 10f) {
                        xdelta = X - edge.left
                        ydelta = Y - binding.croplay.cropmover.top
                        xrdelta = rdelta - (windowwidth - (edge.left + edge.width))
                        ybdelta = ldelta - (windowheight - (edge.top + edge.height))
                        mode = "ZOOM"
                    }
                }
                MotionEvent.ACTION_MOVE -> if (mode == "DRAG") {
                    val params =
                        binding.croplay.cropmover.layoutParams as CoordinatorLayout.LayoutParams
                    // Each branch clamps the dragged margin at 0, so that side cannot be pulled
                    // past the overlay's border.
                    if (edge == mover.topv) {
                        if (Y - ydelta >= 0) {
                            params.topMargin = Y - ydelta
                            orgtop = params.topMargin
                        } else {
                            params.topMargin = 0
                            orgtop = params.topMargin
                        }
                    } else if (edge == mover.bottomv) {
                        if (ldelta - ybdelta >= 0) {
                            params.bottomMargin = ldelta - ybdelta
                            orgbottom = params.bottomMargin
                        } else {
                            params.bottomMargin = 0
                            orgbottom = params.bottomMargin
                        }
                    } else if (edge == mover.leftv) {
                        if (X - xdelta >= 0) {
                            params.leftMargin = X - xdelta
                            orgleft = params.leftMargin
                        } else {
                            params.leftMargin = 0
                            orgleft = params.leftMargin
                        }
                    } else if (edge == mover.rightv) {
                        if (rdelta - xrdelta >= 0) {
                            params.rightMargin = rdelta - xrdelta
                            orgright = params.rightMargin
                        } else {
                            params.rightMargin = 0
                            orgright = params.rightMargin
                        }
                    }
                    // The width and height are set explicitly from the margins, replacing
                    // MATCH_PARENT. This keeps the size equal to the overlay minus both opposite
                    // margins.
                    orgheight = windowheight - (orgtop + orgbottom)
                    orgwidth = windowwidth - (orgleft + orgright)
                    params.width = orgwidth
                    params.height = orgheight
                    binding.croplay.cropmover.layoutParams = params
                    val anSize =
                        (2 * Resources.getSystem().displayMetrics.density).toInt()
                    // Uses the same corner formula as nowSetOther: left and top, then left + width
                    // - anSize and top + height - anSize.
                    binding.croplay.circrop.setcorners(
                        params.leftMargin,
                        params.topMargin,
                        params.width + params.leftMargin - anSize,
                        params.height + params.topMargin - anSize
                    )
                    binding.croplay.circrop.requestLayout()

                }
            }
            return true
        }
    }

    /**
     * Moves the whole rectangle. A margin follows the finger only while both it and the opposite
     * margin would stay at 0 or above. When one side would cross the border, that margin is pinned
     * to 0 and the other keeps its last value, and the size is then recomputed from the margins.
     * Example: overlay 1000, left 80, width 840 and a touch-down at 500 give xdelta 420 and
     * xrdelta 420. Moving to 550 sets left 130 and right 30, keeping the width at 840.
     */
    private val moverTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val X: Int = event.rawX.toInt()
            val Y: Int = event.rawY.toInt()
            val rdelta: Int = windowwidth - X
            val ldelta: Int = windowheight - Y

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    xdelta = X - view.left
                    ydelta = Y - view.top
                    xrdelta = rdelta - (windowwidth - (orgleft + orgwidth))
                    ybdelta = ldelta - (windowheight - (orgtop + orgheight))
                    mode = "DRAG"
                }
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                    mode = "NONE"
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    oldDist = spacing(event)
                    if (oldDist > 10f) {
                        xdelta = X - view.left
                        ydelta = Y - view.top
                        // Here the right and bottom references come from the view's own bounds,
                        // not from the org* fields.
                        xrdelta = rdelta - (windowwidth - view.right)
                        ybdelta = ldelta - (windowheight - view.bottom)
                        mode = "ZOOM"
                    }
                }
                // Unlike the anchor listener, this branch does not check mode, so the rectangle
                // follows the finger even in "ZOOM" or "NONE".
                MotionEvent.ACTION_MOVE -> {
                    val params = view.layoutParams as CoordinatorLayout.LayoutParams
                    if (X - xdelta >= 0) {
                        if (rdelta - xrdelta >= 0) {
                            params.leftMargin = X - xdelta
                            orgleft = params.leftMargin
                        }
                    } else {
                        params.leftMargin = 0
                        orgleft = params.leftMargin
                    }
                    if (Y - ydelta >= 0) {
                        if (ldelta - ybdelta >= 0) {
                            params.topMargin = Y - ydelta
                            orgtop = params.topMargin
                        }
                    } else {
                        params.topMargin = 0
                        orgtop = params.topMargin
                    }
                    if (rdelta - xrdelta >= 0) {
                        if (X - xdelta >= 0) {
                            params.rightMargin = rdelta - xrdelta
                            orgright = params.rightMargin
                        }
                    } else {
                        params.rightMargin = 0
                        orgright = params.rightMargin
                    }
                    if (ldelta - ybdelta >= 0) {
                        if (Y - ydelta >= 0) {
                            params.bottomMargin = ldelta - ybdelta
                            orgbottom = params.bottomMargin
                        }
                    } else {
                        params.bottomMargin = 0
                        orgbottom = params.bottomMargin
                    }
                    // The same margin-to-size calculation as the anchor listener, keeping the
                    // shared fields consistent between the two gestures.
                    orgheight = windowheight - (orgtop + orgbottom)
                    orgwidth = windowwidth - (orgleft + orgright)
                    params.height = orgheight
                    params.width = orgwidth
                    view.layoutParams = params
                    val anSize =
                        (2 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.croplay.circrop.setcorners(
                        params.leftMargin,
                        params.topMargin,
                        params.width + params.leftMargin - anSize,
                        params.height + params.topMargin - anSize
                    )
                    binding.croplay.circrop.requestLayout()
                }
            }
            return true
        }
    }

    /**
     * The crop is taken from the image view as rendered on screen, so the result has the view's
     * pixel size, not the original bitmap's resolution.
     */
    private fun doneCrop() {

        val viewBitmap = getBitmapFromView()

        val llocation = IntArray(2)
        val rlocation = IntArray(2)
        // Only the difference between the two locations is used, so either coordinate space gives
        // the same offset of the rectangle inside the overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.croplay.cropmover.getLocationInSurface(llocation)
            binding.croplay.root.getLocationInSurface(rlocation)
        } else {
            binding.croplay.cropmover.getLocationInWindow(llocation)
            binding.croplay.root.getLocationInWindow(rlocation)
        }
        // The overlay was given the image view's size in setCropLay, and these overlay-relative
        // offsets are used directly as pixel offsets into the rendered view.
        val x = llocation[0] - rlocation[0]
        val y = llocation[1] - rlocation[1]

        // Bitmap.createBitmap throws if this rectangle has a negative origin or extends past
        // viewBitmap.
        val cropped = Bitmap.createBitmap(
            viewBitmap,
            x,
            y,
            binding.croplay.cropmover.measuredWidth,
            binding.croplay.cropmover.measuredHeight
        )

        // The cropped bitmap replaces the shared one, and myback(2) then returns RESULT_OK after
        // the fade.
        mApp.bitmap = cropped
        myback(2)
    }

    /**
     * Draws the image view into a new ARGB_8888 bitmap of the view's current size. draw renders
     * everything the view paints, including its background, not just the drawable.
     */
    private fun getBitmapFromView(): Bitmap {

        val returnedBitmap = Bitmap.createBitmap(
            binding.imageCrop.width,
            binding.imageCrop.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        binding.imageCrop.draw(canvas)

        return returnedBitmap
    }


}
