/*
 * Declares suspend Retrofit endpoints for phone lines: a user's lines, permissions, owners,
 * migrating, adding and deleting lines, call history, banners, roulette products and balances.
 * Each call returns a Retrofit Response wrapping DataResult, so callers check the HTTP status
 * before reading the payload. Path placeholders are filled from @Path arguments, and @Query
 * arguments are appended as query parameters. POST bodies are raw RequestBody objects, so callers
 * build and encode them.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.BannerDto
import com.wellevex.mymattel.data.dto.CallHistoricDto
import com.wellevex.mymattel.data.dto.LineBalanceData
import com.wellevex.mymattel.data.dto.UserLineData
import com.wellevex.mymattel.data.dto.UserLinePermissionDto
import com.wellevex.mymattel.domain.model.LineCreatedData
import com.wellevex.mymattel.domain.model.LineOwners
import com.wellevex.mymattel.domain.model.MigrateLineResult
import com.wellevex.mymattel.domain.model.RouletteProduct
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LineApi {

    /**
     * The user id fills the path, so user 7 with details 1 requests
     * lines/7/get-lines-list-by-user?details=1.
     */
    @GET("lines/{id}/get-lines-list-by-user")
    suspend fun getLinesListByUser(
        @Path("id") userId: Int,
        @Query("details") details: Int
    ): Response<DataResult<UserLineData>>

    @GET("permissions/get-permission-all-modules/{line}")
    suspend fun getPermissionAllModules(
        @Path("line") data: String
    ): Response<DataResult<UserLinePermissionDto>>

    @GET("line-owners")
    suspend fun getLineOwners(): Response<DataResult<List<LineOwners>>>

    @POST("lines/migrate-line")
    suspend fun migrateLine(@Body data: RequestBody): Response<DataResult<MigrateLineResult>>

    @POST("lines/add-line")
    suspend fun addLine(@Body data: RequestBody): Response<DataResult<LineCreatedData>>

    /**
     * Both delete routes share one signature, so the compiler cannot catch a call to the wrong
     * one.
     */
    @DELETE("lines/{line}/demand-delete-line")
    suspend fun demandDeleteLine(@Path("line") lineId: Int): Response<DataResult<String>>

    @DELETE("lines/{line}/delete-line")
    suspend fun deleteLine(@Path("line") lineId: Int): Response<DataResult<String>>

    /**
     * The line here is a String, unlike the Int id the delete routes take. Both dates are sent
     * verbatim, so the caller must format them.
     */
    @GET("lines/{line}/call-list-history")
    suspend fun getCallListHistory(
        @Path("line") line: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<DataResult<List<CallHistoricDto>>>


    @GET("banners/get-banners-by-menu")
    suspend fun getBannersByMenu(
        @Query("menu") data: String,
    ): Response<DataResult<BannerDto>>

    @GET("roulette/roulette-products")
    suspend fun getRouletteProducts(): Response<DataResult<RouletteProduct>>

    @GET("balances/{line}/get-user-balance-by-phone-number")
    suspend fun getUserBalanceByPhoneNumber(
        @Path("line") line: String,
    ): Response<DataResult<LineBalanceData>>

}
