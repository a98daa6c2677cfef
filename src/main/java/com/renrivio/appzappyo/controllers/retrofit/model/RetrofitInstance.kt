/*
 * Builds a single Retrofit client for a fixed base URL that decodes JSON with Gson, and exposes an
 * ApiInterface proxy made from it; both are lazy, so the first read of apiCall builds the client
 * and later reads reuse it.
 */
package com.renrivio.appzappyo.controllers.retrofit.model

import com.renrivio.appzappyo.controllers.retrofit.ApiInterface
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
        private val retrofit by lazy {
            Retrofit.Builder()
                .baseUrl("https://app-backend.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    val apiCall by lazy { retrofit.create(ApiInterface::class.java) }

}
