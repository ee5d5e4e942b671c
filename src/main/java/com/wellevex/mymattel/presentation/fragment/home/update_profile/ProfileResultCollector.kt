package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.ProfileState
import com.wellevex.mymattel.Resource
import com.wellevex.mymattel.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileResultCollector(private val viewModel: UpdateProfileViewModel) : FlowCollector<Resource<User>> {
    override suspend fun emit(result: Resource<User>) {
        when (result) {

            is Resource.MappedApiResult ->
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.updateProfile()
                    // code 5: per-field errors
                    5 ->
                        viewModel.getMSate().value = ProfileState.FieldErrors(result.details ?: hashMapOf())
                    else ->
                        viewModel.getMSate().value = ProfileState.Message(result.message?:"")
                }

            is Resource.EmptyApiResult ->
                viewModel.getMSate().value = ProfileState.Saved

            is Resource.CodedApiResult -> {
                // A null value keeps the current user unchanged.
                result.value?.let { viewModel.user = it }
                viewModel.getMSate().value = ProfileState.Success(result.message?:"")
            }
        }
    }
}
