/*
 * Retrofit interface for payment endpoints, where each suspend function makes one HTTP call
 * relative to the base URL. Each returns the raw Response wrapping a DataResult, so callers check
 * the status and body themselves. It covers payment methods, posting a payment, recharging a line
 * by card, and recharge history over a date range.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.PaymentDto
import com.wellevex.mymattel.data.dto.PaymentDtoPost
import com.wellevex.mymattel.data.dto.PaymentMethod
import com.wellevex.mymattel.data.dto.RechargeHistoricDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @GET("payment/payment-method")
    suspend fun getPaymentMethods(): Response<DataResult<List<PaymentMethod>>>

    @POST("payment")
    suspend fun postPayment(@Body data: PaymentDtoPost): Response<DataResult<PaymentDto>>

    @POST("lines/recharge-line-card")
    suspend fun postRechargeLineCard(@Body data: RequestBody): Response<DataResult<Any>>

    /**
     * userId fills the {line} path segment, and both dates are sent unchanged as query strings.
     */
    @GET("balances/{line}/recharge-history-by-line")
    suspend fun getRechargeHistory(
        @Path("line") userId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<DataResult<List<RechargeHistoricDto>>>
}
