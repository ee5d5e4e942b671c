/*
 * Turns each updateUser result into an UpdateProfileState in the view model's mSate. Code 12
 * resends through updateProfile. Code 5 shows per-field errors from details, with an empty map
 * when details is null. Other mapped codes open an ErrorDialog, and an empty result returns to
 * Idle.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.UpdateProfileState
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileResultCollector(private val viewModel: UpdateProfileViewModel) : FlowCollector<ApiResult<User>> {
    override suspend fun emit(result: ApiResult<User>) {
        when (result) {

            is ApiResult.MappedApiResult ->
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.updateProfile()
                    // code 5: per-field errors
                    5 ->
                        viewModel.mSate.value = UpdateProfileState.ShowErrors(result.details ?: hashMapOf())
                    else ->
                        viewModel.mSate.value = UpdateProfileState.ErrorDialog(result.message?:"")
                }

            is ApiResult.EmptyApiResult ->
                viewModel.mSate.value = UpdateProfileState.Idle

            is ApiResult.CodedApiResult -> {
                // A null value keeps the current user, and a non-null value replaces it. Success
                // is reported in both cases.
                result.value?.let { viewModel.user = it }
                viewModel.mSate.value = UpdateProfileState.Success(result.message?:"")
            }
        }
    }
}
