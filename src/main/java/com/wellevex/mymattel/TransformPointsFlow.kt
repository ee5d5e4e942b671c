package com.wellevex.mymattel

class TransformPointsFlow(
    private val source: r90<ApiResult<Boolean>>,
) : r90<ApiResult<Boolean>> {
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(TransformPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class TransformPointsFilterCollector(
        private val downstream: s90<ApiResult<Boolean>>,
    ) : s90<ApiResult<Boolean>> {
        override suspend fun OooO0O0(value: ApiResult<Boolean>) {
            // Any ApiResult that is not a CodedApiResult, such as MappedApiResult or
            // EmptyApiResult, is dropped without telling the collector.
            if (value is ApiResult.CodedApiResult) {
                downstream.OooO0O0(value)
            }
        }
    }
}
