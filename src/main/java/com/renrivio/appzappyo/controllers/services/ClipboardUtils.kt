/*
 * Sets the given text as the system clipboard's primary plain-text clip, labelled "text", in place
 * of the current clip.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
