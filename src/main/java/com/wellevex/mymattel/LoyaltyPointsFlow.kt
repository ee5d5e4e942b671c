/*
 * Filters a source flow of ApiResult<Boolean>. Collecting it collects the source once, through a
 * wrapper that hands ApiResult.CodedApiResult values to the given collector and ignores the rest.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class LoyaltyPointsFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>>{
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        // Each collect call builds a new wrapper around the caller's collector.
        source.collect(LoyaltyPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class LoyaltyPointsFilterCollector(private val downstream: FlowCollector<ApiResult<Boolean>>): FlowCollector<ApiResult<Boolean>> {
        override suspend fun emit(value: ApiResult<Boolean>) {
            if(value is ApiResult.CodedApiResult){
                downstream.emit(value)
            }
        }
    }
}
