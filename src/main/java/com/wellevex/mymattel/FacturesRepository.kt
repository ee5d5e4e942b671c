package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Facture
import kotlinx.coroutines.flow.Flow

interface FacturesRepository {
    /**
     * The result comes back as a stream of API results for the invoice or line number.
     */
    suspend fun getFactures(invoiceNumber: String): Flow<ApiResult<List<Facture>>>
}
