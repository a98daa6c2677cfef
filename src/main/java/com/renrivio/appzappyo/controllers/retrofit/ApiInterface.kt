/*
 * Declares the app's Retrofit endpoints. Each method returns a Call that the caller must enqueue
 * or execute, so no request is sent before then. POST methods take a Map<String, String> sent as
 * the request body, while GET methods send no body. Every annotation holds a full absolute URL, so
 * Retrofit uses it as is instead of resolving it against the instance's base URL. All endpoints
 * stay on that one host unless the annotations change.
 */
package com.renrivio.appzappyo.controllers.retrofit

import com.renrivio.appzappyo.controllers.retrofit.model.DailyCheckInRes
import com.renrivio.appzappyo.controllers.retrofit.model.HistoryResponse
import com.renrivio.appzappyo.controllers.retrofit.model.LeaderboardModel
import com.renrivio.appzappyo.controllers.retrofit.model.LoginResponse
import com.renrivio.appzappyo.controllers.retrofit.model.OfferOpenResponse
import com.renrivio.appzappyo.controllers.retrofit.model.OfferResponse
import com.renrivio.appzappyo.controllers.retrofit.model.RedeemListRespones
import com.renrivio.appzappyo.controllers.retrofit.model.RedeemMethodResponse
import com.renrivio.appzappyo.controllers.retrofit.model.ReferRewardResponse
import com.renrivio.appzappyo.controllers.retrofit.model.ResponseModel
import com.renrivio.appzappyo.controllers.retrofit.model.TaskRewardResponseModel
import com.renrivio.appzappyo.controllers.retrofit.model.UserProfile
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    /**
     * The method named loginUser posts to the registration path; email login goes through
     * emailLogin below.
     */
    @POST("https://api.rewards.example/api/v1/registration") //registration
    fun loginUser(@Body params: Map<String, String>): Call<LoginResponse>

    @POST("https://api.rewards.example/api/v1/login") //login
    fun emailLogin(@Body params: Map<String, String>): Call<LoginResponse>

    @POST("https://api.rewards.example/api/v1/user") //user profile
    fun userProfile(@Body params: Map<String, String>): Call<UserProfile>

    @POST("https://api.rewards.example/api/v1/taskcoins") //task reward
    fun taskReward(@Body params: Map<String, String>): Call<TaskRewardResponseModel>

    @POST("https://api.rewards.example/api/v1/dailycheckin") //daily check
    fun userDailyCheck(@Body params: Map<String, String>): Call<DailyCheckInRes>

    @GET("https://api.rewards.example/api/v1/leaderboard") //leaderboard
    fun leaderBoard(): Call<LeaderboardModel>

    @GET("https://api.rewards.example/api/v1/redeemmethod") //redeemmethod
    fun redeemMethod(): Call<RedeemMethodResponse>

    /**
     * The redeemID argument is appended as a query parameter, so "3" gives redeemlist?redeemID=3.
     */
    @GET("https://api.rewards.example/api/v1/redeemlist") //redeemlist
    fun redeemList(@Query("redeemID") redeemID: String): Call<RedeemListRespones>

    @POST("https://api.rewards.example/api/v1/redeemcoins") //redeemcoins
    fun redeemCoins(@Body params: Map<String, String>): Call<ResponseModel>

    @GET("https://api.rewards.example/api/v1/offers") //offers
    fun offerList(): Call<OfferResponse>

    @POST("https://api.rewards.example/api/v1/history") //history
    fun userHistory(@Body params: Map<String, String>): Call<HistoryResponse>

    @POST("https://api.rewards.example/api/v1/offersopen") //offers open
    fun offerStart(@Body params: Map<String, String>): Call<OfferOpenResponse>

    /**
     * updateReferCode posts to the profile path and gets back only a generic ResponseModel.
     */
    @POST("https://api.rewards.example/api/v1/profile") //profile
    fun updateReferCode(@Body params: Map<String, String>): Call<ResponseModel>

    @POST("https://api.rewards.example/api/v1/delete") //delete
    fun userDelete(@Body params: Map<String, String>): Call<ResponseModel>

    /**
     * Takes no parameters; referReward below posts to the matching coins path.
     */
    @GET("https://api.rewards.example/api/v1/referreward") //referreward
    fun referRewardList(): Call<ReferRewardResponse>

    @POST("https://api.rewards.example/api/v1/referrewardcoins") //referrewardcoins
    fun referReward(@Body params: Map<String, String>): Call<ResponseModel>

}
