// Stand-in for the PubScale offerwall SDK's listener types (not served here).
package com.pubscale.sdkone.offerwall.models

import com.pubscale.sdkone.offerwall.models.errors.InitError

interface OfferWallInitListener {
    fun onInitSuccess()
    fun onInitFailed(error: InitError)
}

interface OfferWallListener {
    fun onOfferWallShowed()
    fun onOfferWallClosed()
    fun onRewardClaimed(reward: Reward)
    fun onFailed(message: String)
}

class Reward(val amount: Float, val currency: String)
