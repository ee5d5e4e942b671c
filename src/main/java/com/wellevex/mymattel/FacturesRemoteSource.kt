/*
 * Retrofit endpoints fetch the user's invoice, either the default one or one whose number is put
 * into the path. They return the raw Response, so callers check the HTTP status themselves.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.FacturesDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FacturesRemoteSource {
    @GET("invoices/get-user-invoice")
    suspend fun getUserInvoice(): Response<DataResult<FacturesDto>>

    @GET("invoices/{number}/get-user-invoice")
    suspend fun getUserInvoiceByNumber(@Path("number") number: String): Response<DataResult<FacturesDto>>
}
