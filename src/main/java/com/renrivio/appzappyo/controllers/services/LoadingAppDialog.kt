/*
 * Shows and hides a blocking loading dialog. bar() or bar(true) builds a new untitled,
 * non-cancelable ProgressDialog with a transparent background and the loading layout, and
 * bar(false) dismisses the most recently built one.
 */
package com.renrivio.appzappyo.controllers.services

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.renrivio.appzappyo.R

class LoadingAppDialog(private val context: Context) {
    private lateinit var progress: ProgressDialog
    /**
     * bar(false) needs an earlier bar(true), because the lateinit field is unset until then and
     * reading it throws.
     */
    fun bar(visibility: Boolean = true) {
        if (visibility) {
            progress = ProgressDialog(context)
            progress.setCancelable(false)
            progress.setCanceledOnTouchOutside(false)
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progress.show()
            progress.setContentView(R.layout.loading)
        } else progress.dismiss()
    }
}
