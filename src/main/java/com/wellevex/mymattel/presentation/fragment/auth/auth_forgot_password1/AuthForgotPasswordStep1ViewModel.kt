/*
 * ViewModel for the first forgot-password step: intents become actions, and actions update the
 * mSate state. SetAccountType stores the account type and yields Navigate, whose handler picks a
 * state from that type. Submit yields SendSms, which collects the config repository's SMS flow
 * through SmsResultCollector, turning each ApiResult into a ViewState2. SetAccountType must come
 * before any Navigate action, and identifier should be set before Submit.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.UserRepository
import com.wellevex.mymattel.ViewAction
import com.wellevex.mymattel.ViewIntent2
import com.wellevex.mymattel.ViewState2
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.AccountType
import kotlinx.coroutines.flow.FlowCollector

class AuthForgotPasswordStep1ViewModel(val repo: UserRepository, val configRepo: ConfigRepository) :
    BaseViewModel<ViewIntent2, ViewAction, ViewState2>() {

    lateinit var formController: FormController<*>
    /**
     * Lateinit: reading it in the Navigate branch before SetAccountType has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountType: AccountType
    /**
     * Passed to configRepo.sendSms with the ResetPassword action; assign it before a Submit
     * intent.
     */
    var identifier: String = ""

    override fun intentToAction(intent: ViewIntent2): ViewAction =
        when (intent) {

            is ViewIntent2.SetAccountType -> {
                accountType = intent.accountType
                ViewAction.Navigate.NavigateDefault
            }

            is ViewIntent2.Submit -> {
                ViewAction.SendSms.SendSmsDefault
            }

        }

    override fun handleAction(action: ViewAction) {

        when (action) {

            is ViewAction.Navigate -> {
                // Particular accounts get Idle and Business accounts get Loading.
                mSate.value = when (accountType) {
                        AccountType.Particular -> {
                            ViewState2.Idle.INSTANCE
                        }
                        AccountType.Business -> {
                            ViewState2.Loading.INSTANCE
                        }
                    }
            }
            is ViewAction.SendSms -> {
                sendSms()
            }

        }

    }


    // Requests a password-reset SMS for the current identifier and publishes each result as a state.
    private fun sendSms() {

        launchOnUI {
            // Collection suspends inside launchOnUI until the flow completes, and each emitted
            // result replaces the previous state.
            configRepo.sendSms(SmsAction.ResetPassword, identifier).collect(SmsResultCollector(this@AuthForgotPasswordStep1ViewModel))
        }

    }

    class SmsResultCollector(val model: AuthForgotPasswordStep1ViewModel) : FlowCollector<ApiResult<*>> {

        override suspend fun emit(value: ApiResult<*>) {
            model.mSate.value = when (value) {
                is ApiResult.MappedApiResult -> {
                    // A null message becomes an empty string.
                    ViewState2.WithMessage(value.message ?: "")
                }
                is ApiResult.EmptyApiResult -> {
                    ViewState2.Failed.INSTANCE
                }
                is ApiResult.CodedApiResult -> {
                    // The value is cast to Int?, and a null value yields code 0.
                    ViewState2.WithCode(value.value as Int? ?: 0)
                }
            }
        }

    }

}
