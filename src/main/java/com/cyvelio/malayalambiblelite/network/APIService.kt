/*
 * Retrofit interface: a GET to dailyverse with date and language query parameters, whose body is
 * parsed into DailyVerseResponse.
 */
package com.cyvelio.malayalambiblelite.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {

    @GET("dailyverse")
    fun getDailyVerse(@Query("date") date: String, @Query("language") language: String): Call<DailyVerseResponse>
}
