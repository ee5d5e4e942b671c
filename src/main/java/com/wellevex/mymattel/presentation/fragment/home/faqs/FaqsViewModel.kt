/*
 * Turns the load intent into a load action, then collects the repository's FAQ flow inside
 * launchOnUI and maps each emitted result to a screen state in mSate. Mapped results either
 * restart the load or show their message. Empty results reset the screen to idle. Coded results
 * replace the faqs map, then publish it, or show the message when the map is empty.
 */
package com.wellevex.mymattel.presentation.fragment.home.faqs

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FaqsAction
import com.wellevex.mymattel.FaqsIntent
import com.wellevex.mymattel.ScreenState
import com.wellevex.mymattel.domain.model.Faq

class FaqsViewModel(
        private val configRepository: ConfigRepository
) : BaseViewModel<FaqsIntent, FaqsAction, ScreenState>() {

    /**
     * Replaced by each coded result rather than merged, so it holds only the latest lists keyed by
     * string.
     */
    var faqs: HashMap<String, List<Faq>> = HashMap()

    override fun intentToAction(intent: FaqsIntent): FaqsAction {
        return when (intent) {
            is FaqsIntent.LoadFaqsIntent -> FaqsAction.LoadFaqsAction
        }
    }

    override fun handleAction(action: FaqsAction) {
        when (action) {
            is FaqsAction.LoadFaqsAction -> getFaqs()
        }
    }

    fun getFaqs() {
        launchOnUI {
            configRepository.getFaqs().collect(object : FlowCollector<ApiResult<HashMap<String, List<Faq>>>> {
                override suspend fun emit(result: ApiResult<HashMap<String, List<Faq>>>) {
                    if (result is ApiResult.MappedApiResult) {
                        // Result code 12 triggers another load attempt
                        if (result.code == 12) {
                            // Calls getFaqs again, which collects the repository flow anew.
                            getFaqs()
                        } else {
                            mSate.value = ScreenState.Text(result?.message ?: "")

                        }
                    } else if (result is ApiResult.EmptyApiResult) {
                        mSate.value = ScreenState.Idle.INSTANCE
                    } else if (result is ApiResult.CodedApiResult) {
                        faqs.clear()
                        // A null value falls back to an empty map, so the branch below shows the
                        // result message instead.
                        faqs = result.value as HashMap<String, List<Faq>>? ?: HashMap()
                        if (faqs.isEmpty()) {
                            mSate.value = ScreenState.Text(result.message ?: "")
                        } else {
                            mSate.value = ScreenState.FaqsLoaded(faqs)
                        }

                    }
                }
            })
        }
    }
}
