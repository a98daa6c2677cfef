/*
 * Fetches the signed-in user's profile and spreads it through the app. getUserProfile posts the
 * body from JwtToken.userProfile. On a 2xx reply with a body it either blocks the user with a
 * dialog or hands the profile to the caller. In both cases it then saves a UserBase and a
 * UserCheckIn to ClientDataBase and subscribes to Firebase topics. HTTP errors and transport
 * failures both end in the callback's onFailure with a message string.
 */
package com.renrivio.appzappyo.controllers.retrofit

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.retrofit.model.UserProfile
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import com.renrivio.appzappyo.controllers.services.UserBase
import com.renrivio.appzappyo.controllers.services.UserCheckIn
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClientInfo(private val context: Context) {
    private val loading = LoadingAppDialog(context)
    private val appDialog = AppDialog(context)

    /**
     * Caller hook: at most one of onSuccess or onFailure is called per request, and a blocked user
     * gets neither.
     */
    interface UserProfileCallBack {
        fun onSuccess(userProfile: UserProfile)
        fun onFailure(message: String)
    }

    fun getUserProfile(userProfileCallBack: UserProfileCallBack) {

        val jwt = JwtToken(context).userProfile()

        RetrofitInstance.apiCall.userProfile(jwt).enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {

                if (response.isSuccessful && response.body() != null) {
                    val profile = response.body()!!

                   // Only true counts as blocked. The dialog's lambda finishes the activity, so
                   // the context must be an Activity.
                   if (profile.data.blockStatus == true){
                       appDialog.show(profile.data.blockMsg,false){
                           (context as Activity).finish()
                       }
                   } else {
                       userProfileCallBack.onSuccess(profile)
                   }

                    // User base
                    val userBase = UserBase(
                        profile.data.userBalance,
                        profile.data.lifeTimeEarning,
                        profile.data.redeems,
                        profile.data.paymentInfo,
                        profile.data.userName,
                        profile.data.userEmail,
                        profile.data.userProfile,
                        profile.data.userId,
                        profile.data.referData.referCode,
                        profile.data.referData.refers,
                        profile.data.referData.refersEarn,
                        profile.data.blockStatus,
                        profile.data.status,
                        profile.data.updateStatus,
                        profile.data.blockMsg
                    )
                    // Saving happens after onSuccess has already returned, and also for a blocked
                    // user. Code in onSuccess that reads ClientDataBase therefore runs before this
                    // save.
                    ClientDataBase(context).saveUserBase(userBase)

                    // Firebase global topic
                    val messaging = FirebaseMessaging.getInstance()
                    // Every device joins the shared "all" topic. The per-user topic below is read
                    // back through ClientDataBase, so it must come after saveUserBase.
                    messaging.subscribeToTopic("all")

                    // Per-user topic
                    messaging.subscribeToTopic(ClientDataBase(context).userBase.user_id)


                    // The seven daily flags are copied in order, daily1 through daily7.
                    val userCheckIn = UserCheckIn(
                        profile.data.dailyCheckIn.daily1.checked,
                        profile.data.dailyCheckIn.daily2.checked,
                        profile.data.dailyCheckIn.daily3.checked,
                        profile.data.dailyCheckIn.daily4.checked,
                        profile.data.dailyCheckIn.daily5.checked,
                        profile.data.dailyCheckIn.daily6.checked,
                        profile.data.dailyCheckIn.daily7.checked
                    )

                    ClientDataBase(context).saveUserCheckIn(userCheckIn)

                } else {
                    // An HTTP error hands the server's message to onFailure. With no body,
                    // JSONObject("") throws and the parse error text is handed on instead.
                    val message = try {
                        val errorBody = response.errorBody()?.string()
                        JSONObject(errorBody ?: "").optString("msg", "Unknown error")
                    } catch (e: Exception) {
                        "Error parsing response"
                    }
                    // The message from the error body, or a fallback, is the only detail the
                    // caller gets.
                    userProfileCallBack.onFailure(message)
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                // A null throwable message turns into the text "null" through toString.
                userProfileCallBack.onFailure(t.message.toString())
                // Unlike an HTTP error, a transport failure also shows a toast besides the
                // callback.
                Toast.makeText(context, "Request failed: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }
}
