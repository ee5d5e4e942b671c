/*
 * Sends the complaint form: a submit intent maps to the Idle action, and handling Idle calls
 * sendComplaint, which reads the three text fields at that moment.
 */
package com.wellevex.mymattel.presentation.fragment.home.add_complaint

import com.wellevex.mymattel.AddComplaintIntent
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ComplaintRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.UiState8
import com.wellevex.mymattel.SearchState

class AddComplaintViewModel(val repo: ComplaintRepository) : BaseViewModel<AddComplaintIntent, UiState8, SearchState>() {

    var formController: FormController<Any>? = null
    var number = ""
    var title = ""
    var message = ""

    fun sendComplaint() {
        launchOnUI {
            // The fields are read when the call starts; ComplaintStateCollector later clears them
            // on success and calls back here when the token has expired.
            repo.sendComplaint(number, title, message).collect(ComplaintStateCollector(this@AddComplaintViewModel))
        }
    }

    override fun intentToAction(intent: AddComplaintIntent) = when (intent) {
        is AddComplaintIntent.AddComplaintIntentSubmit -> UiState8.Idle.INSTANCE
    }

    override fun handleAction(action: UiState8) {
        when (action) {
            is UiState8.Idle -> sendComplaint()
        }
    }

}
