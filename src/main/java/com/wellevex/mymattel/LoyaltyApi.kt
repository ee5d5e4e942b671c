/*
 * Declares Retrofit suspend endpoints for loyalty points and products. Each returns a Response
 * wrapping DataResult, so callers check the HTTP status before reading the payload. Every endpoint
 * except the two that take only a body puts the line argument into its {line} path segment, and
 * POST bodies arrive as a ready-built RequestBody.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.LoyaltyPointsDto
import com.wellevex.mymattel.data.dto.ProductDto
import com.wellevex.mymattel.data.dto.ProductParentDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {
    @GET("loyal-points/{line}/get-user-points")
    suspend fun getUserPoints(
        @Path("line") line: String
    ): Response<DataResult<List<LoyaltyPointsDto>>>

    @POST("loyal-points/transform-points")
    suspend fun transformPoints(
        @Body data: RequestBody
    ): Response<DataResult<Any>>

    /**
     * Retrofit encodes the line into the path, and page and per_page become query parameters, so
     * line "X" and page 2 give products/X/get-products-list?page=2&per_page=…, with the body sent
     * alongside.
     */
    @POST("products/{line}/get-products-list")
    suspend fun getProductsList(
        @Path("line") line: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: String,
        @Body data: RequestBody
    ): Response<DataResult<ProductDto>>

    @POST("products/{line}/get-product")
    suspend fun getProduct(
        @Path("line") line: String,
        @Body data: RequestBody
    ): Response<DataResult<ProductParentDto>>

    @POST("loyal-points/subscribe-loyalty-points-prog")
    suspend fun subscribeLoyaltyPointsProgram(
        @Body data: RequestBody
    ): Response<DataResult<Any>>
}
