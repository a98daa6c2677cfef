// Stand-in for the PubScale offerwall SDK's init error (not served here).
package com.pubscale.sdkone.offerwall.models.errors

class InitError(val message: String)
