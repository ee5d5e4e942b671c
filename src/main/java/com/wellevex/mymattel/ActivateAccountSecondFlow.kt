/*
 * Wraps a result flow so that collecting it collects the source and passes on only CodedApiResult
 * values, dropping all others.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ActivateAccountSecondFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(
            ActivateAccountSecondFilterCollector(collector)
        )
    }
}
