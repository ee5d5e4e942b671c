/*
 * Handles the login-check result that getUser collects. Code 12 calls getUser again, other mapped
 * codes show an Error whose retry calls getUser, and an empty result shows Loading. Any coded
 * result goes on to getCities without reading its Boolean, so a false value still loads cities.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.UpdateProfileState
import com.wellevex.mymattel.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UserResultCollector(private val viewModel: UpdateProfileViewModel) :FlowCollector<ApiResult<Boolean>>{
    override suspend fun emit(result: ApiResult<Boolean>) {
        when (result) {
            is ApiResult.MappedApiResult -> {
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.getUser()
                    else -> viewModel.mSate.value = UpdateProfileState.Error(result.message?:""){viewModel.getUser()}
                }
            }

            is ApiResult.EmptyApiResult -> viewModel.mSate.value = UpdateProfileState.Loading
            is ApiResult.CodedApiResult -> {
            viewModel.getCities()
            }
        }
    }
}
