/*
 * Loads the transfer history for one line number over a date range and shows the outcome through
 * the shared transferHistories list and the state. Search intents bring their own number and
 * calendars, while refresh intents reuse the last line and range that loadHistories stored.
 * Results stream from repo.searchTransfers into a TransfertHistoryCollector, which writes back
 * into this model's list and state.
 */
package com.wellevex.mymattel.presentation.fragment.home.transfert_historic

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.DetailActions
import com.wellevex.mymattel.TransferRemoteSource
import com.wellevex.mymattel.TransfertHistoricAction
import com.wellevex.mymattel.TransfertHistoricState
import com.wellevex.mymattel.domain.model.Transfer
import com.wellevex.mymattel.formatDate
import java.util.Calendar

class TransfertHistoricViewModel(
    val context: Context, val repo: TransferRemoteSource
) :
    BaseViewModel<DetailActions, TransfertHistoricAction, TransfertHistoricState>() {

    val transferHistories = arrayListOf<Transfer>()
    private var line:String = ""
    private var range = listOf<Calendar>()

    fun loadHistories(line:String, range: List<Calendar>){
            // range.first() throws on an empty list, so callers must pass at least one calendar;
            // handleAction checks this before calling.
            val from = range.first()
            val deb = formatDate(from, "dd/MM/yyyy")
            // Only the first and last entries are used, so a three-element range uses elements 0
            // and 2 as its bounds, each formatted as day/month/year.
            val end = formatDate(range.last(), "dd/MM/yyyy")
            // Kept so that a later refresh intent can repeat exactly this query.
            this.line = line
            this.range = range
            launchOnUI {
                repo.searchTransfers(line, deb, end).collect(TransfertHistoryCollector(this@TransfertHistoricViewModel, line, range))
            }
    }

    override fun handleAction(action: TransfertHistoricAction) {
        when(action){
            is TransfertHistoricAction.NumberedCalendars -> {
                // An empty list does nothing, which covers a refresh sent before any search, since
                // range starts empty.
                if (action.calendars.isNotEmpty()) loadHistories(action.number, action.calendars)
            }
        }
    }

    override fun intentToAction(intent: DetailActions): TransfertHistoricAction {
        return when(intent){
            is DetailActions.Search ->  TransfertHistoricAction.NumberedCalendars(intent.number, intent.calendars)
            is DetailActions.RefreshRequested ->  TransfertHistoricAction.NumberedCalendars(line, range)
        }
    }

}
