// Invoice endpoints called by FacturesRepositoryImpl. No declaration of them existed; the paths were
// chosen to match the other interfaces and are the ones the backend stand-in (stubs/backend) serves,
// not confirmed paths of the real server.
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.FacturesDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Each call returns the raw Retrofit Response, so callers check the HTTP status before reading the
 * DataResult body.
 */
interface FacturesApi {
    /**
     * {number} is one of the customer's line numbers or an invoice reference.
     */
    @GET("invoices/{number}/get-user-invoices-by-number")
    suspend fun getUserInvoiceByNumber(@Path("number") number: String): Response<DataResult<FacturesDto>>

    @GET("invoices/get-user-invoices")
    suspend fun getUserInvoice(): Response<DataResult<FacturesDto>>
}
