/*
 * Wraps the list of DataX returned for offers, with a status flag and message.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class OfferResponse(
    val data: List<DataX>,
    val msg: String,
    val status: Boolean
)
