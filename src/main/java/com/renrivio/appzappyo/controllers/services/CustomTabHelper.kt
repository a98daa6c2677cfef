/*
 * Opens web pages in a Chrome Custom Tab. It can also bind ahead of time to Chrome's tab service
 * so that a later open loads faster.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

object CustomTabHelper {
    /**
     * warmup binds only to this package, so on a device without it the bind fails and no warm-up
     * happens.
     */
    private const val CHROME_PACKAGE = "com.android.chrome"

    /**
     * Open a URL in a Custom Tab.
     */
    fun open(context: Context, url: String) {
        // The toolbar shows the page title, hides the URL bar while scrolling, offers sharing and
        // uses a fixed dark color.
        val builder = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setToolbarColor(Color.parseColor("#121212")) // Optional: set toolbar color

        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * Warmup the Custom Tabs service for faster loading (optional).
     */
    fun warmup(context: Context, urlToMayOpen: String? = null) {
        CustomTabsClient.bindCustomTabsService(
            context,
            CHROME_PACKAGE,
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    client: CustomTabsClient
                ) {
                    // Warm-up flags of 0 are passed, and the session has no callback. mayLaunchUrl
                    // only hints that this URL may open soon, so the browser can start loading it.
                    client.warmup(0L)
                    val session = client.newSession(null)
                    if (urlToMayOpen != null && session != null) {
                        session.mayLaunchUrl(Uri.parse(urlToMayOpen), null, null)
                    }
                }

                // There is nothing to release here, because the helper keeps no reference to the
                // client or session.
                override fun onServiceDisconnected(name: ComponentName) {}
            }
        )
    }
}
