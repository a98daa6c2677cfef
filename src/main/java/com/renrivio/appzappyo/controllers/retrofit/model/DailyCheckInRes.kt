/*
 * Wraps a check-in reply: status, message, coins, day counts, task limit and seven-day data.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class DailyCheckInRes(
    val coins: Int,
    val dailyCheckInData: DailyCheckInData,
    val days: Int,
    val msg: String,
    val status: Boolean,
    val taskLimit: Int
)
