/*
 * Runs the first sign-up step, where an Idle intent becomes a Register action and register fetches
 * the user for identifier. RegisterStateCollector handles those results and may call sendSms,
 * whose results go to SendSmsStateCollector. Both collectors write the view model's mSate, so the
 * last result to arrive decides the screen state.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1

import com.wellevex.mymattel.BaseState
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.SignUpStep1Action
import com.wellevex.mymattel.SignUpStep1State
import com.wellevex.mymattel.UserRepository
import com.wellevex.mymattel.data.dto.SmsAction

class AuthSignUpStep1ViewModel(
    private val configRepo: ConfigRepository,
    val repo: UserRepository
) :
    BaseViewModel<BaseState, SignUpStep1Action, SignUpStep1State>() {
    lateinit var formController: FormController<*>
    /**
     * Must be assigned before Register is handled, because register reads it when it runs.
     */
    var identifier: String = ""

    private fun register() {
        launchOnUI {
            repo.fetchUser(identifier).collect(RegisterStateCollector(this@AuthSignUpStep1ViewModel))
        }
    }

    fun sendSms(msisdn: String) {
        launchOnUI {
            configRepo.sendSms(SmsAction.AccountActivation, msisdn).collect(
                SendSmsStateCollector(this@AuthSignUpStep1ViewModel)
            )
        }
    }

    override fun intentToAction(intent: BaseState): SignUpStep1Action = when (intent) {
        is BaseState.Idle -> SignUpStep1Action.Register
    }

    override fun handleAction(action: SignUpStep1Action) {
        // Only Register starts any work; every other action is ignored.
        when (action) {
            is SignUpStep1Action.Register -> register()
            else -> {
            }
        }
    }
}
