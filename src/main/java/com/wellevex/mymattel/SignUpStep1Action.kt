package com.wellevex.mymattel

/**
 * What the first sign-up view model does: register the number entered.
 */
sealed class SignUpStep1Action : MviAction {
    object Register : SignUpStep1Action()
}
