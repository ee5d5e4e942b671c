package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.ProfileState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.Resource
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.City
import kotlinx.coroutines.flow.FlowCollector

class CitiesResultCollector(private val viewModel: UpdateProfileViewModel) :
    FlowCollector<Resource<List<City>>> {
    override suspend fun emit(result: Resource<List<City>>) {
        when (result) {
            is Resource.MappedApiResult -> {
                // Code 12 calls getCities again with no delay or count, so repeated code 12 keeps
                // requesting.
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.getCities()
                    else -> viewModel.getMSate().value = ProfileState.Error(result.message?:""){viewModel.getCities()}
                }
            }

            is Resource.EmptyApiResult -> viewModel.getMSate().value = ProfileState.Loading
            is Resource.CodedApiResult -> {
                // The user for Loaded comes from prefs, not from the fetchUser result.
                viewModel.user =viewModel.prefs.getUser()
                val list = result.value
                if (!list.isNullOrEmpty()) {
                    // Clear first so repeated loads replace the list instead of appending to it.
                    viewModel.cities.clear()
                    viewModel.cities.addAll(list)
                    // A null or empty list becomes Error, whose retry restarts from getUser.
                    viewModel.getMSate().value =
                        ProfileState.Loaded(viewModel.user, viewModel.cities)
                } else{ viewModel.getMSate().value = ProfileState.Error(StringProvider.get(viewModel.configRepo.context,R.string.data_empty)){viewModel.getUser()}}

            }

        }
    }
}
