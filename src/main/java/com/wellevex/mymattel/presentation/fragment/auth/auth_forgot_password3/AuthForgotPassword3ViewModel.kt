/*
 * Holds the form values and the reset identifier. The fragment's string intent becomes a
 * ResetPassword action, and its otp goes with identifier and password to changePassword. Each
 * result of that flow goes to UiStateCollector.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FormAction
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FormState
import com.wellevex.mymattel.UserRepository
import com.wellevex.mymattel.Value

class AuthForgotPassword3ViewModel(
    val repo: UserRepository
) : BaseViewModel<Value, FormAction, FormState>() {

    var password: String = ""
    var confirmPassword: String = ""
    /**
     * Set by the fragment from the phone argument; stays empty until then.
     */
    var identifier: String = ""
    override fun handleAction(action: FormAction) {
        when (action) {
            is FormAction.ResetPassword -> resetPassword(action.otp)
        }
    }

    override fun intentToAction(intent: Value): FormAction {
        return when (intent) {
            is Value.StringValue -> FormAction.ResetPassword(intent.value)
        }
    }

    private fun resetPassword(otp: String) {
        launchOnUI {
            // Only password is sent, because confirmPassword is checked by the fragment's
            // MatchRule.
            repo.changePassword(identifier, password, otp).collect(
                UiStateCollector(this@AuthForgotPassword3ViewModel)
            )
        }
    }

    /**
     * Assigned by the fragment in onViewCreated; any read before that throws.
     */
    lateinit var formController: FormController<*>
}
