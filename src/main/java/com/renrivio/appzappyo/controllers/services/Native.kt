/*
 * Loads a native ad into a given container and keeps the container hidden until an ad view
 * arrives. createNativeAd creates a loader, registers a listener and then starts the load. When an
 * ad loads, the previous ad is destroyed, the container is cleared and then shown with the new
 * view. When loading fails, the container stays hidden.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

class Native(private val context: Context) {
    private var nativeAd:MaxAd? = null
    private lateinit var nativeAdLoader:MaxNativeAdLoader
    fun createNativeAd(nativeAdContainer:FrameLayout){
        // Each call replaces the loader, and the listener reads this field when it runs, so
        // destroy goes through the newest loader.
        nativeAdLoader = MaxNativeAdLoader("YOUR_AD_UNIT_ID", context)
        nativeAdContainer.visibility = View.GONE
        nativeAdLoader.setNativeAdListener(object: MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {}
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad
                // Clearing the container first keeps a single ad view in it across repeated loads.
                nativeAdContainer.removeAllViews()
                nativeAdContainer.visibility = View.VISIBLE
                // Add ad view to view.
                nativeAdContainer.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                nativeAdContainer.visibility = View.GONE
            }
        })
        nativeAdLoader.loadAd()
    }
}
