/*
 * Retrofit declaration of one GET call that returns prayers for a latitude and longitude, with the
 * language sent as a header.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.DataResult
import com.wellevex.mymattel.domain.model.PrayerBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PrayerApi {
    @GET("prayers/get-prayers")
    fun getPrayers(@Header("LANGUAGE") langue: String, @Query("la") lat: String, @Query("lg") lng: String): Call<DataResult<PrayerBody>>
}
