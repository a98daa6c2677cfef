package com.renrivio.appzappyo.controllers.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.activities.SplashScreenActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * Only a data payload sets this, so a notification-only message uses whatever value this
     * instance already holds, else "".
     */
    var url:String = ""

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A missing "url" key is stored as the text "null", because toString() on null yields
            // that.
            url = remoteMessage.data["url"].toString()
            // isLongRunningJob() always returns true, so handleNow() is never reached here.
            if (isLongRunningJob()) {
                // For long-running tasks use WorkManager.
                scheduleJob()
            } else {
                // Handle message now
                handleNow()
            }
        }
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            it.body?.let {body->
                sendNotification(body) }
        }

    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(FCMWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }

    // Hook for registering the token with a server; currently does nothing.
    private fun sendRegistrationToServer(token: String?) {

    }

    private fun handleNow() {
    }

    //display the notification to the user.
    private fun sendNotification(messageBody: String) {
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.putExtra("url", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with the update flag: a matching PendingIntent that already exists takes
        // this message's "url" extra.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = "fcm_default_channel"
        val notificationBuilder = NotificationCompat
            .Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings for it, so this
            // can run on every message.
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // Notification id is always 0, so each new notification replaces the one still showing.
        notificationManager.notify(0,  notificationBuilder.build())
    }

    /**
     * Determines if the task should be offloaded to a background job..
     */
    private fun isLongRunningJob() : Boolean {
        // Always offload to a background job.
        return true
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
