package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.DataResult
import com.wellevex.mymattel.domain.model.RouletteProduct
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The home screen's roulette: its prizes and the one the signed-in customer won today, with the
 * texts in the LANGUAGE header's language.
 */
interface CanRequestApi {
    @GET("roulette/roulette-products")
    fun getByLanguage(@Header("LANGUAGE") language: String): Call<DataResult<RouletteProduct>>
}
