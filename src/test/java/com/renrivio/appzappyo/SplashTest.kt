/*
 * Drives the splash screen through its routes. With no stored user or an unknown one it leads to
 * login, and with a known user it leads to main after the profile, check-in and config are saved.
 * A missing remote config takes the failure branch, a blocked user gets a dialog, and a url extra
 * from a notification is either opened or ignored. launch() starts the splash and returns the
 * intent it ends with, so most tests assert on that intent's class.
 */
package com.renrivio.appzappyo

import android.content.Intent
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.launch
import com.renrivio.appzappyo.AppDriver.nextStarted
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.activities.LoginActivity
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.UserCheckIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SplashTest {
    @Test
    fun noStoredUserReachesLogin() {
        assertEquals(LoginActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun storedUserReachesMainWithProfileCheckInAndConfigSaved() {
        signIn("u1001")
        assertEquals(MainActivity::class.java.name, launch().component?.className)
        val db = ClientDataBase(app)
        assertEquals("Asha Verma", db.userBase.userName)
        assertEquals(2500, db.userBase.balance)
        assertEquals("ASHA10", db.userBase.referCode)
        // The check-in holds seven flags in the stored order, and only the first two are set for
        // this user.
        assertEquals(UserCheckIn(true, true, false, false, false, false, false), db.getUserCheckIn())
        assertEquals("https://t.me/renrivio_app", db.configData.telegram)
        assertEquals("https://renrivio.example/privacy", db.configData.privacyPolicy)
        assertEquals("https://timewall.example/offers?oid=YOUR_TIMEWALL_ID", db.configData.timeWall)
    }

    @Test
    fun withoutRemoteConfigTheFailureBranchReachesLogin() {
        signIn("u1001")
        // The remote config file is named by a system property, and pointing it at a name with
        // .missing appended makes the fetch fail.
        val file = System.getProperty("stub.remoteconfig")
        System.setProperty("stub.remoteconfig", "$file.missing")
        try {
            assertEquals(LoginActivity::class.java.name, launch().component?.className)
        } finally {
            System.setProperty("stub.remoteconfig", file)
        }
        // The failure branch stores no config, so the telegram field stays empty.
        assertEquals("", ClientDataBase(app).configData.telegram)
    }

    @Test
    fun userThatTheServerDoesNotKnowReachesLogin() {
        // u9999 is an id the server does not have.
        signIn("u9999")
        assertEquals(LoginActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun blockedUserSeesTheMessageAndTheSplashFinishes() {
        signIn("u1008")
        lateinit var splash: SplashScreenActivity
        // lateinit lets the activity be captured inside the lambda, because the block dialog
        // appears while the splash is starting.
        val dialog = dialogAfter { splash = start(SplashScreenActivity::class.java) }
        assertEquals("Your account is blocked for unusual activity", dialog.text(R.id.text2))
        dialog.confirm()
        // Confirming the dialog finishes the splash instead of moving it on to another screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun notificationUrlOpensAViewerAndFinishes() {
        // The url extra is set the way a notification's pending intent carries it.
        val intent = Intent(app, SplashScreenActivity::class.java).putExtra("url", "https://offers.example/new")
        val splash = start(SplashScreenActivity::class.java, intent)
        val opened = nextStarted(splash)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://offers.example/new", opened.dataString)
        // After handing off the link, the splash closes itself.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun notificationValueThatIsNoLinkContinuesTheStart() {
        // A value that is not a link is not opened; with no stored user, the splash goes on to
        // login as usual.
        val intent = Intent(app, SplashScreenActivity::class.java).putExtra("url", "promo")
        val opened = nextStarted(start(SplashScreenActivity::class.java, intent))
        assertEquals(LoginActivity::class.java.name, opened.component?.className)
    }
}
