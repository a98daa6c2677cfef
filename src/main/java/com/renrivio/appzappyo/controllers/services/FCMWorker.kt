/*
 * Defines a WorkManager job that only logs a debug message under the tag MyWorker and reports
 * success, so WorkManager never retries it.
 */
package com.renrivio.appzappyo.controllers.services

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class FCMWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.d(TAG,"Performing long running task in scheduled job")
        return Result.success()
    }
    companion object {
        private const val TAG = "MyWorker"
    }
}
