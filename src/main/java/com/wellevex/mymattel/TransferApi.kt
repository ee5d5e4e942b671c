/*
 * Declares Retrofit suspend calls for a line's transfer history within a date range, a SIM check
 * and a transfer, each keyed by the line in the path. Each call returns Response wrapping
 * DataResult, so callers can read both the HTTP status and the body.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.TransferDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferApi {
    @GET("balances/{line}/get-user-all-Transfer-history-by-phone-number")
    suspend fun getTransferHistory(
        @Path("line") line: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<DataResult<List<TransferDto>>>

    @GET("account/{line}/check-sim")
    suspend fun checkSim(
        @Path("line") line: String
    ): Response<DataResult<Any>>


    /**
     * The body is a raw RequestBody, so the caller sets its content and media type.
     */
    @POST("transfers/{line}/transfer")
    suspend fun transfer(
        @Path("line") line: String,
        @Body data: RequestBody
    ): Response<DataResult<Any>>
}
