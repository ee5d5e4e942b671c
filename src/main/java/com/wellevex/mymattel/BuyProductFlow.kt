package com.wellevex.mymattel

class BuyProductFlow(private val source: r90<ApiResult<Boolean>>): r90<ApiResult<Boolean>>{
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(BuyProductFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class BuyProductFilterCollector(private val downstream: s90<ApiResult<Boolean>>): s90<ApiResult<Boolean>> {
        override suspend fun OooO0O0(value: ApiResult<Boolean>) {
            // MappedApiResult and EmptyApiResult values stop here, so the downstream collector
            // only ever receives CodedApiResult values.
            if(value is ApiResult.CodedApiResult){
                downstream.OooO0O0(value)
            }
        }
    }
}
