/*
 * Turns each ApiResult from the transfer search into updates on the view model, replacing its
 * transferHistories list and setting mSate. It keeps the request's number and calendars so that it
 * can run the same search again when the token has expired, and so that the Loaded state can carry
 * a matching Search action.
 */
package com.wellevex.mymattel.presentation.fragment.home.transfert_historic

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.DetailActions
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.TransfertHistoricState
import com.wellevex.mymattel.domain.model.Transfer
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

class TransfertHistoryCollector(private val model: TransfertHistoricViewModel, private val number:String, val calendars:List<Calendar>) : FlowCollector<ApiResult<*>> {

    override suspend fun emit(result: ApiResult<*>) {
        when(result){
            is ApiResult.MappedApiResult -> {
                // Among mapped codes, token expiry runs the same request again, an empty result
                // clears the list and reports Failure, and any other code gives Loaded with the
                // message.
                when(result.code){
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        // same request again
                        model.loadHistories(number, calendars)
                    }
                    ErrorCodeMapper.EMPTY_RESULT -> {
                        model.transferHistories.clear()
                        // A null message becomes an empty string here and in the other states.
                        model.mSate.value = TransfertHistoricState.Failure(result.message?: "")
                    }
                    else ->{
                        model.mSate.value = TransfertHistoricState.Loaded(result.message?: "", DetailActions.Search(number, calendars))
                    }
                }
            }

            is ApiResult.CodedApiResult<*> -> {
                model.transferHistories.clear()
                // The value is cast without a check to a nullable list of Transfer, and null
                // becomes an empty list, so the old entries are dropped in either case.
                model.transferHistories.addAll((result.value as List<Transfer>?) ?: emptyList())
                model.mSate.value = TransfertHistoricState.Ready.INSTANCE
            }

            is ApiResult.EmptyApiResult ->{
                // Unlike the EMPTY_RESULT code, this case leaves transferHistories as it was.
                model.mSate.value = TransfertHistoricState.Empty.INSTANCE
            }
        }
    }
}
