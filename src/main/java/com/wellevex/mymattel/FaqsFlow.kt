package com.wellevex.mymattel

/**
 * Forwards only the CodedApiResult values from upstream. Other Resource kinds are discarded.
 */
class FaqsFlow(
    private val upstream: Flow<Resource<Boolean>>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(FaqsFilterCollector(collector))
    }

}
