/*
 * Binds HistoricIntent, HistoricAction and HistoricScreenState into the BaseViewModel pipeline by
 * supplying the two hooks it overrides: turning an intent into an action and handling that action.
 */
package com.wellevex.mymattel.presentation.fragment.home.historic

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.HistoricAction
import com.wellevex.mymattel.HistoricIntent
import com.wellevex.mymattel.HistoricScreenState

class HistoricViewModel : BaseViewModel<HistoricIntent, HistoricAction, HistoricScreenState>(){

    override fun intentToAction(intent: HistoricIntent): HistoricAction {
        TODO("implement intent to action")
    }

    override fun handleAction(action: HistoricAction) {
        TODO("implement handle action")
    }
}
