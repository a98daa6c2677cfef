/*
 * Gson fills each field from the JSON key of the same name, so the list must arrive under
 * dataRedeemList.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class  RedeemListRespones(
    val dataRedeemList: List<DataRedeem>,
    val msg: String,
    val status: Boolean
)
