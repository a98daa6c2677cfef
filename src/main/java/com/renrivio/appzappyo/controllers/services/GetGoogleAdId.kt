/*
 * Fetches the Google advertising ID on an IO coroutine and passes it to the callback on the main
 * thread, or passes null if the lookup throws.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getGoogleAdId(context: Context, callback: (String?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val adId = adInfo.id
            withContext(Dispatchers.Main) {
                callback(adId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure reaches the callback as null, the same value as an absent ID, so callers
            // cannot tell the two apart.
            withContext(Dispatchers.Main) {
                callback(null)
            }
        }
    }
}
