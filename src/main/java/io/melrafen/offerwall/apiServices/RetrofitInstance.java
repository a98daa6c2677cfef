/*
 * Builds Retrofit clients for one API base address and exposes them as ApiServices. The
 * context-taking path caches a single Retrofit and a single ApiServices in static fields. They are
 * built on the first call, with an OkHttp client whose interceptor adds JSON, bearer-token and
 * device headers to every request. The no-argument overload builds a fresh, uncached service on
 * each call, without that interceptor or the timeouts.
 */
package io.melrafen.offerwall.apiServices;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInstance {
    public static Retrofit retrofit;

    public static ApiServices apiServices;

    public static Response addAuthHeaders(Context context, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The token is read from the "AppPrefs" preferences on every request rather than once, so
        // a token saved after the client was built is still sent; header() replaces any same-named
        // header already on the request.
        Request newRequest = originalRequest.newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("Authorization", "Bearer " + context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                        .getString("auth_token", ""))
                .header("Device-Type", "android")
                .header("Device-Version", Build.VERSION.RELEASE)
                .build();

        return chain.proceed(newRequest);
    }

    public static ApiServices getRetrofitInstance() {
        // Scalars is registered before Gson, and Retrofit uses the first factory that accepts a
        // type, so String bodies stay raw and other types go to Gson.
        return new Retrofit.Builder()
                .baseUrl("https://api.offerwall.example/api/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    public static Retrofit getRetrofitInstance(Context context) {
        // Built only once: later calls ignore their context argument and reuse the client whose
        // interceptor holds the context from the first call.
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(40, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS);

            clientBuilder.addInterceptor(chain -> addAuthHeaders(context, chain));
            OkHttpClient client = clientBuilder.build();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://api.offerwall.example/api/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    public static ApiServices getApiInstance(Context context) {
        if (apiServices == null) {
            apiServices = getRetrofitInstance(context).create(ApiServices.class);
        }
        return apiServices;
    }
}
