package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.Resource
import com.wellevex.mymattel.ValueCollector
import com.wellevex.mymattel.domain.model.RouletteProduct

class RouletteCollector<T>(private val model: HomeViewModel) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        when (val qc = value as Resource<*>) {
            // code 12 triggers a reload
            is Resource.MappedApiResult -> if (qc.code == 12) {
                model.loadRoulette()
            } else {
                // Any other mapped code shows a default RouletteProduct instead of an error.
                model.mSate.value = HomeScreenState.ProductSelected(product = RouletteProduct())
            }
            is Resource.EmptyApiResult -> model.mSate.value = HomeScreenState.Empty
            is Resource.CodedApiResult -> model.mSate.value =
                HomeScreenState.ProductSelected(product = (qc.value as RouletteProduct?) ?: RouletteProduct())
        }
    }
}
