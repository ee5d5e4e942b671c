/*
 * Wraps a source flow of ApiResult<Boolean>. On each collect, its values go through an inner
 * collector that hands only ApiResult.CodedApiResult values to the caller's collector.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class BuyProductFlow(private val source: Flow<ApiResult<Boolean>>): Flow<ApiResult<Boolean>>{
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(BuyProductFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class BuyProductFilterCollector(private val downstream: FlowCollector<ApiResult<Boolean>>): FlowCollector<ApiResult<Boolean>> {
        override suspend fun emit(value: ApiResult<Boolean>) {
            // Other result types are dropped, and nothing downstream learns of them.
            if(value is ApiResult.CodedApiResult){
                downstream.emit(value)
            }
        }
    }
}
