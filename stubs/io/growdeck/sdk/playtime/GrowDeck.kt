// Stand-in for the GrowDeck SDK (not served here): it shows no offers; show logs what it was asked
// to open.
package io.growdeck.sdk.playtime

import android.content.Context
import android.util.Log
import io.growdeck.sdk.playtime.listener.OnInitResultListener

class Config private constructor(val context: Context?, val appId: String, val userId: String, val secretKey: String) {
    class Builder(private val context: Context?) {
        private var appId = ""
        private var userId = ""
        private var secretKey = ""
        fun setAppID(appId: String) = apply { this.appId = appId }
        fun setUserID(userId: String) = apply { this.userId = userId }
        fun setSecretKey(secretKey: String) = apply { this.secretKey = secretKey }
        fun build() = Config(context, appId, userId, secretKey)
    }
}

object GrowDeck {
    private var config: Config? = null

    fun init(config: Config, listener: OnInitResultListener) {
        this.config = config
        listener.onSuccess()
    }

    fun show() {
        Log.i("GrowDeck", "show offerwall ${config?.appId} for ${config?.userId}")
    }
}
