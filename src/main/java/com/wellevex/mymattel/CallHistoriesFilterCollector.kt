package com.wellevex.mymattel

// Forwards only CodedApiResult values to the downstream collector.
class CallHistoriesFilterCollector<T>(private val collector: s90<T>) : s90<T> {
    override suspend fun OooO0O0(value: T) {
        // Null and every other value are dropped silently, never reaching downstream.
        if (value is ApiResult.CodedApiResult)
            collector.OooO0O0(value)
    }
}
