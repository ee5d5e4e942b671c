/*
 * Drives the add-line screen: a toggle intent picks an action, with On loading the line owners and
 * Off sending an add-line SMS to number. Each request's flow goes to its own collector, which
 * writes a LineState into mSate and, for owners, also fills listLineOwners.
 */
package com.wellevex.mymattel.presentation.fragment.home.add_line

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.ToggleState
import com.wellevex.mymattel.AddLineAction
import com.wellevex.mymattel.LineState
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.LineOwners

class AddLineViewModel(private val lineRepo: LineRepository2, val configRepo: ConfigRepository) : BaseViewModel<ToggleState, AddLineAction, LineState>() {

    var formController: FormController<Any>? = null
    var number = ""
    var selectedLineOwner: LineOwners? = null

    /**
     * The same list is reused across loads, because LineOwnersCollector clears it, refills it and
     * passes it to LineOwnersLoaded.
     */
    val listLineOwners = ArrayList<LineOwners>()

    /**
     * This is public because LineOwnersCollector calls it again when the token has expired.
     */
    fun getLineOwners() {
        launchOnUI {
            lineRepo.getLineOwners().collect(LineOwnersCollector(this@AddLineViewModel))
        }
    }

    private fun sendSms() {
        launchOnUI {
            configRepo.sendSms(SmsAction.AddLine, number).collect(SmsResultCollector(this@AddLineViewModel))
        }
    }

    override fun intentToAction(intent: ToggleState): AddLineAction {
        return when (intent) {
            is ToggleState.On -> AddLineAction.AddLineActionLoadOwners
            is ToggleState.Off -> AddLineAction.AddLineActionSendSms
        }
    }

    override fun handleAction(action: AddLineAction) {
        when (action) {
            AddLineAction.AddLineActionSendSms -> sendSms()
            AddLineAction.AddLineActionLoadOwners -> getLineOwners()
        }
    }
}
