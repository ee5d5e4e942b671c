/*
 * Maps the results of the logout flow to menu states: an empty result shows loading, a coded
 * result marks the user as logged out, and a mapped result leaves the state unchanged.
 */
package com.wellevex.mymattel.presentation.fragment.home.menu

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.MenuState

class LogoutStateCollector<T>(private val menuViewModel: MenuViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ApiResult.EmptyApiResult<*> -> {
                menuViewModel.mSate.value = MenuState.LoadingState
            }
            is ApiResult.CodedApiResult<*> -> {
                menuViewModel.mSate.value = MenuState.LoggedOutState
            }
            is ApiResult.MappedApiResult<*> -> {
            }
        }
    }
}
