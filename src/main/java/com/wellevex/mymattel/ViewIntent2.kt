package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.AccountType

/**
 * What the first forgotten-password screen asks its view model: show the form for an account
 * type, or send the reset SMS to the identifier entered.
 */
sealed class ViewIntent2 : MviIntent {
    class SetAccountType(val accountType: AccountType) : ViewIntent2()

    object Submit : ViewIntent2()
}
