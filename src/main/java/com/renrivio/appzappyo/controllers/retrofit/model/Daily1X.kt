/*
 * Same shape as Daily1, used for the days inside DailyCheckInData.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class Daily1X(
    val checked: Boolean,
    val value: Int
)
