/*
 * Turns calendar intents into a date range filter, loads the recharges for a line over that range
 * from the repository, and publishes the outcome as a UI state. intentToAction passes a chosen
 * range straight through, while NoneSelected repeats the line and dates kept from the last search.
 * handleAction then calls loadHistories, which collects the repository flow inside launchOnUI and
 * writes each outcome to mSate. Loaded entries sit in the public histories list.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_historic

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.DateRangeFilter
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.CalendarState
import com.wellevex.mymattel.RechargeRepository
import com.wellevex.mymattel.UiState3
import com.wellevex.mymattel.domain.model.Recharge
import com.wellevex.mymattel.formatDate
import java.util.Calendar

class RechargeHistoricViewModel(
        val context: Context,
        val repo: RechargeRepository
) : BaseViewModel<CalendarState, DateRangeFilter, UiState3>() {

    /**
     * Together with range, holds the last searched line and dates so a NoneSelected intent can
     * repeat that search; both start empty, so a repeat before any search stops at the empty-dates
     * check.
     */
    private var line: String = ""
    private var range: List<Calendar> = emptyList()
    val histories = ArrayList<Recharge>()

    override fun intentToAction(intent: CalendarState): DateRangeFilter = when (intent) {
        is CalendarState.RangeSelected -> DateRangeFilter.NumberedRange(intent.number, intent.range)
        is CalendarState.NoneSelected -> DateRangeFilter.NumberedRange(line, range)
    }

    override fun handleAction(action: DateRangeFilter) = when (action) {
        is DateRangeFilter.NumberedRange -> loadHistories(action.number, action.dates)
    }

    /**
     * Empty dates load nothing; otherwise the first entry becomes the start and the last the end,
     * both as dd/MM/yyyy.
     */
    private fun loadHistories(line: String, dates: List<Calendar>) {
        // A refresh before any search has no range to repeat.
        if (dates.isEmpty()) return
        // Only the ends count: dates for 1, 5 and 9 March give start 01/03 and end 09/03 of that
        // year, and the middle date is ignored.
        val start = formatDate(dates.first(), "dd/MM/yyyy")
        val end = formatDate(dates.last(), "dd/MM/yyyy")
        // Saved only after the empty check, so a call with no dates keeps the previous search
        // intact.
        this.line = line
        this.range = dates

        launchOnUI {
            repo.getRecharges(line, start, end).collect { resource ->
                when (resource) {
                    is ApiResult.MappedApiResult -> {
                        // Error codes are matched by their position in the code enum
                        when (ErrorCodeMapper.ordinal(resource.code)) {
                            // Position 11 sends the identical request again by calling
                            // loadHistories with the same line and dates.
                            11 -> loadHistories(line, dates)
                            9 -> {
                                histories.clear()
                                mSate.value = UiState3.Message(resource.message ?: "")
                            }
                            else -> {
                                // The failure carries a RangeSelected intent for the same line and
                                // dates, so the screen can feed it back to retry.
                                mSate.value = UiState3.Failure(resource.message ?: "", CalendarState.RangeSelected(line, dates))
                            }
                        }
                    }
                    is ApiResult.EmptyApiResult -> {
                        // Leaves histories as it was.
                        mSate.value = UiState3.Idle.INSTANCE
                    }
                    is ApiResult.CodedApiResult -> {
                        // Cleared first so the list holds only this result; a null value leaves it
                        // empty.
                        histories.clear()
                        histories.addAll(resource.value ?: emptyList())
                        mSate.value = UiState3.Empty.INSTANCE
                    }
                }
            }
        }
    }


}
