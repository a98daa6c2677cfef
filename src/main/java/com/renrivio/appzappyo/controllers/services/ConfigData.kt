/*
 * Holds the app configuration as an immutable value. ClientDataBase saves each property under a
 * same-named key and rebuilds it positionally, so the parameter order here must match that call.
 */
package com.renrivio.appzappyo.controllers.services

data class ConfigData(
    val appStatus: Boolean,
    val isMelrafen: Boolean,
    val pubScaleKey:String,
    val gameUrl: String,
    val telegram: String,
    val privacyPolicy: String,
    val youtube: String,
    val appLink: String,
    val disclaimer: String,
    val referTitle1: String,
    val referTitle2: String,
    val referTitle3: String,
    val referSummary1: String,
    val referSummary2: String,
    val referSummary3: String,
    val shareMessages:String,
    val timeWall:String,
    val bitlab:Boolean,
    val bitlabkey:String,
    val insta: String
)
