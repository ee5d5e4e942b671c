package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.domain.model.LinePermission
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.presentation.activity.HomeActivityViewModel

/**
 * Collects the permissions of a particular account's selected line: once they arrive they become
 * the view model's linePermission and the selection's callback runs.
 */
class LoadLinesEffect(
    private val model: HomeActivityViewModel,
    private val userLine: UserLine,
    private val callback: () -> Unit
) : FlowCollector<ApiResult<LinePermission>> {
    override suspend fun emit(value: ApiResult<LinePermission>) {
        if (value is ApiResult.MappedApiResult) {
            // Error code 12 (the token was renewed) asks for the permissions again.
            if (value.code == 12) {
                model.launchOnUI {
                    model.lineRepo.getLinePermissions(userLine.number.toString())
                        .collect(LoadLinesEffect(model, userLine, callback))
                }
            } else {
                model.mSate.value = HomeState.Error(value.message ?: "")
            }
        } else if (value is ApiResult.EmptyApiResult) {
            model.mSate.value = HomeState.Empty
        } else if (value is ApiResult.CodedApiResult) {
            model.linePermission = value.value
            model.mSate.value = HomeState.PermissionRequest(callback)
        }
    }
}
