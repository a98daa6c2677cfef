/*
 * Claims the reward for one task and hands the server's answer back to the caller. call shows the
 * loading dialog, builds the parameters from the task id with JwtToken, and enqueues the request.
 * The loading dialog is hidden first in both callbacks. A successful reply is shown in an
 * AppDialog, and the caller's TaskRewardCall runs only from that dialog's action. Errors end in a
 * dialog or a Toast without calling back.
 */
package com.renrivio.appzappyo.controllers.retrofit

import android.content.Context
import android.widget.Toast
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.retrofit.model.TaskRewardResponseModel
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Task(private val context: Context) {

    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    fun call(taskId: String, taskRewardCall: TaskRewardCall) {
        loading.bar()  // ✅ show loading

        val params = JwtToken(context).taskReward(taskId)
        val taskRewardResCall = RetrofitInstance.apiCall.taskReward(params)

        taskRewardResCall.enqueue(object : Callback<TaskRewardResponseModel> {
            override fun onResponse(
                call: Call<TaskRewardResponseModel>,
                response: Response<TaskRewardResponseModel>
            ) {
                loading.bar(false) // ✅ hide loading

                if (response.isSuccessful && response.body() != null) {
                    // success case
                    val res = response.body()!!
                    // onSuccess runs only when AppDialog invokes this action, not when the
                    // response arrives.
                    appDialog.show(res.msg,true) {
                        taskRewardCall.onSuccess(res)
                    }
                } else {
                    // parse error message
                    val errorMsg = try {
                        // The error body can be read only once. An error body of {"msg":"Task
                        // already done"} shows that text, {"code":1} shows "Unknown error", and
                        // text that is not JSON shows "Error parsing response".
                        val jsonError = JSONObject(response.errorBody()?.string() ?: "")
                        jsonError.optString("msg", "Unknown error")
                    } catch (e: Exception) {
                        "Error parsing response"
                    }
                    appDialog.show(errorMsg, false) {}
                }
            }

            override fun onFailure(call: Call<TaskRewardResponseModel>, t: Throwable) {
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
     * Implemented by the caller to receive the parsed reward response. It is never invoked for
     * error statuses or failed requests.
     */
    interface TaskRewardCall{
        fun onSuccess(
            taskRewardResponseModel: TaskRewardResponseModel
        )
    }
}
