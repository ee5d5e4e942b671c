/*
 * Runs the source's collection through a BookedLinesCollector, so the caller's collector sees only
 * CodedApiResult values, in their original order.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class BookedLinesFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(BookedLinesCollector(collector))
    }
}
