/*
 * Turns login screen intents into actions and runs them, writing the resulting UI state to mSate.
 * Choosing an account type stores it and produces Initialize, which sets Idle for Particular and
 * Loading for Business. A Login intent calls the repository's signIn with the stored identifier
 * and password. Each result the flow emits goes to LoginResultCollector, which writes the state.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_login

import com.wellevex.mymattel.AuthLoginAction
import com.wellevex.mymattel.AuthLoginIntent
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.UiState2
import com.wellevex.mymattel.UserRepository
import com.wellevex.mymattel.domain.model.AccountType

class AuthLoginViewModel(val repo: UserRepository) :
    BaseViewModel<AuthLoginIntent, AuthLoginAction, UiState2>() {

    /**
     * Read only when Initialize is handled; a SelectAccountType intent with a null type keeps the
     * previous value, so the default Particular still yields Idle.
     */
    var accountType: AccountType = AccountType.Particular
    var identifier: String = ""
    var password: String = ""
    lateinit var formController: FormController<*>
    override fun handleAction(action: AuthLoginAction) {
        when (action) {
            AuthLoginAction.Initialize -> {
                mSate.value = when (accountType) {
                    AccountType.Particular -> {
                        UiState2.Idle.INSTANCE
                    }

                    AccountType.Business -> {
                        UiState2.Loading.INSTANCE
                    }
                }
            }

            is AuthLoginAction.Login -> {
                login(action.value)
            }
        }
    }

    override fun intentToAction(intent: AuthLoginIntent): AuthLoginAction {
        return when (intent) {
            is AuthLoginIntent.SelectAccountType -> {
                intent.accountType?.let { accountType = it }
                AuthLoginAction.Initialize
            }

            is AuthLoginIntent.Login -> {
                AuthLoginAction.Login(intent.value)
            }
        }
    }

    /**
     * identifier and password are read when the coroutine starts, so they must be set before the
     * Login intent arrives; the boolean from the intent goes unchanged to signIn as its third
     * argument.
     */
    private fun login(value: Boolean) {
        launchOnUI {
            repo.signIn(identifier, password, value)
                .collect(
                    LoginResultCollector(this@AuthLoginViewModel)
                )
        }
    }
}
