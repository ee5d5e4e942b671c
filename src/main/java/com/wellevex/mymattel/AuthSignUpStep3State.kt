package com.wellevex.mymattel

/**
 * States of the last sign-up screen: the account is being activated, it failed with a message or
 * with field errors, or the customer is signed in.
 */
sealed class AuthSignUpStep3State : StateMarker {
    object Loading : AuthSignUpStep3State()

    object Success : AuthSignUpStep3State()

    class ErrorMessage(val message: String) : AuthSignUpStep3State()

    class FieldErrors(val details: HashMap<String, String>) : AuthSignUpStep3State()
}
