package com.wellevex.mymattel

class BookedLineHistoriesCollector<T>(private val collector: s90<T>) : s90<T> {

    override suspend fun OooO0O0(value: T) {
        // Only coded results are forwarded; every other value is silently dropped.
        if (value is ApiResult.CodedApiResult<*>) {
            collector.OooO0O0(value)
        }
    }
}
