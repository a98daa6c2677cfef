package com.renrivio.appzappyo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stub.api.RewardsApiServer

/** Starts the rewards API stand-in before the first test, outside Robolectric's sandbox. */
class StubApiListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        RewardsApiServer.startFromSettings()
    }
}
