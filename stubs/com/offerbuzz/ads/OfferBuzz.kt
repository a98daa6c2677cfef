// Stand-in for the OfferBuzz SDK (not served here): initialisation is logged and reported done.
package com.offerbuzz.ads

import android.app.Activity
import android.util.Log

class OfferBuzz(private val activity: Activity, private val appId: String, private val userId: String, private val debug: Boolean) {
    interface InitializeCallback {
        fun onSuccess(message: String)
        fun onFailure(error: String)
    }

    fun initializeSdk(callback: InitializeCallback) {
        Log.i("OfferBuzz", "initialize $appId for $userId")
        callback.onSuccess("initialized")
    }
}
