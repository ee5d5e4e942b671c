package com.wellevex.mymattel

/**
 * Lets only CodedApiResult items from upstream through. The rest are skipped.
 */
class ShopsFlow(
    private val upstream: Flow<Resource<Boolean>>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(ShopsFilterCollector(collector))
    }

}
