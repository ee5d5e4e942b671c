package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.FacturesDto

/**
 * Invoice endpoints. In the second path, {number} is filled from the number argument.
 */
interface FacturesRemoteSource {
    @GetRequest("invoices/get-user-invoice")
    suspend fun getUserInvoice(): ApiResponse<DataResult<FacturesDto>>

    @GetRequest("invoices/{number}/get-user-invoice")
    suspend fun getUserInvoiceByNumber(@PathSegment("number") number: String): ApiResponse<DataResult<FacturesDto>>
}
