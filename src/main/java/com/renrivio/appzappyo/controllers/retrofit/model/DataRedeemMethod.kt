/*
 * Immutable record of one redeem method: display text, two colour strings, a logo URL and a redeem
 * id.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class DataRedeemMethod(
    val itemColor1: String,
    val itemColor2: String,
    val itemDescription: String,
    val itemLogoUrl: String,
    val itemName: String,
    val itemRedeemId: String
)
