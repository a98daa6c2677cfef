/*
 * Builds a referral share text from the stored user and config data and sends it as plain text,
 * either to one named app or through the system chooser. The message is built once, when the
 * object is created. Later changes to the stored data do not reach an existing instance.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.renrivio.appzappyo.R

class Share(private val context: Context) {

    private val client = ClientDataBase(context)
    private val userData: UserBase = client.userBase
    private val configData: ConfigData = client.configData

    // Fall back to "N/A" when the user has no refer code
    private val referCode: String = userData.referCode.ifEmpty { "N/A" }

    private val defaultUrl = configData.appLink
    /**
     * The replacements are case-sensitive and change every match. For example, a template "Get
     * {appName} with code {referCode}" and refer code "AB12" gives "Get <app name> with code
     * AB12".
     */
    private val shareMessage = configData.shareMessages
        .replace("{appName}", context.getString(R.string.app_name), ignoreCase = false)
        .replace("{referCode}", referCode, ignoreCase = false)
        .replace("{appUrl}", defaultUrl, ignoreCase = false)

    private fun shareViaApp(packageName: String, appName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"
            // Limits the intent to the given package. If that app is missing, startActivity throws
            // ActivityNotFoundException and the toast below tells the user to install it.
            setPackage(packageName)
        }

        try {
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Install $appName to share", Toast.LENGTH_LONG).show()
        }
    }

    fun shareFacebook() {
        shareViaApp("com.facebook.katana", "Facebook")
    }

    fun shareWhatsApp() {
        shareViaApp("com.whatsapp", "WhatsApp")
    }

    fun shareTelegram() {
        shareViaApp("org.telegram.messenger", "Telegram")
    }

    fun share() {
        // No package is set here, so the chooser lists every app that accepts text/plain.
        val shareIntent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = "text/plain"
            },
            "Share via"
        )

        try {
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No suitable app installed to share", Toast.LENGTH_LONG).show()
        }
    }
}
