/*
 * Decides where the app goes at startup. A "url" extra starting with "http" is opened with a view
 * intent. Otherwise Firebase Remote Config is fetched, its values are saved through
 * ClientDataBase, and the stored user is checked. A failed config fetch, an empty user id or a
 * failed profile lookup sends the user to LoginActivity. Only a successful profile lookup reaches
 * MainActivity.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.renrivio.appzappyo.controllers.retrofit.ClientInfo
import com.renrivio.appzappyo.controllers.retrofit.model.UserProfile
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.ConfigData
import com.renrivio.appzappyo.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var clientDataBase: ClientDataBase
    private lateinit var clientInfo: ClientInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseApp.initializeApp(this)
        clientDataBase = ClientDataBase(this)
        clientInfo = ClientInfo(this)
        // The zero minimum fetch interval is requested before any fetch, so each fetchAndActivate
        // asks the server instead of reusing a cached result.
        remoteConfig()
        // A missing or empty url falls through the elvis operator to the config fetch. A non-empty
        // one goes to handleUrl, which also falls back to the fetch when it is not http.
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let {
            handleUrl(it)
        } ?: fetchAndLoadRemoteConfig()
    }

    private fun remoteConfig() {
        Firebase.remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        )
    }

    private fun handleUrl(url: String) {
        // A value such as "ftp:x" fails the prefix test and continues to the config fetch instead
        // of being opened.
        val isHttpUrl = url.startsWith("http") || url.startsWith("https")
        if (isHttpUrl) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
        } else {
            fetchAndLoadRemoteConfig()
        }
    }

    private fun fetchAndLoadRemoteConfig() {
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The config is saved before the user check so the next screen reads the freshly
                // fetched values.
                saveConfigData()
                checkUserStatus()
            } else {
                navigateTo(LoginActivity::class.java)
            }
        }
    }

    private fun saveConfigData() {
        // Some remote keys differ from the field names: privacyPolicy comes from "privacy", appLink
        // from "applink", and timeWall from "timewall".
        Firebase.remoteConfig.let { config ->
            clientDataBase.saveConfigData(
                ConfigData(
                    appStatus = config.getBoolean("appStatus"),
                    isMelrafen = config.getBoolean("isMelrafen"),
                    pubScaleKey = config.getString("pubScaleKey"),
                    gameUrl = config.getString("gameUrl"),
                    telegram = config.getString("telegram"),
                    privacyPolicy = config.getString("privacy"),
                    youtube = config.getString("youtube"),
                    appLink = config.getString("applink"),
                    disclaimer = config.getString("disclaimer"),
                    referTitle1 = config.getString("referTitle1"),
                    referTitle2 = config.getString("referTitle2"),
                    referTitle3 = config.getString("referTitle3"),
                    referSummary1 = config.getString("referSummary1"),
                    referSummary2 = config.getString("referSummary2"),
                    referSummary3 = config.getString("referSummary3"),
                    shareMessages = config.getString("shareMessages"),
                    timeWall = config.getString("timewall"),
                    bitlab = config.getBoolean("bitlab"),
                    bitlabkey = config.getString("bitlabkey"),
                    insta = config.getString("insta")
                )
            )
        }
    }

    private fun checkUserStatus() {
        // An empty saved id skips the network lookup. Otherwise the profile request alone chooses
        // between MainActivity and LoginActivity, and the returned profile is not used here.
        if (clientDataBase.userBase.user_id.isEmpty()) {
            navigateTo(LoginActivity::class.java)
        } else {
            clientInfo.getUserProfile(object : ClientInfo.UserProfileCallBack {
                override fun onSuccess(userProfile: UserProfile) {
                    navigateTo(MainActivity::class.java)
                }

                override fun onFailure(message: String) {
                    navigateTo(LoginActivity::class.java)
                }
            })
        }
    }

    private fun navigateTo(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        finish()
    }
}
