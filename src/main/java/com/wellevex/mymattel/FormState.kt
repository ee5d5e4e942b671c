package com.wellevex.mymattel

/**
 * States of the new-password screen: the request is running (Idle), it failed with a message or
 * with field errors, or the password was changed.
 */
sealed class FormState : StateMarker {
    object Idle : FormState()

    class Failed(val message: String) : FormState()

    class Invalid(val errors: HashMap<String, String>) : FormState()

    object Done : FormState()
}
