/*
 * Wraps a result flow so each collection re-collects the source, letting through only values that
 * are CodedApiResult instances.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class LoginFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(
            LoginFilterCollector(collector)
        )
    }
}
