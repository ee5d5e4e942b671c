package com.wellevex.mymattel

class SubscribeLoyaltyPointsFlow(private val source: r90<ApiResult<Boolean>>): r90<ApiResult<Boolean>> {
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(SubscribeLoyaltyPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class SubscribeLoyaltyPointsFilterCollector(private val downstream: s90<ApiResult<Boolean>>) : s90<ApiResult<Boolean>>{
        override suspend fun OooO0O0(value: ApiResult<Boolean>) {
            // Only the CodedApiResult branch forwards. Every other ApiResult kind ends here, so
            // downstream cannot react to them.
            if(value is ApiResult.CodedApiResult){
                downstream.OooO0O0(value)
            }
        }
    }
}
