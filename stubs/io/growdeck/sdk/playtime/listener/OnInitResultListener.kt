// Stand-in for the GrowDeck SDK's init listener (not served here).
package io.growdeck.sdk.playtime.listener

interface OnInitResultListener {
    fun onSuccess()
    fun onFailed(message: String)
}
