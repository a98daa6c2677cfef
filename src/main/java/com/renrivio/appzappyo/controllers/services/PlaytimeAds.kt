/*
 * Sets up and opens the PlaytimeAds offer wall through the SDK's shared singleton. init loads the
 * stored user record and passes its user_id to the SDK. open shows the wall only when the SDK
 * reports it is initialized. The init listener callbacks do nothing.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.Context
import com.playtimeads.listeners.OfferWallInitListener

class PlaytimeAds(private val context: Context) {

    /**
     * Assigned only inside init, so it is set once init has run at least once.
     */
    private lateinit var clientDataBase: ClientDataBase

    fun init() {
        clientDataBase = ClientDataBase(context)
        com.playtimeads.PlaytimeAds.getInstance().init(
            context,
            "YOUR_PLAYTIME_APP_ID",
            clientDataBase.userBase.user_id,
            object : OfferWallInitListener {
                override fun onInitSuccess() {
                }

                override fun onInitFailed(error: String?) {
                }

                override fun onAlreadyInitializing() {
                }
            }
        )
    }

    fun open() {
        if (com.playtimeads.PlaytimeAds.getInstance().isInitialized) {
            com.playtimeads.PlaytimeAds.getInstance().open(context)
        } else {
            // Here open only starts initialization and shows nothing, so the wall appears on a
            // later open call that finds the SDK initialized.
            init()
        }
    }

}
