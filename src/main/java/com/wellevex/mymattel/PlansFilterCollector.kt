package com.wellevex.mymattel

class PlansFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that isn't a CodedApiResult is dropped and never reaches the downstream
        // collector.
        if (value is Resource.CodedApiResult<*>) collector.emit(value)
    }

}
