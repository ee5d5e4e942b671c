package com.wellevex.mymattel

/** The password screen's one request: send the change once the form is valid. */
sealed class UpdatePasswordIntent : MviIntent {
    object Submit : UpdatePasswordIntent()
}
