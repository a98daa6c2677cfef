/*
 * Checks two parts of the bundled offerwall module without any screen. The client from its
 * Retrofit instance adds auth and device headers to requests. Its view bindings find the views of
 * their layouts, or fail with a message naming a required view that is absent. The header test
 * reads the request as it reaches a final interceptor that answers by itself, so no network is
 * used.
 */
package com.renrivio.appzappyo

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renrivio.appzappyo.AppDriver.app
import io.melrafen.offerwall.apiServices.RetrofitInstance
import io.melrafen.offerwall.databinding.ActivityMelraFenMainBinding
import io.melrafen.offerwall.databinding.DialogUsageAccessBinding
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OfferwallModuleTest {
    @Test
    fun everyRequestCarriesTheAuthAndDeviceHeaders() {
        // commit() writes synchronously, so the token is stored before the request is made.
        app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("auth_token", "tok-1").commit()
        var sent: Request? = null
        // newBuilder keeps the module's own interceptors, and the one added here runs after those
        // added before it, so it sees the request with their headers applied.
        val client = (RetrofitInstance.getRetrofitInstance(app).callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { chain ->
                sent = chain.request()
                // Returns a canned 200 with an empty body instead of calling proceed, so the
                // request never leaves the test.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }.build()
        // The request starts with its own Authorization value, and the assertion below shows that
        // value replaced by the stored token.
        client.newCall(Request.Builder().url("https://api.offerwall.example/api/v1/offers").header("Authorization", "old").build()).execute()
        assertEquals("Bearer tok-1", sent!!.header("Authorization"))
        assertEquals("application/json", sent!!.header("Accept"))
        assertEquals("android", sent!!.header("Device-Type"))
        assertEquals(Build.VERSION.RELEASE, sent!!.header("Device-Version"))
    }

    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingView() {
        val inflater = LayoutInflater.from(app)
        val main = ActivityMelraFenMainBinding.inflate(inflater)
        // For this layout the root view is itself the main view, so both fields are the same
        // object.
        assertSame(main.root, main.main)
        assertEquals(main.root.findViewById<View>(io.melrafen.offerwall.R.id.progressbar), main.progressbar)
        val dialog = DialogUsageAccessBinding.inflate(inflater)
        assertSame(dialog.root.findViewById<View>(io.melrafen.offerwall.R.id.topBar), dialog.topBar)
        // Binding a bare layout fails with a message that names a required view the layout lacks,
        // by its full resource name.
        val error = runCatching { ActivityMelraFenMainBinding.bind(LinearLayout(app)) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.renrivio.appzappyo:id/melrafenWebView", error?.message)
    }
}
