package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.HomeScreenState
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ScreenIntent
import com.wellevex.mymattel.ValueCollector
import com.wellevex.mymattel.domain.model.LineData

class LineDataCollector<T>(private val model: HomeViewModel) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                model.loadLineData()
            } else {
                // The error carries a UserLineSelected intent for the current line. Sending that
                // intent again sets selectedLine and repeats the load.
                model.mSate.value = HomeScreenState.Error(
                    error = qc.message.orEmpty(),
                    intent = ScreenIntent.UserLineSelected(model.selectedLine)
                )
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = HomeScreenState.Loading
            is ApiResult.CodedApiResult -> model.mSate.value =
                HomeScreenState.LineLoaded(
                    line = model.selectedLine!!,
                    lineData = (qc.value as LineData?) ?: LineData()
                )
        }
    }
}
