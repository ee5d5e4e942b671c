package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a source so its collector receives only CodedApiResult values.
 */
class NotificationByIdFilter(private val source: FlowSource<ApiResult<Boolean>>) :
    FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(NotificationByIdFilterCollector(collector))
    }

}
