// Stand-in for the Playtime offerwall SDK (not served here): init marks it ready; open logs what it
// was asked to open.
package com.playtimeads

import android.content.Context
import android.util.Log
import com.playtimeads.listeners.OfferWallInitListener

class PlaytimeAds private constructor() {
    var isInitialized = false
        private set
    private var userId = ""

    fun init(context: Context, appId: String, userId: String, listener: OfferWallInitListener) {
        this.userId = userId
        isInitialized = true
        listener.onInitSuccess()
    }

    fun open(context: Context) {
        Log.i("Playtime", "open offerwall for $userId")
    }

    companion object {
        private val instance = PlaytimeAds()

        @JvmStatic
        fun getInstance() = instance
    }
}
