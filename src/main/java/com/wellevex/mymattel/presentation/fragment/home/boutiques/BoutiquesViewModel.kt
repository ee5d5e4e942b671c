/*
 * Fetches the shop list from ConfigRepository and turns each emitted result into a BoutiquesState
 * for the fragment. An IdleState intent becomes a Load action, which calls getShops. getShops then
 * collects the repository flow on the UI scope and sets mSate for each response. The public shops
 * list is filled here and also read directly by the fragment after a Loaded state.
 */
package com.wellevex.mymattel.presentation.fragment.home.boutiques

import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.BoutiquesAction
import com.wellevex.mymattel.BoutiquesState
import com.wellevex.mymattel.LoadState2
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.domain.model.Shop

class BoutiquesViewModel(private val configRepository: ConfigRepository) :
    BaseViewModel<LoadState2, BoutiquesAction, BoutiquesState>() {

    /**
     * Overwritten on each successful response and passed by reference in Loaded.
     */
    val shops = ArrayList<Shop>()

    private fun getShops() {
        launchOnUI {
            configRepository.getShops().collect { response ->
                when (response) {
                    is MappedApiResult -> {
                        // Error code 12 repeats the request
                        if (response.code == 12) {
                            // Starts another collection from inside the current one, with no cap
                            // on repeats.
                            getShops()
                        } else {
                            // A missing message becomes an empty error text.
                            mSate.value = BoutiquesState.Error(response.message ?: "")
                        }
                    }
                    is EmptyApiResult -> {
                        mSate.value = BoutiquesState.Loading
                    }
                    is CodedApiResult -> {
                        shops.clear()
                        // A null value counts as an empty list, so an empty result produces an
                        // Error rather than Loaded.
                        shops.addAll(response.value ?: emptyList())
                        if (shops.isEmpty()) {
                            mSate.value = BoutiquesState.Error(response.message ?: "")
                        } else {
                            mSate.value = BoutiquesState.Loaded(shops)
                        }
                    }
                }
            }
        }
    }

    override fun handleAction(action: BoutiquesAction) {
        when (action) {
            is BoutiquesAction.Load -> {
                getShops()
            }
        }
    }

    /**
     * Only IdleState maps to an action; any other intent throws.
     */
    override fun intentToAction(intent: LoadState2): BoutiquesAction {
        when(intent) {
            is LoadState2.IdleState -> {
                return BoutiquesAction.Load
            }
            else -> { throw NoWhenBranchMatchedException() }
        }
    }
}
