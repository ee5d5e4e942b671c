/*
 * Maps each value emitted by the sign-in flow to a UI state on the login view model, one state per
 * emission.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_login

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.wellevex.mymattel.UiState2.Errors
import com.wellevex.mymattel.UiState2.Failure
import com.wellevex.mymattel.UiState2.Message
import com.wellevex.mymattel.UiState2.Success
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector<T>(val model: AuthLoginViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The signature accepts any T, but only ApiResult values get past this cast; anything else
        // throws ClassCastException.
        val result = value as ApiResult<*>
        // EmptyApiResult becomes Failure, CodedApiResult becomes Success, and MappedApiResult
        // becomes Errors or Message.
        model.mSate.value = when (result) {
            is EmptyApiResult -> {
                Failure.INSTANCE
            }

            is CodedApiResult -> {
                Success.INSTANCE
            }

            is MappedApiResult -> {
                // Without field errors only the general message is shown
                if (result.details.isNullOrEmpty()) {
                    // A null message still produces a Message, holding an empty string.
                    Message(result.message ?: "")
                } else {
                    Errors(result.details)
                }
            }
        }
    }
}
