/*
 * Builds short-lived HS256-signed JWTs that carry a fixed api claim, an expiry, the stored user's
 * id and claims specific to each request. Each public method passes its claims to generateJWT and
 * returns the token, either bare or as the single "key" entry of a map. A user id must already be
 * saved, or generation yields null.
 */
package com.renrivio.appzappyo.controllers.retrofit.keys

import android.content.Context
import android.provider.Settings
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

class JwtToken(private val context: Context) {
    /**
     * Added to the current time in seconds to form exp, so each token is valid for 1000 seconds,
     * about 16.7 minutes.
     */
    private val expireInSeconds = 1000

    fun userLogin(): String? {
        return generateJWT(mapOf("deviceId" to deviceId))
    }

    fun updateReferCode(
        referCode: String = "", id: Int = 0, paymentInfo: String = ""
    ): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        // Calling toString() on a null token stores the text "null" instead of failing. Omitted
        // arguments still go out as claims, as empty strings or 0.
        map["key"] = generateJWT(
            mapOf(
                "referCode" to referCode,
                "id" to id,
                "paymentInfo" to paymentInfo,
            )
        ).toString()
        return map
    }

    fun emailLogin(email: String, password: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT(mapOf("email" to email, "password" to password)).toString()
        return map
    }

    fun offerStart(offerId: Int, googleAdId: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT(mapOf("offerId" to offerId, "googleAdId" to googleAdId)).toString()
        return map
    }

    fun taskReward(taskId: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT(mapOf("taskId" to taskId)).toString()
        return map
    }

    fun redeemCoins(redeemID: String, paymentInfo: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT(
            mapOf(
                "redeemID" to redeemID,
                "paymentInfo" to paymentInfo
            )
        ).toString()
        return map
    }

    fun referRewardCoins(referId: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT(mapOf("referId" to referId)).toString()
        return map
    }

    fun userProfile(): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["key"] = generateJWT().toString()
        return map
    }

    private fun generateJWT(extraClaims: Map<String, Any> = emptyMap()): String? {
        val nowMillis = System.currentTimeMillis()
        // The exp claim is in whole seconds, so 1,700,000,000,500 ms becomes 1,700,000,000 and exp
        // becomes 1,700,001,000.
        val nowSeconds = nowMillis / 1000
        // A new ClientDataBase is created for each token, so whichever user is stored at that
        // moment is read.
        val user = ClientDataBase(context).userBase
        val builder = Jwts.builder()
            .claim(
                "api",
                "YOUR_API_KEY"
            )
            .claim(
                "exp",
                nowSeconds + expireInSeconds
            )
        builder.let {
            // Because let is inline, this return leaves generateJWT itself, so nothing is signed
            // without a user id.
            if (user.user_id == null) return null
            it.claim("userId", user.user_id)
        }

        // Claims for the request are added after the fixed ones. With the default empty map, only
        // api, exp and userId are sent.
        for ((key, value) in extraClaims) {
            builder.claim(key, value)
        }

        return builder
            .signWith(
                SignatureAlgorithm.HS256,
                "YOUR_API_KEY"
            )
            .compact()
    }

    /**
     * Read from the system settings on every access and not cached.
     */
    private val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
