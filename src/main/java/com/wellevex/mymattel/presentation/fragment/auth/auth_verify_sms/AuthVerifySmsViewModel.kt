/*
 * Turns screen effects into actions and runs the matching repository request, mapping every
 * ApiResult the returned flow emits to a UiState7 written into mSate. intentToAction converts an
 * Effect to an Action, and handleAction sends that Action to one of four private request methods.
 * Each method starts work through launchOnUI and collects a flow from ConfigRepository,
 * TransferRemoteSource or LineRepository2. Every emission overwrites mSate, so the UI sees the
 * last state set. MappedApiResult becomes an error, a warning or a repeated request,
 * EmptyApiResult a loading or empty state, and CodedApiResult a result-bearing state.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.Action
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.Effect
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.TransferRemoteSource
import com.wellevex.mymattel.UiState7
import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.data.dto.SmsAction

/**
 * ConfigRepository serves the SMS check and resend, TransferRemoteSource the transfer, and
 * LineRepository2 the line activation.
 */
class AuthVerifySmsViewModel(
    val repo: ConfigRepository, val repository: TransferRemoteSource, val lineRepo : LineRepository2
) : BaseViewModel<Effect, Action, UiState7>() {

    override fun handleAction(action: Action) {
        when (action) {
            is Action.ErrorCode -> {
                resentSmsCode(action.code)
            }

            is Action.SmsVerification -> {
                // Arguments are passed by position into checkSmsCode(action, phoneNumber, body),
                // so smsCode fills the phoneNumber parameter and phone fills body.
                checkSmsCode(action.action, action.smsCode, action.phone)
            }
            is Action.Transfer2 -> {
                tranfer(action.transferDto)
            }
            is Action.Activation -> {
                addLine(action.codeActivation, action.number, action.lineOwnerId)
            }
        }
    }

    /**
     * Because this when is used as an expression, it must cover every Effect subtype, so a new
     * Effect needs a branch here.
     */
    override fun intentToAction(intent: Effect): Action {
        return when (intent) {
            is Effect.SmsActionEffect -> {
                // Positional: intent.phoneNumber becomes the second SmsVerification argument and
                // intent.body the third.
                Action.SmsVerification(intent.action, intent.phoneNumber, intent.body)
            }
            is Effect.RetryEffect -> {
                // The retry attempt number travels as the ErrorCode code and ends up in sendSms as
                // text.
                Action.ErrorCode(intent.attempt)
            }
            is Effect.CreateTransferEffect -> {
                Action.Transfer2(intent.transferDto)
            }
            is Effect.ActivateLineEffect -> {
                Action.Activation(intent.code,intent.extra,intent.lineOwnerId)
            }
        }
    }

    private fun addLine(code: String, extra : String, lineOwnerId : String){
        launchOnUI {
            val r = lineRepo.addLine(code,extra, lineOwnerId)
            r.collect(object : FlowCollector<ApiResult<*>> {
                override suspend fun emit(result: ApiResult<*>) {
                    when (result) {
                        is ApiResult.MappedApiResult -> {
                            // Status 12 repeats the request
                            if(result.code == 12){
                                // The repeat calls addLine with the same three arguments, which
                                // starts a new launchOnUI block and a fresh collection. Meanwhile
                                // this collector keeps receiving the current flow's emissions.
                                addLine(code,extra,lineOwnerId)
                            }else{
                                mSate.value = UiState7.ErrorState(result.message ?: "")
                            }
                        }
                        is ApiResult.EmptyApiResult -> {
                            mSate.value = UiState7.LoadingState.INSTANCE
                        }
                        is ApiResult.CodedApiResult -> {
                            mSate.value = UiState7.HintState(result.message ?: "")
                        }
                    }
                }
            })
        }
    }

    private fun checkSmsCode(action: SmsAction, phoneNumber: String, body: String) {
        launchOnUI {
            // checkSMS takes body before phoneNumber, the reverse of this method's parameter
            // order.
            val r = repo.checkSMS(action, body, phoneNumber)
            r.collect(object : FlowCollector<ApiResult<*>> {
                override suspend fun emit(result: ApiResult<*>) {
                    when (result) {
                        is ApiResult.MappedApiResult -> {
                            // Code 10 is shown as a warning; every other mapped code is shown as
                            // an error.
                            if (result.code == 10) {
                                mSate.value = UiState7.WarningState(result.message ?: "")
                            } else {
                                mSate.value = UiState7.ErrorState(result.message ?: "")
                            }
                        }
                        is ApiResult.EmptyApiResult -> {
                            mSate.value = UiState7.LoadingState.INSTANCE
                        }
                        is ApiResult.CodedApiResult -> {
                            // This branch reads value, not message, cast to String?; null becomes
                            // "", and a non-null value of another type makes the cast throw.
                            mSate.value = UiState7.InfoState(result.value as String? ?:"")
                        }
                    }
                }
            })
        }
    }

    private fun resentSmsCode(attempt : Int) {
        launchOnUI {
            // The action is always Resend, and the attempt goes as a decimal string, e.g. 3
            // becomes "3".
            val r = repo.sendSms(SmsAction.Resend, attempt.toString())
            r.collect(object : FlowCollector<ApiResult<*>> {
                override suspend fun emit(result: ApiResult<*>) {
                    when (result) {
                        is ApiResult.MappedApiResult -> {
                            // Here every mapped result is an error, with no code check and no
                            // repeat.
                            mSate.value = UiState7.ErrorState(result.message ?: "")
                        }
                        is ApiResult.EmptyApiResult -> {
                            // Unlike the other requests, an empty result maps to EmptyState rather
                            // than LoadingState.
                            mSate.value = UiState7.EmptyState.INSTANCE
                        }
                        is ApiResult.CodedApiResult -> {
                            mSate.value = UiState7.SuccessState.INSTANCE
                        }
                    }
                }
            })
        }
    }

    private fun tranfer(transferDto: CreateTransferDto) {
        launchOnUI {
            val r = repository.createTransfer(transferDto)
            r.collect(object : FlowCollector<ApiResult<*>> {
                override suspend fun emit(result: ApiResult<*>) {
                    when (result) {
                        is ApiResult.MappedApiResult -> {
                            // Status 12 repeats the request
                            if(result.code == 12){
                                // As in addLine, the repeat re-sends the same transferDto in a new
                                // launchOnUI block.
                                tranfer(transferDto)
                            }else{
                                mSate.value = UiState7.ErrorState(result.message ?: "")
                            }
                        }
                        is ApiResult.EmptyApiResult -> {
                            mSate.value = UiState7.LoadingState.INSTANCE
                        }
                        is ApiResult.CodedApiResult -> {
                            // The transfer outcome reaches the UI only through the result's
                            // message, with null shown as "".
                            mSate.value = UiState7.NoticeState(result.message ?: "")
                        }
                    }
                }
            })
        }
    }

}
