package com.wellevex.mymattel

/** The password view model's one action: send the change. */
sealed class UpdatePasswordAction : MviAction {
    object Submit : UpdatePasswordAction()
}
