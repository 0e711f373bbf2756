/*
 * Once the blink animation ends, scales the ills view back to normal size over 100 ms; the other
 * callbacks do nothing.
 */
package com.evlezo.convertor.ui

import android.animation.Animator

class CircleBlinkAnimListener(private val activity: MainActivity):Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        activity.cmain.ills.root.animate().scaleX(1f).scaleY(1f).setDuration(100)
            .setListener(null)
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }
}
