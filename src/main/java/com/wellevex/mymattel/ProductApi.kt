// Product and loyalty endpoints called by ProductRepository and TransferRepositoryImpl. Except
// buyProduct, each method uses the path LoyaltyApi declares for the same call under another name;
// buyProduct was declared nowhere and its path was chosen to match, as served by the backend
// stand-in (stubs/backend), not a confirmed path of the real server.
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.LoyaltyPointsDto
import com.wellevex.mymattel.data.dto.ProductDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call returns Response, so callers check the HTTP status and read errorBody() themselves.
 */
interface ProductApi {
    /**
     * A 404 means the line is not subscribed; its data is then [{"souscrit": false}].
     */
    @GET("loyal-points/{line}/get-user-points")
    suspend fun getLoyaltyPoints(@Path("line") line: String): Response<DataResult<List<LoyaltyPointsDto>>>

    /**
     * Body: number.
     */
    @POST("loyal-points/subscribe-loyalty-points-prog")
    suspend fun subscribeLoyaltyPoints(@Body data: RequestBody): Response<DataResult<Any>>

    /**
     * Body: plans_ids, products_type, otherClient. A null perPage leaves per_page out.
     */
    @POST("products/{line}/get-products-list")
    suspend fun getProducts(
        @Path("line") line: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: String?,
        @Body data: RequestBody
    ): Response<DataResult<ProductDto>>

    /**
     * Same endpoint as getProducts, under the name TransferRepositoryImpl calls.
     */
    @POST("products/{line}/get-products-list")
    suspend fun getProductsList(
        @Path("line") line: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: String?,
        @Body data: RequestBody
    ): Response<DataResult<ProductDto>>

    /**
     * Body: product_id. The price is taken from the line's main balance.
     */
    @POST("products/{line}/buy-product")
    suspend fun buyProduct(@Path("line") line: String, @Body data: RequestBody): Response<DataResult<Any>>

    /**
     * Body: number, product_id.
     */
    @POST("loyal-points/transform-points")
    suspend fun transformPoints(@Body data: RequestBody): Response<DataResult<Any>>
}
