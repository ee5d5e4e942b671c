/*
 * Maps each result of a line-history fetch for one position onto the view model's state. A coded
 * result becomes a history list, and an empty result marks cancellation. A mapped error either
 * re-fetches or shows its message. The position is kept so that a re-fetch asks for the same
 * entry.
 */
package com.wellevex.mymattel.presentation.fragment.home.booking_lines

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BookingState
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.domain.model.BookedLineHistory
import kotlinx.coroutines.flow.FlowCollector

class BookedLineHistoryObserver(
    private val model: BookingLinesViewModel,
    private val position: Int
) : FlowCollector<ApiResult<List<BookedLineHistory>>> {

    override suspend fun emit(value: ApiResult<List<BookedLineHistory>>) {
        when (value) {
            is ApiResult.CodedApiResult -> {
                // A null payload shows as an empty history, not as an error.
                model.mSate.value =
                    BookingState.History(value.value ?: emptyList())
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = BookingState.Cancelled.INSTANCE
            }
            is ApiResult.MappedApiResult -> {
                when (value.code) {
                    // this error code triggers a new request
                    ErrorCodeMapper.NO_CACHE -> {
                        // Starts a new collection through the view model with a fresh observer for
                        // the same position.
                        model.getBookedLineHistories(position)
                    }
                    else -> {
                        model.mSate.value = BookingState.Selected(value.message ?: "")
                    }
                }
            }
        }
    }
}
