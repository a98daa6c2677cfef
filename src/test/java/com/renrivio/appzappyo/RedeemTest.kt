/*
 * Tests the redeem screen, which lists the items for the payment method named by the id extra.
 * Choosing an item opens a dialog, and submitting it either files the request or shows the
 * server's refusal. redeemAs signs in and runs the splash first, so the stored profile, including
 * the UPI id, is present when the screen opens. An unknown method and an offline start are checked
 * for how the screen falls back.
 */
package com.renrivio.appzappyo

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.launch
import com.renrivio.appzappyo.AppDriver.offline
import com.renrivio.appzappyo.AppDriver.row
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.activities.RedeemActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class RedeemTest {
    private fun redeemAs(userId: String, method: String): RedeemActivity {
        signIn(userId)
        launch()
        return start(RedeemActivity::class.java, Intent(app, RedeemActivity::class.java).putExtra("id", method))
    }

    /**
     * Returns the list only after it holds at least one row, so callers can read rows directly.
     */
    private fun RedeemActivity.list() = findViewById<RecyclerView>(R.id.recycler).also { list ->
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    private fun openItem(list: RecyclerView, position: Int): Dialog {
        list.row(position).performClick()
        // The item dialog is taken as the latest dialog, so it must be the one that the click just
        // opened.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun upiItemRedeemsWithTheStoredUpiAndSpendsTheCoins() {
        val list = redeemAs("u1004", "UPI_ID").list()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("1000 Coins", list.row(0).text(R.id.coins))
        assertEquals("₹10", list.row(0).text(R.id.text1))
        val redeem = openItem(list, 0)
        val payment = redeem.findViewById<EditText>(R.id.payment_info)
        // For the UPI method the field is prefilled from the stored UPI id and locked; for the
        // other method in the next test it stays editable.
        assertEquals("karan@upi", payment.text.toString())
        assertFalse(payment.isEnabled)
        assertEquals("₹10", redeem.text(R.id.amount))
        val done = dialogAfter { redeem.findViewById<View>(R.id.submit_button).performClick() }
        assertEquals("Your UPI ₹10 request was received", done.text(R.id.text2))
        done.confirm()
        assertFalse(redeem.isShowing)
        // launch() runs the splash again so the stored balance is fetched anew; 4000 is the value
        // after the 1000-coin item was spent.
        launch()
        assertEquals(4000, ClientDataBase(app).userBase.balance)
    }

    @Test
    fun tooFewCoinsShowsTheServersRefusal() {
        val redeem = openItem(redeemAs("u1005", "GOOGLE_PLAY").list(), 0)
        val payment = redeem.findViewById<EditText>(R.id.payment_info)
        assertEquals(true, payment.isEnabled)
        payment.setText("priya@example.com")
        val refused = dialogAfter { redeem.findViewById<View>(R.id.submit_button).performClick() }
        // The refusal compares the item's 1000-coin cost with the user's 50 coins, and its message
        // carries both numbers.
        assertEquals("Not enough coins: 1000 needed, you have 50", refused.text(R.id.text2))
    }

    @Test
    fun unknownMethodShowsTheEmptyState() {
        val screen = redeemAs("u1004", "NO_SUCH_METHOD")
        // An unknown method leaves no items, so the empty state shows and the list is gone.
        idleUntil { screen.findViewById<View>(R.id.nodata).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recycler).visibility)
    }

    @Test
    fun networkFailureHidesTheLoadingDialog() {
        signIn("u1004")
        offline {
            start(RedeemActivity::class.java, Intent(app, RedeemActivity::class.java).putExtra("id", "UPI_ID"))
            // The loading dialog opens with the screen and must be dismissed once the request
            // fails; the test waits until the latest dialog is no longer showing.
            idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        }
    }
}
