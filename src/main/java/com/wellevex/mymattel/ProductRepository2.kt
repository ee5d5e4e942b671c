/*
 * Contract for a line's loyalty and product calls; each suspend function takes the line number and
 * returns a Flow of ApiResult.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.LoyaltyPoints
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Product
import kotlinx.coroutines.flow.Flow

/**
 * A line's products and loyalty points; ProductRepository implements it.
 */
interface ProductRepository2 {
    suspend fun getLoayalPoints(number: String): Flow<ApiResult<List<LoyaltyPoints>>>

    suspend fun subscribeLoayalPoints(number: String): Flow<ApiResult<Any>>

    /**
     * fullPage may be left out and defaults to null; otherClient has no default, so every caller
     * must pass it.
     */
    suspend fun getProducts(number: String, page: Int, productType: String, planIds: List<String>, fullPage: Boolean? = null, otherClient: Boolean): Flow<ApiResult<Pagination<Product>>>

    suspend fun buyProduct(number: String, productId: Int): Flow<ApiResult<Boolean>>

    suspend fun transformPoints(number: String, productId: Int): Flow<ApiResult<Any>>
}
