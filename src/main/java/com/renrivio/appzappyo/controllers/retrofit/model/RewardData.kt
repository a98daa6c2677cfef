/*
 * One reward entry: coin and invite counts, each with its display text, plus title, description,
 * image, type and transaction id.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class RewardData(
    val itemCoins: Int,
    val itemCoinsText: String,
    val itemDes: String,
    val itemImg: String,
    val itemInvites: Int,
    val itemInvitesText: String,
    val itemTitle: String,
    val itemTxnId: String,
    val itemType: String
)
