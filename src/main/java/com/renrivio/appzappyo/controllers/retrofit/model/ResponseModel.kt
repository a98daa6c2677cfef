/*
 * The smallest reply shape, holding only a status flag and a message.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class ResponseModel(
    val status: Boolean,
    val msg: String

)
