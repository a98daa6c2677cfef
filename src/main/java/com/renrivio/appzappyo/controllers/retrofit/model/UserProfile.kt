/*
 * Wraps a user profile reply: its Data payload, a message and a status flag.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class UserProfile(
    val data: Data,
    val msg: String,
    val status: Boolean
)
