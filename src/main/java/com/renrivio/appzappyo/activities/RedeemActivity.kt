/*
 * Loads the redeem list for the id passed in the launching intent and shows it in a two-column
 * grid, or shows a no-data view when the server answers 404. fetch shows a loading dialog before
 * queuing the Retrofit call. The response and failure callbacks both hide it, and they run after
 * onCreate has returned.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renrivio.appzappyo.adapter.ListAdapter
import com.renrivio.appzappyo.controllers.retrofit.model.RedeemListRespones
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import com.renrivio.appzappyo.databinding.ActivityRedeemBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRedeemBinding
    private lateinit var appLoadingDialog:LoadingAppDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appLoadingDialog= LoadingAppDialog(this)
        // Without an "id" extra no request is made, so the grid and the no-data view keep whatever
        // visibility the layout gives them.
        val id=intent.getStringExtra("id")
        id?.let { fetch(it) }
        binding.back.setOnClickListener {
            startActivityWithFinish(MainActivity::class.java)
        }
    }
    
    private fun fetch(id:String) {
        appLoadingDialog.bar()
        val call: Call<RedeemListRespones> = RetrofitInstance.apiCall.redeemList(id)

        call.enqueue(object : Callback<RedeemListRespones> {
            override fun onResponse(call: Call<RedeemListRespones>, response: Response<RedeemListRespones>) {
                appLoadingDialog.bar(false)
                if (response.isSuccessful) {
                    // A successful response is expected to carry a body. The list inside it may be
                    // null, in which case no adapter is set but the list view is still made
                    // visible.
                    val model = response.body()!!
                    model.dataRedeemList?.let { dataList ->
                        val gridLayoutManager = GridLayoutManager(this@RedeemActivity, 2)
                        binding.recycler.layoutManager = gridLayoutManager
                        val adapter = ListAdapter(
                            dataList,
                            this@RedeemActivity
                        )
                        binding.recycler.adapter = adapter
                    }
                    showRedeemList()
                } else {
                    // Only a 404 switches to the empty state. Other error codes, like network
                    // failures, are only logged and leave the views as they were.
                    Log.e("RedeemActivity", "API Error: ${response.code()}")
                    if (response.code() == 404) {
                        showEmptyState()
                    }
                }
            }
            override fun onFailure(call: Call<RedeemListRespones>, t: Throwable) {
                appLoadingDialog.bar(false)
                Log.e("RedeemActivity", "Network Error: ${t.message}")
            }
        })
    }

    private fun showRedeemList() {
        binding.recycler.visibility = View.VISIBLE
        binding.nodata.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.recycler.visibility = View.GONE
        binding.nodata.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivityWithFinish(MainActivity::class.java)
    }
    /**
     * Opens the given activity and finishes this one so it does not stay underneath.
     */
    private fun startActivityWithFinish(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        finish()
    }
}
