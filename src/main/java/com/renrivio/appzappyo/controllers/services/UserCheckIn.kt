/*
 * Holds seven daily check-in flags, one Boolean for each day.
 */
package com.renrivio.appzappyo.controllers.services

data class UserCheckIn(
    val daily1: Boolean,
    val daily2: Boolean,
    val daily3: Boolean,
    val daily4: Boolean,
    val daily5: Boolean,
    val daily6: Boolean,
    val daily7: Boolean,
)
