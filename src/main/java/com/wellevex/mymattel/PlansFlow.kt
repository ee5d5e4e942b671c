package com.wellevex.mymattel

/**
 * Passes on only the CodedApiResult items from upstream. Every other Resource is dropped.
 */
class PlansFlow(
    private val upstream: Flow<Resource<Boolean>>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(PlansFilterCollector(collector))
    }

}
