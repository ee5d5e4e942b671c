package com.wellevex.mymattel

/**
 * States of the first sign-up screen: a request is running, it failed with a message or with field
 * errors, or the activation SMS was sent (userId is the code that a resend carries).
 */
sealed class SignUpStep1State : StateMarker {
    object Loading : SignUpStep1State()

    class Message(val message: String) : SignUpStep1State()

    class Errors(val errors: HashMap<String, String>) : SignUpStep1State()

    class SmsVerification(val userId: Int) : SignUpStep1State()
}
