// Stand-in for the Playtime SDK's init listener (not served here).
package com.playtimeads.listeners

interface OfferWallInitListener {
    fun onInitSuccess()
    fun onInitFailed(error: String?)
    fun onAlreadyInitializing()
}
