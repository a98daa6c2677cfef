/*
 * Runs an email and password login against the API and reacts to the result on screen. login shows
 * a loading bar, builds the body through JwtToken and enqueues emailLogin; every outcome hides the
 * bar first. A 2xx reply with a body shows its message and stores the user id. An error reply
 * shows the msg field from the error body, and a transport failure only shows a toast.
 */
package com.renrivio.appzappyo.controllers.retrofit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.renrivio.appzappyo.activities.SplashScreenActivity
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.LoginResponse
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthLogin(private val context: Context) {
    /**
     * One loading dialog and one AppDialog are shared by every call made on this instance.
     */
    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    fun login(email: String, password: String) {
        loading.bar(true)
        val jwt = JwtToken(context)
        val requestBody = jwt.emailLogin(email, password)

        RetrofitInstance.apiCall.emailLogin(requestBody).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                loading.bar(false)
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    if (loginResponse != null) {
                        handleLoginSuccess(loginResponse)
                    } else {
                        // A successful status can still carry no body, e.g. 204, which lands here.
                        showErrorDialog("Unexpected error: Empty response")
                    }
                } else {
                    val errorMsg = parseErrorMessage(response)
                    showErrorDialog(errorMsg)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                loading.bar(false)
                Toast.makeText(context, "Request failed: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun handleLoginSuccess(loginResponse: LoginResponse) {
        // The restart to SplashScreenActivity and the finish run inside the dialog lambda.
        // saveUserID is called right after show returns, and the cast needs an Activity context.
        appDialog.show(loginResponse.msg, true) {
            context.startActivity(Intent(context, SplashScreenActivity::class.java))
            (context as Activity).finish()
        }
        ClientDataBase(context).saveUserID(loginResponse.user_id)
    }

    private fun showErrorDialog(message: String) {
        appDialog.show(message, false) {}
    }

    /**
     * Reads the error body once. {"msg":"Wrong password"} gives "Wrong password", a JSON body
     * without msg gives "Unknown error", and non-JSON text throws and gives "Error parsing
     * response".
     */
    private fun parseErrorMessage(response: Response<LoginResponse>): String {
        return try {
            val errorBody = response.errorBody()?.string()
            if (errorBody != null) {
                JSONObject(errorBody).optString("msg", "Unknown error")
            } else {
                "Unknown error"
            }
        } catch (e: Exception) {
            "Error parsing response"
        }
    }
}
