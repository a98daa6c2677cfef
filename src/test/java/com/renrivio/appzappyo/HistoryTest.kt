/*
 * Drives the transaction history screen under the test runner and checks three outcomes: a full
 * list whose first row is the newest record, an empty state for a user with no records, and a
 * dialog plus the empty state when the network is off. Each test signs in first, because the
 * screen loads records for the stored user when it starts.
 */
package com.renrivio.appzappyo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.offline
import com.renrivio.appzappyo.AppDriver.row
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.activities.TransactionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HistoryTest {
    /**
     * True only when the no-data view is visible and the list is gone, so a list that is empty but
     * still shown does not count.
     */
    private fun TransactionActivity.emptyStateShown() =
        findViewById<View>(R.id.nodata).visibility == View.VISIBLE && findViewById<View>(R.id.recycler).visibility == View.GONE

    @Test
    fun showsTheNewestTwentyRecords() {
        signIn("u1009")
        val list = start(TransactionActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        // The adapter is set only once the load answers, and reading itemCount before that would
        // fail on the null adapter.
        idleUntil { list.adapter != null }
        assertEquals(20, list.adapter!!.itemCount)
        val newest = list.row(0)
        assertEquals("Box spin", newest.text(R.id.text1))
        assertEquals("21-11-2026 10:20 AM", newest.text(R.id.time))
        assertEquals("+25", newest.text(R.id.coins))
        assertEquals("Credited", newest.text(R.id.status))
    }

    @Test
    fun noRecordsShowTheEmptyState() {
        signIn("u1010")
        val screen = start(TransactionActivity::class.java)
        // No assertion follows: the test passes once the empty state appears and fails if
        // idleUntil gives up first.
        idleUntil { screen.emptyStateShown() }
    }

    @Test
    fun networkFailureShowsADialogAndTheEmptyState() {
        signIn("u1009")
        offline {
            lateinit var screen: TransactionActivity
            // lateinit lets the screen be captured inside the lambda, so dialogAfter catches the
            // dialog raised while the screen starts and the activity is still at hand for the
            // empty-state check.
            val dialog = dialogAfter { screen = start(TransactionActivity::class.java) }
            assertEquals("Failed to load transaction history. Please check your internet connection.", dialog.text(R.id.text2))
            assertEquals(true, screen.emptyStateShown())
        }
    }
}
