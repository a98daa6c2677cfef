/*
 * Mirrors DailyCheckIn but uses Daily1X days; it is nested inside DailyCheckInRes.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class DailyCheckInData(
    val allDays: Int,
    val daily1: Daily1X,
    val daily2: Daily1X,
    val daily3: Daily1X,
    val daily4: Daily1X,
    val daily5: Daily1X,
    val daily6: Daily1X,
    val daily7: Daily1X,
    val todaytoday: Int,
)
