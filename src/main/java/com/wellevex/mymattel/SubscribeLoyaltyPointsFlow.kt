/*
 * Narrows a source ApiResult<Boolean> flow to its ApiResult.CodedApiResult values. Collect sends
 * the source's emissions into an inner filter collector, which passes matches to the caller's
 * collector in their original order.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class SubscribeLoyaltyPointsFlow(private val source: Flow<ApiResult<Boolean>>): Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(SubscribeLoyaltyPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class SubscribeLoyaltyPointsFilterCollector(private val downstream: FlowCollector<ApiResult<Boolean>>) : FlowCollector<ApiResult<Boolean>>{
        override suspend fun emit(value: ApiResult<Boolean>) {
            // Values that don't match are discarded silently.
            if(value is ApiResult.CodedApiResult){
                downstream.emit(value)
            }
        }
    }
}
