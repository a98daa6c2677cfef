package com.renrivio.appzappyo.controllers.services

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IdentifierProvider {

    /** Google Advertising ID (GAID) + LAT. Run off the main thread. */
    suspend fun getGaid(context: Context): Pair<String?, Boolean>? = withContext(Dispatchers.IO) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // The whole result is null when the lookup throws, but the ID inside can still be
            // null.
            Pair(info.id, info.isLimitAdTrackingEnabled)
        } catch (_: Throwable) {
            null // GMS missing or runtime error
        }
    }

    /** Returns the advertising ID; null if Play services are unavailable. */
    suspend fun getAdvertisingId(context: Context): String? = withContext(Dispatchers.IO) {
        try {
            // This is the same lookup as getGaid, without the tracking flag.
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context) // if unavailable, throws
            info.id
        } catch (_: Throwable) {
            null
        }
    }

    /** Android ID (device/app-scoped). Returns regardless of GMS; can be used as fallback. */
    fun getAndroidId(context: Context): String? {
        // On Android 8.0 and later this value differs per app signing key and per user.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
