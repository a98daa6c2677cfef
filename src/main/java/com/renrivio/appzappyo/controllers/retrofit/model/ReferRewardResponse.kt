/*
 * Wraps the list of RewardData with the status flag and message that come with it.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class ReferRewardResponse(
    val msg: String,
    val rewardData: List<RewardData>,
    val status: Boolean
)
