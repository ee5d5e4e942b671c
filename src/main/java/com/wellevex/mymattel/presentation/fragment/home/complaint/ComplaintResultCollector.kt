/*
 * Maps each ApiResult from the complaint flow onto the view model's state. A mapped error either
 * restarts the load or shows its message, an empty result means loading, and a coded result
 * refills the complaint list.
 */
package com.wellevex.mymattel.presentation.fragment.home.complaint

import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.UiState
import com.wellevex.mymattel.domain.model.Complaint
import kotlinx.coroutines.flow.FlowCollector

class ComplaintResultCollector<T>(private val viewModel: ComplaintViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val qc = value as ApiResult<*>
        when {
            // the error at index 11 is retried, any other one is shown
            qc is ApiResult.MappedApiResult ->
                if (qc.code != 0 && ErrorCodeMapper.ordinal(qc.code) == 11)
                    // Code 0 never retries, whatever its ordinal. A retry launches a fresh
                    // collection with a new collector.
                    viewModel.getComplaints()
                else viewModel.mSate.value =
                    UiState.Error(qc.message.orEmpty())

            qc is ApiResult.EmptyApiResult -> viewModel.mSate.value = UiState.Loading.INSTANCE

            qc is ApiResult.CodedApiResult -> {
                viewModel.complaints.clear()
                // A null value leaves the list empty, which shows the empty-complaint message
                // instead of Success.
                val list = qc.value as List<Complaint>?
                viewModel.complaints.addAll(list.orEmpty())
                
                if (viewModel.complaints.isEmpty()) {
                    viewModel.mSate.value =
                        UiState.Error(StringProvider.getPlainString(viewModel.context, R.string.empty_complaint))
                } else {
                    // Success wraps the view model's own list, so the next coded result clears and
                    // refills the list this state already holds.
                    viewModel.mSate.value = UiState.Success(viewModel.complaints)
                }

            }
        }

    }
}
