/*
 * Yields only the ApiResult.CodedApiResult values of a wrapped ApiResult<Boolean> flow, filtering
 * in an inner collector made fresh for each collect call.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ProductsFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(ProductsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class ProductsFilterCollector(private val downstream: FlowCollector<ApiResult<Boolean>>): FlowCollector<ApiResult<Boolean>>{
        override suspend fun emit(value: ApiResult<Boolean>) {
            // Other results return without emitting, so a source with no coded results finishes
            // with nothing collected downstream.
            if(value is ApiResult.CodedApiResult){
                downstream.emit(value)
            }
        }
    }
}
