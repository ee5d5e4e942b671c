/*
 * Turns each ApiResult from the roulette flow into HomeViewModel state. Code 12 reloads, and other
 * mapped codes show a default product. Empty results give Empty, and coded results give the
 * received product.
 */
package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ScreenState3
import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.domain.model.RouletteProduct

class RouletteCollector<T>(private val model: HomeViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be an ApiResult or the cast throws; a null coded payload is replaced by
        // a default RouletteProduct.
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                model.loadRoulette()
            } else {
                // Any non-12 mapped code shows a default-constructed product rather than an error
                // state.
                model.mSate.value = ScreenState3.ProductSelected(RouletteProduct())
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = ScreenState3.Empty.INSTANCE
            is ApiResult.CodedApiResult -> model.mSate.value =
                ScreenState3.ProductSelected((qc.value as RouletteProduct?) ?: RouletteProduct())
        }
    }
}
