/*
 * Turns the step 3 submit intent into an account sign-up call and publishes the repository's
 * result stream as screen states. intentToAction maps the intent to an OtpVerification action.
 * handleAction routes that action to activateAccount, which collects repo.signUp inside launchOnUI
 * and writes each emission to mSate. The fragment's form controller is bound to password and
 * confirmPassword.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.AuthSignUpStep3State
import com.wellevex.mymattel.AuthState
import com.wellevex.mymattel.AuthUiState
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.UserRepository

class AuthSignUpStep3ViewModel(
    private val repo: UserRepository
) : BaseViewModel<AuthUiState, AuthState, AuthSignUpStep3State>() {

    override fun intentToAction(intent: AuthUiState): AuthState {
        return when (intent) {
            is AuthUiState.ErrorState -> {
                // The mapping is positional: text becomes phone, cancellable becomes resend, and
                // actionLabel becomes otp.
                AuthState.OtpVerification(
                    intent.text,
                    intent.cancellable,
                    intent.actionLabel
                )
            }
        }
    }

    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var formController: FormController<*>

    override fun handleAction(action: AuthState) {
        when (action) {
            is AuthState.OtpVerification -> {
                activateAccount(action.phone, action.resend, action.otp)
            }
        }
    }

    private fun activateAccount(phone: String, resend: Boolean, otp: String) {
        launchOnUI {
            repo.signUp(phone, password, resend, otp).collect { value ->
                value as ApiResult<*>
                // EmptyApiResult maps to Loading, and CodedApiResult maps to Success. A
                // MappedApiResult with null or empty details becomes a dialog message, and
                // otherwise it becomes per-field errors.
                mSate.value = when (value) {
                    is ApiResult.EmptyApiResult -> AuthSignUpStep3State.Loading
                    is ApiResult.CodedApiResult -> AuthSignUpStep3State.Success
                    is ApiResult.MappedApiResult -> {
                        if (value.details.isNullOrEmpty())
                            AuthSignUpStep3State.ErrorMessage(value.message ?: "")
                        else AuthSignUpStep3State.FieldErrors(value.details)
                    }
                }
            }
        }
    }

    /**
     * Read when activateAccount runs, so the value current at the click is sent. confirmPassword
     * is only validated and never sent.
     */
    var password: String = ""
    var confirmPassword: String = ""
}
