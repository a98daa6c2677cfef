/*
 * Tests the app's background and helper services apart from the main flow: a push message handler,
 * a native ad helper, a share helper, the device id helpers and Firebase set-up at app start. The
 * push test shows the handler keeping the latest message's url, scheduling a worker tagged with
 * the worker's class name, and posting one notification that opens the splash with the url as an
 * extra. Helpers that need a screen get a bare AppCompatActivity, so none of the app's own screens
 * run.
 */
package com.renrivio.appzappyo

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.renrivio.appzappyo.AppDriver.app
import com.renrivio.appzappyo.AppDriver.idleUntil
import com.renrivio.appzappyo.AppDriver.nextStarted
import com.renrivio.appzappyo.AppDriver.start
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.controllers.services.FCMWorker
import com.renrivio.appzappyo.controllers.services.FirebaseMessagingService
import com.renrivio.appzappyo.controllers.services.IdentifierProvider
import com.renrivio.appzappyo.controllers.services.Native
import com.renrivio.appzappyo.controllers.services.Share
import com.renrivio.appzappyo.controllers.services.getGoogleAdId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ServicesTest {
    @Test
    fun messageStoresTheUrlSchedulesTheWorkerAndPostsANotificationToTheSplash() {
        // WorkManager is initialised through the startup provider, so the provider must be set up
        // before the message schedules the worker.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.renrivio.appzappyo.androidx-startup")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The bundle uses keys that RemoteMessage reads for a data field and a notification, and
        // the notification text asserted below comes from the body key.
        val message = Bundle().apply {
            putString("url", "https://offers.example/weekend")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "New offers are live")
        }
        service.onMessageReceived(RemoteMessage(message))
        assertEquals("https://offers.example/weekend", service.url)
        // One work info under the worker's tag means exactly one enqueue.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(FCMWorker::class.java.name).get().size)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New offers are live", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped in the notification's pending intent, which is what a
        // tap opens.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opens.component?.className)
        assertEquals("https://offers.example/weekend", opens.getStringExtra("url"))
        // The same bundle is sent again with a new url, and there is still a single notification,
        // now carrying the new url, so the second one replaced the first instead of adding to it.
        message.putString("url", "https://offers.example/festival")
        service.onMessageReceived(RemoteMessage(message))
        val next = shadowOf(manager).allNotifications.single()
        assertEquals("https://offers.example/festival", shadowOf(next.contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun nativeAdContainerShowsTheLoadedAd() {
        val screen = start(AppCompatActivity::class.java)
        val container = FrameLayout(screen)
        Native(screen).createNativeAd(container)
        // The container starts hidden and becomes visible only after the ad loads, with the ad
        // view as its first child.
        assertEquals(View.GONE, container.visibility)
        idleUntil { container.visibility == View.VISIBLE }
        assertTrue(container.getChildAt(0) is MaxNativeAdView)
    }

    @Test
    fun shareGoesThroughTheChosenAppOrAsksToInstallIt() {
        // checkActivities makes a start fail unless the package manager resolves the intent, so
        // only the app registered below can receive the share.
        shadowOf(app).checkActivities(true)
        val telegram = ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(telegram)
        // The filter matches a plain text send, which is what the share helper's intent must match
        // to start.
        shadowOf(app.packageManager).addIntentFilterForActivity(telegram, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
        val screen = start(AppCompatActivity::class.java)
        Share(screen).shareTelegram()
        assertEquals("org.telegram.messenger", nextStarted(screen).`package`)
        // No app is registered for this second share, so it cannot start and the helper shows an
        // install toast instead.
        Share(screen).shareWhatsApp()
        assertEquals("Install WhatsApp to share", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offerIdsFallBackWithoutPlayServices() {
        // The Android id is written to secure settings first, and getAndroidId reads it back
        // unchanged.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", IdentifierProvider.getAndroidId(app))
        // Without Google Play services the advertising id lookup gives null, both from the suspend
        // function and through the callback below.
        assertNull(runBlocking { IdentifierProvider.getGaid(app) })
        var answered = false
        // Starts as a non-null marker, so the null check after it proves the callback set the
        // value.
        var adId: String? = "unset"
        getGoogleAdId(app) { adId = it; answered = true }
        idleUntil { answered }
        assertNull(adId)
    }

    @Test
    fun applicationInitialisesFirebase() {
        // FirebaseApp.getInstance() works only once the default app has been initialised at app
        // start, and the project id shows which options were used.
        assertEquals("placeholder-project", FirebaseApp.getInstance().options.projectId)
    }
}
