/*
 * Carries the list of DataRedeemMethod with the status flag and message that come with it.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class RedeemMethodResponse(
    val dataRedeemMethod: List<DataRedeemMethod>,
    val msg: String,
    val status: Boolean
)
