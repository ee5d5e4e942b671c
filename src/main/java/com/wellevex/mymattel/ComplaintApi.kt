/*
 * Declares a Retrofit service for complaints. The two GET calls fetch complaint data by user ID or
 * by complaint reference, and each value is placed into the URL path. The two POST calls send a
 * RequestBody built by the caller as the raw request body. Every call suspends and returns the
 * whole Response, so callers check the HTTP status before reading the DataResult.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.ComplaintDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ComplaintApi {

    // Get complaint list by user
    @GET("complaints/{id}/get-complaint-list-by-user")
    suspend fun getComplaintListByUser(
        @Path("id") userId: Int
    ): Response<DataResult<ComplaintDto>>


    // Add complaint
    @POST("complaints/add-complaint")
    suspend fun addComplaint(
        @Body data: RequestBody
    ): Response<DataResult<Any>>


    // Answer complaint
    @POST("complaints/answer-complaint")
    suspend fun answerComplaint(
        @Body data: RequestBody
    ): Response<DataResult<Any>>


    // Get complaint details by reference number
    @GET("complaints/{reference}/get-complaint-details")
    suspend fun getComplaintDetails(
        @Path("reference") complaintReference: String
    ): Response<DataResult<ComplaintDto>>
}
