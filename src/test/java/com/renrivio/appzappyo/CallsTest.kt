/*
 * Robolectric tests that call DailyReward, Task and ReferReward against the rewards API shared by
 * AppTestRunner. Each test signs a user in, runs a reward call from a bare activity, then waits on
 * the main looper until a callback fires or a result dialog appears. Each test uses a different
 * user id. Each test makes two calls, and the second expects state left by the first, such as a
 * check-in already made or a task limit used up.
 */
package com.renrivio.appzappyo

import androidx.appcompat.app.AppCompatActivity
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.confirm
import com.renrivio.appzappyo.AppDriver.dialogAfter
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.AppDriver.text
import com.renrivio.appzappyo.controllers.RewardKey
import com.renrivio.appzappyo.controllers.retrofit.DailyReward
import com.renrivio.appzappyo.controllers.retrofit.ReferReward
import com.renrivio.appzappyo.controllers.retrofit.Task
import com.renrivio.appzappyo.controllers.retrofit.model.DailyCheckInRes
import com.renrivio.appzappyo.controllers.retrofit.model.TaskRewardResponseModel
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.UserCheckIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CallsTest {
    /**
     * The started activity is a plain AppCompatActivity used only as the context and dialog host
     * for the reward calls. The user id must be saved before the call reads it.
     */
    private fun screenAs(userId: String): AppCompatActivity {
        signIn(userId)
        return start(AppCompatActivity::class.java)
    }

    @Test
    fun dailyCheckInStoresTheFlagsAndRefusesASecondOneTheSameDay() {
        val screen = screenAs("u1002")
        // Set inside onSuccess. idleUntil keeps running the main looper until it turns non-null,
        // or times out after the default wait.
        var result: DailyCheckInRes? = null
        val callBack = object : DailyReward.UserCheckInCallBack {
            override fun onSuccess(dailyCheckInData: DailyCheckInRes) {
                result = dailyCheckInData
            }
        }
        DailyReward(screen).call(callBack)
        idleUntil { result != null }
        // The first check-in for u1002 is expected to pay 5 coins and report day 1.
        assertEquals(5, result!!.coins)
        assertEquals(1, result!!.days)
        // After that one check-in, only the first of the seven stored flags is true.
        assertEquals(UserCheckIn(true, false, false, false, false, false, false), ClientDataBase(app).getUserCheckIn())
        // Cleared so that the assertNull below shows the refused call never reached onSuccess.
        result = null
        // A second call on the same day is expected to show a dialog instead of calling back.
        val refused = dialogAfter { DailyReward(screen).call(callBack) }
        assertEquals("You have already checked in today", refused.text(R.id.text2))
        assertNull(result)
    }

    @Test
    fun taskAddsItsCoinsUpToItsDailyLimit() {
        val screen = screenAs("u1003")
        var reward: TaskRewardResponseModel? = null
        val callBack = object : Task.TaskRewardCall {
            override fun onSuccess(taskRewardResponseModel: TaskRewardResponseModel) {
                reward = taskRewardResponseModel
            }
        }
        val done = dialogAfter { Task(screen).call(RewardKey.DAILY_REWARD, callBack) }
        assertEquals("You got 10 coins", done.text(R.id.text2))
        // Task waits for the dialog's button before calling onSuccess, so reward is still null
        // here.
        assertNull(reward)
        done.confirm()
        // Both values arrive as strings. A remaining taskLimit of "0" after one claim is why the
        // next call is refused.
        assertEquals("10", reward!!.coins)
        assertEquals("0", reward!!.taskLimit)
        val refused = dialogAfter { Task(screen).call(RewardKey.DAILY_REWARD, callBack) }
        assertEquals("Daily limit reached for Daily reward", refused.text(R.id.text2))
    }

    @Test
    fun referRewardIsPaidForEnoughInvitesOnly() {
        val screen = screenAs("u1006")
        // The test expects u1006 to qualify for refer_3 but not refer_10, so one user covers both
        // outcomes. text1 holds the dialog's title and text2 its message.
        val paid = dialogAfter { ReferReward(screen).call("refer_3") }
        assertEquals("Congratulations", paid.text(R.id.text1))
        assertEquals("You got 400 coins", paid.text(R.id.text2))
        val refused = dialogAfter { ReferReward(screen).call("refer_10") }
        assertEquals("Failed", refused.text(R.id.text1))
        assertEquals("Invite 10 friends to claim this reward", refused.text(R.id.text2))
    }
}
