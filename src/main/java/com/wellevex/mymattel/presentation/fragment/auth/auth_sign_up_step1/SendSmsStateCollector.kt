/*
 * Turns each result of the SMS send flow collected in sendSms into state on the shared mSate. Its
 * write replaces the Loading that RegisterStateCollector sets after requesting the SMS.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.wellevex.mymattel.SignUpStep1State.Loading
import com.wellevex.mymattel.SignUpStep1State.Message
import com.wellevex.mymattel.SignUpStep1State.SmsVerification
import kotlinx.coroutines.flow.FlowCollector

class SendSmsStateCollector<T>(private val model: AuthSignUpStep1ViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an ApiResult fails this cast with a ClassCastException.
        when (value as ApiResult<*>) {

            is EmptyApiResult -> {
                // An empty result keeps the screen loading rather than moving on to verification.
                model.mSate.value = Loading
            }

            is MappedApiResult -> {
                val res = (value as MappedApiResult<Any>)

                // Unlike registration, any details are ignored here and only the message is shown.
                model.mSate.value = Message(res.message ?: "")
            }

            is CodedApiResult -> {
                val res = (value as CodedApiResult<Int>)
                // A coded result becomes SmsVerification with its value; null falls back to 0.
                model.mSate.value = SmsVerification(res.value ?: 0)
            }
        }
    }
}
