package com.renrivio.appzappyo

import com.renrivio.appzappyo.AppDriver.launch
import com.renrivio.appzappyo.AppDriver.signIn
import com.renrivio.appzappyo.activities.LoginActivity
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun noStoredUserReachesLogin() {
        assertEquals(LoginActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun storedUserReachesMainWithProfileAndConfigSaved() {
        signIn("u1001")
        assertEquals(MainActivity::class.java.name, launch().component?.className)
        val db = ClientDataBase(AppDriver.app)
        assertEquals("Asha Verma", db.userBase.userName)
        assertEquals("https://t.me/renrivio_app", db.configData.telegram)
    }
}
