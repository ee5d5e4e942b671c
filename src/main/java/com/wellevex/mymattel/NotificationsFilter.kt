package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a source so its collector only ever sees successful, coded results.
 */
class NotificationsFilter(private val source: FlowSource<ApiResult<Boolean>>) :
    FlowSource<ApiResult<Boolean>> {

    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) =
        source.collectFlow(NotificationsFilterCollector(collector))
}
