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
    private var reloaded = false

    override suspend fun emit(value: ApiResult<LinePermission>) {
        if (value is ApiResult.MappedApiResult) {
            // Error code 12 (the token was renewed) asks for the permissions again, once: the
            // reload feeds this collector, so another code 12 shows the error instead.
            if (value.code == 12 && !reloaded) {
                reloaded = true
                model.launchOnUI {
                    model.lineRepo.getLinePermissions(userLine.number.toString())
                        .collect(this@LoadLinesEffect)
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
