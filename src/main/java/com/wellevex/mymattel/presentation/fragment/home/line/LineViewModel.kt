/*
 * Routes line-screen requests to LineRepository2 and publishes each outcome as a UiState5.
 * intentToAction turns a UiState4 into a StatusResult, and handleAction passes that action to one
 * of four methods. Each method calls launchOnUI, collects its repository flow and writes mSate for
 * each MappedApiResult, EmptyApiResult or CodedApiResult. Code 12 repeats the call, other mapped
 * codes become Error, EmptyApiResult becomes Initial, and CodedApiResult gives a state that
 * differs per method. Only getUserLines also changes the shared userLines list.
 */
package com.wellevex.mymattel.presentation.fragment.home.line

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.StatusResult
import com.wellevex.mymattel.UiState4
import com.wellevex.mymattel.UiState5
import com.wellevex.mymattel.UserLineComparator
import com.wellevex.mymattel.domain.model.MigrateLineResult
import com.wellevex.mymattel.domain.model.UserLine
import java.util.Collections

/**
 * BaseViewModel is typed with UiState4 as intents, StatusResult as actions and UiState5 as the
 * state held in mSate.
 */
class LineViewModel(private val lineRepo: LineRepository2) : BaseViewModel<UiState4, StatusResult, UiState5>() {

    /**
     * Holds the latest loaded lines, sorted with UserLineComparator when there is more than one.
     * Java reads it as getUserLines_2(): getUserLines() is also the loader below.
     */
    @get:JvmName("getUserLines_2")
    val userLines = ArrayList<UserLine>()

    override fun handleAction(action: StatusResult) {
        when(action){
            is StatusResult.Ready -> migrateLine(action.value)
            is StatusResult.Failed -> deleteLine(action.value)
            is StatusResult.Pending -> demandDeleteLine(action.value)
            is StatusResult.Empty -> getUserLines()
        }
    }

    /**
     * Read together with handleAction, the full route is: Failure → migrateLine(errorCode),
     * Content → deleteLine(itemCount), Empty → demandDeleteLine(reason), Loading → getUserLines().
     */
    override fun intentToAction(intent: UiState4): StatusResult {
        return when(intent){
            is UiState4.Failure -> StatusResult.Ready(intent.errorCode)
            is UiState4.Content -> StatusResult.Failed(intent.itemCount)
            is UiState4.Empty -> StatusResult.Pending(intent.reason)
            is UiState4.Loading -> StatusResult.Empty.INSTANCE
        }
    }

    fun deleteLine(lineId: Int){
        launchOnUI {
            lineRepo.deleteLine(lineId).collect(object: FlowCollector<ApiResult<String>>{
                override suspend fun emit(resource: ApiResult<String>) {
                    // The inner else belongs to the code check, so a MappedApiResult with any code
                    // other than 12 becomes an Error, with an empty string when message is null.
                    if (resource is ApiResult.MappedApiResult)
                        // code 12: the request is sent again
                        if (resource.code == 12)
                            // The repeat runs in a new launchOnUI block with the same lineId, and
                            // mSate keeps its current value for this result.
                            deleteLine(lineId)
                        else
                            mSate.value = UiState5.Error(resource.message ?: "")
                    else if(resource is ApiResult.EmptyApiResult)
                        mSate.value = UiState5.Initial.INSTANCE
                    else if(resource is ApiResult.CodedApiResult)
                        // A successful delete ends in Idle, while demandDeleteLine and migrateLine
                        // use Refreshing and Empty for the same case.
                        mSate.value = UiState5.Idle.INSTANCE
                }
            })
        }
    }

    fun demandDeleteLine(lineId: Int){
        launchOnUI {
            lineRepo.demandDeleteLine(lineId).collect(object: FlowCollector<ApiResult<String>>{
                override suspend fun emit(resource: ApiResult<String>) {
                    if (resource is ApiResult.MappedApiResult)
                        // code 12: the request is sent again
                        if (resource.code == 12)
                            demandDeleteLine(lineId)
                        else
                            mSate.value = UiState5.Error(resource.message ?: "")
                    else if(resource is ApiResult.EmptyApiResult)
                        mSate.value = UiState5.Initial.INSTANCE
                    else if(resource is ApiResult.CodedApiResult)
                        mSate.value = UiState5.Refreshing.INSTANCE
                }
            })
        }
    }

    fun getUserLines(){
        launchOnUI {
            lineRepo.getLinesUser().collect(object: FlowCollector<ApiResult<List<UserLine>>>{
                override suspend fun emit(resource: ApiResult<List<UserLine>>) {
                    if (resource is ApiResult.MappedApiResult)
                        // code 12: the request is sent again
                        if (resource.code == 12)
                            getUserLines()
                        else
                            mSate.value = UiState5.Error(resource.message ?: "")
                    else if(resource is ApiResult.EmptyApiResult)
                        mSate.value = UiState5.Initial.INSTANCE
                    else if(resource is ApiResult.CodedApiResult) {
                        // Clearing first means the list holds only the newest result instead of
                        // adding to the previous load.
                        userLines.clear()
                        // A CodedApiResult whose value is null yields an empty list, so the screen
                        // still gets Loaded with zero items.
                        userLines.addAll(resource.value ?: emptyList())
                        // Lists of zero or one element are already in order, so the comparator
                        // only runs for two or more.
                        if (userLines.size > 1)
                            Collections.sort(userLines, UserLineComparator())
                        // Loaded is given the userLines field itself rather than a newly built
                        // list.
                        mSate.value = UiState5.Loaded(userLines)
                    }
                }
            })
        }
    }

    fun migrateLine(lineId: Int){
        launchOnUI {
            lineRepo.migrateLine(lineId).collect(object: FlowCollector<ApiResult<MigrateLineResult>>{
                override suspend fun emit(resource: ApiResult<MigrateLineResult>) {
                    if (resource is ApiResult.MappedApiResult)
                        // code 12: the request is sent again
                        if (resource.code == 12)
                            migrateLine(lineId)
                        else
                            mSate.value = UiState5.Error(resource.message ?: "")
                    else if(resource is ApiResult.EmptyApiResult)
                        mSate.value = UiState5.Initial.INSTANCE
                    else if(resource is ApiResult.CodedApiResult)
                        mSate.value = UiState5.Empty.INSTANCE
                }
            })
        }
    }
}
