/*
 * Wraps a flow so that collect hands each source value to NotificationsFilterCollector, so its
 * collectors see only CodedApiResult values from the source.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsFilter(private val source: Flow<ApiResult<Boolean>>) :
    Flow<ApiResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) =
        source.collect(NotificationsFilterCollector(collector))
}
