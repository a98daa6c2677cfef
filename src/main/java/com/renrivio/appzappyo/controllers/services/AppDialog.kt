/*
 * Builds bottom-anchored dialogs from a Context: a result dialog styled for success or failure, a
 * redeem dialog that submits a withdrawal, and private helpers that fit one form layout for refer
 * code or UPI entry. Both public dialogs get the same window setup: transparent background, bottom
 * gravity, full width, wrapped height and a bottom slide animation. The form helpers send their
 * input through updateAPI, which shows a loader, enqueues the request and reports the outcome in a
 * second AppDialog's show. The result is reported before any follow-up: on success the form is
 * dismissed and MainActivity restarted only after the user taps the result button.
 */
package com.renrivio.appzappyo.controllers.services

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.activities.MainActivity
import com.renrivio.appzappyo.controllers.retrofit.Withdraw
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.ResponseModel
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppDialog(val context: Context) {
    /**
     * Set only inside redeem, so reading it before redeem has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clientDataBase: ClientDataBase

    /**
     * Shows a result dialog whose title and icon follow isSuccess, e.g. false gives "Failed" with
     * error_icon; the callback runs only after the button dismisses it.
     */
    fun show(
        descriptionText: String,
        isSuccess: Boolean,
        appDialogCallBack: () -> Unit

    ) {
        val appDialog = Dialog(context)
        // The no-title feature has to be requested before setContentView, or the platform throws.
        appDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appDialog.setContentView(R.layout.dialogue_)
        // Back presses and outside taps do nothing here, so the button is the only way to reach
        // the callback.
        appDialog.setCancelable(false)



        // The window can be null, in which case all styling is skipped; the transparent background
        // lets the layout's own shape show through.
        appDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.BottomDialogAnimation)
        }



        val description = appDialog.findViewById<TextView>(R.id.text2)

        // With these null checks, a layout missing the text ids leaves the texts unset instead of
        // crashing.
        if (description != null) {
            description.text = descriptionText
        }

        val title = appDialog.findViewById<TextView>(R.id.text1)

        if (title != null) {
            title.text = if (isSuccess) "Congratulations" else "Failed"
        }

        val imageResId = if (isSuccess) R.drawable.success_icon else R.drawable.error_icon
        appDialog.findViewById<ImageView>(R.id.image2)?.setImageDrawable(
            ContextCompat.getDrawable(appDialog.context, imageResId)
        )



        val button = appDialog.findViewById<RelativeLayout>(R.id.button)

        // Dismissing first means a callback that opens another dialog or leaves the screen runs
        // with this one already gone.
        button?.setOnClickListener {
            appDialog.dismiss()
            appDialogCallBack.invoke()

        }


        appDialog.show()

    }

    /**
     * Shows a redeem dialog for one reward; the submit button sends itemId and the typed payment
     * info through Withdraw, and the callback runs on a successful withdrawal or a close-icon tap.
     */
    fun redeem(
        title: String,
        coins: Int,
        icon: String,
        amount: String,
        redeemId: String,
        itemId: String,
        appDialogCallBack: () -> Unit

    ) {
        // A new ClientDataBase is built on each call, so the UPI filled in below comes from what
        // is currently stored.
        clientDataBase = ClientDataBase(context)
        val appDialog = Dialog(context)
        appDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appDialog.setContentView(R.layout.redeem_lyt_pg)
        // Back or an outside tap closes this dialog without running the callback.
        appDialog.setCancelable(true)



        appDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.BottomDialogAnimation)
        }



        // Apart from closeBtn, these views are used below without null checks, so the redeem
        // layout must contain every one of these ids.
        val titleText = appDialog.findViewById<TextView>(R.id.text1)

        val amountText = appDialog.findViewById<TextView>(R.id.amount)

        val iconImg = appDialog.findViewById<ImageView>(R.id.icon)

        val paymentInfo = appDialog.findViewById<EditText>(R.id.payment_info)


        val redeemBtn = appDialog.findViewById<RelativeLayout>(R.id.submit_button)


        val closeBtn = appDialog.findViewById<ImageView>(R.id.image2)


        titleText.text = title
        // U+20B9 is the rupee sign, so amount "50" shows as "₹50".
        amountText.text = "\u20b9$amount"
        // Glide loads the icon asynchronously into the view, tied to the dialog's context.
        Glide.with(appDialog.context)
            .load(icon)
            .into(iconImg)

        // For "UPI_ID" the field is locked and filled with the stored UPI; any other redeemId
        // leaves it empty and editable.
        if (redeemId == "UPI_ID") {
            paymentInfo.isEnabled = false
            paymentInfo.setText(
                clientDataBase.userBase.upi
            )
        }


        redeemBtn.setOnClickListener {


            // Only onSuccess dismisses the dialog here, so after any other outcome it stays open
            // for another attempt.
            Withdraw(appDialog.context).call( itemId, paymentInfo.text.toString(), object : Withdraw.RedeemCoinsCall{
                override fun onSuccess() {
                    appDialog.dismiss()

                    appDialogCallBack.invoke()
                }


            })

        }


        // Unlike a cancel, the close icon also runs the callback.
        closeBtn?.setOnClickListener {
            appDialog.dismiss()

            appDialogCallBack.invoke()

        }


        appDialog.show()

    }

    /**
     * Fits the shared form for refer code entry: payment section hidden, refer code field and skip
     * shown; a blank code only sets a field error and sends nothing.
     */
    private fun setupReferCodeDialog(
        title: TextView,
        msg: TextView,
        referCodeLayout: View,
        paymentInfoLayout: View,
        skip: View,
        submitButton: View,
        referCode: EditText,
        appDialog: Dialog
    ) {
        title.text = "Update Now!"
        msg.text = "Please update now to continue"

        paymentInfoLayout.visibility = View.GONE
        referCodeLayout.visibility = View.VISIBLE
        skip.visibility = View.VISIBLE

        submitButton.setOnClickListener {
            // Trimming makes a spaces-only entry count as empty.
            val code = referCode.text.toString().trim()
            if (code.isEmpty()) {
                referCode.error = "Enter Refer Code"
                return@setOnClickListener
            }

            // The refer code path sends id 0 with empty payment info.
            updateAPI(code, 0, ""){
                // Runs only after the user taps the success dialog's button, so the result message
                // is seen before MainActivity restarts.
                appDialog.dismiss()
                restartMainActivity()

            }
        }

        // Skip restarts MainActivity without sending anything.
        skip.setOnClickListener {
            restartMainActivity()
        }
    }

    /**
     * Mirrors the refer code setup with the sections swapped; the skip view is left untouched.
     */
    private fun setupUPIDialog(
        title: TextView,
        msg: TextView,
        referCodeLayout: View,
        paymentInfoLayout: View,
        submitButton: View,
        paymentInfo: EditText,
        appDialog: Dialog
    ) {
        title.text = "Add UPI!"
        msg.text = "Add your UPI ID"

        paymentInfoLayout.visibility = View.VISIBLE
        referCodeLayout.visibility = View.GONE

        submitButton.setOnClickListener {
            val paymentInfoText = paymentInfo.text.toString().trim()
            if (paymentInfoText.isEmpty()) {
                paymentInfo.error = "Enter Your UPI ID"
                return@setOnClickListener
            }

            // The UPI path sends id 5 with an empty refer code.
            updateAPI("", 5, paymentInfoText){
                appDialog.dismiss()
                restartMainActivity()

            }

        }
    }

    /**
     * Starts a fresh MainActivity and then finishes the current screen; the cast means context
     * must be an Activity, or a ClassCastException is thrown.
     */
    private fun restartMainActivity() {
        context.startActivity(Intent(context, MainActivity::class.java))
        (context as Activity).finish()
    }


    /**
     * Shows the loader, packs the three values through JwtToken.updateReferCode into the request
     * body and enqueues it; the callback runs only when the server replies with a 2xx and a body.
     */
    private fun updateAPI(
        referCode: String = "",
        id: Int = 0,
        paymentInfo: String = "",
        appDialogCallBack: () -> Unit

    ) {
        val loader = LoadingAppDialog(context)
        // A separate instance shows the result, so the result dialog opens over the form, which
        // stays open.
        val appDialog = AppDialog(context)


        loader.bar()



        RetrofitInstance.apiCall.updateReferCode(
            JwtToken(context).updateReferCode(
                referCode, id, paymentInfo
            )
        )
            .enqueue(object : Callback<ResponseModel> {
                override fun onResponse(
                    call: Call<ResponseModel>,
                    response: Response<ResponseModel>
                ) {
                    // The loader is hidden first in both callbacks so it never stays over the
                    // result or the toast.
                    loader.bar(false)

                    val responseBody = response.body()
                    // A 2xx with an empty body also lands in the error branch, where the missing
                    // error body makes extractErrorMessage return "Error parsing response".
                    if (response.isSuccessful && responseBody != null) {

                        appDialog.show(responseBody.msg, true){

                            appDialogCallBack.invoke()

                        }
                    } else {
                        val errorMsg = extractErrorMessage(response)
                        // The failure dialog's callback does nothing, leaving the form up for
                        // another try.
                        appDialog.show(errorMsg, false){

                        }
                    }
                }

                // Network or conversion failures get only a toast, and the form stays open.
                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    loader.bar(false)
                    Toast.makeText(context, "Request failed: ${t.message}", Toast.LENGTH_LONG).show()
                }
            })

    }

    /**
     * Reads the error body, which can only be consumed once, and takes its "msg": {"msg":"Invalid
     * code"} gives "Invalid code", {"error":"x"} gives "Unknown error", and a missing or non-JSON
     * body gives "Error parsing response".
     */
    fun extractErrorMessage(response: Response<ResponseModel>): String {
        return try {
            val errorJson = response.errorBody()?.string()
            JSONObject(errorJson ?: "").optString("msg", "Unknown error")
        } catch (e: Exception) {
            "Error parsing response"
        }
    }


    /**
     * Shows a failure-styled result dialog whose callback does nothing.
     */
    private fun showErrorDialog(message: String) {
        show(
            message,
            false
        ){

        }
    }


    private fun handleLoginSuccess(loginResponse: ResponseModel) {



    }


    /**
     * Unlike extractErrorMessage, a missing error body yields "Unknown error" here instead of
     * "Error parsing response".
     */
    private fun parseErrorMessage(response: Response<ResponseModel>): String {
        return try {
            response.errorBody()?.string()?.let { errorJson ->
                JSONObject(errorJson).optString("msg", "Unknown error")
            } ?: "Unknown error"
        } catch (e: Exception) {
            "Error parsing response"
        }
    }
    /**
     * Callback contract with a single dismiss notification.
     */
    interface AppDialogCallBack{

        fun onDismiss()
    }


}
