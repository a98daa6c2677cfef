// Stand-in for the PubScale offerwall SDK (com.pubscale.sdkone:offerwall is not served here). It
// shows no offers: init keeps the config, launch logs what it was asked to open.
package com.pubscale.sdkone.offerwall

import android.app.Activity
import android.content.Context
import android.util.Log
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener
import com.pubscale.sdkone.offerwall.models.OfferWallListener

class OfferWallConfig private constructor(val context: Context, val appKey: String, val uniqueId: String?) {
    class Builder(private val context: Context, private val appKey: String) {
        private var uniqueId: String? = null
        fun setUniqueId(uniqueId: String) = apply { this.uniqueId = uniqueId }
        fun setSandboxEnabled(enabled: Boolean) = apply { Log.i("PubScale", "sandbox $enabled") }
        fun build() = OfferWallConfig(context, appKey, uniqueId)
    }
}

object OfferWall {
    private var config: OfferWallConfig? = null

    fun init(config: OfferWallConfig, listener: OfferWallInitListener) {
        this.config = config
        listener.onInitSuccess()
    }

    fun launch(activity: Activity, listener: OfferWallListener) {
        val config = config ?: return listener.onFailed("OfferWall is not initialised")
        Log.i("PubScale", "launch offerwall ${config.appKey} for ${config.uniqueId}")
        listener.onOfferWallShowed()
    }
}
