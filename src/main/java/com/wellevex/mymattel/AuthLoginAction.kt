package com.wellevex.mymattel

/**
 * What the sign-in view model does: render the form of the selected account type, or sign in.
 */
sealed class AuthLoginAction : MviAction {
    object Initialize : AuthLoginAction()

    class Login(val value: Boolean) : AuthLoginAction()
}
