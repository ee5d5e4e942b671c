/*
 * Turns each ApiResult from the banner flow into HomeViewModel state. A mapped result with code 12
 * restarts the load, and any other mapped code gives an empty banner list. An empty result gives
 * Empty, and a coded result gives its banners.
 */
package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.domain.model.Banner
import com.wellevex.mymattel.ScreenState3
import kotlinx.coroutines.flow.FlowCollector

class LineBannersCollector<T>(private val model: HomeViewModel) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Each value is cast to ApiResult, so a value of any other type throws ClassCastException;
        // a null coded payload becomes an empty list.
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                model.loadLineBanners()
            } else {
                model.mSate.value = ScreenState3.BannersLoaded(emptyList())
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = ScreenState3.Empty.INSTANCE
            is ApiResult.CodedApiResult -> model.mSate.value =
                ScreenState3.BannersLoaded((qc.value as List<Banner>?) ?: emptyList())
        }
    }
}
