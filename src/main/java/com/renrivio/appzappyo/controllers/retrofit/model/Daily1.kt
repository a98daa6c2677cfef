/*
 * Holds one check-in day: whether it is checked and its value.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

data class Daily1(
    val checked: Boolean,
    val value: Int
)
