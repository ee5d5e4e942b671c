/*
 * Maps each ApiResult from the password-change flow to a FormState and writes it to the view
 * model's mSate.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.FormState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val viewModel: AuthForgotPassword3ViewModel
) :
    FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        viewModel.mSate.value = when (value) {
            is ApiResult.CodedApiResult -> FormState.Done
            // Field errors go to the form, otherwise the message is shown
            is ApiResult.MappedApiResult -> if (value.details.isNullOrEmpty()) {
                // A null message becomes an empty string, so the dialog still opens with blank
                // text.
                FormState.Failed(value.message ?: "")
            } else {
                FormState.Invalid(
                    value.details
                )
            }
            is ApiResult.EmptyApiResult -> FormState.Idle
        }
    }
}
