/*
 * Turns each result from the view model's city loader into a new UpdateProfileState in mSate. Code
 * 12 reruns getCities, and any other mapped code shows an Error whose retry also reruns getCities.
 * A coded result first reloads user from prefs, so later submits have a user to read. It then
 * publishes Loaded with the shared cities list, but an empty or null list instead gives an Error
 * whose retry runs getUser.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_profile

import com.wellevex.mymattel.UpdateProfileState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.City
import kotlinx.coroutines.flow.FlowCollector

class CitiesResultCollector(private val viewModel: UpdateProfileViewModel) :
    FlowCollector<ApiResult<List<City>?>> {
    override suspend fun emit(result: ApiResult<List<City>?>) {
        when (result) {
            is ApiResult.MappedApiResult -> {
                when (result.code) {
                    // code 12: retry the request
                    12 -> viewModel.getCities()
                    else -> viewModel.mSate.value = UpdateProfileState.Error(result.message?:""){viewModel.getCities()}
                }
            }

            is ApiResult.EmptyApiResult -> viewModel.mSate.value = UpdateProfileState.Loading
            is ApiResult.CodedApiResult -> {
                viewModel.user =viewModel.prefs.getUser()
                val list = result.value
                if (!list.isNullOrEmpty()) {
                    // Clearing first keeps cities holding only the latest response, so repeated
                    // loads do not add the same cities again.
                    viewModel.cities.clear()
                    viewModel.cities.addAll(list)
                    viewModel.mSate.value =
                        UpdateProfileState.Loaded(viewModel.user, viewModel.cities)
                } else{ viewModel.mSate.value = UpdateProfileState.Error(StringProvider.getPlainString(viewModel.configRepo.context,R.string.data_empty)){viewModel.getUser()}}

            }

        }
    }
}
