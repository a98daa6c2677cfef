/*
 * Holds one user's account record. Share reads referCode from it, and PlaytimeAds reads user_id
 * from it.
 */
package com.renrivio.appzappyo.controllers.services

data class UserBase(
    val balance: Int,
    val lifeTimeEarning: Int,
    val redeems: Int,
    val upi: String,
    val userName: String,
    val userEmail: String,
    val userProfile: String,
    val user_id: String,
    val referCode: String,
    val totalRefers: Int,
    val referEarning: Int,
    val blockStatus: Boolean,
    val status: Int,
    val updateStatus: Int,
    val blockMsg: String
)
