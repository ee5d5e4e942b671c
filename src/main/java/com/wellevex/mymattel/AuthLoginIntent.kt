package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.AccountType

/**
 * What the sign-in screen asks its view model: show the form for an account type (null keeps the
 * current one), or sign in, remembering the session when value is true.
 */
sealed class AuthLoginIntent : MviIntent {
    class SelectAccountType(val accountType: AccountType?) : AuthLoginIntent()

    class Login(val value: Boolean) : AuthLoginIntent()
}
