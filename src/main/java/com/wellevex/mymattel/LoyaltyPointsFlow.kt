package com.wellevex.mymattel

class LoyaltyPointsFlow(private val source: r90<ApiResult<Boolean>>) : r90<ApiResult<Boolean>>{
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(LoyaltyPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class LoyaltyPointsFilterCollector(private val downstream: s90<ApiResult<Boolean>>): s90<ApiResult<Boolean>> {
        override suspend fun OooO0O0(value: ApiResult<Boolean>) {
            // Non-CodedApiResult values are discarded silently, so a caller waiting for a
            // MappedApiResult or EmptyApiResult never receives one.
            if(value is ApiResult.CodedApiResult){
                downstream.OooO0O0(value)
            }
        }
    }
}
