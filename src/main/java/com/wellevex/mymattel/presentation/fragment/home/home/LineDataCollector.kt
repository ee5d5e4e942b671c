/*
 * Turns each ApiResult from the line-data flow into HomeViewModel state. Code 12 reloads, and
 * other mapped codes give an Error. Empty results mean Loading, and coded results give LineLoaded
 * for the selected line.
 */
package com.wellevex.mymattel.presentation.fragment.home.home

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ScreenIntent
import com.wellevex.mymattel.ScreenState3
import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.domain.model.LineData

class LineDataCollector<T>(private val model: HomeViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // For a coded result selectedLine must be non-null, or the !! throws; a null payload
        // becomes a default LineData.
        when (val qc = value as ApiResult<*>) {
            // code 12 triggers a reload
            is ApiResult.MappedApiResult -> if (qc.code == 12) {
                // Reloads for the current selectedLine, which may differ from the line this result
                // was requested for.
                model.loadLineData()
            } else {
                // The error carries a UserLineSelected intent for the current line; dispatching it
                // again would reselect the line and reload its data.
                model.mSate.value = ScreenState3.Error(
                    qc.message.orEmpty(),
                    ScreenIntent.UserLineSelected(model.selectedLine)
                )
            }
            is ApiResult.EmptyApiResult -> model.mSate.value = ScreenState3.Loading.INSTANCE
            is ApiResult.CodedApiResult -> model.mSate.value =
                ScreenState3.LineLoaded(
                    model.selectedLine!!,
                    (qc.value as LineData?) ?: LineData()
                )
        }
    }
}
