/*
 * Wraps the list of HistoryData entries carried by one history reply.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class HistoryResponse(
    val historyData: List<HistoryData>
)
