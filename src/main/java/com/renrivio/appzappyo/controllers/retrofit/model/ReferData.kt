/*
 * Holds a refer code together with integer counts for refers and refersEarn.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class ReferData(
    val referCode: String,
    val refers: Int,
    val refersEarn: Int
)
