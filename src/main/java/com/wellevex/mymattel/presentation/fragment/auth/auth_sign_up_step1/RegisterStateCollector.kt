package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.wellevex.mymattel.SignUpStep1State.Errors
import com.wellevex.mymattel.SignUpStep1State.Loading
import com.wellevex.mymattel.SignUpStep1State.Message
import kotlinx.coroutines.flow.FlowCollector

class RegisterStateCollector<T>(private val model: AuthSignUpStep1ViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be ApiResult instances; anything else throws ClassCastException here.
        when (value as ApiResult<*>) {

            is EmptyApiResult, is CodedApiResult -> {
                // A coded result means the account was created and still needs SMS activation
                if (value is CodedApiResult<*>) model.sendSms(model.identifier)
                // SendSmsStateCollector writes the same state, so the SMS outcome can replace this
                // Loading.
                model.mSate.value = Loading
            }

            is MappedApiResult -> {
                val res = (value as MappedApiResult<Any>)

                // Field details take precedence; otherwise a missing message yields an empty Message
                // text.
                model.mSate.value = if (res.details.isNullOrEmpty()) Message(res.message ?: "")
                else Errors(res.details)
            }
        }
    }
}
