/*
 * Holds the reply for opening an offer: a url, code, status flag and message.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class   OfferOpenResponse(
    val code: String,
    val msg: String,
    val status: Boolean,
    val url: String
)
