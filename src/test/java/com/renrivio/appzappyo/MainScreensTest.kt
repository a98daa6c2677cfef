/*
 * Checks the main screen for a signed-in user. The bottom buttons swap the fragment in the frame,
 * and the home cards open links, offerwalls and a custom tab. A config change hides a card, the
 * invite fragment copies and shares the refer code, and the wallet shows the balance and payment
 * methods. Each test starts with mainAs, which gives back a running main screen for the given user
 * id. Clipboard and started-intent checks read what the screen handed to the system rather than
 * any view.
 */
package com.renrivio.appzappyo

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.mainAs
import com.renrivio.appzappyo.AppDriver.nextStarted
import com.renrivio.appzappyo.AppDriver.row
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.activities.ProfileActivity
import com.renrivio.appzappyo.activities.RedeemActivity
import com.renrivio.appzappyo.activities.TransactionActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.fragment.BlankFragment
import com.renrivio.appzappyo.fragment.Invite_friendFragment
import com.renrivio.appzappyo.fragment.Wallet_Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class MainScreensTest {
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // The condition is always true, so idleUntil is used here for the idling it does after the
        // click, not to wait on any state.
        idleUntil { true }
    }

    /**
     * The fragment now attached to the frame container, or null when none is attached.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.frame)

    private fun MainActivity.text(id: Int) = window.decorView.text(id)

    /**
     * Reads the first item of the primary clip as text; the !! fails the test if nothing was
     * copied.
     */
    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun mainHostsHomeInviteAndWalletAndOpensTheProfile() {
        val main = mainAs("u1001")
        assertTrue(main.shown() is BlankFragment)
        main.tap(R.id.refer_button)
        assertTrue(main.shown() is Invite_friendFragment)
        main.tap(R.id.wallet_button)
        assertTrue(main.shown() is Wallet_Fragment)
        main.tap(R.id.home_button)
        assertTrue(main.shown() is BlankFragment)
        main.tap(R.id.profile)
        assertEquals(ProfileActivity::class.java.name, nextStarted(main).component?.className)
    }

    @Test
    fun homeLinkCardsOpenTheirLinks() {
        val main = mainAs("u1001")
        // Each card maps to the exact data string its view intent must carry; the first one is the
        // configured offer link with the user id appended as uid.
        val links = mapOf(
            R.id.layout4 to "https://timewall.example/offers?oid=YOUR_TIMEWALL_ID&uid=u1001",
            R.id.telegram to "https://t.me/renrivio_app",
            R.id.insta_bg to "https://www.instagram.com/renrivio",
            R.id.yutube_bg to "https://www.youtube.com/@renrivio"
        )
        for ((card, link) in links) {
            main.tap(card)
            val opened = nextStarted(main)
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(link, opened.dataString)
        }
        main.tap(R.id.layout_cpx)
        // The query parameters are checked one by one instead of as a whole string, so their order
        // does not matter.
        val cpx = nextStarted(main).data!!
        assertEquals("YOUR_CPX_APP_ID", cpx.getQueryParameter("app_id"))
        assertEquals("u1001", cpx.getQueryParameter("ext_user_id"))
        assertEquals("asha@example.com", cpx.getQueryParameter("email"))
    }

    @Test
    fun homeOfferwallCardsOpenTheirOfferwalls() {
        val main = mainAs("u1001")
        // All three cards are tapped first. Each offerwall leaves a log line under its own tag,
        // and last() picks the newest line for each tag, so the checks after the loop still find
        // them.
        for (card in listOf(R.id.layout_play_time, R.id.layout3, R.id.layout5)) main.tap(card)
        assertEquals("open offerwall for u1001", ShadowLog.getLogsForTag("Playtime").last().msg)
        assertEquals("launch offerwall YOUR_PUBSCALE_KEY for u1001", ShadowLog.getLogsForTag("PubScale").last().msg)
        assertEquals("show offerwall YOUR_GROWDECK_APP_ID for u1001", ShadowLog.getLogsForTag("GrowDeck").last().msg)
    }

    @Test
    fun offerBuzzLinkIsBuiltCopiedAndOpenedInACustomTab() {
        // As on a device without Chrome, its Custom Tabs service can't be bound for the warm-up.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val main = mainAs("u1001")
        main.tap(R.id.layout2)
        val opened = nextStarted(main)
        // The session extra shows the link went out as a custom tab intent even though no service
        // could be bound.
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"))
        // The clipboard holds the same link that the tab opened.
        assertEquals(opened.dataString, clipboard())
        // The device id part varies, so everything from its key on is cut off and only the key is
        // put back before comparing; the ad id value is empty in the expected string.
        assertEquals("https://offerbuzz.in/offerwall/start?appId=YOUR_OFFERBUZZ_APP_ID&userId=u1001&googleAdId=&deviceId=",
            opened.dataString!!.substringBefore("&deviceId=") + "&deviceId=")
    }

    @Test
    fun growDeckCardIsHiddenWhenConfigTurnsBitlabOff() {
        val main = mainAs("u1001")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout5).visibility)
        // The flag is turned off in the stored config, and tapping home applies it again, so the
        // card goes from visible to gone without restarting the screen.
        ClientDataBase(app).apply { saveConfigData(configData.copy(bitlab = false)) }
        main.tap(R.id.home_button)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout5).visibility)
    }

    @Test
    fun inviteShowsCopiesAndSharesTheReferCode() {
        val main = mainAs("u1001")
        main.tap(R.id.refer_button)
        assertEquals("ASHA10", main.text(R.id.refer_code))
        assertEquals("Share your refer code", main.text(R.id.step_1_text))
        assertEquals("Your friend signs up with it", main.text(R.id.step_2_text))
        assertEquals("Both of you earn coins", main.text(R.id.step_3_text))
        // button1 copies the code, and afterwards the clipboard holds just the code.
        main.tap(R.id.button1)
        assertEquals("ASHA10", clipboard())
        main.tap(R.id.share)
        val chooser = nextStarted(main)
        // Share goes through a chooser; the actual send intent sits in the chooser's EXTRA_INTENT
        // extra.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join Renrivio with my refer code ASHA10 and earn rewards: " +
            "https://play.google.com/store/apps/details?id=com.renrivio.appzappyo", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun walletShowsTheBalanceAndOpensMethodsAndHistory() {
        val main = mainAs("u1001")
        // Leaving the wallet before its methods arrive: the late answer must not crash the app.
        main.findViewById<View>(R.id.wallet_button).performClick()
        // tap idles after switching home, so the pending answer arrives while the wallet fragment
        // is gone.
        main.tap(R.id.home_button)
        main.tap(R.id.wallet_button)
        assertEquals("2500", main.text(R.id.text2))
        // 2500 coins show as 25 rupees, a rate of 100 coins to one rupee.
        assertEquals("₹ 25 INR", main.text(R.id.rs))
        val grid = main.findViewById<RecyclerView>(R.id.recycler)
        // Waits for the methods to load before counting, since the adapter can be null until then.
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, grid.adapter!!.itemCount)
        val first = grid.row(0)
        assertEquals("UPI", first.text(R.id.text))
        first.performClick()
        val redeem = nextStarted(main)
        assertEquals(RedeemActivity::class.java.name, redeem.component?.className)
        // The row's id extra names the method that the redeem screen will load.
        assertEquals("UPI_ID", redeem.getStringExtra("id"))
        // With the wallet fragment shown, layout2 is its history card; on the home fragment the
        // same id opened the offer link, so the view it finds depends on the fragment in the
        // frame.
        main.tap(R.id.layout2)
        assertEquals(TransactionActivity::class.java.name, nextStarted(main).component?.className)
    }
}
