/*
 * Shared activity helpers: a short toast, plus showing or hiding a loading view with fade-in and
 * fade-out animations from the app's anim resources.
 */
package com.evlezo.convertor.base

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evlezo.convertor.R

open class BaseActivity : AppCompatActivity() {
    fun showToast(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(view: View) {
        view.visibility = View.VISIBLE
        view.setAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.fadeenter
            )
        )
    }

    fun hideLoading(view: View) {
        // A zero delay still runs the hide on a later pass of this thread's looper; the !! throws
        // on a thread without a looper.
        Handler(Looper.myLooper()!!).postDelayed({
            view.visibility = View.GONE
            view.setAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.fadeexit
                )
            )
        }, 0)
    }
}
