/*
 * Builds an offerwall start URL by appending appId, userId, googleAdId and deviceId, in that
 * order, as encoded query parameters to the base URL, and writes a null ID as an empty value.
 */
package com.renrivio.appzappyo.controllers.services

import android.net.Uri

object OfferBuzzUrlBuilder {
    fun build(
        baseUrl: String = "https://offerbuzz.in/offerwall/start",
        appId: String,
        userId: String,
        googleAdId: String?,
        deviceId: String?
    ): String {
        // Build so we don't have to worry about encoding.
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("googleAdId", googleAdId ?: "")
            .appendQueryParameter("deviceId", deviceId ?: "")
            .build()
            .toString()
    }
}
