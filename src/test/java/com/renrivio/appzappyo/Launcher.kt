/*
 * Runs the app's start-up as a single loop: each pass waits for the current activity to fire its
 * next intent, starts the activity that intent names, and prints its visible texts. The loop ends
 * when no intent comes or when the intent names no component class. A stall on the login screen is
 * handled differently, but only once: the form is filled and submitted and the result dialog
 * confirmed before waiting again.
 */
package com.renrivio.appzappyo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.activities.LoginActivity
import com.renrivio.appzappyo.activities.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android would under Robolectric, its host here: the manifest's provider, then
 * the launcher activity, then each activity that the app asks for, and prints each screen reached.
 * With -Demail and -Dpassword it signs in on the login screen and confirms the result dialog.
 * Run: mvn -q test -Dtest=Launcher [-Demail=… -Dpassword=…]
 */
@RunWith(AppTestRunner::class)
class Launcher {
    @Test
    fun start() {
        // The startup provider is set up first, so the libraries that register with androidx
        // startup are initialised before the splash screen runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.renrivio.appzappyo.androidx-startup")
        var activity: Activity = AppDriver.start(SplashScreenActivity::class.java)
        var email = System.getProperty("email")
        while (true) {
            var next: Intent? = null
            try {
                // Waits with a limit of 5000 for the current activity to start another; the
                // callback copies the intent out to next so it outlives the lambda.
                idleUntil(5000) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            } catch (e: IllegalStateException) {
                // A timeout ends the walk unless the screen is the login screen and credentials
                // are still left to try.
                if (activity !is LoginActivity || email == null) break
                activity.findViewById<EditText>(R.id.email).setText(email)
                activity.findViewById<EditText>(R.id.password).setText(System.getProperty("password", ""))
                val dialog = AppDriver.dialogAfter { activity.findViewById<View>(R.id.button).performClick() }
                // Cleared after the first sign-in, so a second stall on the login screen ends the
                // loop instead of retrying the same credentials.
                email = null
                println("Dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
                dialog.confirm()
                // Goes back to wait for the activity that the confirmed dialog leads to.
                continue
            }
            val target = next!!.component?.className
            // An intent with no component class is an implicit one, such as a link for a viewer,
            // which cannot be started as a named activity here, so it is printed and the walk
            // stops.
            if (target == null) {
                println("Opens ${next!!.action} ${next!!.data}")
                break
            }
            @Suppress("UNCHECKED_CAST")
            activity = AppDriver.start(Class.forName(target) as Class<Activity>, next!!)
            println("Screen: ${activity.javaClass.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
        }
        // Only a dialog still showing when the walk stops is printed; one already dismissed is
        // skipped.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.let { println("Dialog: " + texts(it.window!!.decorView).joinToString(" | ")) }
        println("Reached ${activity.javaClass.simpleName}")
    }

    /**
     * Collects the non-blank texts of visible views depth-first in child order; a hidden group
     * hides all of its children, and views that are neither text views nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
