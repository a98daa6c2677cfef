// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served here): the types that
// Native.kt uses.
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String
}

interface MaxError {
    val message: String
}
