/*
 * Carries a task reward reply: a status flag plus four text fields.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class TaskRewardResponseModel(
        val status: Boolean,
        val msg: String,
        val coins: String,
        val taskLimit: String,
        val task: String

)
