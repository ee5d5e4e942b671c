/*
 * Maps each password-update result to a SessionState on UpdatePasswordViewModel. Per-field errors
 * become Attributes, other mapped errors a Message, success a Token and an empty result Empty.
 * When the token has expired, it calls the model's updatePassword again, which reads the password
 * fields as they are at that moment.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_password

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.domain.model.User
import com.wellevex.mymattel.SessionState
import kotlinx.coroutines.flow.FlowCollector

class PasswordStateHandler(private val model: UpdatePasswordViewModel) : FlowCollector<ApiResult<User>> {

    override suspend fun emit(result: ApiResult<User>) {
        when(result){
            is MappedApiResult -> {
                when(result.code){
                    // code 5: per-field errors
                    5 -> {
                        // Missing details give an empty map, so Attributes always receives a map.
                        model.mSate.value = SessionState.Attributes(result.details?: HashMap())
                    }
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        model.updatePassword()
                    }
                    else ->{
                        model.mSate.value = SessionState.Message(result.message?: "")
                    }
                }
            }

            is CodedApiResult<*> -> {
                // Token takes the result's message rather than its User value, and a null message
                // becomes an empty string.
                model.mSate.value = SessionState.Token(result.message?: "")
            }

            is EmptyApiResult ->{
                model.mSate.value = SessionState.Empty.INSTANCE
            }
        }
    }
}
