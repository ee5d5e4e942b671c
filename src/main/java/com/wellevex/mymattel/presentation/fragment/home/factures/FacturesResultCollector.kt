/*
 * Maps each ApiResult of the factures flow for one facture number onto FacturesViewModel's state.
 * A mapped error with code 12 restarts the load for that same number, and any other mapped error
 * shows its message. An empty result means loading, and a coded result replaces listFactures.
 */
package com.wellevex.mymattel.presentation.fragment.home.factures

import com.wellevex.mymattel.FacturesState
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.domain.model.Facture
import kotlinx.coroutines.flow.FlowCollector

class FacturesResultCollector<T>(
    private val viewModel: FacturesViewModel,
    private val factureNumber: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val qc = value as ApiResult<*>
        when {
            qc is ApiResult.MappedApiResult ->
                if (qc.code == 12)
                    viewModel.getFactures(factureNumber)
                else viewModel.mSate.value =
                    FacturesState.FacturesErrorState(qc.message.orEmpty())

            qc is ApiResult.EmptyApiResult -> viewModel.mSate.value =
                FacturesState.FacturesLoadingState

            qc is ApiResult.CodedApiResult -> {
                viewModel.listFactures.clear()
                val list = qc.value as List<Facture>?
                viewModel.listFactures.addAll(list.orEmpty())
                // Unlike the complaint screen, an empty or null list is still published as a
                // loaded state, and that state wraps the view model's own list.
                viewModel.mSate.value =
                    FacturesState.FacturesLoadedState(viewModel.listFactures)


            }
        }

    }
}
