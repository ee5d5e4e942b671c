package com.wellevex.mymattel

/**
 * What the new-password view model does: reset the password with the SMS code.
 */
sealed class FormAction : MviAction {
    class ResetPassword(val otp: String) : FormAction()
}
