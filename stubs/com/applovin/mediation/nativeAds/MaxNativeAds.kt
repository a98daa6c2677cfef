// Stand-in for the AppLovin MAX native ads (com.applovin:applovin-sdk is not served here). No ad
// network is reached: loadAd logs the request and hands a placeholder ad view to the listener on the
// main thread.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

open class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdView(context: Context) : TextView(context) {
    init {
        text = "Ad"
    }
}

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Log.i(TAG, "loadAd $adUnitId")
        val ad = object : MaxAd {
            override val adUnitId = this@MaxNativeAdLoader.adUnitId
        }
        Handler(Looper.getMainLooper()).post { listener?.onNativeAdLoaded(MaxNativeAdView(context), ad) }
    }

    fun destroy(ad: MaxAd?) {
        Log.i(TAG, "destroy ${ad?.adUnitId}")
    }

    companion object {
        private const val TAG = "AppLovin"
    }
}
