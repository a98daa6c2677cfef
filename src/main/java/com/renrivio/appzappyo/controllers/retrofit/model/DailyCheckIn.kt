/*
 * Describes a seven-day check-in: a total day count, one Daily1 for each slot, and todaytoday.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class DailyCheckIn(
    val allDays: Int,
    val daily1: Daily1,
    val daily2: Daily1,
    val daily3: Daily1,
    val daily4: Daily1,
    val daily5: Daily1,
    val daily6: Daily1,
    val daily7: Daily1,
    val todaytoday: Int,
)
