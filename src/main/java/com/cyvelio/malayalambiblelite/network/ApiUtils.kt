package com.cyvelio.malayalambiblelite.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiUtils {

    /** The daily-verse server; the system property api.base.url points it elsewhere. */
    val BASE_URL: String get() = System.getProperty("api.base.url", "http://localhost:8080/")

    // Callbacks run on the main thread, as Retrofit does on a device.
    fun getAPIService(): APIService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(APIService::class.java)
}
