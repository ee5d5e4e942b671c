package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.ProfileState
import com.wellevex.mymattel.Resource
import kotlinx.coroutines.flow.FlowCollector

class UserResultCollector(private val viewModel: UpdateProfileViewModel) :FlowCollector<Resource<Any?>>{
    override suspend fun emit(result: Resource<Any?>) {
        when (result) {
            is Resource.MappedApiResult -> {
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.getUser()
                    else -> viewModel.getMSate().value = ProfileState.Error(result.message?:""){viewModel.getUser()}
                }
            }

            is Resource.EmptyApiResult -> viewModel.getMSate().value = ProfileState.Loading
            is Resource.CodedApiResult -> {
            // The fetched value is ignored. Success only moves on to loading cities, and that step
            // emits Loaded.
            viewModel.getCities()
            }
        }
    }
}
