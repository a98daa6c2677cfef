/*
 * Persists the signed-in user's profile, seven daily check-in flags and the app configuration as
 * flat key-value pairs in one private SharedPreferences file, and rebuilds them on demand. Each
 * save method writes its fields in a single editor batch with apply(), so the in-memory values
 * change at once and the disk write happens in the background. The getters read those same keys
 * back. Because everything shares one file, logout() wipes user, check-in and config data together
 * before returning to the splash screen. Key names in a save method and its getter must stay
 * identical, or reads silently fall back to defaults.
 */
package com.renrivio.appzappyo.controllers.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.renrivio.appzappyo.activities.SplashScreenActivity

class ClientDataBase(private val context: Context) {

    /**
     * All three record types and the standalone user ID share this single file named userBase, so
     * key names must not collide across them.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("userBase", Context.MODE_PRIVATE)

    /**
     * Writes every profile field in one batch, so a reader never sees only part of a saved user.
     */
    fun saveUserBase(user: UserBase) {
        sharedPreferences.edit()
            .putInt("userBalance", user.balance)
            .putInt("lifeTimeEarning", user.lifeTimeEarning)
            .putInt("redeems", user.redeems)
            .putString("paymentInfo", user.upi)
            .putString("userName", user.userName)
            .putString("userEmail", user.userEmail)
            .putString("userProfile", user.userProfile)
            .putString("user_id", user.user_id)
            .putString("referCode", user.referCode)
            .putInt("refers", user.totalRefers)
            .putInt("refersEarn", user.referEarning)
            .putBoolean("blockStatus", user.blockStatus)
            .putInt("status", user.status)
            .putInt("updateStatus", user.updateStatus)
            .putString("blockMsg", user.blockMsg)
            .apply()
    }

    /**
     * Each flag has its own key, daily1 to daily7, and a later save overwrites all seven at once.
     */
    fun saveUserCheckIn(user: UserCheckIn) {
        sharedPreferences.edit()
            .putBoolean("daily1", user.daily1)
            .putBoolean("daily2", user.daily2)
            .putBoolean("daily3", user.daily3)
            .putBoolean("daily4", user.daily4)
            .putBoolean("daily5", user.daily5)
            .putBoolean("daily6", user.daily6)
            .putBoolean("daily7", user.daily7)
            .apply()
    }

    /**
     * Stores the configuration flat with one key per property, so adding a property needs a new
     * put here and a matching get in configData.
     */
    fun saveConfigData(configData: ConfigData) {
        sharedPreferences.edit()
            .putBoolean("appStatus", configData.appStatus)
            .putBoolean("isMelrafen", configData.isMelrafen)
            .putString("pubScaleKey", configData.pubScaleKey)
            .putString("gameUrl", configData.gameUrl)
            .putString("telegram", configData.telegram)
            .putString("privacyPolicy", configData.privacyPolicy)
            .putString("youtube", configData.youtube)
            .putString("appLink", configData.appLink)
            .putString("disclaimer", configData.disclaimer)
            .putString("referTitle1", configData.referTitle1)
            .putString("referTitle2", configData.referTitle2)
            .putString("referTitle3", configData.referTitle3)
            .putString("referSummary1", configData.referSummary1)
            .putString("referSummary2", configData.referSummary2)
            .putString("referSummary3", configData.referSummary3)
            .putString("shareMessages", configData.shareMessages)
            .putString("timeWall", configData.timeWall)
            .putBoolean("bitlab", configData.bitlab)
            .putString("bitlabkey", configData.bitlabkey)
            .putString("insta", configData.insta)
            .apply()
    }

    /**
     * Writes only the user_id key, the same key saveUserBase uses, so the next userBase read
     * returns this ID alongside whatever other profile fields were saved earlier.
     */
    fun saveUserID(user: String) {
        sharedPreferences.edit()
            .putString("user_id", user)
            .apply()
    }

    /**
     * Builds a fresh object on every access. Missing keys yield 0, false or an empty string, so on
     * a fresh install balance is 0 and blockStatus is false. Arguments are positional and must
     * follow the constructor's parameter order.
     */
    val userBase: UserBase get() {
        return UserBase(
            sharedPreferences.getInt("userBalance", 0),
            sharedPreferences.getInt("lifeTimeEarning", 0),
            sharedPreferences.getInt("redeems", 0),
            sharedPreferences.getString("paymentInfo", "") ?: "",
            sharedPreferences.getString("userName", "") ?: "",
            sharedPreferences.getString("userEmail", "") ?: "",
            sharedPreferences.getString("userProfile", "") ?: "",
            sharedPreferences.getString("user_id", "") ?: "",
            sharedPreferences.getString("referCode", "") ?: "",
            sharedPreferences.getInt("refers", 0),
            sharedPreferences.getInt("refersEarn", 0),
            sharedPreferences.getBoolean("blockStatus", false),
            sharedPreferences.getInt("status", 0),
            sharedPreferences.getInt("updateStatus", 0),
            sharedPreferences.getString("blockMsg", "") ?: ""
        )
    }

    /**
     * Any day never saved reads as false, so after logout all seven flags come back unchecked.
     */
    fun getUserCheckIn(): UserCheckIn {
        return UserCheckIn(
            sharedPreferences.getBoolean("daily1", false),
            sharedPreferences.getBoolean("daily2", false),
            sharedPreferences.getBoolean("daily3", false),
            sharedPreferences.getBoolean("daily4", false),
            sharedPreferences.getBoolean("daily5", false),
            sharedPreferences.getBoolean("daily6", false),
            sharedPreferences.getBoolean("daily7", false)
        )
    }

    /**
     * Rebuilt on each access like userBase; unsaved strings read as empty and unsaved flags as
     * false.
     */
    val configData: ConfigData get() {
        return ConfigData(
            sharedPreferences.getBoolean("appStatus", false),
            sharedPreferences.getBoolean("isMelrafen", false),
            sharedPreferences.getString("pubScaleKey", "").toString(),
            sharedPreferences.getString("gameUrl", "").toString(),
            sharedPreferences.getString("telegram", "").toString(),
            sharedPreferences.getString("privacyPolicy", "").toString(),
            sharedPreferences.getString("youtube", "").toString(),
            sharedPreferences.getString("appLink", "").toString(),
            sharedPreferences.getString("disclaimer", "").toString(),
            sharedPreferences.getString("referTitle1", "").toString(),
            sharedPreferences.getString("referTitle2", "").toString(),
            sharedPreferences.getString("referTitle3", "").toString(),
            sharedPreferences.getString("referSummary1", "").toString(),
            sharedPreferences.getString("referSummary2", "").toString(),
            sharedPreferences.getString("referSummary3", "").toString(),
            sharedPreferences.getString("shareMessages", "").toString(),
            sharedPreferences.getString("timeWall", "").toString(),
            sharedPreferences.getBoolean("bitlab", false),
            sharedPreferences.getString("bitlabkey", "").toString(),
            sharedPreferences.getString("insta","").toString()
        )
    }

    /**
     * Clearing removes every key in the file, not just the profile. The cast below requires the
     * constructor's context to be an Activity, which is then finished so it is not left behind the
     * splash screen.
     */
    fun logout() {
        sharedPreferences.edit().clear().apply()
        context.startActivity(Intent(context, SplashScreenActivity::class.java))
        (context as Activity).finish()
    }

}
