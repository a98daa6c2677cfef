/*
 * Opens http and https links in a Custom Tab with the app's toolbar color, title and share button.
 * When the object is built, it checks for Chrome, then Firefox, then Opera, and keeps the first
 * one installed. openBrowser pins the tab to that package, or leaves the choice to the system when
 * none is found. Links without an http or https scheme are dropped silently.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.renrivio.appzappyo.R

class ChromeOpen(private val context: Context) {
    /**
     * Resolved once in init, so a browser installed later is not picked up by this instance.
     */
    private var packageName: String? = null

    init {
        packageName = getChromePackage()
    }

    fun openBrowser(url: String) {
        if (!isValidUrl(url)) return

        // Create Custom Tabs Intent
        val builder = CustomTabsIntent.Builder()

        // Toolbar color
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.app_color))
            .build()
        builder.setDefaultColorSchemeParams(params)

        // Additional configurations
        builder.setShowTitle(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        builder.setInstantAppsEnabled(true)

        // Build and launch
        val customTabIntent = builder.build()

        // Set package if available
        packageName?.let {
            // Forces the chosen browser to handle the tab.
            customTabIntent.intent.setPackage(it)
        }

        // Launch the URL
        customTabIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * List order sets the priority: the first installed package wins, and null means none was
     * found.
     */
    private fun getChromePackage(): String? {
        val packageManager = context.packageManager
        val packages = listOf(
            "com.android.chrome",  // Chrome
            "org.mozilla.firefox",  // Firefox
            "com.opera.browser"     // Opera
        )

        for (packageName in packages) {
            try {
                // Throws NameNotFoundException when the package is absent, which serves as the
                // install check.
                packageManager.getPackageInfo(packageName, 0)
                return packageName
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
        }
        return null
    }

    private fun isValidUrl(url: String): Boolean {
        return try {
            listOf("http", "https").contains(Uri.parse(url).scheme)
        } catch (e: Exception) {
            false
        }
    }
}
