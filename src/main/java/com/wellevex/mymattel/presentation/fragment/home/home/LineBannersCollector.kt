package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ValueCollector

class LineBannersCollector<T>(private val model: HomeViewModel) : ValueCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                model.loadLineBanners()
            } else {
                // Any other mapped code shows an empty banner list instead of an error state.
                model.mSate.value = HomeScreenState.BannersLoaded(banners = emptyList())
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = HomeScreenState.Empty
            is ApiResult.CodedApiResult -> model.mSate.value =
                HomeScreenState.BannersLoaded(banners = (qc.value as List<Nothing>?) ?: emptyList())
        }
    }
}
