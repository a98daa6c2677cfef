/*
 * Initializes Firebase once, when the app process starts and before any activity opens.
 */
package com.renrivio.appzappyo.controllers.services

import com.google.firebase.FirebaseApp

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

    }


}
