package com.renrivio.appzappyo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowDialog
import stub.api.RewardsApiServer

/** Robolectric's runner, sharing the rewards API stand-in that StubApiListener started. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stub.api.").build()
}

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
    fun launch(): Intent = nextStarted(start(SplashScreenActivity::class.java))

    /** Signs [userId] in, lets the splash load the profile and opens the main screen. */
    fun mainAs(userId: String): MainActivity {
        signIn(userId)
        return start(MainActivity::class.java, launch())
    }

    /** Runs [action] and waits for the result dialog (AppDialog.show) that it leads to. */
    fun dialogAfter(action: () -> Unit): Dialog {
        val previous = ShadowDialog.getLatestDialog()
        action()
        var dialog: Dialog? = null
        idleUntil {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== previous && it.isShowing && it.findViewById<View>(R.id.text2) != null }
            dialog != null
        }
        return dialog!!
    }

    /** Lays [this] list out and returns the view of row [position]. */
    fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.confirm() = findViewById<View>(R.id.button).performClick()

    /** Runs [block] while the stand-in API is down, as on a network failure. */
    fun offline(block: () -> Unit) {
        RewardsApiServer.stop()
        try {
            block()
        } finally {
            RewardsApiServer.startFromSettings()
        }
    }
}
