package com.wellevex.mymattel

import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.domain.model.EnableDisableServices
import com.wellevex.mymattel.domain.model.Service
import kotlinx.coroutines.flow.Flow

/**
 * A line's services and switching one on or off; ServiceRepository2 implements it.
 */
interface ServiceRepository {
    suspend fun enableService(services: EnableDisableServices): Flow<ApiResult<Boolean?>?>

    suspend fun loadServices(customerId: String, types: ServiceTypes): Flow<ApiResult<List<Service>?>?>
}
