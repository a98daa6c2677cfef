/*
 * Claims a referral reward for a given refer id and reports the outcome only through dialogs. call
 * shows the loading dialog, builds the parameters with JwtToken.referRewardCoins, and enqueues the
 * request. Both callbacks hide the loading dialog before showing anything. Unlike DailyReward,
 * Task and Withdraw, it takes no callback, so the caller gets no result back from call.
 */
package com.renrivio.appzappyo.controllers.retrofit

import android.content.Context
import android.widget.Toast
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.ResponseModel
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferReward(private val context: Context) {

    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    fun call(
        referId: String
    ) {
        loading.bar()  // ✅ show loading

        val params = JwtToken(context).referRewardCoins(referId)
        val referRewardCoins = RetrofitInstance.apiCall.referReward(params)

        referRewardCoins.enqueue(object : Callback<ResponseModel> {
            override fun onResponse(
                call: Call<ResponseModel>,
                response: Response<ResponseModel>
            ) {
                loading.bar(false) // ✅ hide loading

                // Only the status is checked here. A success status with no body still takes this
                // branch and shows "Empty response" instead of going through the error parser.
                if (response.isSuccessful) {
                    val res = response.body()

                    res?.let {
                        // The server's msg is shown as a positive dialog with an empty action.
                        appDialog.show(it.msg, true) {}
                    } ?: appDialog.show("Empty response", false) {}

                } else {
                    // parse error message
                    appDialog.show(extractErrorMessage(response), false) {}
                }
            }

            // Runs for network or conversion failures. The Toast includes the throwable's message,
            // which may read "null" when it has none.
            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                loading.bar(false) // ✅ hide loading
                Toast.makeText(
                    context,
                    "Request failed: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Reads the error body once and returns its msg field. A missing body or a missing key gives
     * "Unknown error", and a body that is not valid JSON gives "Error parsing response".
     */
    private fun extractErrorMessage(response: Response<ResponseModel>): String {
        return try {
            val errorString = response.errorBody()?.string()
            val jsonError = errorString?.let { JSONObject(it) }
            jsonError?.optString("msg", "Unknown error") ?: "Unknown error"
        } catch (e: Exception) {
            "Error parsing response"
        }
    }
}
