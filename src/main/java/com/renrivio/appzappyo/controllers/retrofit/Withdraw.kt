/*
 * Submits a redeem request built from a redeem id and an info string, and tells the caller when it
 * succeeds. call shows the loading dialog, passes both values to JwtToken.redeemCoins, and
 * enqueues the request. Both callbacks hide the loading dialog first. The server's msg appears in
 * an AppDialog, and RedeemCoinsCall fires only from that dialog's action. Errors produce a dialog
 * or a Toast with no callback.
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

class Withdraw(private val context: Context) {

    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    fun call(redeemId: String, info: String, redeemCoinsCall: RedeemCoinsCall) {
        loading.bar()  // ✅ show loading

        // redeemId and info are handed to redeemCoins in that order.
        val params = JwtToken(context).redeemCoins(redeemId,info)
        val redeemCoinsResCall = RetrofitInstance.apiCall.redeemCoins(params)

        redeemCoinsResCall.enqueue(object : Callback<ResponseModel> {
            override fun onResponse(
                call: Call<ResponseModel>,
                response: Response<ResponseModel>
            ) {
                loading.bar(false) // ✅ hide loading

                if (response.isSuccessful && response.body() != null) {
                    // success case
                    val res = response.body()!!
                    // The caller's onSuccess runs only if AppDialog invokes this action, after the
                    // success message has been shown.
                    appDialog.show(res.msg,true) {
                        redeemCoinsCall.onSuccess()
                    }
                } else {
                    // parse error message
                    val errorMsg = try {
                        // The error body can be read only once. For example, {"msg":"Insufficient
                        // coins"} shows that text, while a body without msg shows "Unknown error".
                        val jsonError = JSONObject(response.errorBody()?.string() ?: "")
                        jsonError.optString("msg", "Unknown error")
                    } catch (e: Exception) {
                        "Error parsing response"
                    }
                    appDialog.show(errorMsg, false) {}
                }
            }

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
     * Carries no payload. The server's msg is shown in the dialog and is not passed on to the
     * caller.
     */
    interface RedeemCoinsCall{
        fun onSuccess()
    }
}
