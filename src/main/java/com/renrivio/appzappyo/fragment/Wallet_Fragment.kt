/*
 * Shows the stored wallet balance and fills a two-column grid of redeem methods fetched from the
 * server. onCreateView sets up the views first, then starts an asynchronous Retrofit call whose
 * callback later writes into the same binding. That callback is guarded by isAdded. Tapping
 * layout2 opens TransactionActivity and closes the hosting activity.
 */
package com.renrivio.appzappyo.fragment

import android.content.Intent
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renrivio.appzappyo.activities.TransactionActivity
import com.renrivio.appzappyo.adapter.MethodAdapter
import com.renrivio.appzappyo.controllers.retrofit.model.RedeemMethodResponse
import com.renrivio.appzappyo.controllers.retrofit.model.RetrofitInstance
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.databinding.FragmentWalletBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Wallet_Fragment : Fragment() {
    private lateinit var binding: FragmentWalletBinding
    private lateinit var clientDataBase: ClientDataBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletBinding.inflate(layoutInflater, container, false)
        clientDataBase = ClientDataBase(requireActivity())
        binding.text2.text = "${clientDataBase.userBase.balance}"
        // The rupee figure is balance divided by 100. With a whole-number balance the remainder is
        // dropped, so 250 shows as ₹ 2 INR.
        binding.rs.text = "₹ ${clientDataBase.userBase.balance/100} INR"

        binding.layout2.setOnClickListener {
            startActivity(Intent(requireActivity(), TransactionActivity::class.java))
            // Finishing the host removes it from the back stack, so going back from
            // TransactionActivity does not return to this screen.
            requireActivity().finish()
        }

        fetchRedeemMethods()

        return binding.root
    }

    private fun fetchRedeemMethods() {

        // enqueue returns at once, and Retrofit delivers the callbacks on the Android main thread,
        // so they may touch views directly.
        RetrofitInstance.apiCall.redeemMethod().enqueue(object : Callback<RedeemMethodResponse> {
            override fun onResponse(call: Call<RedeemMethodResponse>, response: Response<RedeemMethodResponse>) {
                // A fragment left before the answer came has no activity to show it in.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // A null body or a null method list leaves the grid empty and logs nothing.
                    response.body()?.dataRedeemMethod?.let { methods ->
                        binding.recycler.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.recycler.adapter = MethodAdapter(methods, requireActivity())
                    }
                } else {
                    // Only the HTTP status code is recorded, and the grid stays empty.
                    Log.e("WalletActivity", "API Error: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<RedeemMethodResponse>, t: Throwable) {
                // A network failure is only logged, with no retry, so the grid stays empty.
                Log.e("WalletActivity", "Network Error: ${t.message}")
            }
        })
    }

}
