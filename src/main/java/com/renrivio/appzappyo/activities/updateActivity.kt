/*
 * Collects a UPI ID and an optional referral code from a form and submits them through the
 * updateReferCode API call. The button listener rejects an empty UPI field with an inline error;
 * otherwise it calls updateAPI. updateAPI shows a loading bar, enqueues the request and, on
 * success, shows the server's message before restarting from SplashScreenActivity. Error responses
 * are reported in a dialog using the msg field from the error body, and transport failures in a
 * toast.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.ResponseModel
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import com.renrivio.appzappyo.databinding.ActivityUpdateBinding
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class updateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button2.setOnClickListener {
            // A value made only of spaces is not empty, so it passes this check and is submitted.
            if (binding.upiId.text.isEmpty()) {
                binding.upiId.setError("Enter Your UPi ID!")
            }else{

                val paymentInfo = binding.upiId.text.toString()
                val referCode = binding.referCode.text.toString()
                updateAPI(paymentInfo, referCode)

            }

        }
    }

    /**
     * The listener never passes id, so it is 0 for every request made here. Fresh dialog instances
     * are created for each call.
     */
    private fun updateAPI(paymentInfo: String = "", referCode: String = "", id: Int = 0){
        val loadingAppDialog = LoadingAppDialog(this)
        val appDialog = AppDialog(this)

        loadingAppDialog.bar()

        RetrofitInstance.apiCall.updateReferCode(
            JwtToken(this).updateReferCode(referCode, id, paymentInfo)
        ).enqueue(object :
            Callback<ResponseModel?> {
            override fun onResponse(
                call: Call<ResponseModel?>,
                response: Response<ResponseModel?>
            ) {
                loadingAppDialog.bar(false)

                // Ensure response is not null
                val responseBody = response.body()
                // A 2xx response with no body falls through to the error branch along with non-2xx
                // statuses.
                if (response.isSuccessful && responseBody != null) {
                    // Navigation to SplashScreenActivity and finish happen only in the dialog's
                    // callback, after the user responds to the success message.
                    appDialog.show(responseBody.msg, true) {
                        startActivity(Intent(applicationContext, SplashScreenActivity::class.java))
                        finish()
                    }

                }else{
                    val errorMsg = extractErrorMessage(response)
                    appDialog.show(errorMsg, false) { }
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                loadingAppDialog.bar(false)
                Toast.makeText(
                    this@updateActivity,
                    "Request failed: " + t.message,
                    Toast.LENGTH_LONG
                ).show();
            }
        })

    }

    /**
     * A missing error body becomes the empty string, which JSONObject rejects, giving "Error
     * parsing response". A JSON body without a msg key gives "Unknown error".
     */
    private fun extractErrorMessage(response: Response<ResponseModel?>): String {
        return try {
            JSONObject(response.errorBody()?.string() ?: "").optString("msg", "Unknown error")
        } catch (e: Exception) {
            "Error parsing response"
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this, updateActivity::class.java)
        startActivity(intent)
        finish()
    }

}
