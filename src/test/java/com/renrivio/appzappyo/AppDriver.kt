package com.renrivio.appzappyo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers that do the host's part: run the main looper and start what the app asks for. */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds, while the stand-in API answers on other threads. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun signIn(userId: String) = ClientDataBase(app).saveUserID(userId)

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for [from] to start an activity and returns that intent. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Starts the splash as the launcher does and follows it to the screen it opens. */
    fun launch(): Intent = nextStarted(start(com.renrivio.appzappyo.activities.SplashScreenActivity::class.java))

    fun newDialog(previous: Dialog? = ShadowDialog.getLatestDialog()): Dialog {
        idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.findViewById<TextView>(R.id.text2) != null } }
        return ShadowDialog.getLatestDialog().also { assertNotNull(it) }
    }

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
}
