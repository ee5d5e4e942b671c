package com.wellevex.mymattel.presentation.fragment.home.menu

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.MenuState
import com.wellevex.mymattel.s90

/**
 * Shows loading while the result is empty and LoggedOutState on a coded result. A mapped result
 * leaves the state unchanged.
 */
class LogoutStateCollector<T>(private val menuViewModel: MenuViewModel) : s90<T> {
    override suspend fun OooO0O0(value: T) {
        when (value) {
            is ApiResult.EmptyApiResult -> {
                menuViewModel.mSate.setState(MenuState.LoadingState)
            }
            is ApiResult.CodedApiResult -> {
                menuViewModel.mSate.setState(MenuState.LoggedOutState)
            }
            is ApiResult.MappedApiResult -> {
            }
        }
    }
}
