/*
 * Holds one history entry: title, duration and state as text, and rewards as Int.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class HistoryData(
    val itemTitle: String,
    val itemDuration: String,
    val itemRewards: Int,
    val itemState: String
)
