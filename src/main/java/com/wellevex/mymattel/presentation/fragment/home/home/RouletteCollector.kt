package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ValueCollector
import com.wellevex.mymattel.domain.model.RouletteProduct

class RouletteCollector<T>(private val model: HomeViewModel) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                model.loadRoulette()
            } else {
                // Any other mapped code shows a default RouletteProduct instead of an error.
                model.mSate.value = HomeScreenState.ProductSelected(product = RouletteProduct())
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = HomeScreenState.Empty
            is ApiResult.CodedApiResult -> model.mSate.value =
                HomeScreenState.ProductSelected(product = (qc.value as RouletteProduct?) ?: RouletteProduct())
        }
    }
}
