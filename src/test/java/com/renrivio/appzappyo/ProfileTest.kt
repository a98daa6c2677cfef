/*
 * Covers the profile screen, the update screen that collects the UPI id and refer code, and the
 * padding of the watch screen. The update tests fill the form through updateAs, which signs in
 * first so that the screen has a stored user. Submitting then either rejects the input on the
 * form, shows the server's refusal, or stores the new value and restarts at the splash. The
 * main-screen test ties these together: main sends u1007 to the update screen until a UPI id is
 * stored.
 */
package com.renrivio.appzappyo

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.launch
import com.renrivio.appzappyo.AppDriver.mainAs
import com.renrivio.appzappyo.AppDriver.nextStarted
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.activities.ProfileActivity
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.activities.WatchActivity
import com.renrivio.appzappyo.activities.updateActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProfileTest {
    /**
     * Returns the started update screen with both fields filled but not submitted, leaving the
     * click to each test.
     */
    private fun updateAs(userId: String, upi: String, referCode: String): updateActivity {
        signIn(userId)
        return start(updateActivity::class.java).apply {
            findViewById<EditText>(R.id.upi_id).setText(upi)
            findViewById<EditText>(R.id.refer_code).setText(referCode)
        }
    }

    @Test
    fun profileShowsTheUserSharesHelpsAndLogsOut() {
        signIn("u1001")
        // launch() runs the splash first, which fetches and stores the profile that the screen
        // then displays.
        launch()
        val profile = start(ProfileActivity::class.java)
        val screen = profile.window.decorView
        assertEquals("Asha Verma", screen.text(R.id.text2))
        assertEquals("asha@example.com", screen.text(R.id.email))
        screen.findViewById<View>(R.id.share).performClick()
        // Share goes through a chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(profile).action)
        screen.findViewById<View>(R.id.help).performClick()
        assertEquals("https://t.me/renrivio_app", nextStarted(profile).dataString)
        // Logging out clears both the stored user and the stored config, then restarts at the
        // splash.
        screen.findViewById<View>(R.id.logout).performClick()
        assertEquals(SplashScreenActivity::class.java.name, nextStarted(profile).component?.className)
        assertEquals("", ClientDataBase(app).userBase.user_id)
        assertEquals("", ClientDataBase(app).configData.telegram)
    }

    @Test
    fun updateNeedsAUpi() {
        val screen = updateAs("u1007", "", "ASHA10")
        screen.findViewById<View>(R.id.button2).performClick()
        // An empty UPI field is caught on the form itself, with the error set on the field; the
        // message is matched exactly, including its case.
        assertEquals("Enter Your UPi ID!", screen.findViewById<EditText>(R.id.upi_id).error.toString())
    }

    @Test
    fun mainOpensUpdateUntilTheUpiIsStoredThenRestartsAtTheSplash() {
        // For u1001 main starts nothing, while for u1007 it starts the update screen; after the
        // update below, the same check on u1007 starts nothing.
        assertNull(shadowOf(mainAs("u1001")).nextStartedActivity)
        val next = nextStarted(mainAs("u1007"))
        assertEquals(updateActivity::class.java.name, next.component?.className)
        val screen = start(updateActivity::class.java, next)
        screen.findViewById<EditText>(R.id.upi_id).setText("neha@upi")
        screen.findViewById<EditText>(R.id.refer_code).setText("ASHA10")
        val dialog = dialogAfter { screen.findViewById<View>(R.id.button2).performClick() }
        assertEquals("Profile updated", dialog.text(R.id.text2))
        dialog.confirm()
        assertEquals(SplashScreenActivity::class.java.name, nextStarted(screen).component?.className)
        assertTrue(screen.isFinishing)
        // A new main screen for u1007 no longer opens the update screen, and the stored UPI id is
        // the one just submitted.
        assertNull(shadowOf(mainAs("u1007")).nextStartedActivity)
        assertEquals("neha@upi", ClientDataBase(app).userBase.upi)
    }

    @Test
    fun unknownReferCodeShowsTheServersRefusal() {
        // NOPE99 is a code the server does not know; the refusal comes back as a Failed dialog
        // carrying the server's message.
        val screen = updateAs("u1010", "arjun@upi", "NOPE99")
        val dialog = dialogAfter { screen.findViewById<View>(R.id.button2).performClick() }
        assertEquals("Failed", dialog.text(R.id.text1))
        assertEquals("Refer code not found", dialog.text(R.id.text2))
    }

    @Test
    fun watchIsPaddedByTheSystemBars() {
        val root = start(WatchActivity::class.java).findViewById<View>(R.id.main)
        // Each side gets a different value (left 1, top 24, right 3, bottom 48), so the check
        // shows each one landing on its own side of the padding.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build()
        // Dispatching to the root runs the screen's insets listener as the system would when the
        // bars change.
        ViewCompat.dispatchApplyWindowInsets(root, insets)
        assertEquals(listOf(1, 24, 3, 48), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }
}
