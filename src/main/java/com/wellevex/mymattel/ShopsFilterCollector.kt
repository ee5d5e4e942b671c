package com.wellevex.mymattel

class ShopsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type are ignored rather than emitted downstream.
        if (value is Resource.CodedApiResult<*>) collector.emit(value)
    }

}
