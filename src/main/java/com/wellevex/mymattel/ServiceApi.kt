/*
 * Declares suspending Retrofit calls that list a line's services and that enable or disable
 * services, each returning the raw Response of DataResult<ServiceDto>.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.EnableDisableServiceDto
import com.wellevex.mymattel.data.dto.ServiceDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceApi {

    /**
     * The line argument fills the {line} path segment, and serviceType is sent as the service_type
     * query parameter.
     */
    @GET("services/{line}/get-services-list")
    suspend fun getServicesList(
        @Path("line") line: String,
        @Query("service_type") serviceType: String
    ): Response<DataResult<ServiceDto>>

    @POST("services/enable-disable-services")
    suspend fun enableDisableServices(@Body data: EnableDisableServiceDto): Response<DataResult<ServiceDto>>

}
