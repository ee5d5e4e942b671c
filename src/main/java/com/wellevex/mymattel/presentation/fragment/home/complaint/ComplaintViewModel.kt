/*
 * Loads the complaint list for the screen. A LoadComplaintsIntent becomes DefaultSpec, handling
 * DefaultSpec calls getComplaints, and the collector writes each result into complaints and the
 * state.
 */
package com.wellevex.mymattel.presentation.fragment.home.complaint

import android.content.Context
import com.wellevex.mymattel.BaseSpec
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ComplaintIntent
import com.wellevex.mymattel.ComplaintRepository
import com.wellevex.mymattel.UiState
import com.wellevex.mymattel.domain.model.Complaint

class ComplaintViewModel(
    val repo: ComplaintRepository,
    var context: Context,
) : BaseViewModel<ComplaintIntent, BaseSpec, UiState>() {

    val complaints = ArrayList<Complaint>()

    override fun intentToAction(intent: ComplaintIntent): BaseSpec =
        when (intent) {
            is ComplaintIntent.LoadComplaintsIntent -> BaseSpec.DefaultSpec.INSTANCE
        }

    override fun handleAction(action: BaseSpec) {


        when (action) {
            is BaseSpec.DefaultSpec -> getComplaints()
        }
    }

    fun getComplaints() {
        launchOnUI {
            // The collector gets this view model, and it writes to the view model's complaints
            // list and mSate.
            repo.getComplaints().collect(ComplaintResultCollector(this@ComplaintViewModel))
        }

    }
}
