/*
 * Shows up to twenty of the user's history entries in a list, loaded asynchronously from the
 * remote API when the screen is created. onCreate sets up the view binding, the two dialogs and
 * the list's layout manager, then starts fetchHistory. The Retrofit callback later attaches an
 * adapter and switches between the list and the no-data view. The binding and dialogs are lateinit
 * fields that must be assigned in onCreate before fetchHistory runs, because the callbacks use
 * them. Both the back icon and the system back action open MainActivity and finish this screen.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrivio.appzappyo.adapter.TransactionAdapter
import com.renrivio.appzappyo.controllers.retrofit.keys.JwtToken
import com.renrivio.appzappyo.controllers.retrofit.model.HistoryResponse
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.AppDialog
import com.renrivio.appzappyo.controllers.services.LoadingAppDialog
import com.renrivio.appzappyo.databinding.ActivityTransactionBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTransactionBinding
    private lateinit var loadingAppDialog: LoadingAppDialog
    private lateinit var appDialog : AppDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize dialogs
        loadingAppDialog = LoadingAppDialog(this)
        appDialog = AppDialog(this)

        // Setup RecyclerView
        binding.recycler.layoutManager = LinearLayoutManager(this)

        // Fetch and display only the first 20 items
        fetchHistory(20)

        // Back button
        binding.backIcon.setOnClickListener {
            startActivityWithFinish(MainActivity::class.java)
        }
    }

    /**
     * Shows the loading bar, then enqueues the history request authorised by
     * JwtToken(this).userProfile(). Every callback path hides the bar before choosing a view. Only
     * the first limit entries reach the adapter, so with 35 entries and a limit of 20, entries 0
     * to 19 are shown.
     */
    private fun fetchHistory(limit: Int) {
        loadingAppDialog.bar()

        RetrofitInstance.apiCall.userHistory(JwtToken(this).userProfile()).enqueue(object : Callback<HistoryResponse?> {
            override fun onResponse(call: Call<HistoryResponse?>, response: Response<HistoryResponse?>) {
                loadingAppDialog.bar(false)

                if (response.isSuccessful) {
                    // A null body and a null historyData both fall back to an empty list, so
                    // either case reaches showEmptyState instead of throwing.
                    val allHistoryData = response.body()?.historyData ?: emptyList()
                    Log.d("historyData", allHistoryData.toString())
                    if (allHistoryData.isNotEmpty()) {
                        // Show only the first 'limit' items
                        val limitedHistoryData = allHistoryData.take(limit)
                        binding.recycler.adapter = TransactionAdapter(limitedHistoryData)
                        showTransactionList()
                    } else {
                        showEmptyState()
                    }
                } else {
                    // A non-2xx status is only logged, and the user sees the empty view without a
                    // dialog, unlike a network failure.
                    Log.e("TransactionActivity", "API Error: ${response.code()}")
                    showEmptyState()
                }
            }

            override fun onFailure(call: Call<HistoryResponse?>, t: Throwable) {
                loadingAppDialog.bar(false)
                Log.e("TransactionActivity", "Network Error: ${t.message}")

                appDialog.show(
                    "Failed to load transaction history. Please check your internet connection.",
                    false
                ) { }
                showEmptyState()
            }
        })
    }

    /**
     * This method and showEmptyState set opposite visibilities, so exactly one of the list or the
     * nodata view is shown.
     */
    private fun showTransactionList() {
        binding.recycler.visibility = View.VISIBLE
        binding.nodata.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.recycler.visibility = View.GONE
        binding.nodata.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so MainActivity is started as this activity
        // finishes.
        startActivityWithFinish(MainActivity::class.java)
    }

    private fun startActivityWithFinish(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        finish()
    }
}
