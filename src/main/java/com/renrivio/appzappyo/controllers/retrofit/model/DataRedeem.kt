/*
 * Immutable record of one redeemable item, pairing an Int coin cost with a rupee amount kept as a
 * String.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class DataRedeem(
    val itemCoins: Int,
    val itemIconUrl: String,
    val itemRedeemId: String,
    val itemId: String,
    val itemRupee: String,
    val itemTitle: String
)
