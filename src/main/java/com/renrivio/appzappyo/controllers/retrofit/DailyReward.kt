/*
 * Fetches the user's seven-day check-in status from the server and stores a copy of it locally.
 * call shows the loading dialog, builds the request parameters with JwtToken, and enqueues the
 * request asynchronously. Each callback hides the loading dialog before doing anything else. On a
 * successful reply, the parsed response goes to the caller's UserCheckInCallBack and the seven
 * checked flags are saved through ClientDataBase. Server errors are shown in an AppDialog, and
 * transport failures in a Toast.
 */
package com.renrivio.appzappyo.controllers.retrofit

import android.content.Context
import android.widget.Toast
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.DailyCheckInRes
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import com.renrivio.appzappyo.controllers.services.UserCheckIn
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyReward(private val context: Context) {

    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    /**
     * Returns at once. The result arrives later through userCheckInCallBack, which runs only when
     * the server answers with a success status and a body.
     */
    fun call(userCheckInCallBack: UserCheckInCallBack) {
        loading.bar()  // ✅ show loading

        val params = JwtToken(context).userProfile()
        val userCheckInResCall = RetrofitInstance.apiCall.userDailyCheck(params)

        userCheckInResCall.enqueue(object : Callback<DailyCheckInRes> {
            override fun onResponse(
                call: Call<DailyCheckInRes>,
                response: Response<DailyCheckInRes>
            ) {
                loading.bar(false) // ✅ hide loading

                // A success status with no body falls through to the error branch, so the caller's
                // callback is not invoked in that case.
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()

                    res?.let {
                        // The caller is notified before the check-in flags are written locally.
                        userCheckInCallBack.onSuccess(it)
                    }
                        val clientDataBase = ClientDataBase(context)

                        // The !! holds because the condition above already required a non-null
                        // body. Days one through seven map in order to the seven UserCheckIn
                        // arguments.
                        val userCheckIn = UserCheckIn(
                            res!!.dailyCheckInData.daily1.checked,
                            res.dailyCheckInData.daily2.checked,
                            res.dailyCheckInData.daily3.checked,
                            res.dailyCheckInData.daily4.checked,
                            res.dailyCheckInData.daily5.checked,
                            res.dailyCheckInData.daily6.checked,
                            res.dailyCheckInData.daily7.checked,
                        )

                        clientDataBase.saveUserCheckIn(userCheckIn)


                } else {
                    // parse error message
                    val msg = try {
                        // The error body can be read only once. If it is not a JSON object, the
                        // catch below supplies the message instead.
                        val jsonError = JSONObject(response.errorBody()?.string() ?: "")
                        // An error body of {"msg":"Already checked in"} shows that text, while
                        // {"code":400} shows "Unknown error".
                        jsonError.optString("msg", "Unknown error")
                    } catch (e: Exception) {
                        "Error parsing response"
                    }
                    appDialog.show(msg, false) {}
                }
            }

            // Runs for network or conversion failures, not for HTTP error statuses, which arrive
            // in onResponse.
            override fun onFailure(call: Call<DailyCheckInRes>, t: Throwable) {
                loading.bar(false) // ✅ hide loading
                Toast.makeText(
                    context,
                    "Request failed: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    interface UserCheckInCallBack{
        fun onSuccess(
            dailyCheckInData: DailyCheckInRes
        )
    }
}
