package com.wellevex.mymattel.presentation.fragment.home.update_password

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.CodedApiResult
import com.wellevex.mymattel.EmptyApiResult
import com.wellevex.mymattel.ErrorCode
import com.wellevex.mymattel.MappedApiResult
import com.wellevex.mymattel.SessionState
import kotlinx.coroutines.flow.FlowCollector

class PasswordStateHandler(private val model: UpdatePasswordViewModel) : FlowCollector<ApiResult> {

    /**
     * The results are mapped to SessionState. A null message or null details becomes an empty
     * value, so no state holds null.
     */
    override suspend fun emit(result: ApiResult) {
        when(result){
            is MappedApiResult -> {
                when(result.code){
                    ErrorCode.UserPasswordMissingOrIncorrect -> {
                        model.mSate.value = SessionState.Attributes(result.details?: HashMap())
                    }
                    ErrorCode.MissingToken -> {
                        // Runs the update again with the same view-model fields rather than values
                        // captured from the first request.
                        model.updatePassword()
                    }
                    else ->{
                        model.mSate.value = SessionState.Message2(result.message?: "")
                    }
                }
            }

            is CodedApiResult<*> -> {
                model.mSate.value = SessionState.Token(result.message?: "")
            }

            is EmptyApiResult ->{
                model.mSate.value = SessionState.Empty
            }
        }
    }
}
