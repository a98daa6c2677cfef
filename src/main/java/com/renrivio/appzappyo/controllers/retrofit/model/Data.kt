/*
 * Immutable holder for one user's account state: a block flag and message, Int balance and earning
 * counters, nested check-in and referral objects, and identity strings.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class Data(
    val blockMsg: String,
    val blockStatus: Boolean,
    val dailyCheckIn: DailyCheckIn,
    val paymentInfo: String,
    val referData: ReferData,
    val status: Int,
    val updateStatus: Int,
    val userBalance: Int,
    val lifeTimeEarning: Int,
    val redeems: Int,
    val userEmail: String,
    val userName: String,
    val userProfile: String,
    val userId: String
)
