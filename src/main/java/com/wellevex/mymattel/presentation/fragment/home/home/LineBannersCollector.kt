package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.Resource
import com.wellevex.mymattel.ValueCollector

class LineBannersCollector<T>(private val model: HomeViewModel) : ValueCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (val qc = value as Resource<*>) {
            // code 12 triggers a reload
            is Resource.MappedApiResult -> if (qc.code == 12) {
                model.loadLineBanners()
            } else {
                // Any other mapped code shows an empty banner list instead of an error state.
                model.mSate.value = HomeScreenState.BannersLoaded(banners = emptyList())
            }
            is Resource.EmptyApiResult -> model.mSate.value = HomeScreenState.Empty
            is Resource.CodedApiResult -> model.mSate.value =
                HomeScreenState.BannersLoaded(banners = (qc.value as List<Nothing>?) ?: emptyList())
        }
    }
}
