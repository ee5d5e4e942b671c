package com.wellevex.mymattel

class CallOptionsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-CodedApiResult values are swallowed here without being forwarded.
        if (value is Resource.CodedApiResult<*>) collector.emit(value)
    }

}
