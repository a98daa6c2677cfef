/*
 * Exercises the login screen against the test server. A right password stores the user and leads,
 * through a restart at the splash, to the main screen. A wrong one shows the server's message and
 * stores nothing, and an offline submit shows a toast. The submit helper fills both fields before
 * clicking, since the click reads them.
 */
package com.renrivio.appzappyo

import android.view.View
import android.widget.EditText
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.launch
import com.renrivio.appzappyo.AppDriver.nextStarted
import com.renrivio.appzappyo.AppDriver.offline
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.activities.LoginActivity
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LoginTest {
    private fun LoginActivity.submit(email: String, password: String) {
        findViewById<EditText>(R.id.email).setText(email)
        findViewById<EditText>(R.id.password).setText(password)
        findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun loginSavesTheUserAndRestartsAtTheSplashThatReachesMain() {
        // launch() runs the splash with no stored user, and the login intent it returns is the one
        // used to start the screen.
        val login = start(LoginActivity::class.java, launch())
        val dialog = dialogAfter { login.submit("asha@example.com", "asha123") }
        assertEquals("Congratulations", dialog.text(R.id.text1))
        assertEquals("Welcome back, Asha Verma", dialog.text(R.id.text2))
        // The user id is already saved while the dialog is still showing, before it is confirmed.
        assertEquals("u1001", ClientDataBase(app).userBase.user_id)
        dialog.confirm()
        val splash = nextStarted(login)
        assertEquals(SplashScreenActivity::class.java.name, splash.component?.className)
        // isFinishing shows that the login screen closed itself when it restarted at the splash.
        assertTrue(login.isFinishing)
        // With the user now stored, the splash started from that intent goes on to the main
        // screen.
        assertEquals(MainActivity::class.java.name, nextStarted(start(SplashScreenActivity::class.java, splash)).component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = start(LoginActivity::class.java)
        val dialog = dialogAfter { login.submit("asha@example.com", "nope") }
        assertEquals("Failed", dialog.text(R.id.text1))
        assertEquals("Wrong password", dialog.text(R.id.text2))
        // An empty id means no user was stored after the refusal.
        assertEquals("", ClientDataBase(app).userBase.user_id)
    }

    @Test
    fun networkFailureShowsAToast() {
        val login = start(LoginActivity::class.java)
        offline {
            login.submit("asha@example.com", "asha123")
            // Only the prefix is matched; the text after it is not fixed by this test.
            idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Request failed") == true }
        }
    }
}
