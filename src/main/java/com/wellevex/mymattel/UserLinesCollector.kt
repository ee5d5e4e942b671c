package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.presentation.activity.HomeActivityViewModel

class UserLinesCollector(private val model: HomeActivityViewModel) : FlowCollector<ApiResult<List<UserLine>>> {
    private var reloaded = false

    override suspend fun emit(value: ApiResult<List<UserLine>>) {
        if (value is ApiResult.MappedApiResult) {
            // Error code 12 reloads the user lines.
            if (value.code == 12 && !reloaded) {
                // The reload feeds this collector, so another code 12 shows the error instead.
                reloaded = true
                model.launchOnUI {
                    model.lineRepo.getLinesUser()
                        .collect(this@UserLinesCollector)
                }
            } else {
                model.mSate.value = HomeState.Error(value.message ?: "")
            }

        } else if (value is ApiResult.EmptyApiResult) {
            model.mSate.value = HomeState.Empty
        } else if (value is ApiResult.CodedApiResult) {
            // The list is cleared first so it is replaced, not appended to. A null value leaves it
            // empty.
            model.userLines.clear()
            model.userLines.addAll(value.value ?: listOf())
            if (!model.userLines.isEmpty()) {

                // The first line whose isDefault equals 1 wins. Otherwise the first line is taken.
                var selectedLine: UserLine? = model.userLines.find{it.isDefault==1}
                model.selectedLine = selectedLine ?: model.userLines.first()
            }
            model.mSate.value = HomeState.LinesLoaded(model.userLines)

        }
    }
}
