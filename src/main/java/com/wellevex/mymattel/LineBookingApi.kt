/*
 * Declares the line-booking HTTP endpoints as a Retrofit interface. Each suspend call returns the
 * raw Response wrapping a DataResult, so callers must check the HTTP status and unwrap the payload
 * themselves.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.AvailableLinesDto
import com.wellevex.mymattel.data.dto.BookedLineHistoryDto
import com.wellevex.mymattel.data.dto.LineCatagoryDto
import com.wellevex.mymattel.data.dto.LineReservationDto
import com.wellevex.mymattel.data.dto.PrefixDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LineBookingApi {
    @GET("line-booking/get-lines-categories")
    suspend fun getLinesCategories(): Response<DataResult<List<LineCatagoryDto>>>

    @GET("line-booking/get-lines-prefixes")
    suspend fun getLinesPrefixes(): Response<DataResult<List<PrefixDto>>>

    /**
     * Both ids travel as query parameters, for example line_prefix_id=3&line_category_id=5.
     */
    @GET("line-booking/get-available-lines")
    suspend fun getAvailableLines(
        @Query("line_prefix_id") prefix: Int,
        @Query("line_category_id") category: Int
    ): Response<DataResult<AvailableLinesDto>>

    /**
     * The body is sent as given, so the caller sets its content type and fields. The payload comes
     * back untyped as Any.
     */
    @POST("line-booking/book-line")
    suspend fun bookLine(@Body data: RequestBody): Response<DataResult<Any>>

    /**
     * userId fills the {userId} segment, so 7 requests line-booking/7/get-booked-lines.
     */
    @GET("line-booking/{userId}/get-booked-lines")
    suspend fun getBookedLines(@Path("userId") userId: Int): Response<DataResult<LineReservationDto>>

    @GET("line-booking/{id}/get-booked-line-history")
    suspend fun getBookedLineHistory(@Path("id") id: Int): Response<DataResult<BookedLineHistoryDto>>
}
