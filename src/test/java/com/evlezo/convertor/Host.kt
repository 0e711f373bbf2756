package com.evlezo.convertor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evlezo.convertor.host.Device
import com.evlezo.convertor.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the tests do as the host and as the user: run the main looper, wait for work, start screens. */
object Host {
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds; coroutines work on real threads meanwhile. */
    fun waitFor(what: String = "condition", seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(100)
            Thread.sleep(20)
        }
        idle()
    }

    /** A device with [images] pictures; the main screen started and its gallery loaded. */
    fun startMain(images: Int = 4, grant: Boolean = true): ActivityController<MainActivity> {
        Device.prepare(images, grant)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (grant) {
            val main = controller.get()
            waitFor("gallery") { (main.cmain.recimgs.adapter?.itemCount ?: 0) > 0 }
        }
        return controller
    }

    /** Starts the activity [from] asked for, as the system would, and returns its controller. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivityForResult?.intent
            ?: shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup()
    }
}
