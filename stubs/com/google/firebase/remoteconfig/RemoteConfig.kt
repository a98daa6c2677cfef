// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
// fetchAndActivate reads the values from the JSON file that the system property
// "stub.remoteconfig" names, and fails when no such file is set or readable.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import org.json.JSONObject
import java.io.File
import java.io.IOException

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var values = JSONObject()
    private var fetchedAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes with true when new values were activated, false when the last fetch is fresh. */
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        if (fetchedAt > 0 && now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(false)
        }
        return try {
            val path = System.getProperty("stub.remoteconfig") ?: throw IOException("no Remote Config file set")
            values = JSONObject(File(path).readText())
            fetchedAt = now
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun getBoolean(key: String): Boolean = values.optBoolean(key, false)

    fun getString(key: String): String = values.optString(key, "")

    companion object {
        val instance by lazy { FirebaseRemoteConfig() }
    }
}
