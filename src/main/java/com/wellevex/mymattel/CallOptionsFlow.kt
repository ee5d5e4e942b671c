package com.wellevex.mymattel

/**
 * Re-emits only the CodedApiResult items of upstream. All other items are filtered out.
 */
class CallOptionsFlow(
    private val upstream: Flow<Resource<Boolean>>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(CallOptionsFilterCollector(collector))
    }

}
