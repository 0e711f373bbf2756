/*
 * When the first save animation ends, swaps sve2 to the done icon and slides it down into place,
 * then shows a fading-in "Saved" label, refreshes the image list and calls checkRating. This
 * listener must be attached to an animation for these steps to run.
 */
package com.evlezo.convertor.ui

import android.animation.Animator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import com.evlezo.convertor.R

class SaveAnimationListener(private val activity:MainActivity,private val cheight:Int):Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        activity.cmain.sve2.setImageDrawable(activity.getDrawable(R.drawable.ic_done_blue_24dp))
        // Moving sve2 up by cheight makes the next animation slide it from above back to 0 over
        // 150 ms with an overshoot.
        activity.cmain.sve2.translationY = -cheight.toFloat()
        activity.cmain.sve2.animate().translationY(0f).setDuration(150).setInterpolator(OvershootInterpolator())
            .setListener(null)
        // A zero delay still queues the block on the view's message queue, so it runs after this
        // callback returns instead of inside it.
        activity.cmain.saveText.postDelayed({
            activity.refreshimgslist()
            activity.cmain.saveText.setTextColor(activity.getColor(R.color.colorPrimary))
            activity.cmain.saveText.text = "Saved"
            activity.cmain.saveText.visibility = View.VISIBLE
            activity.cmain.saveText.animation =
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.fadeenter
                )
            activity.checkRating()
        },0)
    }
    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationStart(p0: Animator) {

    }
}
