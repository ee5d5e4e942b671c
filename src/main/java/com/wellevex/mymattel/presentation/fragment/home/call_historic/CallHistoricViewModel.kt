/*
 * Loads the call history of one line over a date range and keeps the results in callHistories for
 * the view. Intents become NumberRange actions, and handleAction passes them to loadHistories.
 * Each query's flow is collected on the UI by a CallHistoricStateCollector, which fills the list
 * and sets mSate. The last line and range are stored so that a NoneSelected intent repeats the
 * previous query.
 */
package com.wellevex.mymattel.presentation.fragment.home.call_historic

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.CalendarState
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.PhoneBase
import com.wellevex.mymattel.Status2
import com.wellevex.mymattel.domain.model.Call
import com.wellevex.mymattel.formatDate
import java.util.Calendar

class CallHistoricViewModel(
    val context: Context,
    val repo: LineRepository2
) : BaseViewModel<CalendarState, PhoneBase, Status2>() {

    val callHistories = arrayListOf<Call>()
    /**
     * Stays empty until a non-empty range is loaded, so a NoneSelected intent before then yields
     * an empty range that loadHistories ignores.
     */
    private var line = ""
    private var range = listOf<Calendar>()

    override fun intentToAction(intent: CalendarState): PhoneBase {
        return when(intent) {
            is CalendarState.RangeSelected -> PhoneBase.NumberRange(intent.number, intent.range)
            is CalendarState.NoneSelected -> PhoneBase.NumberRange(line, range)
        }
    }

    override fun handleAction(action: PhoneBase) {
        if (action is PhoneBase.NumberRange)
            loadHistories(action.number, action.range)
    }

    fun loadHistories(number: String, range: List<Calendar>) {
        // A refresh before any search has no range to repeat.
        if (range.isEmpty()) return
        // Only the first and last dates bound the query, so entries between them are ignored.
        val start = formatDate(range.first(), "dd/MM/yyyy")
        val end = formatDate(range.last(), "dd/MM/yyyy")

        // Stored only after the empty check, so an ignored call keeps the previous query.
        this.line = number
        this.range = range

        launchOnUI {
            repo.callHistories(number, start, end)
                .collect(CallHistoricStateCollector(this@CallHistoricViewModel, number, range))
        }

    }
}
