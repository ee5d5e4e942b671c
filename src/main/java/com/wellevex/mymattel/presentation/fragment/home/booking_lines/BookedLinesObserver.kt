/*
 * Turns each booked-lines fetch result into view-model state and keeps the view model's shared
 * bookedLines list in step. A coded result replaces the list's contents and publishes it, or
 * dismisses when there is nothing. An empty result means Opening. NO_CACHE fetches again,
 * ERROR_META clears the list and dismisses, and any other code surfaces its message.
 */
package com.wellevex.mymattel.presentation.fragment.home.booking_lines

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BookingState
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.domain.model.BookedLine
import kotlinx.coroutines.flow.FlowCollector

class BookedLinesObserver(
    private val model: BookingLinesViewModel
) : FlowCollector<ApiResult<List<BookedLine>>> {

    override suspend fun emit(value: ApiResult<List<BookedLine>>) {
        when (value) {
            is ApiResult.CodedApiResult -> {
                // The list is cleared before the null or empty check, so an empty result leaves no
                // earlier lines behind.
                model.bookedLines.clear()
                val collections = value.value
                if (collections.isNullOrEmpty()) {
                    model.mSate.value = BookingState.Dismissed.INSTANCE
                } else {
                    model.bookedLines.addAll(collections)
                    // Publishes the view model's own list, which the next coded result clears and
                    // refills.
                    model.mSate.value = BookingState.Booked(model.bookedLines)
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = BookingState.Opening.INSTANCE
            }
            is ApiResult.MappedApiResult -> {
                when (value.code) {
                    // this error code triggers a new request
                    ErrorCodeMapper.NO_CACHE -> {
                        model.getBookedLines()
                    }
                    ErrorCodeMapper.ERROR_META -> {
                        model.bookedLines.clear()
                        model.mSate.value = BookingState.Dismissed.INSTANCE
                    }
                    else -> {
                        // A null message becomes an empty string, so the state always carries
                        // text.
                        model.mSate.value = BookingState.ErrorMessage(value.message ?: "")
                    }
                }
            }
        }
    }
}
