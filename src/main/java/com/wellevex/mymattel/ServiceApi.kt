package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.EnableDisableServiceDto
import com.wellevex.mymattel.data.dto.ServiceDto

interface ServiceApi {

    /**
     * The {line} placeholder must keep the same name as the "line" value on the line parameter.
     */
    @bj0("services/{line}/get-services-list")
    suspend fun getServicesList(
        @sy1("line") line: String,
        @w42("service_type") serviceType: String
    ): nd2<DataResult<ServiceDto>>

    @ox1("services/enable-disable-services")
    suspend fun enableDisableServices(@x7 data: EnableDisableServiceDto): nd2<DataResult<ServiceDto>>

}
