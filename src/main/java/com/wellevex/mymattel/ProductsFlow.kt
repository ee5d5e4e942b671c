package com.wellevex.mymattel

class ProductsFlow(private val source: r90<ApiResult<Boolean>>) : r90<ApiResult<Boolean>> {
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        // The source is collected through a new filter each time, and only CodedApiResult values
        // get past it.
        source.OooO00o(ProductsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class ProductsFilterCollector(private val downstream: s90<ApiResult<Boolean>>): s90<ApiResult<Boolean>>{
        override suspend fun OooO0O0(value: ApiResult<Boolean>) {
            if(value is ApiResult.CodedApiResult){
                downstream.OooO0O0(value)
            }
        }
    }
}
