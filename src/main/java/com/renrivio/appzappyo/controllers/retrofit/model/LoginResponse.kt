/*
 * Reply to a login request: a message text and the user_id string.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class LoginResponse(
    val msg: String,
    val user_id: String
)
